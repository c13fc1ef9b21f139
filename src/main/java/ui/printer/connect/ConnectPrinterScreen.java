package ui.printer.connect;

import compose.Bridge;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.printer2.PrinterContract;

import compose.ModifierKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

import app.component.base.NullableValue;

import androidx.compose.material.TextKt;
import androidx.compose.material.DividerKt;

/** Здесь размещён UI экрана, на котором оператор выбирает сетевой принтер или выполняет поиск устройства. */
public final class ConnectPrinterScreen {

    /**
     * Screen body: a weighted list of printer rows above a save button. The slot for component is
     * bits 1–3 of $dirty. Bit 0 is set by the restart path below.
     */
    public static final void ConnectPrinterScreen(final PrinterContract component, Composer composer, final int $dirty) {
        int $dirty1 = $dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer = composer.startRestartGroup(1594172354);
        // component is checked only when the caller left bits 1–3 empty; P's result stores 4 or 2
        // there.
        if (($dirty1 & 14) == 0) {
            $dirty1 |= $composer.changed(component) ? 4 : 2;
        }
        // Skip only when the masked bits equal 2 and j() holds. Mask 11 = 8 + 2 + 1 keeps bit 0
        // and the component slot, so a set bit 0 always runs the body.
        if (($dirty1 & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1594172354, $dirty1, -1, "by.altavia.smartx.android.ui.main.printer.connect.ConnectPrinterScreen (ConnectPrinterScreen.kt:30)");
            }
            // The list lambda reads all four states, so they are captured as state holders, not
            // values, and also serve as cache keys.
            final State<List<PrinterContract.Printer>> printersState = SubscribeAsStateKt.subscribeAsState(component.getPrinters(), null, $composer, 8, 1);
            final State<Boolean> searchingState = SubscribeAsStateKt.subscribeAsState(component.getSearching(), null, $composer, 8, 1);
            final State<NullableValue<PrinterContract.Printer>> selectedPrinterState = SubscribeAsStateKt.subscribeAsState(component.getSelectedPrinter(), null, $composer, 8, 1);
            final State<NullableValue<PrinterContract.Printer>> statusEventState = SubscribeAsStateKt.subscribeAsState(component.getWifiPrinter(), null, $composer, 8, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier hiModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory$iv$iv = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(hiModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = Bridge.updater($composer);
            Bridge.updaterSet(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Bridge.updaterSet(updater, density, node.getSetDensity());
            Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
            Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
            $composer.enableReusing();
            materialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            final androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The one 16 value sets list item spacing, list padding and save button padding, so
            // changing it here changes all three.
            float padding = 16;
            Arrangement.HorizontalOrVertical listArrangement = Bridge.spacedBy(arrangement, Bridge.dp(padding));
            Modifier listModifier = Bridge.padding(Bridge.background(companion, AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), Bridge.dp(padding));
            int index = 0;
            Modifier weighted = columnScope.weight(listModifier, 1.0f, false);
            // The list content is rebuilt whenever one of these captured values changes
            Object[] keys = {printersState, selectedPrinterState, component, statusEventState, searchingState, columnScope};
            $composer.startReplaceableGroup(-568225417);
            boolean invalid = false;
            // The bound 6 must match the keys array length. Using |= rather than || still calls P
            // on every key after one returns true.
            for (; index < 6; index++) {
                invalid |= $composer.changed(keys[index]);
            }
            Object listContent = $composer.rememberedValue();
            // The stored lambda is reused unless a key reported true or x() returned the Composer.a.a()
            // marker. A new one is stored with q() before use.
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                // Copied into a final local so the local class can capture it.
                final int dirtyFlags = $dirty1;
                final class PrinterListContent extends Lambda implements kotlin.jvm.functions.Function1 {
                    PrinterListContent() {
                        super(1);
                    }

                    private List<PrinterContract.Printer> currentPrinters(State<? extends List<PrinterContract.Printer>> state) {
                        return state.getValue();
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((LazyListScope) o1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        State<List<PrinterContract.Printer>> printers = printersState;
                        // When a printer is selected it gets its own item above the status row;
                        // when null, no item is emitted.
                        PrinterContract.Printer selected = selectedPrinterState.getValue().getValue();
                        if (selected != null) {
                            PrinterContract contract = component;
                            $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1385607395, true, new PrinterItemContent(selected, contract)));
                        }
                        // The status row is always emitted, even with no printers.
                        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1634744712, true, new StatusItemContent(statusEventState, component, dirtyFlags)));
                        // An empty printer list yields one text item instead of rows, so the rows
                        // branch never sees size 0.
                        if (currentPrinters(printers).isEmpty()) {
                            $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(784195261, true, new SearchingTextContent(searchingState, columnScope)));
                        } else {
                            List<PrinterContract.Printer> list = currentPrinters(printers);
                            PrinterContract contract = component;
                            NullKeyFunction nullKey = NullKeyFunction.INSTANCE;
                            // NullKeyFunction makes every item key null. The mapper and the rows
                            // capture this same list snapshot.
                            $this$LazyColumn.items(list.size(), null, new ItemKeyMapper(nullKey, list),
                                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PrinterItemsContent(list, contract)));
                        }
                    }
                }
                PrinterListContent content = new PrinterListContent();
                $composer.updateRememberedValue(content);
                listContent = content;
            }
            $composer.endReplaceableGroup();
            // Default mask 238 (bits 1–3 and 5–7) marks the null/false arguments in those
            // positions as defaulted. Only the modifier, the arrangement and the content are used.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(weighted, null, null, false, listArrangement, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, $composer, 24576, 494);
            // Mask 15 defaults all four leading arguments.
            Bridge.Divider(null, 0L, 0.0f, 0.0f, $composer, 0, 15);
            $composer.startReplaceableGroup(1157296644);
            // SaveFunction is rebuilt only when component changes; otherwise the stored one is
            // reused.
            boolean saveInvalid = $composer.changed(component);
            Object it = $composer.rememberedValue();
            if (saveInvalid || it == Composer.Companion.getEmpty()) {
                // Bound callable that forwards to component.onSave().
                final class SaveFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
                    SaveFunction(Object receiver) {
                        super(0, receiver, PrinterContract.class, "onSave", "onSave()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        save();
                        return Unit.INSTANCE;
                    }

                    public final void save() {
                        ((PrinterContract) this.receiver).onSave();
                    }
                }
                it = new SaveFunction(component);
                $composer.updateRememberedValue(it);
            }
            $composer.endReplaceableGroup();
            // Mask 508 (bits 2–8) defaults every argument between the modifier and the content.
            // 805306416 presets the modifier slot (bits 4–6) and the content slot (bits 28–30).
            androidx.compose.material.ButtonKt.a((kotlin.jvm.functions.Function0) it, Bridge.height(SizeKt.fillMaxWidth(Bridge.padding(Modifier.Companion, Bridge.dp(padding)), 1.0f), Bridge.dp(40)), false, null,
                    null, null, null, null, null, ComposableSingletons$ConnectPrinterScreenKt.INSTANCE.getSaveButtonContent(), $composer, 805306416, 508);
            // These closings mirror, in reverse, the w calls keyed -483455358, -1323940314 and
            // 2058660585 and the D() call. Adding or removing an opening above needs a matching
            // change here.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When l() returns a scope, the restart re-enters with the same component and $dirty | 1.
        // Setting bit 0 makes the skip test fail.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changed) {
                    ConnectPrinterScreen.ConnectPrinterScreen(component, nextComposer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                }
            }
            endRestartGroup.updateScope(new ScreenRestart());
        }
    }

    /**
     * One selectable card with primary text, optional secondary text and a click handler. Slots:
     * isSelected bits 1–3, primary 4–6, secondary 7–9, onClick 10–12.
     */
    private static final void PrinterRow(final boolean isSelected, final String primary, final String secondary, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int $dirty) {
        int $dirty1 = $dirty;
        Composer $composer = composer.startRestartGroup(2125907786);
        if (($dirty1 & 14) == 0) {
            $dirty1 |= $composer.changed(isSelected) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            $dirty1 |= $composer.changed(primary) ? 32 : 16;
        }
        if (($dirty & 896) == 0) {
            $dirty1 |= $composer.changed(secondary) ? 256 : 128;
        }
        if (($dirty & 7168) == 0) {
            $dirty1 |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skip only if bit 0 is clear, each slot reads exactly its low flag (1170 = 2 + 16 + 128 +
        // 1024) and j() holds. Mask 5851 keeps bit 0 and two bits per slot.
        if (($dirty1 & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2125907786, $dirty1, -1, "by.altavia.smartx.android.ui.main.printer.connect.PrinterRow (ConnectPrinterScreen.kt:106)");
            }
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            Modifier hiModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.material.MaterialTheme theme = androidx.compose.material.MaterialTheme.INSTANCE;
            int $changed$iv = androidx.compose.material.MaterialTheme.$stable;
            Modifier clickable = Bridge.clickable(androidx.compose.ui.draw.ClipKt.clip(hiModifier, theme.getShapes($composer, $changed$iv).getMedium()), true, null, null, onClick);
            androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
            // RowBorderModifier is handed to thenIf together with isSelected, so the tint follows
            // the selection flag.
            Modifier cardBase = SizeKt.h(ModifierKt.thenIf(Bridge.background(clickable, Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), isSelected, RowBorderModifier.INSTANCE), 0.0f, Bridge.dp(48), 1, null);
            float borderWidth = Bridge.dp(1);
            $composer.startReplaceableGroup(-1853435183);
            // Mask 14 defaults the three 0.0f arguments, so only 0.15f is applied to
            // colorCompanion.a() for unselected rows.
            long borderColor = isSelected ? Bridge.getPrimary(theme.getColors($composer, $changed$iv)) : Bridge.copy(Bridge.colorBlack(), 0.15f);
            $composer.endReplaceableGroup();
            Modifier cardWithBorder = Bridge.border(cardBase, borderWidth, borderColor, theme.getShapes($composer, $changed$iv).getMedium());
            float spacing = 8;
            Modifier hiModifier2 = Bridge.padding(cardWithBorder, 0.0f, Bridge.dp(spacing));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory$iv$iv = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(hiModifier2);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = Bridge.updater($composer);
            Bridge.updaterSet(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Bridge.updaterSet(updater, density, node.getSetDensity());
            Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
            Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
            $composer.enableReusing();
            materialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Bridge.Text(primary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    ($dirty1 >> 3) & 14, 0, 131070);
            $composer.startReplaceableGroup(-1853434950);
            // The secondary text and the call before it appear only for a non-null secondary.
            // PrinterItemContent passes null; the status row and list rows pass a string.
            if (secondary != null) {
                SpacerKt.Spacer(Bridge.height(companion, Bridge.dp(spacing)), $composer, 6);
                // Same shift for secondary from bits 7–9: 256 >> 6 & 14 = 4. Mask 131066 leaves
                // the color argument (bit 2) in use.
                Bridge.Text(secondary, null, Bridge.copy(Bridge.getOnSurface(theme.getColors($composer, $changed$iv)), 0.64f), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($dirty1 >> 6) & 14, 0, 131066);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart re-enters through access$PrinterRow with the original $dirty plus bit 0.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class PrinterRowContent extends Lambda implements kotlin.jvm.functions.Function2 {
                PrinterRowContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changed) {
                    ConnectPrinterScreen.access$PrinterRow(isSelected, primary, secondary, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                }
            }
            endRestartGroup.updateScope(new PrinterRowContent());
        }
    }

    /**
     * Public bridge to the private PrinterRow, used by the item content classes in other files.
     */
    public static final void access$PrinterRow(boolean isSelected, String primary, String secondary, kotlin.jvm.functions.Function0 onClick, Composer composer, int $changed) {
        PrinterRow(isSelected, primary, secondary, onClick, composer, $changed);
    }
}
