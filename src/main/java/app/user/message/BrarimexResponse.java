/*
 * Immutable pair of a payload of any type and a token string, with value-based equality; either
 * part may be null.
 */
package app.user.message;

import kotlin.jvm.internal.Intrinsics;

public final class BrarimexResponse<T> {

    private final T data;

    private final String token;

    public BrarimexResponse(T data, String token) {
        this.data = data;
        this.token = token;
    }
    public final T getData() {
        return data;
    }
    public final String getToken() {
        return token;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrarimexResponse)) {
            return false;
        }
        // The raw cast means equals compares payloads with their own equals, whatever type
        // argument each instance was created with.
        BrarimexResponse brarimexResponse = (BrarimexResponse) other;
        if (!Intrinsics.areEqual(this.data, brarimexResponse.data) || !Intrinsics.areEqual(this.token, brarimexResponse.token)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        T data = this.data;
        // A null part adds 0 to the 31-multiplier hash, so an instance with both parts null hashes
        // to 0.
        int hashCode = ((data == null ? 0 : data.hashCode()) * 31) + (this.token == null ? 0 : this.token.hashCode());
        return hashCode;
    }
    @Override
    public String toString() {
        return "BrarimexResponse(data=" + this.data + ", token=" + this.token + ")";
    }
}
