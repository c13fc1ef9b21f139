package ui.printer.configure;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.printer.PrinterConfigView;

import app.dropdown.DropdownHolderKt;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function1;
import e20.Function2;
import e20.Function3;

import encoding.EncodingOptions;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.State;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;
import f20.p_2;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.ui.header.HeaderKt;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import app.ui.ext.LocalizationKt;

import m0.ComposableLambdaKt;

import m20.KFunction;

import o.BackgroundKt;
import o.ScrollKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import app.selection.SelectionState;

import app.db.KeyRegistry;

import app.ui.common.UnderlineTextFieldKt;

import app.theme.AppColors;

import v0.Color;

import w1.KeyboardType;

import z.ButtonKt;
import z.SurfaceKt;
import z.TextKt;

/**
 * Builds the printer configuration screen from one PrinterConfigView. It is a scrolling column
 * holding the name field, a nested encoding section, a divider spacer and a bottom bar with two
 * buttons.
 */
public final class ConfigurePrinterScreenKt {
    /**
     * i carries the caller's flags, and its bits under mask 14 describe component. The same i,
     * with bit 0 set, is reused when the screen restarts.
     */
    public static final void ConfigurePrinterScreen(final PrinterConfigView component, Composer composer, final int i) {
        int dirty;
        Intrinsics.i(component, "component");
        Composer screenComposer = composer.i(1730089098);
        // When the caller left the component bits at 0, they are filled from P(component): 4 if it
        // reports true, 2 otherwise. For example, i = 0 with P false gives dirty = 2.
        if ((i & 14) == 0) {
            dirty = (screenComposer.P(component) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The body is bypassed only when dirty & 11 equals 2 and j() also holds. dirty = 4 always
        // runs the body; dirty = 2 or 6 gives 2 after the mask and may skip.
        if ((dirty & 11) == 2 && screenComposer.j()) {
            screenComposer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(1730089098, dirty, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen (ConfigurePrinterScreen.kt:27)");
            }
            // Collected once here and captured by every text getter below. Each getter reads
            // modelState.getValue() when called, so a reused getter still reports the current
            // model.
            final State modelState = SubscribeAsStateKt.subscribeAsState(component.getModelState(), null, screenComposer, 8, 1);
            Modifier.Companion companion = Modifier.D;
            Modifier scrollModifier = ScrollKt.d(SizeKt.l(companion, 0.0f, 1, null), ScrollKt.a(0, screenComposer, 0, 1), false, null, false, 14, null);
            // Column layout expanded inline by the Compose compiler
            screenComposer.w(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.i(), screenComposer, 0);
            screenComposer.w(-1323940314);
            Density density = screenComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = screenComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = screenComposer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion node = ComposeUiNode.v;
            Function0<ComposeUiNode> factory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.a(scrollModifier);
            if (!(screenComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            screenComposer.D();
            if (screenComposer.g()) {
                screenComposer.C(factory);
            } else {
                screenComposer.p();
            }
            screenComposer.E();
            Composer updater = Updater.a(screenComposer);
            Updater.b(updater, columnPolicy, node.d());
            Updater.b(updater, density, node.b());
            Updater.b(updater, layoutDirection, node.c());
            Updater.b(updater, viewConfiguration, node.f());
            screenComposer.d();
            skippableContent.v0(SkippableUpdater.a(SkippableUpdater.b(screenComposer)), screenComposer, 0);
            screenComposer.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            KeyRegistry keys = KeyRegistry.INSTANCE;
            String title = LocalizationKt.stringResource(keys.getScreenTitle(), new Object[0], screenComposer, 72);
            // 16 is the common spacing of this screen and 4 the small one. Both are turned into Dp
            // with Dp.m wherever they are used.
            float spacing = 16;
            float paddingTop = Dp.m(spacing);
            float paddingStart = Dp.m(spacing);
            float paddingEnd = Dp.m(spacing);
            float smallSpacing = 4;
            // Title inset: 16 is passed for the first three sides and 4 for the last one.
            HeaderKt.Header(title, PaddingKt.l(companion, paddingStart, paddingTop, paddingEnd, Dp.m(smallSpacing)), 0L, null, 0L, screenComposer, 0, 28);
            String nameLabel = LocalizationKt.stringResource(keys.getNameLabel(), new Object[0], screenComposer, 72);
            // Bound reference to component.onChangeNameText. The text arrives through L as Object
            // and is cast to String, so a non-String argument throws ClassCastException.
            final class NameChangeRef extends p_2 implements Function1 {
                NameChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeNameText", "onChangeNameText(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object L(Object value) {
                    onChange((String) value);
                    return Unit.a;
                }

                public final void onChange(String p0) {
                    Intrinsics.i(p0, "p0");
                    ((PrinterConfigView) this.s).onChangeNameText(p0);
                }
            }
            NameChangeRef onNameChange = new NameChangeRef(component);
            Modifier fillWidth = SizeKt.n(companion, 0.0f, 1, null);
            Color.Companion colors = Color.b;
            Modifier nameModifier = PaddingKt.m(BackgroundKt.b(fillWidth, colors.i(), null, 2, null), Dp.m(spacing), 0.0f, Dp.m(spacing), Dp.m(spacing), 2, null);
            // A new getter is built only when P(modelState) reports true or x() returns the
            // Composer.a.a() marker. Otherwise the object from x() is reused and handed to the
            // field as is.
            screenComposer.w(1157296644);
            boolean nameChanged = screenComposer.P(modelState);
            Object nameText = screenComposer.x();
            if (nameChanged || nameText == Composer.a.a()) {
                final class NameText extends Lambda<String> implements Function0<String> {
                    NameText() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getName();
                    }
                }
                nameText = new NameText();
                screenComposer.q(nameText);
            }
            screenComposer.O();
            Function0 nameTextGetter = (Function0) nameText;
            // The field receives a getter rather than a String, so the name is read from
            // modelState each time the field asks for it.
            UnderlineTextFieldKt.UnderlineTextField(nameTextGetter, onNameChange, nameModifier, 0, nameLabel, null, null, 0L, 0L, 0, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 0, 0, 0, 2097128);
            // Divider spacer in AppColors.getDividerColor(), using the 16 spacing value, between
            // the name field and the encoding section.
            SpacerKt.a(BackgroundKt.b(SizeKt.n(SizeKt.o(companion, Dp.m(spacing)), 0.0f, 1, null), AppColors.getDividerColor(), null, 2, null), screenComposer, 0);
            // Nested column for the encoding settings. Everything up to the later O/r/O/O run is
            // laid out inside it rather than in the outer column.
            Modifier encodingModifier = PaddingKt.i(SizeKt.n(companion, 0.0f, 1, null), Dp.m(spacing));
            screenComposer.w(-483455358);
            MeasurePolicy encodingPolicy = ColumnKt.a(arrangement.f(), alignment.i(), screenComposer, 0);
            screenComposer.w(-1323940314);
            Density encodingDensity = screenComposer.n(CompositionLocalsKt.e());
            LayoutDirection encodingLayoutDirection = screenComposer.n(CompositionLocalsKt.j());
            ViewConfiguration encodingViewConfiguration = screenComposer.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> encodingFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> encodingContent = LayoutKt.a(encodingModifier);
            if (!(screenComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            screenComposer.D();
            if (screenComposer.g()) {
                screenComposer.C(encodingFactory);
            } else {
                screenComposer.p();
            }
            screenComposer.E();
            Composer encodingUpdater = Updater.a(screenComposer);
            Updater.b(encodingUpdater, encodingPolicy, node.d());
            Updater.b(encodingUpdater, encodingDensity, node.b());
            Updater.b(encodingUpdater, encodingLayoutDirection, node.c());
            Updater.b(encodingUpdater, encodingViewConfiguration, node.f());
            screenComposer.d();
            encodingContent.v0(SkippableUpdater.a(SkippableUpdater.b(screenComposer)), screenComposer, 0);
            screenComposer.w(2058660585);
            int savedDirty = dirty;
            HeaderKt.Header(LocalizationKt.stringResource(keys.getEncodingHeader(), new Object[0], screenComposer, 72), PaddingKt.m(companion, 0.0f, 0.0f, Dp.m(smallSpacing), 0.0f, 11, null), 0L, null, 0L, screenComposer, 48, 28);
            // Collected at screen level rather than inside the dropdown lambda. The lambda reaches
            // it only through the captured selectedText.
            final State selectedText = SubscribeAsStateKt.subscribeAsState(component.getEncodings().getText(), null, screenComposer, 8, 1);
            // Dropdown content: a field whose text comes from selectedText, whose edits are
            // discarded, and whose tap is forwarded to encodings.onTap.
            final class EncodingFieldContent extends Lambda implements Function3 {
                EncodingFieldContent() {
                    super(3);
                }

                public final void content(Modifier it, Composer composer2, int changed) {
                    int dirty2;
                    Intrinsics.i(it, "it");
                    // Same fill rule as the screen: 4 if P(it) reports true, 2 otherwise, unless
                    // the caller already set the bits under mask 14.
                    if ((changed & 14) == 0) {
                        dirty2 = changed | (composer2.P(it) ? 4 : 2);
                    } else {
                        dirty2 = changed;
                    }
                    // Skipping needs changed-derived bits & 91 to be exactly 18, plus j(). For
                    // example, changed = 16 with P false gives 18 and may skip, while changed = 0
                    // gives 2 and always runs.
                    if ((dirty2 & 91) == 18 && composer2.j()) {
                        composer2.H();
                        return;
                    }
                    if (ComposerKt.O()) {
                        ComposerKt.Z(-1246694167, changed, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen.<anonymous>.<anonymous>.<anonymous> (ConfigurePrinterScreen.kt:56)");
                    }
                    String encodingLabel = LocalizationKt.stringResource(KeyRegistry.INSTANCE.getEncodingLabel(), new Object[0], composer2, 72);
                    SelectionState<EncodingOptions.Option> encodings = component.getEncodings();
                    composer2.w(1157296644);
                    boolean encodingsChanged = composer2.P(encodings);
                    Object tapRef = composer2.x();
                    // The tap adapter is rebuilt only when P(encodings) reports true or x()
                    // returns the marker. Otherwise the same OnTapAdapter instance is passed on.
                    if (encodingsChanged || tapRef == Composer.a.a()) {
                        tapRef = new OnTapAdapter(encodings);
                        composer2.q(tapRef);
                    }
                    composer2.O();
                    KFunction onTap = (KFunction) tapRef;
                    Modifier fieldModifier = SizeKt.n(it, 0.0f, 1, null);
                    State<String> state = selectedText;
                    composer2.w(1157296644);
                    boolean stateChanged = composer2.P(state);
                    Object textGetter = composer2.x();
                    // Same reuse rule for the text getter, keyed on the selectedText State instead
                    // of modelState.
                    if (stateChanged || textGetter == Composer.a.a()) {
                        textGetter = new TextStateGetter(state);
                        composer2.q(textGetter);
                    }
                    composer2.O();
                    // TextConsumer.Instance discards every edit, so typing never changes this
                    // field. Its text comes only from selectedText.
                    UnderlineTextFieldKt.UnderlineTextField((Function0) textGetter, TextConsumer.Instance, fieldModifier, 0, encodingLabel, null, null, 0L, 0L, 0, null, 0, null, false, null, false, (Function0) onTap, null, false, false, 0, composer2, 48, 0, 0, 2031592);
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }

                @Override
                public Object v0(Object obj, Object obj2, Object obj3) {
                    content((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            // The lambda key -1246694167 equals the key traced by ComposerKt.Z inside
            // EncodingFieldContent.
            DropdownHolderKt.DropdownHolder(null, component.getEncodings(), (Function3) ComposableLambdaKt.b(screenComposer, -1246694167, true, new EncodingFieldContent()), screenComposer, 384, 1);
            String encodingCodeLabel = LocalizationKt.stringResource(keys.getEncodingCodeLabel(), new Object[0], screenComposer, 72);
            KeyboardType.Companion keyboardTypes = KeyboardType.a;
            // The encoding code, symbols-in-row and feed fields all use this same
            // keyboardTypes.d() value.
            int encodingCodeType = keyboardTypes.d();
            // Same bound-reference pattern as NameChangeRef, targeting onChangeEncodingCodeText.
            // The text is passed on unparsed.
            final class EncodingCodeChangeRef extends p_2 implements Function1 {
                EncodingCodeChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeEncodingCodeText", "onChangeEncodingCodeText(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object L(Object value) {
                    onChange((String) value);
                    return Unit.a;
                }

                public final void onChange(String p0) {
                    Intrinsics.i(p0, "p0");
                    ((PrinterConfigView) this.s).onChangeEncodingCodeText(p0);
                }
            }
            EncodingCodeChangeRef onEncodingCodeChange = new EncodingCodeChangeRef(component);
            Modifier encodingCodeModifier = SizeKt.n(companion, 0.0f, 1, null);
            // Each model-backed field repeats the reuse rule keyed on modelState. Its own getter
            // reads one property of PrinterConfigModel.
            screenComposer.w(1157296644);
            boolean encodingCodeChanged = screenComposer.P(modelState);
            Object encodingCodeText = screenComposer.x();
            if (encodingCodeChanged || encodingCodeText == Composer.a.a()) {
                final class EncodingCodeText extends Lambda<String> implements Function0<String> {
                    EncodingCodeText() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getEncodingCode();
                    }
                }
                encodingCodeText = new EncodingCodeText();
                screenComposer.q(encodingCodeText);
            }
            screenComposer.O();
            UnderlineTextFieldKt.UnderlineTextField((Function0) encodingCodeText, onEncodingCodeChange, encodingCodeModifier, 0, encodingCodeLabel, null, null, 0L, 0L, encodingCodeType, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 805306752, 0, 0, 2096616);
            String symbolsLabel = LocalizationKt.stringResource(keys.getSymbolsInRowLabel(), new Object[0], screenComposer, 72);
            int symbolsType = keyboardTypes.d();
            // Bound to onChangeSymbolsInRowText. The text is passed on exactly as typed, without
            // any parsing here.
            final class SymbolsChangeRef extends p_2 implements Function1 {
                SymbolsChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeSymbolsInRowText", "onChangeSymbolsInRowText(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object L(Object value) {
                    onChange((String) value);
                    return Unit.a;
                }

                public final void onChange(String p0) {
                    Intrinsics.i(p0, "p0");
                    ((PrinterConfigView) this.s).onChangeSymbolsInRowText(p0);
                }
            }
            SymbolsChangeRef onSymbolsChange = new SymbolsChangeRef(component);
            Modifier symbolsModifier = SizeKt.n(companion, 0.0f, 1, null);
            screenComposer.w(1157296644);
            boolean symbolsChanged = screenComposer.P(modelState);
            Object symbolsText = screenComposer.x();
            if (symbolsChanged || symbolsText == Composer.a.a()) {
                final class SymbolsText extends Lambda<String> implements Function0<String> {
                    SymbolsText() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getSymbolsInRow();
                    }
                }
                symbolsText = new SymbolsText();
                screenComposer.q(symbolsText);
            }
            screenComposer.O();
            UnderlineTextFieldKt.UnderlineTextField((Function0) symbolsText, onSymbolsChange, symbolsModifier, 0, symbolsLabel, null, null, 0L, 0L, symbolsType, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 805306752, 0, 0, 2096616);
            // Hint placed before the feed field in the column, at size 10 via TextUnitKt.d and in
            // AppColors.getHintColor(colors).
            TextKt.b(LocalizationKt.stringResource(keys.getFeedHint(), new Object[0], screenComposer, 72), null, AppColors.getHintColor(colors), TextUnitKt.d(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, screenComposer, 3072, 0, 131058);
            int feedType = keyboardTypes.d();
            // Bound to onChangeFeedNumber. The feed value stays a String here, as entered.
            final class FeedNumberChangeRef extends p_2 implements Function1 {
                FeedNumberChangeRef(Object receiver) {
                    super(1, receiver, PrinterConfigView.class, "onChangeFeedNumber", "onChangeFeedNumber(Ljava/lang/String;)V", 0);
                }

                @Override
                public Object L(Object value) {
                    onChange((String) value);
                    return Unit.a;
                }

                public final void onChange(String p0) {
                    Intrinsics.i(p0, "p0");
                    ((PrinterConfigView) this.s).onChangeFeedNumber(p0);
                }
            }
            FeedNumberChangeRef onFeedNumberChange = new FeedNumberChangeRef(component);
            screenComposer.w(1157296644);
            boolean feedChanged = screenComposer.P(modelState);
            Object feedNumberText = screenComposer.x();
            if (feedChanged || feedNumberText == Composer.a.a()) {
                final class FeedNumberText extends Lambda<String> implements Function0<String> {
                    FeedNumberText() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        return ((PrinterConfigView.PrinterConfigModel) modelState.getValue()).getFeedNumber();
                    }
                }
                feedNumberText = new FeedNumberText();
                screenComposer.q(feedNumberText);
            }
            screenComposer.O();
            // Unlike the other fields, this one gets a null modifier and a literal label rather
            // than a stringResource lookup.
            UnderlineTextFieldKt.UnderlineTextField((Function0) feedNumberText, onFeedNumberChange, null, 0, "Настройка feed", null, null, 0L, 0L, feedType, null, 0, null, false, null, false, null, null, false, false, 0, screenComposer, 805330944, 0, 0, 2096620);
            // End of the encoding column's contents. The spacer that follows is laid out in the
            // outer column again, through columnScope.
            screenComposer.O();
            screenComposer.r();
            screenComposer.O();
            screenComposer.O();
            // Divider-coloured spacer between the form and the bottom bar. It receives 1.0f
            // through r.q_2.a together with columnScope.
            SpacerKt.a(BackgroundKt.b(SizeKt.n(r.q_2.a(columnScope, companion, 1.0f, false, 2, null), 0.0f, 1, null), AppColors.getDividerColor(), null, 2, null), screenComposer, 0);
            // Bottom bar with the test print and select buttons
            final class BottomBarContent extends Lambda implements Function2 {
                BottomBarContent() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void content(Composer composer2, int changed) {
                    // Same skip test as the screen itself: masked value 2 plus j(). changed = 0
                    // always runs the body.
                    if ((changed & 11) == 2 && composer2.j()) {
                        composer2.H();
                        return;
                    }
                    if (ComposerKt.O()) {
                        ComposerKt.Z(1315429528, changed, -1, "by.altavia.smartx.android.ui.main.printer.configure.ConfigurePrinterScreen.<anonymous>.<anonymous> (ConfigurePrinterScreen.kt:97)");
                    }
                    Modifier.Companion companion2 = Modifier.D;
                    Modifier barBackground = BackgroundKt.b(SizeKt.n(companion2, 0.0f, 1, null), Color.b.i(), null, 2, null);
                    // 16 serves both as the bar's padding and as the height of the spacer between
                    // the two buttons.
                    float barPadding = 16;
                    Modifier barModifier = PaddingKt.i(barBackground, Dp.m(barPadding));
                    PrinterConfigView view = component;
                    composer2.w(-483455358);
                    MeasurePolicy barPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), composer2, 0);
                    composer2.w(-1323940314);
                    Density barDensity = composer2.n(CompositionLocalsKt.e());
                    LayoutDirection barLayoutDirection = composer2.n(CompositionLocalsKt.j());
                    ViewConfiguration barViewConfiguration = composer2.n(CompositionLocalsKt.n());
                    ComposeUiNode.Companion barNode = ComposeUiNode.v;
                    Function0<ComposeUiNode> barFactory = barNode.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> barContent = LayoutKt.a(barModifier);
                    if (!(composer2.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.C(barFactory);
                    } else {
                        composer2.p();
                    }
                    composer2.E();
                    Composer barUpdater = Updater.a(composer2);
                    Updater.b(barUpdater, barPolicy, barNode.d());
                    Updater.b(barUpdater, barDensity, barNode.b());
                    Updater.b(barUpdater, barLayoutDirection, barNode.c());
                    Updater.b(barUpdater, barViewConfiguration, barNode.f());
                    composer2.d();
                    barContent.v0(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.w(2058660585);
                    ColumnScopeInstance barScope = ColumnScopeInstance.a;
                    Modifier fullWidth = SizeKt.n(companion2, 0.0f, 1, null);
                    float buttonHeight = 40;
                    Modifier testPrintModifier = SizeKt.o(fullWidth, Dp.m(buttonHeight));
                    composer2.w(1157296644);
                    // Both button handlers are keyed on view. New references are made only when
                    // P(view) reports true or x() yields the marker.
                    boolean testPrintChanged = composer2.P(view);
                    Object testPrintRef = composer2.x();
                    if (testPrintChanged || testPrintRef == Composer.a.a()) {
                        testPrintRef = new TestPrintRef(view);
                        composer2.q(testPrintRef);
                    }
                    composer2.O();
                    ButtonKt.c((Function0) (KFunction) testPrintRef, testPrintModifier, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.testPrintButtonContent(), composer2, 805306416, 508);
                    SpacerKt.a(SizeKt.o(companion2, Dp.m(barPadding)), composer2, 6);
                    Modifier selectModifier = SizeKt.o(SizeKt.n(companion2, 0.0f, 1, null), Dp.m(buttonHeight));
                    composer2.w(1157296644);
                    boolean selectChanged = composer2.P(view);
                    Object selectRef = composer2.x();
                    if (selectChanged || selectRef == Composer.a.a()) {
                        selectRef = new SelectRef(view);
                        composer2.q(selectRef);
                    }
                    composer2.O();
                    // SaveButtonContent receives view so it can collect getBusy() itself. The key
                    // -1653487874 equals the one it traces.
                    ButtonKt.a((Function0) (KFunction) selectRef, selectModifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.b(composer2, -1653487874, true, new SaveButtonContent(view)), composer2, 805306416, 508);
                    composer2.O();
                    composer2.r();
                    composer2.O();
                    composer2.O();
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }
            }
            // Passes the same 4 value used for the title's last inset. The content key 1315429528
            // equals the one traced in BottomBarContent.
            SurfaceKt.a(null, null, 0L, 0L, null, Dp.m(smallSpacing), (Function2) ComposableLambdaKt.b(screenComposer, 1315429528, true, new BottomBarContent()), screenComposer, 1769472, 31);
            // End of the outer column's contents; after this, only the restart hook remains.
            screenComposer.O();
            screenComposer.r();
            screenComposer.O();
            screenComposer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // Reached on both the skipped and the executed path. Nothing is registered when l()
        // returns null.
        ScopeUpdateScope scope = screenComposer.l();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void restart(Composer composer2, int changed) {
                    // Restarts with the caller's original i, not dirty, with bit 0 set before
                    // RecomposeScopeImplKt.a.
                    ConfigurePrinterScreenKt.ConfigurePrinterScreen(component, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Private reader, reached from outside this class only through currentText.
     */
    private static final String textValue(State<String> state) {
        return state.getValue();
    }

    /**
     * Public bridge so TextStateGetter, a separate class, can use the private textValue. A raw
     * State holding a non-String fails with ClassCastException here.
     */
    public static final String currentText(State state) {
        return textValue(state);
    }
}
