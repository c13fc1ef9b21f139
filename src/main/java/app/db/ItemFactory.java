/*
 * Builds a PendingRequest from five values, in the same order RollBackRowMapper reads its five
 * columns. The shared stateless INSTANCE can therefore serve as that mapper's five-argument
 * creator.
 */
package app.db;

import environment.EnvironmentConfig;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemFactory extends Lambda<PendingRequest> implements Function5<String, String, EnvironmentConfig, String, String, PendingRequest> {

    public static final ItemFactory INSTANCE = new ItemFactory();

    ItemFactory() {
        super(5);
    }

    /**
     * uuid, key_, env_ and info must be non-null. metaInfo is not checked, so a null passes into
     * the entity unchanged.
     */
    @Override
    public final PendingRequest invoke(String uuid,
                                       String key_,
                                       EnvironmentConfig env_,
                                       String info,
                                       String metaInfo) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(key_, "key_");
        Intrinsics.checkNotNullParameter(env_, "env_");
        Intrinsics.checkNotNullParameter(info, "info");
        return new PendingRequest(uuid, key_, env_, info, metaInfo);
    }
}
