package ui.printer.configure;

import app.printer.PrinterConfigView;

import e2.Dp;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;
import f0.State;

import f20.Intrinsics;
import f20.Lambda;

import flows.StateCollectorKt;

import app.ui.ext.LocalizationKt;

import n1.PainterResources_androidKt;

import q0.Modifier;

import r.PaddingKt;
import r.RowScope;
import r.SizeKt;

import r10.Unit;

import app.db.KeyRegistry;

import z.IconKt;
import z.TextKt;

/**
 * Button label. While view.getBusy() holds true, it shows the ic_save icon and the save text;
 * otherwise it shows only the select text.
 */
final class SaveButtonContent extends Lambda implements Function3 {
    final PrinterConfigView view;

    SaveButtonContent(PrinterConfigView view) {
        super(3);
        this.view = view;
    }

    /**
     * Unboxes the value, so a null Boolean throws NullPointerException.
     */
    private static final boolean isChecked(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public final void buttonContent(RowScope button, Composer composer, int flags) {
        Intrinsics.i(button, "$this$Button");
        // Skips only when flags & 0x51 equals 16 and composer.j() holds. Flags 16 or 18 may skip;
        // 17 never does, because bit 0 survives the mask.
        if ((flags & 0x51) == 16 && composer.j()) {
            composer.H();
            return;
        }
        if (ComposerKt.O()) {
            ComposerKt.Z(-1653487874, flags, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfigurePrinterScreen.kt:123)");
        }
        String buttonText;
        // getBusy() is collected here, inside the button content, on each run of this lambda.
        if (isChecked(StateCollectorKt.collectState(view.getBusy(), null, composer, 8, 1))) {
            // The two branches pass different keys to w, and the single O() after the if/else
            // pairs with whichever branch ran.
            composer.w(-520730250);
            IconKt.a(PainterResources_androidKt.d(by.altavia.smartx.android.R.drawable.ic_save, composer, 0), "Save", SizeKt.t(PaddingKt.m(Modifier.D, 0.0f, 0.0f, Dp.m(12), 0.0f, 11, null), Dp.m(18)), 0L, composer, 440, 8);
            buttonText = LocalizationKt.stringResource(KeyRegistry.INSTANCE.getSaveText(), new Object[0], composer, 72);
        } else {
            composer.w(-520729826);
            buttonText = LocalizationKt.stringResource(KeyRegistry.INSTANCE.getSelectText(), new Object[0], composer, 72);
        }
        TextKt.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.O();
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
    }

    @Override
    public Object v0(Object button, Object composer, Object flags) {
        buttonContent((RowScope) button, (Composer) composer, ((Number) flags).intValue());
        return Unit.a;
    }
}
