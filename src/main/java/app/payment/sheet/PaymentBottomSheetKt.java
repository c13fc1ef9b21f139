package app.payment.sheet;

import app.counter.CounterContract;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.r1_2;
import f20.s_2;
import r10.h0_2;
import z.x0_2;

public final class PaymentBottomSheetKt {
	/**
	 * Payment sheet built on numPadBottomSheet. Its action slot exists only while isAddEnabled is
	 * true.
	 */
	public static final void paymentBottomSheet(final CounterContract component, l_2 composer, final int changed) {
		int dirty;
		s_2.i(component, "component");
		l_2 restartComposer = composer.i(-241908370);
		if ((changed & 14) == 0) {
			dirty = (restartComposer.P(component) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 11) != 2 || !restartComposer.j()) {
			if (n_2.O()) {
				n_2.Z(-241908370, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentBottomSheet (PaymentBottomSheet.kt:13)");
			}
			k2_2 addEnabled = tn.a_2.a(component.isAddEnabled(), null, restartComposer, 8, 1);
			// When the flag is false, null is passed, so the num pad sheet shows no action. Each
			// change of the flag reruns this choice.
			NumPadBottomSheetKt.numPadBottomSheet(component, (e20.p_2) (isLoaded(addEnabled) ? m0.c_2.b(restartComposer, 657972142, true, new e20.p_2<l_2, Integer, h0_2>() {
				@Override
				public h0_2 M0(l_2 composer2, Integer num) {
					content(composer2, num.intValue());
					return h0_2.a;
				}

				public final void content(l_2 composer2, int changedFlags) {
					if ((changedFlags & 11) == 2 && composer2.j()) {
						composer2.H();
						return;
					}
					if (n_2.O()) {
						n_2.Z(657972142, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentBottomSheet.<anonymous> (PaymentBottomSheet.kt:18)");
					}
					CounterContract counterContract = component;
					composer2.w(1157296644);
					boolean invalid = composer2.P(counterContract);
					Object onClick = composer2.x();
					// PaymentMethodChangeRef is reused unless invalid is set or the slot holds the
					// empty marker.
					if (invalid || onClick == l_2.a.a()) {
						onClick = new PaymentMethodChangeRef(counterContract);
						composer2.q(onClick);
					}
					composer2.O();
					x0_2.a((e20.a_2) onClick, null, false, null, PaymentBottomSheetSingletons.INSTANCE.getContentLambda(), composer2, 24576, 14);
					if (n_2.O()) {
						n_2.Y();
					}
				}
			}) : null), restartComposer, dirty & 14, 0);
			if (n_2.O()) {
				n_2.Y();
			}
		} else {
			restartComposer.H();
		}
		r1_2 scope = restartComposer.l();
		if (scope != null) {
			scope.a(new e20.p_2<l_2, Integer, h0_2>() {
				@Override
				public h0_2 M0(l_2 composer2, Integer num) {
					recompose(composer2, num.intValue());
					return h0_2.a;
				}

				public final void recompose(l_2 composer2, int changedFlags) {
					PaymentBottomSheetKt.paymentBottomSheet(component, composer2, l1_2.a(changed | 1));
				}
			});
		}
	}

	/**
	 * Returns the current isAddEnabled value. Only a true value adds the action slot.
	 */
	private static final boolean isLoaded(k2_2<Boolean> state) {
		return state.getValue().booleanValue();
	}
}
