/*
 * Supplies the border-and-click step of CatalogCell's card chain as a four-argument function
 * object, with CatalogCellModifier.INSTANCE as the shared instance.
 */
package app.ui.common;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Gives the cell a thin border and makes it clickable with the given block.
final class CatalogCellModifier extends Lambda<Modifier> implements Function4<Modifier, Function0<Unit>, Composer, Integer, Modifier> {
    public static final CatalogCellModifier INSTANCE = new CatalogCellModifier();

    CatalogCellModifier() {
        // The 4 is the arity of Function4 that the Lambda base records.
        super(4);
    }

    @Override
    public Modifier invoke(Modifier modifier, Function0<Unit> block, Composer composer, Integer changed) {
        // The boxed Integer is unboxed and the call forwarded to cellModifier.
        return cellModifier(modifier, block, composer, changed.intValue());
    }

    @NotNull
    @Composable
    public final Modifier cellModifier(@NotNull Modifier modifier, @NotNull Function0<Unit> block, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(block, "block");
        // This replaceable group must be closed before the single return, which
        // endReplaceableGroup below does.
        composer.startReplaceableGroup(-429003215);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-429003215, changed, -1, "com.example.pos.android.ui.common.CatalogCell.<anonymous> (CatalogCell.kt:31)");
        }
        // The border is 1 dp of black copied with 0.15 as alpha and black's own red, green and
        // blue, drawn in the medium shape that CatalogCell also clips to, so it follows the card's
        // corners; click handling is enabled and runs block.
        Modifier result = compose.Bridge.clickable(compose.Bridge.border(modifier, compose.Bridge.dp(1), compose.Bridge.colorCopy(compose.Bridge.colorBlack(), 0.15f, compose.Bridge.colorRed(compose.Bridge.colorBlack()), compose.Bridge.colorGreen(compose.Bridge.colorBlack()), compose.Bridge.colorBlue(compose.Bridge.colorBlack())), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium()), true, null, null, block);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }
}
