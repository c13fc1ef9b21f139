package app.cheque.save;

import by.altavia.smartx.android.R;

import e20.Function3;

import e2.Dp;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import app.db.KeyRegistry;

import n1.PainterResources_androidKt;

import q0.Modifier;

import r.RowScope;
import r.SizeKt;

import r10.Unit;

import z.IconKt;
import z.TextKt;

import app.ui.ext.LocalizationKt;

/**
 * Content of the save button: an 18dp save icon followed by the localized save label, in that
 * order inside the row.
 */
final class SaveButtonContent extends Lambda implements Function3 {
    public static final SaveButtonContent INSTANCE;

    SaveButtonContent() {
        // Arity 3 matches invoke: row scope, composer and changed flags.
        super(3);
    }

    static {
        INSTANCE = new SaveButtonContent();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is bypassed only when the masked flags equal 16 and the composer is skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(153469361, $changed, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.ComposableSingletons$SaveChequeBottomSheetKt.lambda-4.<anonymous> (SaveChequeBottomSheet.kt:148)");
            }

            // "Save" is the icon's content description. The icon is drawn before the label, so it
            // sits on the label's leading side.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_save, $composer, 0), "Save", SizeKt.size(Modifier.Companion, Dp.m((float) 18)), 0L, $composer, 440, 8);
            TextKt.Text(LocalizationKt.localize(KeyRegistry.StringResourcesHolder.saveLabel(), new Object[0], $composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

}
