/*
 * Lays out the innermost part of a column button: a column centred on both axes, held to the
 * button's minimum size plus the caller's content padding, into which the caller's content is
 * emitted with ColumnScope as receiver. ButtonTextContent creates it with the padding, content and
 * changed flags taken from ColumnButton. Content opens nested replaceable groups and then creates
 * or reuses the layout node. It pushes the measure policy, density, layout direction and view
 * configuration onto that node. It then runs the modifier materializer and the content, and closes
 * every group in reverse order.
 */
package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import androidx.compose.material.ButtonDefaults;

final class ButtonRowContent extends Lambda implements Function2 {
    final PaddingValues contentPadding;
    final Function3<ColumnScope, Composer, Integer, Unit> content;
    /**
     * Changed flags from ColumnButton; only its content slot, bits 28 to 30, is read here.
     */
    final int changed;

    ButtonRowContent(PaddingValues contentPadding, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int changed) {
        super(2);
        this.contentPadding = contentPadding;
        this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int flags) {
        // Skips only when the force bit is clear, the low slot reads unchanged and the composer
        // allows skipping.
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500554902, flags, -1, "com.example.pos.android.ui.common.ColumnButton.<anonymous>.<anonymous>.<anonymous> (ColumnButton.kt:44)");
            }
            Modifier.Companion companion = Modifier.Companion;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // Minimum button size, then the content padding
            Modifier modifier = PaddingKt.padding(compose.Bridge.defaultMinSize(companion, compose.Bridge.buttonMinWidth(), compose.Bridge.buttonMinHeight()), this.contentPadding);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            Function3<ColumnScope, Composer, Integer, Unit> content = this.content;
            // Moves the content slot (0x70000000) down to 0x1C00 and marks the arrangement and
            // alignment slots static (0x30 | 0x180). Example: content different gives 0x20000000,
            // which shifts to 0x800, so columnFlags is 0x9B0.
            int columnFlags = this.changed >> 18 & 0x1C00 | 0x1B0;
            // Each group started from here is closed by an end call below in reverse order, so
            // adding or removing a start here needs its matching end moved too.
            composer.startReplaceableGroup(-483455358);
            int shifted = columnFlags >> 3;
            // With 0x9B0, shifted is 0x136, so 0x30 | 0x6 = 0x36 reaches columnMeasurePolicy,
            // marking both layout arguments static.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, shifted & 0x70 | shifted & 0xE);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // columnFlags never has bits in 0xE, so the shifted term is always 0 and nodeFlags is
            // 6; the materializer therefore receives 0.
            int nodeFlags = (columnFlags << 3 & 0x70) << 9 & 0x1C00 | 6;
            // Reports an invalid applier when the composer's applier is not an Applier, before any
            // node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is built only while inserting; on recomposition the node already at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reusing stays off while the node's properties are written, and is turned back on
            // before the materializer runs.
            composer.disableReusing();
            Composer node = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(node, measurePolicy, factory.getSetMeasurePolicy());
            compose.Bridge.updaterSet(node, density, factory.getSetDensity());
            compose.Bridge.updaterSet(node, layoutDirection, factory.getSetLayoutDirection());
            compose.Bridge.updaterSet(node, viewConfiguration, factory.getSetViewConfiguration());
            composer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, nodeFlags >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            // With 0x9B0 this passes 0x20 | 6 = 0x26: the ColumnScope receiver is static, and the
            // content's changed state sits in the second slot.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, columnFlags >> 6 & 0x70 | 6);
            composer.endReplaceableGroup();
            // Closes the node before the two groups that were opened around it.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
