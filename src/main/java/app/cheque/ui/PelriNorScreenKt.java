package app.cheque.ui;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function1;
import e20.Function2;
import e20.Function3;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.State;
import f0.Updater;

import f20.FunctionReferenceImpl;
import f20.Intrinsics;
import f20.Lambda;

import cheque2.ChequeField;
import cheque2.ChequeFieldType;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import m20.KFunction;

import o.BackgroundKt;
import o.ScrollKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScope;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import v0.Color;

import w1.o_2;
import w1.z_2;

import z.ButtonKt;
import z.DividerKt;
import z.MaterialTheme;
import z.TextKt;

import app.db.KeyRegistry;
import app.theme.AppColors;
import app.ui.common.SwitchRow;
import app.ui.common.UnderlineTextFieldKt;
import app.ui.ext.LocalizationKt;
import app.ui.header.HeaderKt;
import cheque.editor.SolvoTec;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

/**
 * Screen for the cheque fields. The body is one outer column: a scrolling column with the header,
 * footer and settings sections, then a divider and two buttons that stay outside the scrolling
 * part.
 */
public final class PelriNorScreenKt {
    // Экран полей чека: три секции полей, число строк с переключателем и кнопки пробной печати и сохранения.
    public static final void PelriNorScreen(SolvoTec component, Composer composer, int changed) {
        // The two-bit slot for component in dirty, bits 1 to 3 (mask 0xe), decides whether the
        // body may be skipped below.
        int dirty = changed;
        Intrinsics.i(component, "component");
        Composer composerI = composer.i(-425569680);
        // When the caller left the component slot empty, it is filled here: 4 if the check on
        // component is true, 2 otherwise. For example, changed 0 gives dirty 4 or 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerI.P(component) ? 4 : 2) | changed;
        }
        // The mask 0xb keeps bits 0, 1 and 3, so only dirty 2 passes this test. Dirty 4 (component
        // flagged) or any odd value (bit 0 set) always runs the full body.
        if ((dirty & 0xb) == 2 && composerI.j()) {
            composerI.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-425569680, dirty, -1,
                        "by.altavia.smartx.android.ui.main.printer.cheque.fields.PelriNorScreen (PelriNorScreen.kt:28)");
            }
            // fieldsState is read through unwrapFieldState at every use, so each field below gets
            // the value current at that moment rather than a copy taken here.
            State fieldsState = SubscribeAsStateKt.subscribeAsState(component.getFieldsState(), null, composerI, 8, 1);
            Modifier.Companion companion = Modifier.D;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            Modifier backgroundModifier = BackgroundKt.b(companion, materialTheme.a(composerI, themeStable).c(), null, 2, null);
            // 16 is used for the section padding, the gap in the scrolling column, and the side
            // and outer insets of both buttons.
            float largePadding = 16;
            // All three sections share this modifier, so changing it changes the header, footer
            // and settings sections together.
            Modifier sectionModifier = PaddingKt.i(backgroundModifier, Dp.m(largePadding));
            Modifier fillModifier = SizeKt.l(companion, 0.0F, 1, null);
            composerI.w(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rootMeasurePolicy = ColumnKt.a(top, alignment.i(), composerI, 0);
            composerI.w(-1323940314);
            Density rootDensity = composerI.n(CompositionLocalsKt.e());
            LayoutDirection rootLayoutDirection = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration rootViewConfiguration = composerI.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion node = ComposeUiNode.v;
            Function0<ComposeUiNode> rootFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.a(fillModifier);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(rootFactory);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer rootUpdater = Updater.a(composerI);
            Updater.b(rootUpdater, rootMeasurePolicy, node.d());
            Updater.b(rootUpdater, rootDensity, node.b());
            Updater.b(rootUpdater, rootLayoutDirection, node.c());
            Updater.b(rootUpdater, rootViewConfiguration, node.f());
            composerI.d();
            rootContent.v0(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Arrangement.HorizontalOrVertical spacedBy = arrangement.m(Dp.m(largePadding));
            Modifier scrollModifier = ScrollKt.d(BackgroundKt.b(ColumnScope.a(columnScope, companion, 1.0F, false, 2, null), AppColors.getContentBackground(), null, 2, null),
                    ScrollKt.a(0, composerI, 0, 1), false, null, false, 14, null);
            composerI.w(-483455358);
            MeasurePolicy scrollMeasurePolicy = ColumnKt.a(spacedBy, alignment.i(), composerI, 6);
            composerI.w(-1323940314);
            Density scrollDensity = composerI.n(CompositionLocalsKt.e());
            LayoutDirection scrollLayoutDirection = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration scrollViewConfiguration = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> scrollFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = LayoutKt.a(scrollModifier);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(scrollFactory);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer scrollUpdater = Updater.a(composerI);
            Updater.b(scrollUpdater, scrollMeasurePolicy, node.d());
            Updater.b(scrollUpdater, scrollDensity, node.b());
            Updater.b(scrollUpdater, scrollLayoutDirection, node.c());
            Updater.b(scrollUpdater, scrollViewConfiguration, node.f());
            composerI.d();
            scrollContent.v0(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            composerI.w(-483455358);
            MeasurePolicy headerMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.i(), composerI, 0);
            composerI.w(-1323940314);
            Density headerDensity = composerI.n(CompositionLocalsKt.e());
            LayoutDirection headerLayoutDirection = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration headerViewConfiguration = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> headerFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.a(sectionModifier);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(headerFactory);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer headerUpdater = Updater.a(composerI);
            Updater.b(headerUpdater, headerMeasurePolicy, node.d());
            Updater.b(headerUpdater, headerDensity, node.b());
            Updater.b(headerUpdater, headerLayoutDirection, node.c());
            Updater.b(headerUpdater, headerViewConfiguration, node.f());
            composerI.d();
            headerContent.v0(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            // Every visible text on this screen comes from KeyRegistry keys through
            // stringResource. No literal strings are shown.
            KeyRegistry keys = KeyRegistry.INSTANCE;
            String headerTitle = LocalizationKt.stringResource(keys.getHeaderSectionTitle(), new Object[0], composerI, 72);
            float smallPadding = 4;
            HeaderKt.Header(headerTitle, PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.m(smallPadding), 7, null), 0L, null, 0L, composerI, 48, 28);
            // The four pairs of reference classes below differ only in name. Each pair sends text
            // and switch changes to the same two SolvoTec methods, and the field type tells the
            // fields apart.
            final class FirstLineTextChange extends FunctionReferenceImpl implements Function2 {
                FirstLineTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object M0(Object value, Object type) {
                    // The cast to String and ChequeFieldType throws ClassCastException if a caller
                    // passes other types. These references are only built for ChequeField, which
                    // passes a String and the field's type.
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.i(p0, "p0");
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onTextChange(p0, p1);
                }
            }
            final class FirstLineSwitchChange extends FunctionReferenceImpl implements Function2 {
                FirstLineSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object M0(Object checked, Object type) {
                    // Casting to Boolean and then unboxing into the boolean parameter means a null
                    // value throws NullPointerException before SolvoTec is reached.
                    invoke((Boolean) checked, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onSwitchChange(checked, p1);
                }
            }
            // The text field and its switch are both enabled by the single isEnabled flag of the
            // fields state. The constant 64 is the flags word every call site passes to
            // ChequeField.
            ChequeField(LocalizationKt.stringResource(keys.getHeaderFirstLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getHeaderFirstLine(), unwrapFieldState(fieldsState).isEnabled(), new FirstLineTextChange(component), new FirstLineSwitchChange(component), composerI, 64);
            // The gap of 8 goes only between line fields. None follows the third line, because the
            // section ends there.
            float spacing = 8;
            SpacerKt.a(SizeKt.o(companion, Dp.m(spacing)), composerI, 6);
            final class SecondLineTextChange extends FunctionReferenceImpl implements Function2 {
                SecondLineTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object M0(Object value, Object type) {
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.i(p0, "p0");
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onTextChange(p0, p1);
                }
            }
            final class SecondLineSwitchChange extends FunctionReferenceImpl implements Function2 {
                SecondLineSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object M0(Object checked, Object type) {
                    invoke((Boolean) checked, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onSwitchChange(checked, p1);
                }
            }
            ChequeField(LocalizationKt.stringResource(keys.getHeaderSecondLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getHeaderSecondLine(), unwrapFieldState(fieldsState).isEnabled(), new SecondLineTextChange(component), new SecondLineSwitchChange(component), composerI, 64);
            SpacerKt.a(SizeKt.o(companion, Dp.m(spacing)), composerI, 6);
            final class ThirdLineTextChange extends FunctionReferenceImpl implements Function2 {
                ThirdLineTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object M0(Object value, Object type) {
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.i(p0, "p0");
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onTextChange(p0, p1);
                }
            }
            final class ThirdLineSwitchChange extends FunctionReferenceImpl implements Function2 {
                ThirdLineSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object M0(Object checked, Object type) {
                    invoke((Boolean) checked, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onSwitchChange(checked, p1);
                }
            }
            ChequeField(LocalizationKt.stringResource(keys.getHeaderThirdLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getHeaderThirdLine(), unwrapFieldState(fieldsState).isEnabled(), new ThirdLineTextChange(component), new ThirdLineSwitchChange(component), composerI, 64);
            // This closes the header section with the same four-call sequence used after the
            // footer and settings sections. A new header field belongs above it.
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            composerI.w(-483455358);
            MeasurePolicy footerMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.i(), composerI, 0);
            composerI.w(-1323940314);
            Density footerDensity = composerI.n(CompositionLocalsKt.e());
            LayoutDirection footerLayoutDirection = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration footerViewConfiguration = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> footerFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.a(sectionModifier);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(footerFactory);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer footerUpdater = Updater.a(composerI);
            Updater.b(footerUpdater, footerMeasurePolicy, node.d());
            Updater.b(footerUpdater, footerDensity, node.b());
            Updater.b(footerUpdater, footerLayoutDirection, node.c());
            Updater.b(footerUpdater, footerViewConfiguration, node.f());
            composerI.d();
            footerContent.v0(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            HeaderKt.Header(LocalizationKt.stringResource(keys.getFooterSectionTitle(), new Object[0], composerI, 72), PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.m(smallPadding), 7, null), 0L,
                    null, 0L, composerI, 48, 28);
            final class FooterTextChange extends FunctionReferenceImpl implements Function2 {
                FooterTextChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onTextChange",
                            "onTextChange(Ljava/lang/String;Lby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V",
                            0);
                }

                @Override
                public Object M0(Object value, Object type) {
                    invoke((String) value, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(String p0, ChequeFieldType p1) {
                    Intrinsics.i(p0, "p0");
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onTextChange(p0, p1);
                }
            }
            final class FooterSwitchChange extends FunctionReferenceImpl implements Function2 {
                FooterSwitchChange(Object receiver) {
                    super(2, receiver, SolvoTec.class, "onSwitchChange",
                            "onSwitchChange(ZLby/altavia/smartx/domain/cheque/field/ChequeFieldType;)V", 0);
                }

                @Override
                public Object M0(Object checked, Object type) {
                    invoke((Boolean) checked, (ChequeFieldType) type);
                    return Unit.a;
                }

                public final void invoke(boolean checked, ChequeFieldType p1) {
                    Intrinsics.i(p1, "p1");
                    ((SolvoTec) this.s).onSwitchChange(checked, p1);
                }
            }
            ChequeField(LocalizationKt.stringResource(keys.getFooterLineLabel(), new Object[0], composerI, 72), unwrapFieldState(fieldsState).getFooterLine(), unwrapFieldState(fieldsState).isEnabled(), new FooterTextChange(component), new FooterSwitchChange(component), composerI, 64);
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            composerI.w(-483455358);
            MeasurePolicy settingsMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.i(), composerI, 0);
            composerI.w(-1323940314);
            Density settingsDensity = composerI.n(CompositionLocalsKt.e());
            LayoutDirection settingsLayoutDirection = composerI.n(CompositionLocalsKt.j());
            ViewConfiguration settingsViewConfiguration = composerI.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> settingsFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> settingsContent = LayoutKt.a(sectionModifier);
            if (!(composerI.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerI.D();
            if (composerI.g()) {
                composerI.C(settingsFactory);
            } else {
                composerI.p();
            }
            composerI.E();
            Composer settingsUpdater = Updater.a(composerI);
            Updater.b(settingsUpdater, settingsMeasurePolicy, node.d());
            Updater.b(settingsUpdater, settingsDensity, node.b());
            Updater.b(settingsUpdater, settingsLayoutDirection, node.c());
            Updater.b(settingsUpdater, settingsViewConfiguration, node.f());
            composerI.d();
            settingsContent.v0(SkippableUpdater.a(SkippableUpdater.b(composerI)), composerI, 0);
            composerI.w(2058660585);
            // Settings state is collected only here. The number-of-lines value and the switch are
            // read from it, while the enabled flags still come from fieldsState.
            State settingsState = SubscribeAsStateKt.subscribeAsState(component.getSettingsState(), null, composerI, 8, 1);
            String settingsTitle = LocalizationKt.stringResource(keys.getSettingsSectionTitle(), new Object[0], composerI, 72);
            Modifier titleModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.m(smallPadding), 7, null);
            State settings = settingsState;
            HeaderKt.Header(settingsTitle, titleModifier, 0L, null, 0L, composerI, 48, 28);
            String numberOfLinesLabel = LocalizationKt.stringResource(keys.getNumberOfLinesLabel(), new Object[0], composerI, 72);
            // The number-of-lines field uses a different keyboard option from the cheque line
            // fields, which take theirs inside ChequeField.
            int keyboardOption = z_2.a.d();
            boolean numberOfLinesEnabled = unwrapFieldState(fieldsState).isEnabled();
            // The typed text goes to SolvoTec as a raw String. This screen does no number check
            // or parsing.
            final class NumberOfLinesChange extends FunctionReferenceImpl implements Function1 {
                NumberOfLinesChange(Object receiver) {
                    super(1, receiver, SolvoTec.class, "onChangeNumberOfLines", "onChangeNumberOfLines(Ljava/lang/String;)V",
                            0);
                }

                @Override
                public Object L(Object value) {
                    invoke((String) value);
                    return Unit.a;
                }

                public final void invoke(String p0) {
                    Intrinsics.i(p0, "p0");
                    ((SolvoTec) this.s).onChangeNumberOfLines(p0);
                }
            }
            NumberOfLinesChange numberOfLinesChange = new NumberOfLinesChange(component);
            composerI.w(1157296644);
            // The provider is rebuilt when settings differs from the last run or nothing is cached
            // yet. It captures settings, so keeping an old provider would keep reading an old
            // State.
            boolean settingsChanged = composerI.P(settings);
            Object numberOfLinesProvider = composerI.x();
            if (settingsChanged || numberOfLinesProvider == Composer.a.a()) {
                final class NumberOfLinesProvider extends Lambda<String> implements Function0<String> {
                    NumberOfLinesProvider() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        // The value is read when the text field calls the provider, not when the
                        // provider is built, so it follows later settings changes without a
                        // rebuild.
                        return PelriNorScreenKt.access$unwrapSwitchState(settings).getNumberOfLines();
                    }
                }
                numberOfLinesProvider = new NumberOfLinesProvider();
                composerI.q(numberOfLinesProvider);
            }
            composerI.O();
            UnderlineTextFieldKt.UnderlineTextField((Function0) numberOfLinesProvider, numberOfLinesChange, null, 0, numberOfLinesLabel, null, null, 0L, 0L, keyboardOption, null, 0, null, false, null, false, null, null,
                    numberOfLinesEnabled, false, 0, composerI, 805306368, 0, 0, 1834476);
            TextKt.b(LocalizationKt.stringResource(keys.getNumberOfLinesHint(), new Object[0], composerI, 72), null,
                    Color.n(materialTheme.a(composerI, themeStable).i(), 0.64F, 0.0F, 0.0F, 0.0F, 14, null), TextUnitKt.d(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerI, 3072, 0, 131058);
            // The divider is inset vertically by spacing (8), which separates the hint text from
            // the switch row.
            DividerKt.a(PaddingKt.k(companion, 0.0F, Dp.m(spacing), 1, null), 0L, 0.0F, 0.0F, composerI, 6, 14);
            String switchLabel = LocalizationKt.stringResource(keys.getSettingsSwitchLabel(), new Object[0], composerI, 72);
            // The checked state comes from settings, but the enabled state comes from the fields
            // state, the same flag as every field above.
            boolean switchChecked = unwrapSwitchState(settings).isToggleChecked();
            boolean switchEnabled = unwrapFieldState(fieldsState).isEnabled();
            composerI.w(1157296644);
            boolean toggleComponentChanged = composerI.P(component);
            Object settingToggle = composerI.x();
            // The cached toggle handler is replaced only when component changes, because it
            // captures component.
            if (toggleComponentChanged || settingToggle == Composer.a.a()) {
                final class SettingToggle extends Lambda implements Function1 {
                    SettingToggle() {
                        super(1);
                    }

                    @Override
                    public Object L(Object checked) {
                        invoke((Boolean) checked);
                        return Unit.a;
                    }

                    /**
                     * The new switch value is dropped. SolvoTec only hears that a toggle
                     * happened, so the shown state changes only after settingsState updates.
                     */
                    public final void invoke(boolean checked) {
                        component.onSettingSwitchToggle();
                    }
                }
                settingToggle = new SettingToggle();
                composerI.q(settingToggle);
            }
            composerI.O();
            SwitchRow.switchRow(switchLabel, switchChecked, switchEnabled, null, (Function1) settingToggle, composerI, 0, 8);
            // These eight calls close the settings section and then the scrolling column, in that
            // order. The divider and buttons after them sit outside the scrolling area.
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            DividerKt.a(null, 0L, 0.0F, 0.0F, composerI, 0, 15);
            // The test print button gets largePadding on both sides and on top, and none at the
            // bottom. The save button mirrors this with a bottom inset. Together: 16 + 40 + 12 +
            // 40 + 16 = 124 units of height under the divider.
            Modifier testPrintWidth = SizeKt.n(PaddingKt.m(PaddingKt.k(companion, Dp.m(largePadding), 0.0F, 2, null), 0.0F, Dp.m(largePadding), 0.0F, 0.0F, 13, null),
                    0.0F, 1, null);
            float buttonHeight = 40;
            Modifier testPrintModifier = SizeKt.o(testPrintWidth, Dp.m(buttonHeight));
            composerI.w(1157296644);
            boolean testPrintComponentChanged = composerI.P(component);
            Object testPrint = composerI.x();
            // The test print reference is cached and rebuilt only when component changes, the same
            // rule as the save reference below.
            if (testPrintComponentChanged || testPrint == Composer.a.a()) {
                final class TestPrintReference extends FunctionReferenceImpl implements Function0 {
                    TestPrintReference(Object receiver) {
                        super(0, receiver, SolvoTec.class, "onTestPrint", "onTestPrint()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        ((SolvoTec) this.s).onTestPrint();
                    }
                }
                testPrint = new TestPrintReference(component);
                composerI.q(testPrint);
            }
            composerI.O();
            Function0 onTestPrint = (Function0) (KFunction) testPrint;
            ComposableSingletons$PelriNorScreenKt singletons = ComposableSingletons$PelriNorScreenKt.INSTANCE;
            ButtonKt.c(onTestPrint, testPrintModifier, false, null, null, null, null, null, null, singletons.getLambda1(), composerI, 805306416, 508);
            SpacerKt.a(SizeKt.o(companion, Dp.m(12)), composerI, 6);
            composerI.w(1157296644);
            boolean saveComponentChanged = composerI.P(component);
            Object save = composerI.x();
            if (saveComponentChanged || save == Composer.a.a()) {
                final class SaveReference extends FunctionReferenceImpl implements Function0 {
                    SaveReference(Object receiver) {
                        super(0, receiver, SolvoTec.class, "onSave", "onSave()V", 0);
                    }

                    @Override
                    public Object F() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        ((SolvoTec) this.s).onSave();
                    }
                }
                save = new SaveReference(component);
                composerI.q(save);
            }
            composerI.O();
            // The save button uses the same side insets and height as test print, but has
            // largePadding at the bottom instead of the top.
            ButtonKt.a((Function0) save,
                    SizeKt.n(SizeKt.o(PaddingKt.m(PaddingKt.k(companion, Dp.m(largePadding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, Dp.m(largePadding), 7,
                    null), Dp.m(buttonHeight)), 0.0F, 1, null), false, null, null, null, null, null, null, singletons.getLambda2(), composerI,
                    805306416, 508);
            // This closes the outer column opened at the start of the body. The count of calls
            // here must keep matching the opening sequence.
            composerI.O();
            composerI.r();
            composerI.O();
            composerI.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // A restart is registered only when a non-null scope comes back. The restart calls this
        // function again with the same component.
        ScopeUpdateScope scopeUpdateScope = composerI.l();
        if (scopeUpdateScope != null) {
            final class ScreenRestarter extends Lambda implements Function2 {
                ScreenRestarter() {
                    super(2);
                }

                @Override
                public Object M0(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 sets bit 0 before the restart. With bit 0 set, dirty & 0xb can
                    // never equal 2, so the skip test above does not apply.
                    PelriNorScreenKt.PelriNorScreen(component, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new ScreenRestarter());
        }
    }

    // Текущее значение состояния полей чека.
    private static final SolvoTec.PelriNor unwrapFieldState(State<SolvoTec.PelriNor> state) {
        return state.getValue();
    }

    // Текущее значение состояния настроек чека.
    private static final SolvoTec.MelleNix unwrapSwitchState(State<SolvoTec.MelleNix> state) {
        return state.getValue();
    }

    // Одно поле чека: текстовое поле с переключателем, изменения передаются вместе с типом поля.
    private static final void ChequeField(String label, ChequeField field, boolean enabled,
            Function2<? super String, ? super ChequeFieldType, Unit> onTextChange,
            Function2<? super Boolean, ? super ChequeFieldType, Unit> onSwitchChange, Composer composer, int changed) {
        // Unlike the screen, this function has no skip check. It always rebuilds its text field
        // with new handlers on each run.
        Composer composerI = composer.i(1872115595);
        if (ComposerKt.O()) {
            ComposerKt.Z(1872115595, changed, -1,
                    "by.altavia.smartx.android.ui.main.printer.cheque.fields.ChequeField (PelriNorScreen.kt:153)");
        }
        // The switch state shown belongs to the field itself. The enabled flag comes from the
        // caller.
        boolean checked = field.isChecked();
        Modifier modifier = SizeKt.n(Modifier.D, 0.0F, 1, null);
        int keyboardOption = o_2.b.d();
        final class ValueProvider extends Lambda<String> implements Function0<String> {
            ValueProvider() {
                super(0);
            }

            @Override
            public final String F() {
                // The value is read from the field instance given to this run. A newer field
                // arrives only with a new run of ChequeField.
                return field.getValue();
            }
        }
        final class TextChangeHandler extends Lambda implements Function1 {
            TextChangeHandler() {
                super(1);
            }

            @Override
            public Object L(Object value) {
                invoke((String) value);
                return Unit.a;
            }

            public final void invoke(String it) {
                Intrinsics.i(it, "it");
                // The field type is added to every text change, so one shared SolvoTec handler
                // can serve all four fields.
                onTextChange.M0(it, field.getType());
            }
        }
        final class SwitchChangeHandler extends Lambda implements Function1 {
            SwitchChangeHandler() {
                super(1);
            }

            @Override
            public Object L(Object value) {
                invoke((Boolean) value);
                return Unit.a;
            }

            public final void invoke(boolean isChecked) {
                // Switch changes carry the field type the same way text changes do.
                onSwitchChange.M0(isChecked, field.getType());
            }
        }
        // enabled is passed twice, once for the text and once for the switch, so a field is never
        // editable while its switch is locked, or the other way round.
        UnderlineTextFieldKt.UnderlineTextField(new ValueProvider(), new TextChangeHandler(), modifier, 0, label, null, null, 0L, 0L, 0, null, keyboardOption, null, checked, new SwitchChangeHandler(), enabled, null, null, enabled,
                false, 0, composerI, 0xe000 & changed << 12 | 0x180, 0x70000 & changed << 9 | 0x30 | 0xe000000 & changed << 18, 0, 1775592);
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        ScopeUpdateScope scopeUpdateScope = composerI.l();
        if (scopeUpdateScope != null) {
            final class FieldRestarter extends Lambda implements Function2 {
                FieldRestarter() {
                    super(2);
                }

                @Override
                public Object M0(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The restart goes through access$ChequeField with the same label, field,
                    // enabled flag and handlers, plus changed with bit 0 set.
                    PelriNorScreenKt.access$ChequeField(label, field, enabled, onTextChange, onSwitchChange, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new FieldRestarter());
        }
    }

    // Доступ к приватной функции поля из перезапуска группы.
    public static final void access$ChequeField(String label, ChequeField field, boolean enabled, Function2 onTextChange, Function2 onSwitchChange, Composer composer, int changed) {
        ChequeField(label, field, enabled, onTextChange, onSwitchChange, composer, changed);
    }

    // Доступ к состоянию настроек из лямбды.
    public static final SolvoTec.MelleNix access$unwrapSwitchState(State state) {
        return unwrapSwitchState(state);
    }
}
