/*
 * Draws the screen for the active child of a Decompose child stack. It takes a Child.Created,
 * reads its instance, and checks which ParentFlow.MainFlowChild subtype it is. For that subtype it
 * calls the matching screen composable with the child's component. Each branch opens a replaceable
 * group under its own key, and one endReplaceableGroup after the chain closes whichever group was
 * opened. invoke adapts the untyped Function3 call to renderItem.
 */
package app.main.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.mainflow.ParentFlow;

import app.scan.barcode.ScanBarCodeScreenKt;

import app.ui.settings.SettingsFlowScreen;

import app.ui.shift.GalteVanScreenKt;

import fendetix.FendeTixScreenKt;

import cashbox.documents.flow.CashBoxDocsFlowScreenKt;

import ui.cashbox.flow.CashBoxFlowScreenKt;

import rennotro.RennoTroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.method.flow.PaymentMethodFlowScreen;

import printer.flow.PrinterFlowScreenKt;

import sylalor.SylaLorScreenKt;

import ui.about.developer.AboutDeveloperScreenKt;

import ui.jallenix.JalleNixScreenKt;

import ui.moneyback.MoneyBackFlowScreen;

/**
 * Arity three matches the child, the composer and the changed flags that Decompose's Children
 * passes to its content lambda.
 */
final class MainFlowLambda1 extends Lambda implements Function3 {

    /**
     * Holds no fields, so one shared instance serves every call and is wrapped once by
     * MainFlowSingletons.
     */
    public static final MainFlowLambda1 INSTANCE = new MainFlowLambda1();

    MainFlowLambda1(){
        // The arity given to the Kotlin Lambda base has to match the three arguments that invoke
        // accepts.
        super(3);
    }

    /**
     * changed only feeds the trace; every screen below is called with 0 as its own changed flags.
     */
    public final void renderItem(com.arkivanov.decompose.Child.Created<? extends Object, ? extends ParentFlow.MainFlowChild> it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The trace start is paired with the traceEventEnd at the end of the method, and both run
        // only while a trace is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2026499236, changed, -1, "com.example.register.android.ui.main.flow.ComposableSingletons$MainFlowScreenKt.lambda-1.<anonymous> (MainFlowScreen.kt:22)");
        }
        // The instance is the component wrapper that the stack created for the current
        // configuration, and its type chooses the branch.
        ParentFlow.MainFlowChild mainFlowChild = it.getInstance();
        if (mainFlowChild instanceof ParentFlow.MainFlowChild.SaleChild) {
            // Each branch uses a different group key, so when the child switches, for example from
            // SaleChild to ShiftChild, Compose discards the old screen's slots instead of reusing
            // them.
            composer.startReplaceableGroup(518878074);
            SylaLorScreenKt.SylaLorScreen(((ParentFlow.MainFlowChild.SaleChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.MoneyBackChild) {
            composer.startReplaceableGroup(518878156);
            MoneyBackFlowScreen.showMoneyBackFlow(((ParentFlow.MainFlowChild.MoneyBackChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.ShiftChild) {
            composer.startReplaceableGroup(518878239);
            GalteVanScreenKt.ShowGalteVanScreen(((ParentFlow.MainFlowChild.ShiftChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.ChequesChild) {
            composer.startReplaceableGroup(518878320);
            RennoTroScreenKt.RennoTroScreen(((ParentFlow.MainFlowChild.ChequesChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.CashBoxDocumentsChild) {
            composer.startReplaceableGroup(518878407);
            CashBoxDocsFlowScreenKt.CashBoxDocsFlowScreen(((ParentFlow.MainFlowChild.CashBoxDocumentsChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.CashBoxChild) {
            composer.startReplaceableGroup(518878494);
            CashBoxFlowScreenKt.CashBoxFlowScreen(((ParentFlow.MainFlowChild.CashBoxChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.SettingsChild) {
            composer.startReplaceableGroup(518878574);
            SettingsFlowScreen.showSettingsFlow(((ParentFlow.MainFlowChild.SettingsChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.PaymentMethodsChild) {
            composer.startReplaceableGroup(518878664);
            PaymentMethodFlowScreen.PaymentMethodFlowScreen(((ParentFlow.MainFlowChild.PaymentMethodsChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.JalleNixChild) {
            composer.startReplaceableGroup(518878754);
            JalleNixScreenKt.JalleNixScreen(((ParentFlow.MainFlowChild.JalleNixChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.AboutDeveloperChild) {
            composer.startReplaceableGroup(518878841);
            AboutDeveloperScreenKt.AboutDeveloperScreen(((ParentFlow.MainFlowChild.AboutDeveloperChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.PrinterChild) {
            composer.startReplaceableGroup(518878927);
            PrinterFlowScreenKt.PrinterFlowScreen(((ParentFlow.MainFlowChild.PrinterChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.BarCodeScanChild) {
            composer.startReplaceableGroup(518879010);
            ScanBarCodeScreenKt.ScanBarCodeScreen(((ParentFlow.MainFlowChild.BarCodeScanChild)mainFlowChild).getComponent(), composer, 0);
        } else if (mainFlowChild instanceof ParentFlow.MainFlowChild.FendeTixChild) {
            composer.startReplaceableGroup(518879096);
            FendeTixScreenKt.FendeTixScreen(((ParentFlow.MainFlowChild.FendeTixChild)mainFlowChild).getComponent(), composer, 0);
        } else {
            // A subtype not matched above renders nothing, but a group is still opened so that the
            // shared endReplaceableGroup below stays balanced.
            composer.startReplaceableGroup(518879155);
        }
        // This closes the group opened by whichever branch ran. Dropping a start call in any
        // branch would unbalance the composer.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }


    @Override
    public Object invoke(Object childWrapper, Object composer, Object integer) {
        // The casts fail with ClassCastException if the caller passes other types, and the third
        // argument may be any Number.
        renderItem((com.arkivanov.decompose.Child.Created) childWrapper, (Composer) composer, ((Number) integer).intValue());
        // Function3 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }

}
