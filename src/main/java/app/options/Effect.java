/*
 * Defines eight kinds of one-off effect as subclasses of one abstract base. Seven of them carry no
 * data and each exists as a single shared INSTANCE with a private constructor. OpenUrl is the only
 * one that carries data, a non-null URL string, and it compares, hashes and prints by that URL.
 */
package app.options;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Effect {
    /**
     * Every nested effect reaches this constructor through the public marker-taking constructor,
     * passing null as the marker.
     */
    private Effect() {
    }

    public Effect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Back extends Effect {
        /**
         * The singleton effects do not override equals, so they compare by identity. Checking
         * against INSTANCE, or with instanceof, tells them apart.
         */
        public static final Back INSTANCE = new Back();
        private Back() {
            super(null);
        }
    }

    public static final class Close extends Effect {
        public static final Close INSTANCE = new Close();
        private Close() {
            super(null);
        }
    }

    public static final class Retry extends Effect {
        public static final Retry INSTANCE = new Retry();
        private Retry() {
            super(null);
        }
    }

    public static final class OpenUrl extends Effect {
        private final String url;
        /**
         * A null url fails the Intrinsics check and throws before the field is assigned. This
         * means an OpenUrl never holds null.
         */
        public OpenUrl(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenUrl)) {
                return false;
            }
            OpenUrl that = (OpenUrl) other;


            // Two OpenUrl values are equal exactly when their url strings are equal. hashCode uses
            // the same string, so equal values hash alike.
            if (!Intrinsics.areEqual(url, that.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "OpenUrl(url=" + this.url + ")";
        }
    }

    public static final class Finish extends Effect {
        public static final Finish INSTANCE = new Finish();
        private Finish() {
            super(null);
        }
    }

    public static final class Dismiss extends Effect {
        public static final Dismiss INSTANCE = new Dismiss();
        private Dismiss() {
            super(null);
        }
    }

    public static final class KeepScreenOn extends Effect {
        public static final KeepScreenOn INSTANCE = new KeepScreenOn();
        private KeepScreenOn() {
            super(null);
        }
    }

    public static final class AllowScreenOff extends Effect {
        public static final AllowScreenOff INSTANCE = new AllowScreenOff();
        private AllowScreenOff() {
            super(null);
        }
    }
}
