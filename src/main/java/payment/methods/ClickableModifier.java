/*
 * Turns Bridge.clickable into a four-argument function value. invoke unboxes its arguments and
 * forwards them to clickable, which calls Bridge.clickable inside a replaceable composer group and
 * an optional trace span.
 */
package payment.methods;

import compose.Bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

final class ClickableModifier extends Lambda implements Function4 {
  /**
   * A single shared instance; the class holds no state, so callers use INSTANCE.
   */
  public static final ClickableModifier INSTANCE = new ClickableModifier();

  ClickableModifier() {
    super(4);
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3, Object p4) {
    // A wrong argument type throws ClassCastException, and a null fourth argument throws
    // NullPointerException when it is unboxed.
    return clickable((Modifier) p1, (Function0) p2, (Composer) p3, ((Number) p4).intValue());
  }

  public final Modifier clickable(
      Modifier modifier,
      Function0<Unit> value,
      Composer composer,
      int changed
  ) {
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(value, "value");
    // This group must be closed by endReplaceableGroup before returning, and the trace span opens
    // and closes inside it.
    composer.startReplaceableGroup(-600473063);

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-600473063, changed, -1, "by.altavia.smartx.android.ui.main.payment.views.PaymentRow.<anonymous> (PaymentRow.kt:48)");
    }

    final Modifier result = Bridge.clickable(modifier, true, null, null, value);

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    composer.endReplaceableGroup();
    return result;
  }
}
