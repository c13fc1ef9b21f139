/*
 * Models service failures as three error kinds: server, client and other. Each kind carries an
 * integer code, a non-null description and an optional ApiError. The base class builds the message
 * from these. It prefers the ApiError's own message, then the description, then a generic text
 * built from the code. Each kind has value semantics: equals, hashCode and toString use all three
 * fields. Two separate exception objects with the same data therefore compare equal.
 */
package app.error2;

import app.user.message.ApiError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ServiceException extends Exception {
    private ServiceException() {
    }

    /**
     * The marker argument is never read; the call only chains to the private constructor, so the
     * base class itself stores no state.
     */
    public ServiceException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract int getCode();

    public abstract String getDescription();

    public abstract ApiError getError();

    /**
     * Picks the first usable text: the ApiError message if the error and its message are both
     * non-null, else the description unless it is blank, else a generic text. Example: code 503,
     * blank description and null error give "Http error code: 503"; with description "Timeout" the
     * result is "Timeout".
     */
    @Override
    public String getMessage() {
        String message;
        ApiError error = getError();
        // Assigning message inside the condition fetches the ApiError message once and reuses it
        // as the result.
        return (error == null || (message = error.getMessage()) == null) ? StringsKt.isBlank(getDescription()) ? "Http error code: " + getCode() : getDescription() : message;
    }

    /**
     * Server error kind: an immutable holder whose equality, hash and text cover code, description
     * and error.
     */
    public static final class ServerError extends ServiceException {
        private final int code;
        private final String description;
        private final ApiError error;

        public ServerError(int code, String description, ApiError error) {
            // Passes a null marker to reach the base constructor.
            super(null);
            // A null description fails here, which getMessage and hashCode depend on; error may be
            // null.
            Intrinsics.checkNotNullParameter(description, "description");
            this.code = code;
            this.description = description;
            this.error = error;
        }

        /**
         * Equal only to another ServerError with the same code and description and equal errors,
         * where two null errors count as equal. A ClientError with identical fields is not equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ServerError) {
                ServerError serverError = (ServerError) obj;
                if (getCode() != serverError.getCode() || !Intrinsics.areEqual(getDescription(), serverError.getDescription()) || !Intrinsics.areEqual(getError(), serverError.getError())) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int getCode() {
            return this.code;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public ApiError getError() {
            return this.error;
        }

        /**
         * Computes ((code * 31) + description hash) * 31 + error hash, using 0 for a null error.
         * For code 2, description hash h and no error, this gives (62 + h) * 31. Overflow wraps as
         * ordinary int arithmetic.
         */
        public int hashCode() {
            int code = ((getCode() * 31) + getDescription().hashCode()) * 31;
            ApiError error = getError();
            return code + (error == null ? 0 : error.hashCode());
        }

        /**
         * The label printed is Server, not the class name.
         */
        public String toString() {
            return "Server(code=" + getCode() + ", description=" + getDescription() + ", error=" + getError() + ")";
        }
    }

    /**
     * Client error kind, built like ServerError; only the class and the toString label differ.
     */
    public static final class ClientError extends ServiceException {
        private final int code;
        private final String description;
        private final ApiError error;

        public ClientError(int code, String description, ApiError error) {
            super(null);
            Intrinsics.checkNotNullParameter(description, "description");
            this.code = code;
            this.description = description;
            this.error = error;
        }

        /**
         * Matches only ClientError instances, so equal fields in another error kind never compare
         * equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ClientError) {
                ClientError clientError = (ClientError) obj;
                if (getCode() != clientError.getCode() || !Intrinsics.areEqual(getDescription(), clientError.getDescription()) || !Intrinsics.areEqual(getError(), clientError.getError())) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int getCode() {
            return this.code;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public ApiError getError() {
            return this.error;
        }

        public int hashCode() {
            int code = ((getCode() * 31) + getDescription().hashCode()) * 31;
            ApiError error = getError();
            return code + (error == null ? 0 : error.hashCode());
        }

        public String toString() {
            return "Client(code=" + getCode() + ", description=" + getDescription() + ", error=" + getError() + ")";
        }
    }

    /**
     * Third error kind, built exactly like the other two; the caller decides which kind to create.
     */
    public static final class OtherError extends ServiceException {
        private final int code;
        private final String description;
        private final ApiError error;

        public OtherError(int code, String description, ApiError error) {
            super(null);
            Intrinsics.checkNotNullParameter(description, "description");
            this.code = code;
            this.description = description;
            this.error = error;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OtherError) {
                OtherError otherError = (OtherError) obj;
                if (getCode() != otherError.getCode() || !Intrinsics.areEqual(getDescription(), otherError.getDescription()) || !Intrinsics.areEqual(getError(), otherError.getError())) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int getCode() {
            return this.code;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public ApiError getError() {
            return this.error;
        }

        public int hashCode() {
            int code = ((getCode() * 31) + getDescription().hashCode()) * 31;
            ApiError error = getError();
            return code + (error == null ? 0 : error.hashCode());
        }

        public String toString() {
            return "Other(code=" + getCode() + ", description=" + getDescription() + ", error=" + getError() + ")";
        }
    }
}
