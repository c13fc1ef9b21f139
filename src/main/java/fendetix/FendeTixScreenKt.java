package fendetix;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import app.db.KeyRegistry;
import app.operations.OperationsView;
import app.theme.AppColors;
import app.ui.ext.LocalizationKt;

import cashless2.BankOperation;

import e2.r_2;

import e20.p_2;
import e20.q_2;

import f0.f_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.u_2;

import i1.w_2;

import java.util.Iterator;
import java.util.List;

import k1.g_2;

import n1.c_2;

import q0.b_2;
import q0.h_2;

import r.a1_2;
import r.c1_2;
import r.d1_2;
import r.d_2;
import r.g1_2;
import r.q0_2;
import r.z0_2;

import r10.h0_2;

import z.d3_2;
import z.e0_2;
import z.y0_2;

/**
 * Renders the bank operations as clickable rows in a column, followed by a background filler.
 */
public final class FendeTixScreenKt {
    /**
     * Draws one row per BankOperation from operationsView.getOperations(), in list order. Clicking
     * a row calls operationsView.executeOperation with that row's operation.
     */
    public static final void FendeTixScreen(final OperationsView operationsView, l_2 parentComposer, final int changed) {
        int dirty = changed;
        l_2 composer = parentComposer.i(2018422130);
        // The lowest three bits of changed describe operationsView. When the caller leaves them at
        // 0 they are computed here: 4 if composer.P reports a change, otherwise 2.
        if ((changed & 14) == 0) {
            dirty = (composer.P(operationsView) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked bits equal 2 and composer.j() returns true.
        // With changed 0 and an unchanged view, dirty is 2 and 2 & 11 = 2, so it can skip. With a
        // changed view, dirty is 4 and 4 & 11 = 0, so the body runs.
        if ((dirty & 11) != 2 || !composer.j()) {
            if (n_2.O()) {
                n_2.Z(2018422130, dirty, -1, "by.altavia.smartx.android.ui.main.bank.operations.FendeTixScreen (FendeTixScreen.kt:26)");
            }
            k2_2 operationsState = tn.a_2.a(operationsView.getOperations(), null, composer, 8, 1);
            composer.w(-483455358);
            h_2.a_2 modifier = h_2.D;
            d_2 arrangement = d_2.a;
            i1.h0_2 columnMeasurePolicy = r.p_2.a(arrangement.f(), b_2.a.i(), composer, 0);
            composer.w(-1323940314);
            e2.e_2 uiLevelSignalDensity = composer.n(b1_2.e());
            r_2 layoutDirection = composer.n(b1_2.j());
            v2_2 viewConfiguration = composer.n(b1_2.n());
            g_2.a_2 node = g_2.v;
            e20.a_2<g_2> nodeConstructor = node.a();
            q_2<t1_2<g_2>, l_2, Integer, h0_2> materializedModifier = w_2.a(modifier);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(nodeConstructor);
            } else {
                composer.p();
            }
            composer.E();
            l_2 updateComposer = p2_2.a(composer);
            p2_2.b(updateComposer, columnMeasurePolicy, node.d());
            p2_2.b(updateComposer, uiLevelSignalDensity, node.b());
            p2_2.b(updateComposer, layoutDirection, node.c());
            p2_2.b(updateComposer, viewConfiguration, node.f());
            composer.d();
            materializedModifier.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            r.s_2 columnScope = r.s_2.a;
            composer.w(1114204113);
            // An empty list draws no rows and no dividers, leaving only the filler below.
            Iterator<BankOperation> it = operationsOf(operationsState).iterator();
            int index = 0;
            while (it.hasNext()) {
                final BankOperation operation = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    s10.s_2.t();
                }
                BankOperation rowOperation = operation;
                composer.w(1114204157);
                // Divider between consecutive rows
                if (index != 0) {
                    // Only rows after the first get a divider, so n rows get n - 1 dividers.
                    e0_2.a(null, 0L, 0.0f, e2.h_2.m(16), composer, 3072, 7);
                }
                composer.O();
                composer.w(511388516);
                // Both P calls always run, because | does not short-circuit.
                boolean invalid = composer.P(operationsView) | composer.P(rowOperation);
                Object onRowClick = composer.x();
                // A new click handler is built only when the view or this row's operation differs,
                // or when the stored value equals l_2.a.a(). Otherwise the stored handler is
                // reused.
                if (invalid || onRowClick == l_2.a.a()) {
                    final class OnOperationClick extends u_2 implements e20.a_2 {
                        OnOperationClick() {
                            super(0);
                        }

                        @Override
                        public Object F() {
                            onClick();
                            return h0_2.a;
                        }

                        public final void onClick() {
                            // Captures the operation of this loop pass, so each row triggers its
                            // own operation and not the last one iterated.
                            operationsView.executeOperation(operation);
                        }
                    }
                    onRowClick = new OnOperationClick();
                    composer.q(onRowClick);
                }
                composer.O();
                BankOperationRow(rowOperation, (e20.a_2) onRowClick, composer, 0);
                index = nextIndex;
            }
            composer.O();
            // Fills the remaining height below the list
            h_2 fillerModifier = o.g_2.b(r.q_2.a(columnScope, d1_2.n(modifier, 0.0f, 1, null), 1.0f, false, 2, null), AppColors.getBackground(), null, 2, null);
            g1_2.a(fillerModifier, composer, 0);
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            composer.H();
        }
        // The restart block re-enters with the original changed value, with bit 0 set, and not
        // with dirty. Its force argument is ignored.
        r1_2 scope = composer.l();
        if (scope != null) {
            // Re-invokes this composable with the same arguments on recomposition
            final class FendeTixScreenRestart extends u_2 implements p_2 {
                FendeTixScreenRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object composer, Object force) {
                    content((l_2) composer, ((Number) force).intValue());
                    return h0_2.a;
                }

                public final void content(l_2 composer, int force) {
                    FendeTixScreenKt.FendeTixScreen(operationsView, composer, l1_2.a(changed | 1));
                }
            }
            scope.a(new FendeTixScreenRestart());
        }
    }

    /**
     * Returns the state's current value cast to a list of BankOperation.
     */
    private static final List<BankOperation> operationsOf(k2_2<? extends List<? extends BankOperation>> state) {
        return (List<BankOperation>) state.getValue();
    }

    /**
     * Draws one clickable row made of the operation's icon, its localized label and a trailing
     * arrow icon. Clicking anywhere on the row invokes onClick.
     */
    private static final void BankOperationRow(final BankOperation bankOperation, final e20.a_2<h0_2> onClick, l_2 parentComposer, final int changed) {
        int dirty;
        l_2 composer = parentComposer.i(94732798);
        if ((changed & 14) == 0) {
            dirty = (composer.P(bankOperation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 of changed describe onClick: 32 if composer.z reports a change, otherwise
        // 16.
        if ((changed & 112) == 0) {
            dirty |= composer.z(onClick) ? 32 : 16;
        }
        // Mask 91 covers both parameters' bits plus bit 0. The value 18 is 2 | 16, meaning both
        // parameters are reported unchanged, and only then, with composer.j() true, is the body
        // skipped.
        if ((dirty & 91) != 18 || !composer.j()) {
            if (n_2.O()) {
                n_2.Z(94732798, dirty, -1, "by.altavia.smartx.android.ui.main.bank.operations.BankOperationRow (FendeTixScreen.kt:46)");
            }
            h_2.a_2 modifier = h_2.D;
            h_2 clickableModifier = o.n_2.e(modifier, false, null, null, onClick, 7, null);
            b_2.c_2 center = b_2.a.g();
            composer.w(693286680);
            i1.h0_2 rowMeasurePolicy = z0_2.a(d_2.a.e(), center, composer, 48);
            composer.w(-1323940314);
            e2.e_2 uiLevelSignalDensity = composer.n(b1_2.e());
            r_2 layoutDirection = composer.n(b1_2.j());
            v2_2 viewConfiguration = composer.n(b1_2.n());
            g_2.a_2 node = g_2.v;
            e20.a_2<g_2> nodeConstructor = node.a();
            q_2<t1_2<g_2>, l_2, Integer, h0_2> materializedModifier = w_2.a(clickableModifier);
            if (!(composer.k() instanceof f_2)) {
                i_2.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(nodeConstructor);
            } else {
                composer.p();
            }
            composer.E();
            l_2 updateComposer = p2_2.a(composer);
            p2_2.b(updateComposer, rowMeasurePolicy, node.d());
            p2_2.b(updateComposer, uiLevelSignalDensity, node.b());
            p2_2.b(updateComposer, layoutDirection, node.c());
            p2_2.b(updateComposer, viewConfiguration, node.f());
            composer.d();
            materializedModifier.v0(t1_2.a(t1_2.b(composer)), composer, 0);
            composer.w(2058660585);
            c1_2 rowScope = c1_2.a;
            g1_2.a(d1_2.x(modifier, e2.h_2.m(16)), composer, 6);
            // dirty & 14 passes on only the bits for bankOperation, which is the sole parameter of
            // OperationImage and operationLabel.
            OperationImage(bankOperation, composer, dirty & 14);
            String label = operationLabel(bankOperation, composer, dirty & 14);
            // The label gets weight 1.0f, so it takes the width left over between the icon and the
            // arrow.
            h_2 weightModifier = a1_2.a(rowScope, modifier, 1.0f, false, 2, null);
            // The label is padded 16 at the start and 12 above and below. The arrow gets 16 of end
            // padding.
            float topPadding = e2.h_2.m(12);
            float bottomPadding = e2.h_2.m(12);
            d3_2.b(label, q0_2.m(weightModifier, e2.h_2.m(16), topPadding, 0.0f, bottomPadding, 4, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            y0_2.b(c0.a_2.a(a0.a_2.b_2.a), "Arrow right", q0_2.m(modifier, 0.0f, 0.0f, e2.h_2.m(16), 0.0f, 11, null), v0.h0_2.b.e(), composer, 3504, 0);
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            composer.H();
        }
        r1_2 scope = composer.l();
        if (scope != null) {
            final class BankOperationRowRestart extends u_2 implements p_2 {
                BankOperationRowRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object composer, Object force) {
                    content((l_2) composer, ((Number) force).intValue());
                    return h0_2.a;
                }

                public final void content(l_2 composer, int force) {
                    FendeTixScreenKt.BankOperationRow(bankOperation, onClick, composer, l1_2.a(changed | 1));
                }
            }
            scope.a(new BankOperationRowRestart());
        }
    }

    /**
     * Draws the drawable and content description for bankOperation. Configure draws nothing.
     */
    private static final void OperationImage(final BankOperation bankOperation, l_2 parentComposer, final int changed) {
        int dirty;
        l_2 composer = parentComposer.i(1883402624);
        if ((changed & 14) == 0) {
            dirty = (composer.P(bankOperation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.j()) {
            if (n_2.O()) {
                n_2.Z(1883402624, changed, -1, "by.altavia.smartx.android.ui.main.bank.operations.Image (FendeTixScreen.kt:78)");
            }
            // Any BankOperation constant not listed here reaches default and throws r10.q_2. A new
            // constant therefore needs a case both here and in operationLabel.
            switch (bankOperation) {
                case XReport:
                    composer.w(464177091);
                    y0.d_2 xReportPainter = c_2.d(by.altavia.smartx.android.R.drawable.ic_bank_operation_x_report, composer, 0);
                    y0_2.a(xReportPainter, "X report", null, 0L, composer, 56, 12);
                    composer.O();
                    break;
                case JournalOfBankDocuments:
                    composer.w(464176929);
                    y0.d_2 journalPainter = c_2.d(by.altavia.smartx.android.R.drawable.ic_bank_operation_journal, composer, 0);
                    y0_2.a(journalPainter, "Journal", null, 0L, composer, 56, 12);
                    composer.O();
                    break;
                case HostTest:
                    composer.w(464177256);
                    y0.d_2 hostTestPainter = c_2.d(by.altavia.smartx.android.R.drawable.ic_bank_operation_host_test, composer, 0);
                    y0_2.a(hostTestPainter, "Host test", null, 0L, composer, 56, 12);
                    composer.O();
                    break;
                case BankReconciliation:
                    composer.w(464177433);
                    y0.d_2 reconciliationPainter = c_2.d(by.altavia.smartx.android.R.drawable.ic_bank_operation_reconciliation, composer, 0);
                    y0_2.a(reconciliationPainter, "Reconciliation", null, 0L, composer, 56, 12);
                    composer.O();
                    break;
                case CheckConfig:
                    composer.w(464177613);
                    y0.d_2 checkConfigPainter = c_2.d(by.altavia.smartx.android.R.drawable.ic_settings, composer, 0);
                    y0_2.a(checkConfigPainter, "Check configuration", null, 0L, composer, 56, 12);
                    composer.O();
                    break;
                // Configure draws no icon, but its row still appears, with the empty label from
                // operationLabel.
                case Configure:
                    composer.w(464177770);
                    composer.O();
                    break;
                default:
                    composer.w(464173944);
                    composer.O();
                    throw new r10.q_2();
            }
            if (n_2.O()) {
                n_2.Y();
            }
        } else {
            composer.H();
        }
        r1_2 scope = composer.l();
        if (scope != null) {
            final class OperationImageRestart extends u_2 implements p_2 {
                OperationImageRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object composer, Object force) {
                    content((l_2) composer, ((Number) force).intValue());
                    return h0_2.a;
                }

                public final void content(l_2 composer, int force) {
                    FendeTixScreenKt.OperationImage(bankOperation, composer, l1_2.a(changed | 1));
                }
            }
            scope.a(new OperationImageRestart());
        }
    }

    /**
     * Returns the localized title for bankOperation, looked up by the KeyRegistry key of the same
     * name with no format arguments.
     */
    private static final String operationLabel(BankOperation bankOperation, l_2 composer, int changed) {
        String label;
        composer.w(-1219713751);
        if (n_2.O()) {
            n_2.Z(-1219713751, changed, -1, "by.altavia.smartx.android.ui.main.bank.operations.localize (FendeTixScreen.kt:68)");
        }
        switch (bankOperation) {
            case XReport:
                composer.w(378507064);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getXReport(), new Object[0], composer, 72);
                composer.O();
                break;
            case JournalOfBankDocuments:
                composer.w(378506994);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getJournalOfBankDocuments(), new Object[0], composer, 72);
                composer.O();
                break;
            case HostTest:
                composer.w(378507126);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getHostTest(), new Object[0], composer, 72);
                composer.O();
                break;
            case BankReconciliation:
                composer.w(378507209);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getBankReconciliation(), new Object[0], composer, 72);
                composer.O();
                break;
            case CheckConfig:
                composer.w(378507290);
                label = LocalizationKt.localize(KeyRegistry.INSTANCE.getCheckConfig(), new Object[0], composer, 72);
                composer.O();
                break;
            // Configure gets an empty label and no localization lookup.
            case Configure:
                composer.w(-1151173852);
                composer.O();
                label = "";
                break;
            default:
                composer.w(378504514);
                composer.O();
                throw new r10.q_2();
        }
        if (n_2.O()) {
            n_2.Y();
        }
        composer.O();
        return label;
    }
}
