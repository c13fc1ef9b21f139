/*
 * Renders the content of the add-user button as a row: a filled Add icon described as "Add user",
 * a 12 dp spacer, then the localized add-user title text. One shared instance is wrapped once as a
 * composable lambda and passed to Button as its content. Compose calls it through invoke with the
 * row scope, the composer and the changed flags, and invoke unboxes these before delegating.
 */
package users2;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

final class AddUserButtonLambda extends Lambda implements Function3 {
    public static final AddUserButtonLambda INSTANCE = new AddUserButtonLambda();

    AddUserButtonLambda() {
        super(3);
    }

    public final void renderAddUserButton(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The three children are skipped only when the masked changed bits equal 16 (bit 4 set,
        // bits 0 and 6 clear) and the composer allows skipping. In every other case the icon,
        // spacer and text are emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit under the same check, so events are recorded only while a
            // trace is in progress and always come in pairs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(5939700, changed, -1,
                        "com.example.posapp.android.ui.main.cashbox.users.ComposableSingletons$UsersScreenKt.lambda-1.<anonymous> (UsersScreen.kt:86)");
            }
            compose.Bridge.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Add user", null, 0L, composer, 48, 12);
            SpacerKt.Spacer(compose.Bridge.width(Modifier.Companion, compose.Bridge.dp(12)), composer, 6);
            // localize gets an empty argument array because the title takes no placeholders.
            compose.Bridge.Text(app.ui.ext.LocalizationKt.localize(KeyRegistry.stringResources.getAddUserTitle(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderAddUserButton((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
