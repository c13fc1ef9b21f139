package payment.methods;

import e20.Function0;
import e20.Function4;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import o.ClickableKt;

import q0.Modifier;

import r10.Unit;

/**
 * Stateless, so the single INSTANCE is shared by every row.
 */
final class ClickableModifier extends Lambda implements Function4 {
  public static final ClickableModifier INSTANCE = new ClickableModifier();

  ClickableModifier() {
    super(4);
  }

  @Override
  public Object Q(Object p1, Object p2, Object p3, Object p4) {
    // Arguments arrive untyped in the order modifier, callback, composer, flags. The flags are
    // unboxed from Number.
    return clickable((Modifier) p1, (Function0) p2, (Composer) p3, ((Number) p4).intValue());
  }

  public final Modifier clickable(
      Modifier modifier,
      Function0<Unit> value,
      Composer composer,
      int changed
  ) {
    Intrinsics.i(modifier, "modifier");
    Intrinsics.i(value, "value");
    composer.w(-600473063);

    if (ComposerKt.O()) {
      ComposerKt.Z(-600473063, changed, -1, "by.altavia.smartx.android.ui.main.payment.views.PaymentRow.<anonymous> (PaymentRow.kt:48)");
    }

    // The callback goes into ClickableKt.e with the modifier. The result is returned only after
    // the trace and group are closed.
    final Modifier result = ClickableKt.e(modifier, false, null, null, value, 7, null);

    if (ComposerKt.O()) {
      ComposerKt.Y();
    }

    composer.O();
    return result;
  }
}
