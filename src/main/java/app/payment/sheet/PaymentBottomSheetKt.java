package app.payment.sheet;

import app.counter.CounterContract;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.IconButtonKt;

public final class PaymentBottomSheetKt {
	/**
	 * Payment sheet built on numPadBottomSheet. Its action slot exists only while isAddEnabled is
	 * true.
	 */
	public static final void paymentBottomSheet(final CounterContract component, Composer composer, final int changed) {
		int dirty;
		Intrinsics.i(component, "component");
		Composer restartComposer = composer.i(-241908370);
		if ((changed & 14) == 0) {
			dirty = (restartComposer.P(component) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 11) != 2 || !restartComposer.j()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-241908370, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentBottomSheet (PaymentBottomSheet.kt:13)");
			}
			State addEnabled = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.a(component.isAddEnabled(), null, restartComposer, 8, 1);
			// When the flag is false, null is passed, so the num pad sheet shows no action. Each
			// change of the flag reruns this choice.
			NumPadBottomSheetKt.numPadBottomSheet(component, (kotlin.jvm.functions.Function2) (isLoaded(addEnabled) ? androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 657972142, true, new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
				@Override
				public Unit invoke(Composer composer2, Integer num) {
					content(composer2, num.intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer2, int changedFlags) {
					if ((changedFlags & 11) == 2 && composer2.j()) {
						composer2.H();
						return;
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(657972142, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentBottomSheet.<anonymous> (PaymentBottomSheet.kt:18)");
					}
					CounterContract counterContract = component;
					composer2.w(1157296644);
					boolean invalid = composer2.P(counterContract);
					Object onClick = composer2.x();
					// PaymentMethodChangeRef is reused unless invalid is set or the slot holds the
					// empty marker.
					if (invalid || onClick == Composer.Companion.a()) {
						onClick = new PaymentMethodChangeRef(counterContract);
						composer2.q(onClick);
					}
					composer2.O();
					IconButtonKt.a((kotlin.jvm.functions.Function0) onClick, null, false, null, PaymentBottomSheetSingletons.INSTANCE.getContentLambda(), composer2, 24576, 14);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}) : null), restartComposer, dirty & 14, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			restartComposer.H();
		}
		ScopeUpdateScope scope = restartComposer.l();
		if (scope != null) {
			scope.a(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
				@Override
				public Unit invoke(Composer composer2, Integer num) {
					recompose(composer2, num.intValue());
					return Unit.INSTANCE;
				}

				public final void recompose(Composer composer2, int changedFlags) {
					PaymentBottomSheetKt.paymentBottomSheet(component, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}
			});
		}
	}

	/**
	 * Returns the current isAddEnabled value. Only a true value adds the action slot.
	 */
	private static final boolean isLoaded(State<Boolean> state) {
		return state.getValue().booleanValue();
	}
}
