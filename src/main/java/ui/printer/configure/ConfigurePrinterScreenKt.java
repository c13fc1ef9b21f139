/*
 * Builds the printer configuration screen in Compose as a scrolling column. The column holds a
 * localized header, a name field, an encoding section and a bottom bar with two buttons. Each text
 * field gets its value from a remembered getter that reads the component's model State, or the
 * encodings' text State, at the moment it is called. Edits go back to the component through small
 * method-reference objects. The encoding field ignores typing; its value changes only through the
 * SelectionState that it shares with DropdownHolder and OnTapAdapter. Groups, nodes and restart
 * scopes are opened and closed in strict nested order, so any new child must sit between a
 * matching start and end pair.
 */
package ui.printer.configure;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.printer.PrinterConfigView;

import app.dropdown.DropdownHolderKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.printer10.PrinterConfig;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.ui.header.HeaderKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.ext.LocalizationKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.KFunction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.selection.SelectionState;

import app.db.KeyRegistry;

import app.ui.common.UnderlineTextFieldKt;

import app.theme.AppColors;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

public final class ConfigurePrinterScreenKt {
    /**
     * Draws the whole screen for one component, which is its only real input; the composer and the
     * change flags come from the Compose runtime. When the runtime reports nothing changed, the
     * body is skipped. Otherwise the layout is rebuilt. On both paths a restart lambda is
     * registered so that the runtime can rerun this function on its own.
     */
    public static final void ConfigurePrinterScreen(final PrinterConfigView component, Composer composer, final int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer screenComposer = composer.startRestartGroup(1730089098);
        // Bits 1–3 of i carry what the caller knows about component, and when they are all zero
        // the composer is asked instead. Example: with i = 0, the same component as last time
        // gives dirty = 2, and a different one gives dirty = 4.
        if ((i & 14) == 0) {
            dirty = (screenComposer.changed(component) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The mask 11 keeps the force bit (1) and the component's same/different bits, so the body
        // is skipped only when component is reported unchanged and no forced rerun is pending.
        // Example: dirty = 2 skips while the composer is skipping, but dirty = 4 or dirty = 3
        // falls through to a full rebuild.
        if ((dirty & 11) == 2 && screenComposer.getSkipping()) {
            screenComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1730089098, dirty, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen (ConfigurePrinterScreen.kt:27)");
            }
            // Turns the component's model value into a Compose State. The same State object is the
            // remember key for the name, encoding code, symbols and feed getters below, so a new
            // State rebuilds all four.
            final State modelState = SubscribeAsStateKt.subscribeAsState(component.getModelState(), null, screenComposer, 8, 1);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the screen and scrolls vertically, and its scroll position is
            // remembered across recompositions, starting at 0.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion, 1.0f), ScrollKt.rememberScrollState(0, screenComposer, 0, 1), true, null, false);
            // Column layout expanded inline by the Compose compiler
            screenComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are stacked from the top and aligned to the start edge. This policy,
            // together with the density, layout direction and view configuration read next, is
            // written into the layout node below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), screenComposer, 0);
            screenComposer.startReplaceableGroup(-1323940314);
            Density density = screenComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = screenComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = screenComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(scrollModifier);
            // Checks that the composer has an applier able to build layout nodes before a node is
            // started.
            if (!(screenComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            screenComposer.startReusableNode();
            // On first composition a new layout node is created from the factory; on recomposition
            // the node already at this position is reused.
            if (screenComposer.getInserting()) {
                screenComposer.createNode(factory);
            } else {
                screenComposer.useNode();
            }
            screenComposer.disableReusing();
            // Pushes the measure policy and the three composition-local values into the node, so a
            // later change to density, direction or view configuration reaches the layout.
            Composer updater = compose.Bridge.updaterConstructor(screenComposer);
            compose.Bridge.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, node.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
            screenComposer.enableReusing();
            // Applies scrollModifier to the node through the materializer. This has to happen
            // after the node is started and before any child is emitted.
            skippableContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(screenComposer)), screenComposer, 0);
            // This group wraps all of the outer column's children and is closed by the first of
            // the four end calls after the bottom bar.
            screenComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            KeyRegistry keys = KeyRegistry.INSTANCE;
            // Every label on this screen is looked up with LocalizationKt.localize, using a
            // KeyRegistry key and no format arguments.
            String title = LocalizationKt.localize(keys.getScreenTitle(), new Object[0], screenComposer, 72);
            // 16 is the standard gap on this screen and 4 the small one; both are plain numbers
            // passed through compose.Bridge.dp before use.
            float spacing = 16;
            float paddingTop = compose.Bridge.dp(spacing);
            float paddingStart = compose.Bridge.dp(spacing);
            float paddingEnd = compose.Bridge.dp(spacing);
            float smallSpacing = 4;
            // The screen header gets three 16 dp insets and one 4 dp inset.
            HeaderKt.Header(title, compose.Bridge.padding(companion, paddingStart, paddingTop, paddingEnd, compose.Bridge.dp(smallSpacing)), 0L, null, 0L, screenComposer, 0, 28);
            String nameLabel = LocalizationKt.localize(keys.getNameLabel(), new Object[0], screenComposer, 72);
            // Change callback for the name field: each new string is null-checked and then handed
            // to component.onNameInput. The descriptor strings passed to the superclass only
            // describe the reference; they are not what gets called.
            final class NameChangeRef extends FunctionReferenceImpl implements Function1 {
                NameChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeNameText", "onChangeNameText(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    onChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void onChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PrinterConfigView) this.receiver).onNameInput(p0);
                }
            }
            NameChangeRef onNameChange = new NameChangeRef(component);
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Color.Companion colors = Color.Companion;
            // A white full-width strip with 16, 0, 16 and 16 dp passed as its four padding values.
            Modifier nameModifier = compose.Bridge.padding(compose.Bridge.background(fillWidth, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(spacing), 0.0f, compose.Bridge.dp(spacing), compose.Bridge.dp(spacing));
            // Remember block keyed on modelState: the getter is built once and reused, and is
            // rebuilt only when a different State object arrives or nothing has been stored yet.
            screenComposer.startReplaceableGroup(1157296644);
            boolean nameChanged = screenComposer.changed(modelState);
            Object nameText = screenComposer.rememberedValue();
            if (nameChanged || nameText == Composer.Companion.getEmpty()) {
                final class NameText extends Lambda<String> implements Function0<String> {
                    NameText() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        // Reads the model at call time, so the field sees the current name even
                        // though the lambda itself stays cached.
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getName();
                    }
                }
                nameText = new NameText();
                screenComposer.updateRememberedValue(nameText);
            }
            screenComposer.endReplaceableGroup();
            Function0 nameTextGetter = (Function0) nameText;
            // Shows the name returned by nameTextGetter and routes every edit through onNameChange
            // to the component.
            UnderlineTextFieldKt.UnderlineTextField(nameTextGetter, onNameChange, nameModifier, 0, nameLabel, null, null, 0L, 0L, 0, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 0, 0, 0, 2097128);
            // A full-width 16 dp band in the divider colour separates the name field from the
            // encoding section.
            SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(compose.Bridge.height(companion, compose.Bridge.dp(spacing)), 1.0f), AppColors.getDividerColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), screenComposer, 0);
            // The encoding section is its own nested column with 16 dp padding. It is built with
            // the same group, node and updater sequence as the outer column and is closed before
            // the weighted spacer.
            Modifier encodingModifier = compose.Bridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), compose.Bridge.dp(spacing));
            screenComposer.startReplaceableGroup(-483455358);
            MeasurePolicy encodingPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), screenComposer, 0);
            screenComposer.startReplaceableGroup(-1323940314);
            Density encodingDensity = screenComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection encodingLayoutDirection = screenComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration encodingViewConfiguration = screenComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> encodingFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> encodingContent = LayoutKt.materializerOf(encodingModifier);
            if (!(screenComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            screenComposer.startReusableNode();
            if (screenComposer.getInserting()) {
                screenComposer.createNode(encodingFactory);
            } else {
                screenComposer.useNode();
            }
            screenComposer.disableReusing();
            Composer encodingUpdater = compose.Bridge.updaterConstructor(screenComposer);
            compose.Bridge.updaterSet(encodingUpdater, encodingPolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(encodingUpdater, encodingDensity, node.getSetDensity());
            compose.Bridge.updaterSet(encodingUpdater, encodingLayoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(encodingUpdater, encodingViewConfiguration, node.getSetViewConfiguration());
            screenComposer.enableReusing();
            encodingContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(screenComposer)), screenComposer, 0);
            screenComposer.startReplaceableGroup(2058660585);
            int savedDirty = dirty;
            // Encoding header with a 4 dp inset in the third padding position and zero in the
            // others.
            HeaderKt.Header(LocalizationKt.localize(keys.getEncodingHeader(), new Object[0], screenComposer, 72), compose.Bridge.padding(companion, 0.0f, 0.0f, compose.Bridge.dp(smallSpacing), 0.0f), 0L, null, 0L, screenComposer, 48, 28);
            // Subscribes to the encodings' display text. This State both feeds the encoding field
            // and is the remember key for that field's getter.
            final State selectedText = SubscribeAsStateKt.subscribeAsState(component.getEncodings().getText(), null, screenComposer, 8, 1);
            // Content lambda that DropdownHolder calls with a modifier. It draws the encoding
            // field, which shows the selection's text and, through OnTapAdapter, toggles the
            // selection state's flag.
            final class EncodingFieldContent extends Lambda implements Function3 {
                EncodingFieldContent() {
                    super(3);
                }

                public final void content(Modifier it, Composer composer2, int changed) {
                    int dirty2;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Same scheme as in the outer function: bits 1–3 of changed describe the
                    // modifier. When those bits are zero the composer compares the modifier,
                    // adding 4 for a new one or 2 for the same one.
                    if ((changed & 14) == 0) {
                        dirty2 = changed | (composer2.changed(it) ? 4 : 2);
                    } else {
                        dirty2 = changed;
                    }
                    // The mask 91 keeps bits 0, 1, 3, 4 and 6, and the body is skipped only when
                    // they read exactly 18 while the composer is skipping. Example: changed = 16
                    // with an unchanged modifier gives dirty2 = 16 | 2 = 18, so the body is
                    // skipped.
                    if ((dirty2 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1246694167, changed, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen.<anonymous>.<anonymous>.<anonymous> (ConfigurePrinterScreen.kt:56)");
                    }
                    String encodingLabel = LocalizationKt.localize(KeyRegistry.INSTANCE.getEncodingLabel(), new Object[0], composer2, 72);
                    // The tap adapter is remembered per SelectionState object, so recompositions
                    // reuse it unless component.getEncodings() returns a different instance.
                    SelectionState<PrinterConfig.Encoding> encodings = component.getEncodings();
                    composer2.startReplaceableGroup(1157296644);
                    boolean encodingsChanged = composer2.changed(encodings);
                    Object tapRef = composer2.rememberedValue();
                    if (encodingsChanged || tapRef == Composer.Companion.getEmpty()) {
                        tapRef = new OnTapAdapter(encodings);
                        composer2.updateRememberedValue(tapRef);
                    }
                    composer2.endReplaceableGroup();
                    KFunction onTap = (KFunction) tapRef;
                    // Extends whatever modifier DropdownHolder supplies so that the field spans
                    // the full width.
                    Modifier fieldModifier = SizeKt.fillMaxWidth(it, 1.0f);
                    State<String> state = selectedText;
                    // Getter for the field text, remembered per selectedText State;
                    // TextStateGetter reads that State's value every time it is called.
                    composer2.startReplaceableGroup(1157296644);
                    boolean stateChanged = composer2.changed(state);
                    Object textGetter = composer2.rememberedValue();
                    if (stateChanged || textGetter == Composer.Companion.getEmpty()) {
                        textGetter = new TextStateGetter(state);
                        composer2.updateRememberedValue(textGetter);
                    }
                    composer2.endReplaceableGroup();
                    // TextConsumer.Instance drops every typed string, so this field's text changes
                    // only through the selection state. The remembered tap adapter is passed to
                    // the field as well.
                    UnderlineTextFieldKt.UnderlineTextField((Function0) textGetter, TextConsumer.Instance, fieldModifier, 0, encodingLabel, null, null, 0L, 0L, 0, null, 0, null, false, null, false, (Function0) onTap, null, false, false, 0, composer2, 48, 0, 0, 2031592);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is registered under -1246694167, the same key its trace call
            // reports. DropdownHolder receives the same SelectionState that the field's tap
            // adapter toggles.
            DropdownHolderKt.DropdownHolder(null, component.getEncodings(), (Function3) ComposableLambdaKt.composableLambda(screenComposer, -1246694167, true, new EncodingFieldContent()), screenComposer, 384, 1);
            String encodingCodeLabel = LocalizationKt.localize(keys.getEncodingCodeLabel(), new Object[0], screenComposer, 72);
            KeyboardType.Companion keyboardTypes = KeyboardType.Companion;
            // The encoding code, symbols-in-row and feed fields all use this same
            // compose.Bridge.keyboardTypeNumber() value.
            int encodingCodeType = compose.Bridge.keyboardTypeNumber();
            // Forwards each edit of the encoding code text to component.onEncodingCodeInput after
            // a null check.
            final class EncodingCodeChangeRef extends FunctionReferenceImpl implements Function1 {
                EncodingCodeChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeEncodingCodeText", "onChangeEncodingCodeText(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    onChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void onChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PrinterConfigView) this.receiver).onEncodingCodeInput(p0);
                }
            }
            EncodingCodeChangeRef onEncodingCodeChange = new EncodingCodeChangeRef(component);
            Modifier encodingCodeModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // Same remember pattern as the name field, keyed on modelState; here the getter reads
            // getEncodingCode() from the current model when called.
            screenComposer.startReplaceableGroup(1157296644);
            boolean encodingCodeChanged = screenComposer.changed(modelState);
            Object encodingCodeText = screenComposer.rememberedValue();
            if (encodingCodeChanged || encodingCodeText == Composer.Companion.getEmpty()) {
                final class EncodingCodeText extends Lambda<String> implements Function0<String> {
                    EncodingCodeText() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getEncodingCode();
                    }
                }
                encodingCodeText = new EncodingCodeText();
                screenComposer.updateRememberedValue(encodingCodeText);
            }
            screenComposer.endReplaceableGroup();
            // Full-width numeric field bound to the encoding code getter and its change callback.
            UnderlineTextFieldKt.UnderlineTextField((Function0) encodingCodeText, onEncodingCodeChange, encodingCodeModifier, 0, encodingCodeLabel, null, null, 0L, 0L, encodingCodeType, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 805306752, 0, 0, 2096616);
            String symbolsLabel = LocalizationKt.localize(keys.getSymbolsInRowLabel(), new Object[0], screenComposer, 72);
            int symbolsType = compose.Bridge.keyboardTypeNumber();
            // Forwards each edit of the symbols-in-row text to component.onSymbolsInput after a
            // null check.
            final class SymbolsChangeRef extends FunctionReferenceImpl implements Function1 {
                SymbolsChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeSymbolsInRowText", "onChangeSymbolsInRowText(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    onChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void onChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PrinterConfigView) this.receiver).onSymbolsInput(p0);
                }
            }
            SymbolsChangeRef onSymbolsChange = new SymbolsChangeRef(component);
            Modifier symbolsModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // Getter for getSymbolsInRow(), rebuilt only when modelState is a new object or the
            // slot is empty.
            screenComposer.startReplaceableGroup(1157296644);
            boolean symbolsChanged = screenComposer.changed(modelState);
            Object symbolsText = screenComposer.rememberedValue();
            if (symbolsChanged || symbolsText == Composer.Companion.getEmpty()) {
                final class SymbolsText extends Lambda<String> implements Function0<String> {
                    SymbolsText() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getSymbolsInRow();
                    }
                }
                symbolsText = new SymbolsText();
                screenComposer.updateRememberedValue(symbolsText);
            }
            screenComposer.endReplaceableGroup();
            // Numeric field for the symbols-in-row value, laid out like the encoding code field.
            UnderlineTextFieldKt.UnderlineTextField((Function0) symbolsText, onSymbolsChange, symbolsModifier, 0, symbolsLabel, null, null, 0L, 0L, symbolsType, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 805306752, 0, 0, 2096616);
            // Localized hint drawn at 10 sp in the theme's hint colour, directly above the feed
            // field.
            compose.Bridge.Text(LocalizationKt.localize(keys.getFeedHint(), new Object[0], screenComposer, 72), null, AppColors.getHintColor(colors), TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, screenComposer, 3072, 0, 131058);
            int feedType = compose.Bridge.keyboardTypeNumber();
            // Forwards each edit of the feed value to component.onFeedNumberInput after a null
            // check.
            final class FeedNumberChangeRef extends FunctionReferenceImpl implements Function1 {
                FeedNumberChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeFeedNumber", "onChangeFeedNumber(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    onChange((String) value);
                    return Unit.INSTANCE;
                }

                public final void onChange(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((PrinterConfigView) this.receiver).onFeedNumberInput(p0);
                }
            }
            FeedNumberChangeRef onFeedNumberChange = new FeedNumberChangeRef(component);
            // Getter for getFeedNumber(), remembered under the same modelState key as the other
            // fields.
            screenComposer.startReplaceableGroup(1157296644);
            boolean feedChanged = screenComposer.changed(modelState);
            Object feedNumberText = screenComposer.rememberedValue();
            if (feedChanged || feedNumberText == Composer.Companion.getEmpty()) {
                final class FeedNumberText extends Lambda<String> implements Function0<String> {
                    FeedNumberText() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getFeedNumber();
                    }
                }
                feedNumberText = new FeedNumberText();
                screenComposer.updateRememberedValue(feedNumberText);
            }
            screenComposer.endReplaceableGroup();
            // Unlike the other fields, this one gets no modifier and a fixed literal label instead
            // of a localized key.
            UnderlineTextFieldKt.UnderlineTextField((Function0) feedNumberText, onFeedNumberChange, null, 0, "Настройка feed", null, null, 0L, 0L, feedType, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 805330944, 0, 0, 2096620);
            // Closes the encoding column in reverse order: its content group, its node, its node
            // group and its outer group. Dropping or reordering any of these calls breaks the
            // group structure for everything composed after it.
            screenComposer.endReplaceableGroup();
            screenComposer.endNode();
            screenComposer.endReplaceableGroup();
            screenComposer.endReplaceableGroup();
            // Weighted spacer in the divider colour between the encoding section and the bottom
            // bar. Its weight comes from the outer column's scope, so it has to stay a direct
            // child of that column.
            SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(columnScope.weight(companion, 1.0f, true), 1.0f), AppColors.getDividerColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), screenComposer, 0);
            // Bottom bar with the test print and select buttons
            final class BottomBarContent extends Lambda implements Function2 {
                BottomBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Draws the bottom bar as a white column with 16 dp padding that holds the two
                 * action buttons. Like the outer function, it skips its body when changed & 11
                 * equals 2 and the composer is skipping, for example when changed = 2.
                 */
                public final void content(Composer composer2, int changed) {
                    if ((changed & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1315429528, changed, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen.<anonymous>.<anonymous> (ConfigurePrinterScreen.kt:97)");
                    }
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier barBackground = compose.Bridge.background(SizeKt.fillMaxWidth(companion2, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    float barPadding = 16;
                    Modifier barModifier = compose.Bridge.padding(barBackground, compose.Bridge.dp(barPadding));
                    // Captures the component for the button callbacks; both remembered references
                    // are keyed on this object.
                    PrinterConfigView view = component;
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy barPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    Density barDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection barLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration barViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion barNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> barFactory = barNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> barContent = LayoutKt.materializerOf(barModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(barFactory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.disableReusing();
                    Composer barUpdater = compose.Bridge.updaterConstructor(composer2);
                    compose.Bridge.updaterSet(barUpdater, barPolicy, barNode.getSetMeasurePolicy());
                    compose.Bridge.updaterSet(barUpdater, barDensity, barNode.getSetDensity());
                    compose.Bridge.updaterSet(barUpdater, barLayoutDirection, barNode.getSetLayoutDirection());
                    compose.Bridge.updaterSet(barUpdater, barViewConfiguration, barNode.getSetViewConfiguration());
                    composer2.enableReusing();
                    barContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance barScope = ColumnScopeInstance.INSTANCE;
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion2, 1.0f);
                    float buttonHeight = 40;
                    // Both buttons span the full width at a fixed 40 dp height.
                    Modifier testPrintModifier = compose.Bridge.height(fullWidth, compose.Bridge.dp(buttonHeight));
                    // TestPrintRef is remembered per component; when clicked, it calls
                    // component.onSave().
                    composer2.startReplaceableGroup(1157296644);
                    boolean testPrintChanged = composer2.changed(view);
                    Object testPrintRef = composer2.rememberedValue();
                    if (testPrintChanged || testPrintRef == Composer.Companion.getEmpty()) {
                        testPrintRef = new TestPrintRef(view);
                        composer2.updateRememberedValue(testPrintRef);
                    }
                    composer2.endReplaceableGroup();
                    // Outlined button whose content is the shared lambda from
                    // PrinterSettingsComposables.
                    ButtonKt.OutlinedButton((Function0) testPrintRef, testPrintModifier, false, null, null, null, null, null, null, ui.printer.settings.PrinterSettingsComposables.INSTANCE.getTestPrintLambda(), composer2, 805306416, 508);
                    // 16 dp gap between the two buttons.
                    SpacerKt.Spacer(compose.Bridge.height(companion2, compose.Bridge.dp(barPadding)), composer2, 6);
                    Modifier selectModifier = compose.Bridge.height(SizeKt.fillMaxWidth(companion2, 1.0f), compose.Bridge.dp(buttonHeight));
                    // SelectRef is remembered the same way; when clicked, it calls
                    // component.goBack().
                    composer2.startReplaceableGroup(1157296644);
                    boolean selectChanged = composer2.changed(view);
                    Object selectRef = composer2.rememberedValue();
                    if (selectChanged || selectRef == Composer.Companion.getEmpty()) {
                        selectRef = new SelectRef(view);
                        composer2.updateRememberedValue(selectRef);
                    }
                    composer2.endReplaceableGroup();
                    // Filled button whose icon and label come from SaveButtonContent, which reads
                    // the component's busy state.
                    ButtonKt.Button((Function0) selectRef, selectModifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, -1653487874, true, new SaveButtonContent(view)), composer2, 805306416, 508);
                    // Closes the bar column's content group, node and two outer groups, mirroring
                    // the start calls above.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The bar is wrapped in a Surface that receives the 4 dp value among its arguments.
            // Its lambda is registered under 1315429528, the key its trace call reports.
            compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(smallSpacing), (Function2) ComposableLambdaKt.composableLambda(screenComposer, 1315429528, true, new BottomBarContent()), screenComposer, 1769472, 31);
            // Closes the outer column in the same reverse order: content group, node, node group,
            // then outer group.
            screenComposer.endReplaceableGroup();
            screenComposer.endNode();
            screenComposer.endReplaceableGroup();
            screenComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both the skip path and the rebuild path; a non-null scope means
        // the runtime may rerun this function later.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns the screen with the captured component, passing the original flags with
                 * the low bit set through updateChangedFlags.
                 */
                public final void restart(Composer composer2, int changed) {
                    ConfigurePrinterScreenKt.ConfigurePrinterScreen(component, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Returns the current value of a String State.
     */
    private static final String textValue(State<String> state) {
        return state.getValue();
    }

    /**
     * Public wrapper that TextStateGetter calls to read a State's current string at call time.
     */
    public static final String currentText(State state) {
        return textValue(state);
    }
}
