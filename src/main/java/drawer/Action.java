/*
 * Base type for drawer actions; Idle holds no state and exists as one shared instance, so callers
 * can compare it by identity.
 */
package drawer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Action {
    private Action() {

    }

    public Action(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final  class Idle extends Action {

        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
