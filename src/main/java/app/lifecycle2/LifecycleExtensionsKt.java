package app.lifecycle2;

import co.h_2;

import com.arkivanov.essenty.lifecycle.c_2;
import com.arkivanov.essenty.lifecycle.d_2;

import e20.Function0;

import f20.Intrinsics;
import f20.Lambda;
import f20.p_2;

import qn.i_2;

import r10.Unit;

public final class LifecycleExtensionsKt {
    /**
     * With no lifecycle, the controller is enabled and started at once and never stopped from
     * here. If i_2.a(lifecycle) is true, it is returned without being enabled or started.
     */
    public static final h_2 bindLifecycle(h_2 $this$bindLifecycle, c_2 lifecycle, int systemAction) {
        Intrinsics.i($this$bindLifecycle, "<this>");
        // Created with onEnable false, unlike createControllerDefault, which defaults to true.
        final LifecycleController controller = createController($this$bindLifecycle, false, systemAction);
        if (lifecycle == null) {
            controller.setEnabled(true);
            controller.start();
        } else if (!i_2.a(lifecycle)) {
            // Enabled only when the current state is STARTED or later, so it matches the lifecycle
            // before any callback runs.
            controller.setEnabled(lifecycle.a().compareTo(c_2.b_2.STARTED) >= 0);
            controller.start();

            final class EnableCallback extends Lambda implements Function0 {
                EnableCallback() {
                    super(0);
                }

                @Override
                public Object F() {
                    enable();
                    return Unit.a;
                }


                public final void enable() {
                    controller.setEnabled(true);
                }
            }

            final class DisableCallback extends Lambda implements Function0 {
                DisableCallback() {
                    super(0);
                }

                @Override
                public Object F() {
                    disable();
                    return Unit.a;
                }


                public final void disable() {
                    controller.setEnabled(false);
                }
            }

            // Reference to LifecycleController.stop() bound to the given receiver
            final class StopCallback extends p_2 implements Function0 {
                StopCallback(Object receiver) {
                    super(0, receiver, LifecycleController.class, "stop", "stop()V", 0);
                }

                @Override
                public Object F() {
                    stop();
                    return Unit.a;
                }


                public final void stop() {
                    ((LifecycleController) this.s).stop();
                }
            }

            // Enable maps to setEnabled(true), Disable to setEnabled(false) and Stop to
            // controller.stop(). 13 is 1+4+8, bits 0, 2 and 3, matching the three null slots.
            d_2.b(lifecycle, null, new EnableCallback(), null, null,
                    new DisableCallback(),
                    new StopCallback(controller),
                    13,
                    null
            );
        }
        return controller;
    }

    /**
     * Mask bit 1 sets lifecycle to null and bit 2 sets systemAction to 0; mask 3 gives
     * bindLifecycle(target, null, 0).
     */
    public static h_2 bindLifecycleDefault(h_2 controllerTarget, c_2 lifecycle, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            lifecycle = null;
        }

        if ((i2 & 2) != 0) {
            i = 0;
        }

        return bindLifecycle(controllerTarget, lifecycle, i);
    }

    public static final LifecycleController createController(h_2 $this$createController, boolean onEnable, int systemAction) {
        Intrinsics.i($this$createController, "<this>");
        return new DefaultLifecycleController($this$createController, onEnable, systemAction);
    }

    /**
     * Bit 1 defaults onEnable to true and bit 2 defaults systemAction to 0.
     */
    public static LifecycleController createControllerDefault(h_2 controllerTarget, boolean z, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            z = true;
        }

        if ((i2 & 2) != 0) {
            i = 0;
        }

        return createController(controllerTarget, z, i);
    }
}
