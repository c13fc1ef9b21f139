package printoptions;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import e2.e_2;

import e20.Function0;
import e20.Function2;
import e20.Function3;

import f0.Composer;
import f0.ComposerKt;
import f0.ScopeUpdateScope;
import f0.State;
import f0.f_2;
import f0.i_2;
import f0.l1_2;
import f0.p2_2;
import f0.t1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.w_2;

import m0.ComposableLambdaKt;

import o.g_2;

import q0.Modifier;

import r.PaddingKt;
import r.SizeKt;
import r.d_2;
import r.p_2;

import r10.Unit;

import share.options.ShareOptionsView;

import sheet.TitledBottomSheetKt;

import state.StateCollectorKt;

import v0.h0_2;

public final class PrintOptionsSheet {

    /**
     * Bottom sheet with the option list and buttons for one ShareOptionsView. It registers an
     * update scope so the same call can run again later.
     */
    public static final void PrintOptions(ShareOptionsView shareOptionsView, Composer composer, int changed) {
        Intrinsics.i(shareOptionsView, "component");
        Composer startedComposer = composer.i(269351146);
        int dirty;
        // When the caller's bits for the component are 0, startedComposer.P(component) decides
        // whether 4 or 2 goes into dirty.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.P(shareOptionsView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped via H() only when (dirty & 11) == 2 and startedComposer.j() holds.
        if ((dirty & 11) != 2 || !startedComposer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(269351146, dirty, -1, "by.altavia.smartx.android.ui.common.print.options.PrintOptions (PrintOptions.kt:19)");
            }
            // Only the component's bits (dirty & 14) are forwarded, combined with 196608.
            TitledBottomSheetKt.TitledBottomSheet(shareOptionsView, TitleProvider.INSTANCE, 0L, null, null, (Function3) ComposableLambdaKt.b(startedComposer, 61777410, true, new TitledSheetContent(shareOptionsView)), startedComposer, (dirty & 14) | 196608, 28);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            startedComposer.H();
        }
        // A null update scope means nothing is registered. Otherwise a later pass calls
        // PrintOptions again with the same component.
        ScopeUpdateScope updateScope = startedComposer.l();
        if (updateScope != null) {
            updateScope.a(new PrintOptionsUpdate(shareOptionsView, changed));
        }
    }

    static final class TitledSheetContent extends Lambda implements Function3 {
        final ShareOptionsView $component;

        TitledSheetContent(ShareOptionsView shareOptionsView) {
            super(3);
            this.$component = shareOptionsView;
        }

        public final void show(r.r_2 columnScope, Composer composer, int changed) {
            Intrinsics.i(columnScope, "$this$TitledBottomSheet");
            if ((changed & 81) == 16 && composer.j()) {
                composer.H();
                return;
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(61777410, changed, -1, "by.altavia.smartx.android.ui.common.print.options.PrintOptions.<anonymous> (PrintOptions.kt:20)");
            }
            State optionsState = StateCollectorKt.collectAsState(this.$component.getOptions(), null, composer, 8, 1);
            composer.w(1157296644);
            // Builds a new OptionsListProvider only when the state object differs or the slot is
            // still empty; otherwise the stored one is reused.
            boolean optionsChanged = composer.P(optionsState);
            Object optionsProvider = composer.x();
            if (optionsChanged || optionsProvider == Composer.a.a()) {
                optionsProvider = new OptionsListProvider(optionsState);
                composer.q(optionsProvider);
            }
            composer.O();
            // The provider reads the state on each call, so shareOptions always sees the latest
            // list.
            ShareOptionsKt.shareOptions((Function0) optionsProvider, new PrinterOptionRef(this.$component), composer, 0);
            z.e0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
            Modifier backgroundModifier = g_2.b(Modifier.D, h0_2.b.i(), null, 2, null);
            float padding = 16;
            Modifier paddedModifier = PaddingKt.i(backgroundModifier, e2.h_2.m(padding));
            ShareOptionsView shareOptionsView = this.$component;
            // The groups opened here, at -1323940314 and at 2058660585, are closed in reverse
            // order by the O() calls at the end, with r() in between. Keep them balanced.
            composer.w(-483455358);
            i1.h0_2 measurePolicy = p_2.a(d_2.a.f(), q0.b_2.a.i(), composer, 0);
            composer.w(-1323940314);
            e_2 density = composer.n(b1_2.e());
            e2.r_2 layoutDirection = composer.n(b1_2.j());
            v2_2 viewConfiguration = composer.n(b1_2.n());
            k1.g_2.a_2 nodeCompanion = k1.g_2.v;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 skippableContent = w_2.a(paddedModifier);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            // Node setup runs in this order: D, then C with the factory or p, then E, then the
            // four p2_2.b updates, then d(). Keep this order.
            composer.D();
            if (composer.g()) {
                composer.C(nodeFactory);
            } else {
                composer.p();
            }
            composer.E();
            Composer updater = p2_2.a(composer);
            p2_2.b(updater, measurePolicy, nodeCompanion.d());
            p2_2.b(updater, density, nodeCompanion.b());
            p2_2.b(updater, layoutDirection, nodeCompanion.c());
            p2_2.b(updater, viewConfiguration, nodeCompanion.f());
            composer.d();
            skippableContent.invoke(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.s_2 columnScopeInstance = r.s_2.a;
            State busyState = StateCollectorKt.collectAsState(shareOptionsView.getBusy(), null, composer, 8, 1);
            // The bank button keeps its own w/O group whether or not it is emitted.
            composer.w(1403107920);
            // The bank button is emitted only while busy is true.
            if (((Boolean) busyState.getValue()).booleanValue()) {
                Modifier.a_2 companion = Modifier.D;
                // Passes padding (16) as the last value to PaddingKt.m, and 44 through SizeKt.h,
                // matching the print button's height.
                Modifier bankButtonModifier = SizeKt.h(SizeKt.n(PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, e2.h_2.m(padding), 7, null), 0.0f, 1, null), 0.0f, e2.h_2.m(44), 1, null);
                composer.w(1157296644);
                // The action is recreated only when the component changes; otherwise the stored
                // lambda is reused.
                boolean bankChanged = composer.P(shareOptionsView);
                Object bankAction = composer.x();
                if (bankChanged || bankAction == Composer.a.a()) {
                    bankAction = new SelectBankAction(shareOptionsView);
                    composer.q(bankAction);
                }
                composer.O();
                z.i_2.c((Function0) bankAction, bankButtonModifier, false, null, null, null, null, null, null, PrintOptionsComposables.INSTANCE.getOutlinedButtonContent(), composer, 805306416, 508);
            }
            composer.O();
            // The print button is always emitted, after the optional bank button.
            Modifier printButtonModifier = SizeKt.h(SizeKt.n(Modifier.D, 0.0f, 1, null), 0.0f, e2.h_2.m(44), 1, null);
            composer.w(1157296644);
            boolean printChanged = composer.P(shareOptionsView);
            Object printAction = composer.x();
            if (printChanged || printAction == Composer.a.a()) {
                printAction = new SelectPrintAction(shareOptionsView);
                composer.q(printAction);
            }
            composer.O();
            z.i_2.a((Function0) printAction, printButtonModifier, false, null, null, null, null, null, null, PrintOptionsComposables.INSTANCE.getButtonContent(), composer, 805306416, 508);
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }

        @Override
        public Object invoke(Object columnScope, Object composer, Object changed) {
            show((r.r_2) columnScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.a;
        }
    }

    /**
     * Re-entry point for the update scope. l1_2.a(changed | 1) receives the stored bits with the
     * lowest one set before PrintOptions runs again.
     */
    static final class PrintOptionsUpdate extends Lambda implements Function2 {
        final ShareOptionsView $component;
        final int $$changed;

        PrintOptionsUpdate(ShareOptionsView shareOptionsView, int changed) {
            super(2);
            this.$component = shareOptionsView;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            show((Composer) composer, ((Number) changed).intValue());
            return Unit.a;
        }

        public final void show(Composer composer, int changed) {
            PrintOptionsSheet.PrintOptions(this.$component, composer, l1_2.a(this.$$changed | 1));
        }
    }
}
