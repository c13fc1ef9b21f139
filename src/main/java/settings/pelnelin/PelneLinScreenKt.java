/*
 * Builds a settings screen that lists banks from a component's observed list, each shown with its
 * icon, bold name and an email field, above a full-width button. PelneLinScreen subscribes to
 * component.getBanks() and gives LazyColumn a remembered builder that turns the current list into
 * items keyed by package name. Each item draws PelneLinRow through callPelneLinRow with a
 * remembered callback that sends edited text to the component. Both composables follow one
 * protocol: fold parameter changes into dirty flags, skip when nothing changed, open groups and
 * layout nodes in strict nesting order, and register a restart lambda that reruns them with the
 * same arguments.
 */
package settings.pelnelin;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import app.user.message.PelneLinBank;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.db.KeyRegistry.Localization;

import receipt.ReceiptEmailView;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.ui.common.UnderlineTextFieldKt;

/**
 * Static home for the screen and row composables; each takes the composer and a changed-flag int
 * as trailing arguments.
 */
public final class PelneLinScreenKt {
    /**
     * Draws one bank as a row of icon, spacer and bold name, above a full-width email field whose
     * edits go to consumer.
     */
    private static final void PelneLinRow(final PelneLinBank pelneLinBank, final Function1<? super String, Unit> consumer, Composer composer, final int i) {
        int dirty;
        Composer current = composer.startRestartGroup(-1824635846);
        // Slot 1 (mask 14) is pelneLinBank and slot 2 (mask 112) is consumer. Each is compared only
        // when the caller left its slot empty.
        if ((i & 14) == 0) {
            // For example, with i = 0 an unchanged bank gives dirty = 2 and a different one gives
            // 4. When the caller already set slot 1, its bits are kept as given.
            dirty = (current.changed(pelneLinBank) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            // changedInstance compares the callback by reference, so a new lambda object counts as
            // changed even if it behaves the same; ItemRowLambda remembers the callback for this
            // reason.
            dirty |= current.changedInstance(consumer) ? 32 : 16;
        }
        // Skips only when masked by 91 the flags equal 18, meaning both slots are unchanged and
        // bit 0 is clear. For example, dirty = 2|16 = 18 skips, while a changed bank gives 4|16 =
        // 20, 20 & 91 = 16, and 16 ^ 18 = 2, so the row is drawn.
        if (((dirty & 91) ^ 18) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1824635846, dirty, -1, "by.altavia.smartx.android.ui.main.settings.pelnelin.PelneLinRow (PelneLinScreen.kt:49)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the available width; materializerOf applies this modifier to
            // the node below.
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // Each group opened from here is closed in exactly reverse order at the end of this
            // branch, and the keys must stay the same between compositions so the slot table lines
            // up.
            current.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Measure policy for a top-arranged, start-aligned column; it is written into the node
            // through the updater further down.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals on
            // every run and handed to the node, so it follows changes to them.
            Density density = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(fullWidth);
            // A layout node may only be emitted under a UI applier; otherwise invalidApplier
            // fails.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On insertion a new node is built from the constructor, and on later compositions the
            // existing node is used in place.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            // Reuse stays off while the measure policy and locals are written, and is switched
            // back on afterwards.
            current.disableReusing();
            Composer columnUpdater = compose.Bridge.updaterConstructor(current);
            compose.Bridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, density, uiNode.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            current.enableReusing();
            // Applies the width modifier to the node before any child is emitted.
            columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            current.startReplaceableGroup(693286680);
            // The row centres its children vertically, so the 28 dp icon and the name are centred
            // against each other.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, current, 48);
            // Second layout node, the row, nested in the column; it repeats the same node
            // protocol.
            current.startReplaceableGroup(-1323940314);
            Density rowDensity = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(companion);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rowFactory);
            } else {
                current.useNode();
            }
            current.disableReusing();
            Composer rowUpdater = compose.Bridge.updaterConstructor(current);
            compose.Bridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
            compose.Bridge.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
            current.enableReusing();
            rowContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // FillBounds stretches the image to the icon's size without keeping its aspect ratio.
            com.skydoves.landscapist.ImageOptions imageOptions = compose.Bridge.imageOptions(androidx.compose.ui.layout.ContentScale.Companion.getFillBounds());
            Modifier iconSize = compose.Bridge.size(companion, compose.Bridge.dp(28));
            // The icon lambda is remembered per bank. It is rebuilt only when pelneLinBank differs
            // or on first composition (empty sentinel), so the image call otherwise gets the same
            // instance.
            current.startReplaceableGroup(1157296644);
            boolean bankChanged = current.changed(pelneLinBank);
            Object iconModel = current.rememberedValue();
            if (bankChanged || iconModel == Composer.Companion.getEmpty()) {
                final class IconModelLambda extends Lambda<Object> implements Function0<Object> {
                    IconModelLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // getIcon() is read only when the image asks for its model, not when this
                        // lambda is built.
                        return pelneLinBank.getIcon();
                    }
                }
                iconModel = new IconModelLambda();
                current.updateRememberedValue(iconModel);
            }
            current.endReplaceableGroup();
            // Gets the remembered provider, so a recomposition with the same bank hands the image
            // an identical model lambda.
            com.skydoves.landscapist.glide.GlideImage.GlideImage((Function0) iconModel, iconSize, null, null, null, null, null, imageOptions, null, 0, null, null, null, current, 12582960, 0, 8060);
            // Fixed 12 dp gap between the icon and the name.
            SpacerKt.Spacer(compose.Bridge.width(companion, compose.Bridge.dp(12)), current, 6);
            compose.Bridge.Text(pelneLinBank.getName(), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 196608, 0, 131038);
            // Closes the row's content group, the row node and the two groups opened for it; any
            // other order would corrupt the slot table.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The email label is localized on each run with no format arguments.
            String label = LocalizationKt.localize(Localization.INSTANCE.getEmailLabel(), new Object[0], current, 72);
            int inputType = compose.Bridge.keyboardTypeEmail();
            Modifier fieldWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Modifier fieldModifier = compose.Bridge.padding(fieldWidth, 0.0f, compose.Bridge.dp(8));
            // Same pattern as the icon: the email provider is rebuilt only when the bank changes
            // or on first composition.
            current.startReplaceableGroup(1157296644);
            boolean emailChanged = current.changed(pelneLinBank);
            Object emailValue = current.rememberedValue();
            if (emailChanged || emailValue == Composer.Companion.getEmpty()) {
                final class EmailValueLambda extends Lambda<String> implements Function0<String> {
                    EmailValueLambda() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        // A bank with no email shows an empty field instead of null.
                        String email = pelneLinBank.getEmail();
                        if (email == null) {
                            return "";
                        }
                        return email;
                    }
                }
                emailValue = new EmailValueLambda();
                current.updateRememberedValue(emailValue);
            }
            current.endReplaceableGroup();
            // Passing dirty & 112 forwards the consumer's change bits in the same second-argument
            // slot, so the field reuses the comparison already made here.
            UnderlineTextFieldKt.UnderlineTextField((Function0) emailValue, consumer, fieldModifier, 0, null, label, null, 0L, 0L, inputType, null, 0, null, false, null, false, null, null, false, false, 0, current, (dirty & 112) | 805306752, 0, 0, 2096600);
            // Closes the column's content group, the column node and its two outer groups,
            // mirroring how they were opened.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup gives no scope, no restart lambda is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Captures the three original arguments, so Compose can rerun just this row when its
            // scope is invalidated.
            final class RowRestartLambda extends Lambda implements Function2 {
                RowRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // i | 1 sets bit 0, which the skip mask 91 includes, before the flags go
                    // through updateChangedFlags and back into the row.
                    PelneLinScreenKt.callPelneLinRow(pelneLinBank, consumer, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new RowRestartLambda());
        }
    }

    /**
     * Settings screen: a list of PelneLin banks, each with an email field, above a full-width save
     * button.
     */
    public static final void PelneLinScreen(final ReceiptEmailView component, Composer composer, final int i) {
        // dirty starts as the caller's flags.
        int dirty = i;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer current = composer.startRestartGroup(328087911);
        // Only slot 1, the component, is tracked. It adds 4 when the component differs from the
        // previous composition and 2 when it is the same.
        if ((i & 14) == 0) {
            dirty = (current.changed(component) ? 4 : 2) | i;
        }
        // Skips only when the flags masked by 11 equal 2. For example, i = 0 with the same
        // component gives dirty = 2 and skips, while a new component gives 4, 4 & 11 = 0, and 0 ^
        // 2 = 2, so the screen is drawn.
        if (((dirty & 11) ^ 2) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(328087911, dirty, -1, "by.altavia.smartx.android.ui.main.settings.pelnelin.PelneLinScreen (PelneLinScreen.kt:24)");
            }
            // Turns the component's bank list into Compose state. The list itself is read only
            // inside the builder, when LazyColumn runs it.
            final State<List<PelneLinBank>> banks = SubscribeAsStateKt.subscribeAsState(component.getBanks(), null, current, 8, 1);
            // 16 dp padding, followed by padding for the navigation bar insets.
            Modifier screenModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16)));
            current.startReplaceableGroup(-483455358);
            // The screen column stacks from the top and aligns children to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            Density density = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(screenModifier);
            // Same node protocol as in PelneLinRow: check the applier, create or reuse the node,
            // then write the policy and locals with reuse switched off.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnFactory);
            } else {
                current.useNode();
            }
            current.disableReusing();
            Composer columnUpdater = compose.Bridge.updaterConstructor(current);
            compose.Bridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            compose.Bridge.updaterSet(columnUpdater, density, uiNode.getSetDensity());
            compose.Bridge.updaterSet(columnUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            compose.Bridge.updaterSet(columnUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            current.enableReusing();
            // Applies the padded screen modifier to the column node.
            columnContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            // Weight 1 gives the list the height left after the unweighted button, and fill=false
            // lets the list be shorter than that.
            Modifier weighted = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false);
            current.startReplaceableGroup(511388516);
            // The builder is keyed on the State holder and the component, not on the list inside
            // the state. A new list value therefore does not rebuild it: the builder reads the
            // latest value whenever it runs.
            boolean listChanged = current.changed(banks) | current.changed(component);
            Object listContent = current.rememberedValue();
            if (listChanged || listContent == Composer.Companion.getEmpty()) {
                // This call's flags, copied so each ItemRowLambda can hold them.
                int capturedDirty = dirty;
                final class ListContentLambda extends Lambda implements Function1 {
                    ListContentLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((LazyListScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyListScope LazyColumn) {
                        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                        // Takes the current list each time LazyColumn runs this builder.
                        List<PelneLinBank> value = banks.getValue();
                        ItemIdLambda keyLambda = ItemIdLambda.INSTANCE;
                        // Rows are keyed by package name through ItemIndexLambda and all share a
                        // null content type through NullItemLambda. Row content is an
                        // ItemRowLambda over the same list, registered under the key that matches
                        // its trace key.
                        LazyColumn.items(value.size(), keyLambda != null ? new ItemIndexLambda(keyLambda, value) : null, new ItemTypeLambda(NullItemLambda.INSTANCE, value), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemRowLambda(value, component, capturedDirty)));
                    }
                }
                listContent = new ListContentLambda();
                current.updateRememberedValue(listContent);
            }
            current.endReplaceableGroup();
            // LazyColumn gets the remembered builder, so recompositions that change neither key
            // hand it the same instance.
            LazyDslKt.LazyColumn(weighted, null, null, false, null, null, null, false, null, (Function1) listContent, current, 0, 510);
            current.startReplaceableGroup(1157296644);
            // The click handler is remembered per component instance and rebuilt only when the
            // component changes.
            boolean componentChanged = current.changed(component);
            Object onSave = current.rememberedValue();
            if (componentChanged || onSave == Composer.Companion.getEmpty()) {
                final class SaveReference extends FunctionReferenceImpl implements Function0 {
                    SaveReference(Object receiver) {
                        super(0, receiver, ReceiptEmailView.class, "onSave", "onSave()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        callOnSave();
                        return Unit.INSTANCE;
                    }

                    public final void callOnSave() {
                        ((ReceiptEmailView) this.receiver).close();
                    }
                }
                onSave = new SaveReference(component);
                current.updateRememberedValue(onSave);
            }
            current.endReplaceableGroup();
            // The label content is the single instance from PelneLinButtonSingletons, so it never
            // counts as a changed argument.
            ButtonKt.Button((Function0) onSave, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, null, null, null, null, PelneLinButtonSingletons.INSTANCE.getButtonContent(), current, 805306416, 508);
            // Closes the content group, the column node and its two outer groups in reverse order
            // of opening.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup gives no scope, no restart lambda is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class ScreenRestartLambda extends Lambda implements Function2 {
                ScreenRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Reruns the whole screen with the captured component; i | 1 sets bit 0, which
                    // lies inside skip mask 11.
                    PelneLinScreenKt.PelneLinScreen(component, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new ScreenRestartLambda());
        }
    }

    // Gives the item and restart lambdas access to the private row composable.
    public static final void callPelneLinRow(PelneLinBank pelneLinBank, Function1 consumer, Composer composer, int i) {
        // Delegates straight through, so callers supply flags in PelneLinRow's own slot layout.
        PelneLinRow(pelneLinBank, consumer, composer, i);
    }
}
