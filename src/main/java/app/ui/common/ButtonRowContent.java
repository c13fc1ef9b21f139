package app.ui.common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import e2.Density;
import e2.LayoutDirection;
import e20.Function0;
import e20.Function2;
import e20.Function3;
import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.SkippableUpdater;
import f0.Updater;
import f20.Lambda;
import i1.LayoutKt;
import i1.MeasurePolicy;
import k1.ComposeUiNode;
import q0.Alignment;
import q0.Modifier;
import r.Arrangement;
import r.ColumnKt;
import r.ColumnScope;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.PaddingValues;
import r.SizeKt;
import r10.Unit;
import z.ButtonDefaults;

/**
 * Innermost layer. It lays out the caller's content in a column inside the button padding, with
 * the column scope as receiver.
 */
final class ButtonRowContent extends Lambda implements Function2 {
    final PaddingValues contentPadding;
    final Function3<ColumnScope, Composer, Integer, Unit> content;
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
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500554902, flags, -1, "com.example.pos.android.ui.common.ColumnButton.<anonymous>.<anonymous>.<anonymous> (ColumnButton.kt:44)");
            }
            Modifier.Companion companion = Modifier.Companion;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // Minimum button size, then the content padding
            Modifier modifier = PaddingKt.padding(SizeKt.g(companion, buttonDefaults.e(), buttonDefaults.d()), this.contentPadding);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.b();
            Alignment.Horizontal horizontal = Alignment.Companion.e();
            Function3<ColumnScope, Composer, Integer, Unit> content = this.content;
            // Content's slot in the outer dirty flags is bits 28–30, and shifting by 18 moves it
            // to bits 10–12. 0x1B0 puts 3 in the slots at bits 4–6 and 7–9.
            int columnFlags = this.changed >> 18 & 0x1C00 | 0x1B0;
            composer.startReplaceableGroup(-483455358);
            int shifted = columnFlags >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, shifted & 0x70 | shifted & 0xE);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // columnFlags never has bits 1–3 set, so this always evaluates to 6 and the
            // materializer receives 0.
            int nodeFlags = (columnFlags << 3 & 0x70) << 9 & 0x1C00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reuse stays off while the measure policy, density, layout direction and view
            // configuration are written to the node.
            composer.disableReusing();
            Composer node = Updater.a(composer);
            Updater.b(node, measurePolicy, factory.getSetMeasurePolicy());
            Updater.b(node, density, factory.getSetDensity());
            Updater.b(node, layoutDirection, factory.getSetLayoutDirection());
            Updater.b(node, viewConfiguration, factory.getSetViewConfiguration());
            composer.enableReusing();
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, nodeFlags >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            // Content's slot moves from bits 10–12 to bits 4–6, its second argument. 6 marks the
            // column scope as static.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, columnFlags >> 6 & 0x70 | 6);
            // Groups must close in reverse order of opening; moving any end call breaks the slot
            // table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
