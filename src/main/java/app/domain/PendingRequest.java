/*
 * Holds an immutable request record: a required info string and PendingRequestType, plus optional
 * metaInfo and uuid strings. The constructors differ only in which optional values they take.
 * equals, hashCode and toString cover all four fields.
 */
package app.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PendingRequest {
    private final String info;
    private final PendingRequest.PendingRequestType type;
    private final String metaInfo;
    private final String uuid;

    /**
     * Bits 4 and 8 replace metaInfo and uuid with null, so mask 12 drops both. Other bits are
     * ignored because info and type have no default.
     */
    public PendingRequest(String info, PendingRequest.PendingRequestType type, String metaInfo, String uuid, int mask, DefaultConstructorMarker dm) {
        this(info, type, (mask & 4) != 0 ? null : metaInfo, (mask & 8) != 0 ? null : uuid);
    }

    /** uuid takes its default, null. */
    public PendingRequest(String info, PendingRequest.PendingRequestType type, String metaInfo) {
        this(info, type, metaInfo, null);
    }

    public PendingRequest(String info, PendingRequest.PendingRequestType type, String metaInfo, String uuid) {
        // info and type must be non-null; metaInfo and uuid may be null.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(type, "type");
        this.info = info;
        this.type = type;
        this.metaInfo = metaInfo;
        this.uuid = uuid;
    }

    public final String getInfo() {
        return this.info;
    }

    public final PendingRequest.PendingRequestType getType() {
        return this.type;
    }

    public final String getMetaInfo() {
        return this.metaInfo;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingRequest)) {
            return false;
        } else {
            PendingRequest pendingRequest = (PendingRequest) other;
            if (!Intrinsics.areEqual(this.info, pendingRequest.info)) {
                return false;
            } else if (this.type != pendingRequest.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.metaInfo, pendingRequest.metaInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.uuid, pendingRequest.uuid);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes ((info*31 + type)*31 + metaInfo)*31 + uuid, with null optional fields counting
        // as 0.
        int base = (this.info.hashCode() * 31 + this.type.hashCode()) * 31;
        String metaInfo = this.metaInfo;
        return (base + (metaInfo == null ? 0 : metaInfo.hashCode())) * 31 + (this.uuid == null ? 0 : this.uuid.hashCode());
    }

    @Override
    public String toString() {
        return "PendingRequest(info=" + this.info + ", type=" + this.type + ", metaInfo=" + this.metaInfo + ", uuid=" + this.uuid + ")";
    }

    public static enum PendingRequestType {
        TokenEvent,
        Email,
        DocExtra
    }
}
