/*
 * Payment sheet built on the number-pad sheet. The CounterContract component is passed where
 * numPadBottomSheet expects its component, and the component's isAddEnabled value decides the
 * action argument. When that value is true, the action is an icon button whose click calls
 * onChangePaymentMethod through PaymentMethodChangeRef. When it is false, null is passed as the
 * action.
 */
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
	public static final void paymentBottomSheet(final CounterContract component, Composer composer, final int changed) {
		int dirty;
		Intrinsics.checkNotNullParameter(component, "component");
		Composer restartComposer = composer.startRestartGroup(-241908370);
		// The component gets the same 4/2 change test in the 14 bits.
		if ((changed & 14) == 0) {
			dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-241908370, dirty, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentBottomSheet (PaymentBottomSheet.kt:13)");
			}
			// Subscribing turns isAddEnabled into Compose State, so a new value re-runs this
			// function and can switch between the button and null.
			State addEnabled = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.isAddEnabled(), null, restartComposer, 8, 1);
			// Only dirty & 14 is forwarded, with defaults 0. The action's bits therefore arrive as
			// 0, so numPadBottomSheet checks the action with changedInstance itself and treats
			// null as a given value, not a defaulted one.
			NumPadBottomSheetKt.numPadBottomSheet(component, (kotlin.jvm.functions.Function2) (isLoaded(addEnabled) ? androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 657972142, true, new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
				@Override
				public Unit invoke(Composer composer2, Integer num) {
					content(composer2, num.intValue());
					return Unit.INSTANCE;
				}

				public final void content(Composer composer2, int changedFlags) {
					if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
						composer2.skipToGroupEnd();
						return;
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(657972142, changedFlags, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.PaymentBottomSheet.<anonymous> (PaymentBottomSheet.kt:18)");
					}
					CounterContract counterContract = component;
					composer2.startReplaceableGroup(1157296644);
					// The click handler is reused until the component changes.
					boolean invalid = composer2.changed(counterContract);
					Object onClick = composer2.rememberedValue();
					if (invalid || onClick == Composer.Companion.getEmpty()) {
						onClick = new PaymentMethodChangeRef(counterContract);
						composer2.updateRememberedValue(onClick);
					}
					composer2.endReplaceableGroup();
					// The icon content comes from a shared singleton lambda rather than being
					// built here.
					IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onClick, null, false, null, PaymentBottomSheetSingletons.INSTANCE.getContentLambda(), composer2, 24576, 14);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}) : null), restartComposer, dirty & 14, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new kotlin.jvm.functions.Function2<Composer, Integer, Unit>() {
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
	 * Unboxes the State's Boolean; a null value would throw NullPointerException.
	 */
	private static final boolean isLoaded(State<Boolean> state) {
		return state.getValue().booleanValue();
	}
}
