/*
 * Immutable record of a request: a uuid, a key, an environment config, an info text and an
 * optional metaInfo, with value equality over all five fields. The nested EnvAdapterHolder carries
 * the SQLDelight column adapter that converts EnvironmentConfig to and from a String, so env can
 * be kept in a text column.
 */
package app.db;

import environment.EnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.ColumnAdapter;

public final class PendingRequest {
    private final EnvironmentConfig env;
    private final String info;
    private final String key;
    private final String metaInfo;
    private final String uuid;

    /**
     * uuid, key, env and info are each rejected with a null-argument exception if null; metaInfo
     * is the only field allowed to be null.
     */
    public PendingRequest(String uuid, String key, EnvironmentConfig env, String info, String metaInfo) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(info, "info");
        this.uuid = uuid;
        this.key = key;
        this.env = env;
        this.info = info;
        this.metaInfo = metaInfo;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getKey() {
        return this.key;
    }

    public final EnvironmentConfig getEnv() {
        return this.env;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getMetaInfo() {
        return this.metaInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRequest)) {
            return false;
        }
        PendingRequest pendingRequest = (PendingRequest) obj;
        if (!Intrinsics.areEqual(this.uuid, pendingRequest.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, pendingRequest.key)) {
            return false;
        }
        // env is compared by reference rather than with equals, so two requests match only when
        // they hold the same EnvironmentConfig instance.
        if (this.env != pendingRequest.env) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, pendingRequest.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaInfo, pendingRequest.metaInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hash codes as ((((uuid*31+key)*31+env)*31+info)*31+metaInfo); a null metaInfo
        // contributes 0.
        return (((((((this.uuid.hashCode() * 31) + this.key.hashCode()) * 31) + this.env.hashCode()) * 31) + this.info.hashCode()) * 31) + (this.metaInfo == null ? 0 : this.metaInfo.hashCode());
    }

    @Override
    public String toString() {
        return "PendingRequestEntity(uuid=" + this.uuid + ", key=" + this.key + ", env=" + this.env + ", info=" + this.info + ", metaInfo=" + this.metaInfo + ")";
    }

    public static final class EnvAdapterHolder {
        /**
         * Converts env to the String stored in the database and back; the constructor requires it
         * to be non-null.
         */
        private final ColumnAdapter<EnvironmentConfig, String> envAdapter;

        public EnvAdapterHolder(ColumnAdapter<EnvironmentConfig, String> envAdapter) {
            Intrinsics.checkNotNullParameter(envAdapter, "envAdapter");
            this.envAdapter = envAdapter;
        }

        public final ColumnAdapter<EnvironmentConfig, String> getEnvAdapter() {
            return this.envAdapter;
        }
    }
}
