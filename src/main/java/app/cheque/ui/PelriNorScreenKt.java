/*
 * Builds a Compose screen that edits a cheque's text lines and print settings, both held by a
 * SolvoTec component. PelriNorScreen subscribes to the component's PelriNor and settings values as
 * State, so each new value recomposes the screen. It lays out a full-size column: a weighted
 * scrolling column holding three themed sections, then a divider and two full-width buttons. Each
 * text line is drawn by the private ChequeField helper, which adds the field's type to every text
 * or switch change before passing it on, so one pair of SolvoTec methods serves all four lines.
 * Click handlers for the settings switch and the buttons are remembered per component, and both
 * composables register a restarter so Compose can recompose each of them alone.
 */
package app.cheque.ui;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cheque2.ChequeField;
import cheque2.ChequeFieldType;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.reflect.KFunction;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.db.KeyRegistry;
import app.theme.AppColors;
import app.ui.common.SwitchRow;
import app.ui.common.UnderlineTextFieldKt;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;
import cheque.editor.SolvoTec;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

public final class PelriNorScreenKt {
    // Экран полей чека: три секции полей, число строк с переключателем и кнопки пробной печати и сохранения.
    public static final void PelriNorScreen(SolvoTec component, Composer composer, int changed) {
        // dirty starts as the caller's changed flags and may be widened just below. Only dirty
        // decides whether the body can be skipped.
        int dirty = changed;
        // A null component throws here, naming the parameter, before any composer group is opened,
        // so a failure at this point leaves no group half-open.
        Intrinsics.checkNotNullParameter(component, "component");
        // Every path through this method must reach endRestartGroup on composerI. The restart
        // group is what lets Compose re-run only this function when a state it read changes.
        Composer composerI = composer.startRestartGroup(-425569680);
        // When the caller's flags say nothing about component, the composer compares it with the
        // value stored at the last composition and records the answer in dirty.
        if ((changed & 0xe) == 0) {
            dirty = (composerI.changed(component) ? 4 : 2) | changed;
        }
        // The body is skipped only when component is known to be unchanged and the composer allows
        // skipping. skipToGroupEnd then keeps the previous UI, and neither State is read again.
        if ((dirty & 0xb) == 2 && composerI.getSkipping()) {
            composerI.skipToGroupEnd();
        } else {
            // Tracing is paired: traceEventStart here and traceEventEnd at the end of this branch,
            // both behind the same check. The label names the function and its source position.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-425569680, dirty, -1,
                        "by.altavia.smartx.android.ui.main.printer.cheque.fields.PelriNorScreen (PelriNorScreen.kt:28)");
            }
            // subscribeAsState turns the component's PelriNor value into Compose State. Reading it
            // later through unwrapFieldState registers this composition as a reader, so a new
            // PelriNor value recomposes the screen.
            State fieldsState = SubscribeAsStateKt.subscribeAsState(component.getPelriNor(), null, composerI, 8, 1);
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // This background uses the current MaterialTheme background colour with a rectangle
            // shape. The sections therefore follow the theme, while the scroll area below uses the
            // fixed AppColors background.
            Modifier backgroundModifier = compose.Bridge.background(companion, compose.Bridge.colorsBackground(materialTheme.getColors(composerI, themeStable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The value 16 is reused as the dp for section padding, for the gap between sections
            // and for the padding of both buttons.
            float largePadding = 16;
            // sectionModifier adds 16 dp of padding on top of the themed background. All three
            // inner sections share it, while the root column uses only fillModifier.
            Modifier sectionModifier = compose.Bridge.padding(backgroundModifier, compose.Bridge.dp(largePadding));
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // Opens the root column: it fills the screen, with top arrangement and start
            // alignment. It holds the scroll area and, below that, the divider and buttons. Its
            // groups stay open until just before the trace end.
            composerI.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rootMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below, so the column measures with the current screen settings.
            // Each of the five columns in this method repeats this read.
            Density rootDensity = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rootLayoutDirection = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rootViewConfiguration = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rootFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.materializerOf(fillModifier);
            // This node sequence is repeated for all five columns: check the applier, create or
            // reuse the node, set its properties through the updater, then run the modifier
            // materializer. A change to one copy must be made to all of them.
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            // getInserting is true only when this node position is composed for the first time. On
            // later passes useNode keeps the same layout node and its state.
            if (composerI.getInserting()) {
                composerI.createNode(rootFactory);
            } else {
                composerI.useNode();
            }
            // Reuse is switched off only while the four properties are set, and is switched back
            // on right after the updater calls.
            composerI.disableReusing();
            Composer rootUpdater = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(rootUpdater, rootMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(rootUpdater, rootDensity, node.getSetDensity());
            compose.Bridge.updaterSet(rootUpdater, rootLayoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(rootUpdater, rootViewConfiguration, node.getSetViewConfiguration());
            composerI.enableReusing();
            // Applies fillModifier to the root node. Its materializer is built from the modifier
            // before the node is emitted.
            rootContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            // This group holds the root column's children. It is closed by the last
            // endReplaceableGroup before the trace end.
            composerI.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The scrolling column's children are spaced 16 dp apart, which sets the gap between
            // the three sections.
            Arrangement.HorizontalOrVertical spacedBy = compose.Bridge.spacedBy(arrangement, compose.Bridge.dp(largePadding));
            // weight 1 with fill gives the scroll area all the height left after the divider and
            // buttons, which keeps those at the bottom. The scroll state is remembered with start
            // position 0, so the offset survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(compose.Bridge.background(columnScope.weight(companion, 1.0F, true), AppColors.getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    ScrollKt.rememberScrollState(0, composerI, 0, 1), true, null, false);
            // Opens the scrolling column. Its node and groups are closed just after the settings
            // section ends.
            composerI.startReplaceableGroup(-483455358);
            // This measure policy gets spacedBy instead of top arrangement, which is the only
            // difference from the other column setups here.
            MeasurePolicy scrollMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), composerI, 6);
            composerI.startReplaceableGroup(-1323940314);
            Density scrollDensity = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection scrollLayoutDirection = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration scrollViewConfiguration = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> scrollFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = LayoutKt.materializerOf(scrollModifier);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(scrollFactory);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer scrollUpdater = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(scrollUpdater, scrollMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(scrollUpdater, scrollDensity, node.getSetDensity());
            compose.Bridge.updaterSet(scrollUpdater, scrollLayoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(scrollUpdater, scrollViewConfiguration, node.getSetViewConfiguration());
            composerI.enableReusing();
            scrollContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            // Header section: a themed, padded column that holds a title and the three line
            // fields.
            composerI.startReplaceableGroup(-483455358);
            MeasurePolicy headerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            Density headerDensity = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerLayoutDirection = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerViewConfiguration = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> headerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(sectionModifier);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(headerFactory);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer headerUpdater = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(headerUpdater, headerMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(headerUpdater, headerDensity, node.getSetDensity());
            compose.Bridge.updaterSet(headerUpdater, headerLayoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(headerUpdater, headerViewConfiguration, node.getSetViewConfiguration());
            composerI.enableReusing();
            headerContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            KeyRegistry keys = KeyRegistry.INSTANCE;
            // Every visible label comes from a KeyRegistry key passed to stringResource with no
            // format arguments.
            String headerTitle = LocalizationKt.stringResource(keys.getHeaderSectionTitle(), new Object[0], composerI, 72);
            // 4 dp is the bottom padding under each section title.
            float smallPadding = 4;
            HeaderKt.Header(headerTitle, compose.Bridge.padding(companion, 0.0F, 0.0F, 0.0F, compose.Bridge.dp(smallPadding)), 0L, null, 0L, composerI, 48, 28);
            // The four pairs of reference classes below differ only in name. Each pair sends text
            // and switch changes to the same two SolvoTec methods, and the field type tells the
            // fields apart.
            final class FirstLineTextChange extends FunctionReferenceImpl implements Function2 {
                /**
                 * The component is bound as the receiver with arity 2, so callers pass only the
                 * new text and the field type.
                 */
                FirstLineTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object invoke(Object value, Object type) {
                    // The generic invoke casts and delegates to the typed overload. An argument of
                    // the wrong class fails here with ClassCastException.
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                /**
                 * A null text or type throws before updateField runs, so SolvoTec receives only
                 * non-null arguments.
                 */
                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).updateField(p0, p1);
                }
            }
            // Switch reference for the first line. Its typed invoke passes the checked value and
            // the field type to setFieldEditable on the component.
            final class FirstLineSwitchChange extends FunctionReferenceImpl implements Function2 {
                FirstLineSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object invoke(Object checked, Object type) {
                    // Casting to Boolean and then unboxing into the boolean parameter means a null
                    // value throws NullPointerException before SolvoTec is reached.
                    invoke(((Boolean) checked).booleanValue(), (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                /**
                 * Only the field type is null-checked, because the primitive boolean cannot be
                 * null here.
                 */
                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).setFieldEditable(checked, p1);
                }
            }
            // The first line shows getTradePointName of the current PelriNor. Every input on this
            // screen takes its enabled flag from the same PelriNor isEditable, so that one value
            // locks or unlocks all of them.
            ChequeField(LocalizationKt.stringResource(keys.getHeaderFirstLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getTradePointName(), unwrapFieldState(fieldsState).isEditable(), new FirstLineTextChange(component), new FirstLineSwitchChange(component), composerI, 64);
            // 8 dp separates the line fields and is also the padding around the settings divider.
            float spacing = 8;
            SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(spacing)), composerI, 6);
            final class SecondLineTextChange extends FunctionReferenceImpl implements Function2 {
                /**
                 * Same binding as the first line. The field type passed by ChequeField is what
                 * tells this line apart.
                 */
                SecondLineTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object invoke(Object value, Object type) {
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                /**
                 * Null text or type throws, and otherwise the pair goes to updateField.
                 */
                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).updateField(p0, p1);
                }
            }
            // Switch reference for the second line, forwarding to setFieldEditable.
            final class SecondLineSwitchChange extends FunctionReferenceImpl implements Function2 {
                SecondLineSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object invoke(Object checked, Object type) {
                    invoke(((Boolean) checked).booleanValue(), (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).setFieldEditable(checked, p1);
                }
            }
            // The second line shows getAddress, with the shared isEditable flag.
            ChequeField(LocalizationKt.stringResource(keys.getHeaderSecondLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getAddress(), unwrapFieldState(fieldsState).isEditable(), new SecondLineTextChange(component), new SecondLineSwitchChange(component), composerI, 64);
            SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(spacing)), composerI, 6);
            final class ThirdLineTextChange extends FunctionReferenceImpl implements Function2 {
                /**
                 * Third-line text reference, with the same receiver binding as the lines above.
                 */
                ThirdLineTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object invoke(Object value, Object type) {
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).updateField(p0, p1);
                }
            }
            // Third-line switch reference, forwarding to setFieldEditable.
            final class ThirdLineSwitchChange extends FunctionReferenceImpl implements Function2 {
                ThirdLineSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object invoke(Object checked, Object type) {
                    invoke(((Boolean) checked).booleanValue(), (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).setFieldEditable(checked, p1);
                }
            }
            // The third line shows getPhone. It is the last child of the section, so no spacer
            // follows it.
            ChequeField(LocalizationKt.stringResource(keys.getHeaderThirdLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getPhone(), unwrapFieldState(fieldsState).isEditable(), new ThirdLineTextChange(component), new ThirdLineSwitchChange(component), composerI, 64);
            // Closes the header section in reverse order of opening: the content group, the node,
            // then the two layout groups. Breaking this order leaves the composer's group stack
            // unbalanced.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // Footer section: the same column setup with the shared sectionModifier, holding one
            // title and one field.
            composerI.startReplaceableGroup(-483455358);
            MeasurePolicy footerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            Density footerDensity = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection footerLayoutDirection = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration footerViewConfiguration = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> footerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.materializerOf(sectionModifier);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(footerFactory);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer footerUpdater = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(footerUpdater, footerMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(footerUpdater, footerDensity, node.getSetDensity());
            compose.Bridge.updaterSet(footerUpdater, footerLayoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(footerUpdater, footerViewConfiguration, node.getSetViewConfiguration());
            composerI.enableReusing();
            footerContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            HeaderKt.Header(LocalizationKt.stringResource(keys.getFooterSectionTitle(), new Object[0], composerI, 72), compose.Bridge.padding(companion, 0.0F, 0.0F, 0.0F, compose.Bridge.dp(smallPadding)), 0L,
                    null, 0L, composerI, 48, 28);
            // Footer text reference, bound to the component like the header lines.
            final class FooterTextChange extends FunctionReferenceImpl implements Function2 {
                FooterTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object invoke(Object value, Object type) {
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).updateField(p0, p1);
                }
            }
            // Footer switch reference, forwarding to setFieldEditable.
            final class FooterSwitchChange extends FunctionReferenceImpl implements Function2 {
                FooterSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object invoke(Object checked, Object type) {
                    invoke(((Boolean) checked).booleanValue(), (ChequeFieldType) type);
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ((SolvoTec) this.receiver).setFieldEditable(checked, p1);
                }
            }
            // The footer field shows getAdvertisementText and uses the same isEditable flag as the
            // header lines.
            ChequeField(LocalizationKt.stringResource(keys.getFooterLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getAdvertisementText(), unwrapFieldState(fieldsState).isEditable(), new FooterTextChange(component), new FooterSwitchChange(component), composerI, 64);
            // Closes the footer section, in the same order as the header section.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // Settings section: a title, the number-of-lines input with its hint, a divider and
            // the switch row.
            composerI.startReplaceableGroup(-483455358);
            MeasurePolicy settingsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            Density settingsDensity = composerI.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection settingsLayoutDirection = composerI.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration settingsViewConfiguration = composerI.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> settingsFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> settingsContent = LayoutKt.materializerOf(sectionModifier);
            if (!(composerI.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(settingsFactory);
            } else {
                composerI.useNode();
            }
            composerI.disableReusing();
            Composer settingsUpdater = compose.Bridge.updaterConstructor(composerI);
            compose.Bridge.updaterSet(settingsUpdater, settingsMeasurePolicy, node.getSetMeasurePolicy());
            compose.Bridge.updaterSet(settingsUpdater, settingsDensity, node.getSetDensity());
            compose.Bridge.updaterSet(settingsUpdater, settingsLayoutDirection, node.getSetLayoutDirection());
            compose.Bridge.updaterSet(settingsUpdater, settingsViewConfiguration, node.getSetViewConfiguration());
            composerI.enableReusing();
            settingsContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composerI)), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            // Settings are subscribed here, inside the section, so the screen also recomposes when
            // the component's settings value changes.
            State settingsState = SubscribeAsStateKt.subscribeAsState(component.getSettings(), null, composerI, 8, 1);
            String settingsTitle = LocalizationKt.stringResource(keys.getSettingsSectionTitle(), new Object[0], composerI, 72);
            Modifier titleModifier = compose.Bridge.padding(companion, 0.0F, 0.0F, 0.0F, compose.Bridge.dp(smallPadding));
            // settings is a second local for the same State. The provider lambda below captures
            // it.
            State settings = settingsState;
            HeaderKt.Header(settingsTitle, titleModifier, 0L, null, 0L, composerI, 48, 28);
            String numberOfLinesLabel = LocalizationKt.stringResource(keys.getNumberOfLinesLabel(), new Object[0], composerI, 72);
            // Asks for a number keyboard for the number-of-lines input.
            int keyboardOption = compose.Bridge.keyboardTypeNumber();
            // The input is enabled by PelriNor isEditable, not by anything in the settings State.
            boolean numberOfLinesEnabled = unwrapFieldState(fieldsState).isEditable();
            // The typed text goes to SolvoTec as a raw String. This screen does no number check
            // or parsing.
            final class NumberOfLinesChange extends FunctionReferenceImpl implements Function1 {
                /**
                 * The component is bound as the receiver with arity 1, so the text field passes
                 * only the typed string.
                 */
                NumberOfLinesChange(Object receiver) {
                    super(1, receiver, SolvoTec.class, "onChangeNumberOfLines", "onChangeNumberOfLines(Ljava/lang/String;)V",
                            0);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((String) value);
                    return Unit.INSTANCE;
                }

                /**
                 * A null string throws before onTextEntered is called, and any other string is
                 * forwarded as typed.
                 */
                public final void invoke(String p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((SolvoTec) this.receiver).onTextEntered(p0);
                }
            }
            // This reference is created on every composition of the section, unlike the remembered
            // provider and handlers.
            NumberOfLinesChange numberOfLinesChange = new NumberOfLinesChange(component);
            // Remember block: the provider is rebuilt only when the settings State object differs
            // from the stored one or nothing is stored yet. Otherwise the stored lambda is reused.
            composerI.startReplaceableGroup(1157296644);
            boolean settingsChanged = composerI.changed(settings);
            Object numberOfLinesProvider = composerI.rememberedValue();
            if (settingsChanged || numberOfLinesProvider == Composer.Companion.getEmpty()) {
                final class NumberOfLinesProvider extends Lambda<String> implements Function0<String> {
                    NumberOfLinesProvider() {
                        super(0);
                    }

                    @Override
                    public final String invoke() {
                        // The number of lines is read when the provider is called, not when it is
                        // created, so the text field sees the latest value without a new lambda.
                        // The access method exists because unwrapSwitchState is private.
                        return PelriNorScreenKt.access$unwrapSwitchState(settings).getNumberOfLines();
                    }
                }
                numberOfLinesProvider = new NumberOfLinesProvider();
                composerI.updateRememberedValue(numberOfLinesProvider);
            }
            composerI.endReplaceableGroup();
            // The value arrives as the remembered provider rather than as a String, together with
            // the raw-text reference, the label, the number keyboard and the isEditable flag.
            UnderlineTextFieldKt.UnderlineTextField((Function0) numberOfLinesProvider, numberOfLinesChange, null, 0, numberOfLinesLabel, null, null, 0L, 0L, keyboardOption, null, 0, null, false, null, false, null, null,
                    numberOfLinesEnabled, false, 0, composerI, 805306368, 0, 0, 1834476);
            // The hint is drawn at 12 sp in a 0.64 copy of the theme's onSurface colour, so it
            // reads as secondary to the input above it.
            compose.Bridge.Text(LocalizationKt.stringResource(keys.getNumberOfLinesHint(), new Object[0], composerI, 72), null,
                    compose.Bridge.copy(compose.Bridge.getOnSurface(materialTheme.getColors(composerI, themeStable)), 0.64F), TextUnitKt.getSp(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerI, 3072, 0, 131058);
            // A divider with 8 dp of padding separates the number-of-lines input from the switch
            // row.
            compose.Bridge.Divider(compose.Bridge.padding(companion, 0.0F, compose.Bridge.dp(spacing)), 0L, 0.0F, 0.0F, composerI, 6, 14);
            String switchLabel = LocalizationKt.stringResource(keys.getSettingsSwitchLabel(), new Object[0], composerI, 72);
            // The switch position comes from settings isEnumerateProducts, while whether it is
            // enabled follows the same PelriNor isEditable as the text fields.
            boolean switchChecked = unwrapSwitchState(settings).isEnumerateProducts();
            boolean switchEnabled = unwrapFieldState(fieldsState).isEditable();
            // The toggle handler is remembered and rebuilt only when component changes, so
            // SwitchRow gets the same callback across recompositions.
            composerI.startReplaceableGroup(1157296644);
            boolean toggleComponentChanged = composerI.changed(component);
            Object settingToggle = composerI.rememberedValue();
            if (toggleComponentChanged || settingToggle == Composer.Companion.getEmpty()) {
                final class SettingToggle extends Lambda implements Function1 {
                    SettingToggle() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object checked) {
                        invoke(((Boolean) checked).booleanValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * The new switch value is dropped. SolvoTec only hears that a toggle
                     * happened, so the shown state changes only after settingsState updates.
                     */
                    public final void invoke(boolean checked) {
                        // component is the captured method parameter, so a rebuilt handler always
                        // calls the component of the composition that created it.
                        component.onConfirm();
                    }
                }
                settingToggle = new SettingToggle();
                composerI.updateRememberedValue(settingToggle);
            }
            composerI.endReplaceableGroup();
            // SwitchRow receives the label, position, enabled flag and the remembered toggle
            // handler.
            SwitchRow.switchRow(switchLabel, switchChecked, switchEnabled, null, (Function1) settingToggle, composerI, 0, 8);
            // Closes the settings section: the content group, the node, then its two layout
            // groups.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // Closes the scrolling column opened earlier. From here on, children belong to the
            // root column and stay outside the scroll area.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            // A divider between the scroll area and the buttons.
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, composerI, 0, 15);
            // The test print button gets 16 dp of padding, a top inset of 16 dp and the full
            // width, and is then fixed at 40 dp high.
            Modifier testPrintWidth = SizeKt.fillMaxWidth(compose.Bridge.padding(compose.Bridge.padding(companion, compose.Bridge.dp(largePadding), 0.0F), 0.0F, compose.Bridge.dp(largePadding), 0.0F, 0.0F),
                    1.0F);
            float buttonHeight = 40;
            Modifier testPrintModifier = compose.Bridge.height(testPrintWidth, compose.Bridge.dp(buttonHeight));
            // Remember block keyed on component: the click reference is rebuilt only when the
            // component changes, which keeps the button's onClick stable.
            composerI.startReplaceableGroup(1157296644);
            boolean testPrintComponentChanged = composerI.changed(component);
            Object testPrint = composerI.rememberedValue();
            if (testPrintComponentChanged || testPrint == Composer.Companion.getEmpty()) {
                final class TestPrintReference extends FunctionReferenceImpl implements Function0 {
                    TestPrintReference(Object receiver) {
                        super(0, receiver, SolvoTec.class, "onTestPrint", "onTestPrint()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        onTestPrint();
                        return Unit.INSTANCE;
                    }

                    public final void onTestPrint() {
                        ((SolvoTec) this.receiver).onClose();
                    }
                }
                testPrint = new TestPrintReference(component);
                composerI.updateRememberedValue(testPrint);
            }
            composerI.endReplaceableGroup();
            // The remembered Object is cast back. It is a TestPrintReference, which is both a
            // Function0 and a function reference, so both casts hold.
            Function0 onTestPrint = (Function0) (KFunction) testPrint;
            // Both button labels are composable contents held by the PelriNorComposables
            // singleton, passed as each button's content.
            PelriNorComposables singletons = PelriNorComposables.instance;
            ButtonKt.OutlinedButton(onTestPrint, testPrintModifier, false, null, null, null, null, null, null, singletons.getOutlinedButtonContent(), composerI, 805306416, 508);
            // 12 dp gap between the two buttons.
            SpacerKt.Spacer(compose.Bridge.height(companion, compose.Bridge.dp(12)), composerI, 6);
            // Same remember pattern for the save handler, keyed on component.
            composerI.startReplaceableGroup(1157296644);
            boolean saveComponentChanged = composerI.changed(component);
            Object save = composerI.rememberedValue();
            if (saveComponentChanged || save == Composer.Companion.getEmpty()) {
                final class SaveReference extends FunctionReferenceImpl implements Function0 {
                    SaveReference(Object receiver) {
                        super(0, receiver, SolvoTec.class, "onSave", "onSave()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        onSave();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Forwards to onSave on the component held as the receiver.
                     */
                    public final void onSave() {
                        ((SolvoTec) this.receiver).onSave();
                    }
                }
                save = new SaveReference(component);
                composerI.updateRememberedValue(save);
            }
            composerI.endReplaceableGroup();
            // The save button has the same 40 dp height and full width, but its padding puts the
            // 16 dp inset on the bottom edge instead of the top.
            ButtonKt.Button((Function0) save,
                    SizeKt.fillMaxWidth(compose.Bridge.height(compose.Bridge.padding(compose.Bridge.padding(companion, compose.Bridge.dp(largePadding), 0.0F), 0.0F, 0.0F, 0.0F, compose.Bridge.dp(largePadding)),
                    compose.Bridge.dp(buttonHeight)), 1.0F), false, null, null, null, null, null, null, singletons.getButtonContent(), composerI,
                    805306416, 508);
            // Closes the root column. After this the composer is back at the level of the restart
            // group.
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read inside needs a restart. Otherwise the
        // scope is given a restarter.
        ScopeUpdateScope scopeUpdateScope = composerI.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ScreenRestarter extends Lambda implements Function2 {
                ScreenRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Recomposition re-enters PelriNorScreen with the captured component and the
                    // original changed flags passed through updateChangedFlags, so it runs like a
                    // fresh call with the same argument.
                    PelriNorScreenKt.PelriNorScreen(component, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new ScreenRestarter());
        }
    }

    // Текущее значение состояния полей чека.
    private static final SolvoTec.PelriNor unwrapFieldState(State<SolvoTec.PelriNor> state) {
        // Reading value during composition subscribes the current scope to later changes of the
        // PelriNor value.
        return state.getValue();
    }

    // Текущее значение состояния настроек чека.
    private static final SolvoTec.MelleNix unwrapSwitchState(State<SolvoTec.MelleNix> state) {
        // Used directly by the settings section and, through the access method, by the
        // number-of-lines provider.
        return state.getValue();
    }

    // Одно поле чека: текстовое поле с переключателем, изменения передаются вместе с типом поля.
    private static final void ChequeField(String label, ChequeField field, boolean enabled,
            Function2<? super String, ? super ChequeFieldType, Unit> onTextChange,
            Function2<? super Boolean, ? super ChequeFieldType, Unit> onSwitchChange, Composer composer, int changed) {
        // A restart group of its own lets a single field recompose without re-running the whole
        // screen.
        Composer composerI = composer.startRestartGroup(1872115595);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1872115595, changed, -1,
                    "by.altavia.smartx.android.ui.main.printer.cheque.fields.ChequeField (PelriNorScreen.kt:153)");
        }
        // checked is the field's own isEnabled value, shown by the switch. The caller's enabled
        // controls whether the text and the switch can be used at all.
        boolean checked = field.isEnabled();
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // IME action Next is requested for every cheque line field.
        int keyboardOption = compose.Bridge.imeActionNext();
        final class ValueProvider extends Lambda<String> implements Function0<String> {
            ValueProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Returns the text of the field captured at this composition. A new PelriNor value
                // arrives through a new ChequeField call.
                return field.getText();
            }
        }
        final class TextChangeHandler extends Lambda implements Function1 {
            TextChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                // A null string throws before the caller's handler runs.
                Intrinsics.checkNotNullParameter(it, "it");
                // The field type is added to every text change, so one shared SolvoTec handler
                // can serve all four fields.
                onTextChange.invoke(it, field.getType());
            }
        }
        final class SwitchChangeHandler extends Lambda implements Function1 {
            SwitchChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean isChecked) {
                // Switch changes are tagged with the field's type in the same way as text changes.
                onSwitchChange.invoke(isChecked, field.getType());
            }
        }
        // enabled is passed twice, once for the text and once for the switch. The flag arguments
        // are built from changed, so what the caller knows about unchanged parameters carries into
        // UnderlineTextField.
        UnderlineTextFieldKt.UnderlineTextField(new ValueProvider(), new TextChangeHandler(), modifier, 0, label, null, null, 0L, 0L, 0, null, keyboardOption, null, checked, new SwitchChangeHandler(), enabled, null, null, enabled,
                false, 0, composerI, 0xe000 & changed << 12 | 0x180, 0x70000 & changed << 9 | 0x30 | 0xe000000 & changed << 18, 0, 1775592);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in the screen, a non-null scope gets a restarter that repeats this call.
        ScopeUpdateScope scopeUpdateScope = composerI.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class FieldRestarter extends Lambda implements Function2 {
                FieldRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Goes through the public access method, because the restarter is a separate
                    // class and ChequeField is private.
                    PelriNorScreenKt.access$ChequeField(label, field, enabled, onTextChange, onSwitchChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new FieldRestarter());
        }
    }

    // Доступ к приватной функции поля из перезапуска группы.
    public static final void access$ChequeField(String label, ChequeField field, boolean enabled, Function2 onTextChange, Function2 onSwitchChange, Composer composer, int changed) {
        // Adds no logic and passes changed through unchanged.
        ChequeField(label, field, enabled, onTextChange, onSwitchChange, composer, changed);
    }

    // Доступ к состоянию настроек из лямбды.
    public static final SolvoTec.MelleNix access$unwrapSwitchState(State state) {
        // Called only from the number-of-lines provider, and it returns the current settings
        // value.
        return unwrapSwitchState(state);
    }
}
