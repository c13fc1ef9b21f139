/*
 * Connects a LifecycleController to an optional lifecycle. bindLifecycle creates the controller,
 * sets its enabled flag from the current state, starts it, and registers callbacks that later
 * enable, disable and stop it. The Default functions turn a bit mask into default arguments, then
 * call the real functions.
 */
package app.lifecycle2;

import com.arkivanov.essenty.backhandler.BackHandler;

import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.essenty.lifecycle.LifecycleExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.arkivanov.decompose.UtilsKt;

import kotlin.Unit;

public final class LifecycleExtensionsKt {
    /**
     * With no lifecycle, the controller is enabled and started at once and never stopped from
     * here. If UtilsKt.isDestroyed(lifecycle) is true, it is returned without being enabled or started.
     */
    public static final BackHandler bindLifecycle(BackHandler $this$bindLifecycle, Lifecycle lifecycle, int systemAction) {
        Intrinsics.checkNotNullParameter($this$bindLifecycle, "<this>");
        // bindLifecycle passes false as the boolean, whereas createControllerDefault substitutes
        // true when its first mask bit is set.
        final LifecycleController controller = createController($this$bindLifecycle, false, systemAction);
        if (lifecycle == null) {
            controller.setEnabled(true);
            controller.start();
        } else if (!UtilsKt.isDestroyed(lifecycle)) {
            // The controller is enabled when the current state is at or past STARTED in the state
            // enum's order; an earlier state leaves it disabled.
            controller.setEnabled(lifecycle.getState().compareTo(Lifecycle.b_2.STARTED) >= 0);
            // start runs even while the controller is disabled; the registered callbacks then flip
            // the flag.
            controller.start();

            // Adapts setEnabled(true) to the Function0 callback type the lifecycle registration
            // expects, returning Unit.
            final class EnableCallback extends Lambda implements Function0 {
                EnableCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    enable();
                    return Unit.INSTANCE;
                }


                public final void enable() {
                    controller.setEnabled(true);
                }
            }

            // Same adapter shape as EnableCallback, but passes false.
            final class DisableCallback extends Lambda implements Function0 {
                DisableCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    disable();
                    return Unit.INSTANCE;
                }


                public final void disable() {
                    controller.setEnabled(false);
                }
            }

            // Reference to LifecycleController.stop() bound to the given receiver
            final class StopCallback extends FunctionReferenceImpl implements Function0 {
                /**
                 * Binds to the controller passed in, so stop always reaches the controller created
                 * above.
                 */
                StopCallback(Object receiver) {
                    super(0, receiver, LifecycleController.class, "stop", "stop()V", 0);
                }

                @Override
                public Object invoke() {
                    stop();
                    return Unit.INSTANCE;
                }


                public final void stop() {
                    ((LifecycleController) this.s).stop();
                }
            }

            // Registers the three callbacks in fixed argument positions; those positions decide
            // which lifecycle change fires each one, so reordering them changes when the
            // controller is enabled, disabled or stopped.
            LifecycleExtKt.b(lifecycle, null, new EnableCallback(), null, null,
                    new DisableCallback(),
                    new StopCallback(controller),
                    13,
                    null
            );
        }
        return controller;
    }

    /**
     * Bit 1 of i2 sets lifecycle to null and bit 2 sets the int to 0; obj is ignored. For example,
     * i2 = 3 calls bindLifecycle(target, null, 0), while i2 = 2 keeps the given lifecycle.
     */
    public static BackHandler bindLifecycleDefault(BackHandler controllerTarget, Lifecycle lifecycle, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            lifecycle = null;
        }

        if ((i2 & 2) != 0) {
            i = 0;
        }

        return bindLifecycle(controllerTarget, lifecycle, i);
    }

    /**
     * Returns a new DefaultLifecycleController on every call; nothing is cached.
     */
    public static final LifecycleController createController(BackHandler $this$createController, boolean onEnable, int systemAction) {
        Intrinsics.checkNotNullParameter($this$createController, "<this>");
        return new DefaultLifecycleController($this$createController, onEnable, systemAction);
    }

    /**
     * Bit 1 of i2 sets z to true and bit 2 sets i to 0. For example, i2 = 1 keeps the given i but
     * forces z to true.
     */
    public static LifecycleController createControllerDefault(BackHandler controllerTarget, boolean z, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            z = true;
        }

        if ((i2 & 2) != 0) {
            i = 0;
        }

        return createController(controllerTarget, z, i);
    }
}
