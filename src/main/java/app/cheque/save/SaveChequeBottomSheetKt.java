package app.cheque.save;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import app.cheque4.ChequeInfo;
import app.db.KeyRegistry;
import app.document3.DocumentView;
import app.payment.sheet.TitledBottomSheetKt;
import app.ui.common.UnderlineSegmentButton;
import app.ui.common.UnderlineTextFieldKt;
import app.ui.common.VerticalDividerKt;

import e2.e_2;
import e2.r_2;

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

import k1.g_2;

import o.w0_2;

import q0.h_2;

import r.a1_2;
import r.c0_2;
import r.c1_2;
import r.d1_2;
import r.d_2;
import r.g1_2;
import r.p_2;
import r.q0_2;
import r.s_2;
import r.z0_2;

import r10.h0_2;

import w1.o_2;
import w1.z_2;

import z.e0_2;

/**
 * Compose UI for the save-cheque bottom sheet. It shows a type selector, name/table/place fields
 * and print/save buttons, all driven by state observed from a DocumentView. Each composable packs
 * per-argument results into its int flags, three bits per argument: argument i uses bits 3i+1 to
 * 3i+3 (masks 14, 112, 896 and so on).
 */
public final class SaveChequeBottomSheetKt {

    public static final void SaveChequeBottomSheet(final DocumentView component, l_2 composer, final int changed) {
        int n;
        f20.s_2.i(component, "component");
        l_2 composer2 = composer.i(-2063714054);
        // Bits 1-3 (mask 14) belong to component. When the caller left them empty, they are filled
        // from composer2.P(component): 4 on true, 2 on false. The test below needs n & 11 == 2,
        // meaning bit 1 set and bits 0 and 3 clear.
        if ((changed & 14) == 0) {
            n = (composer2.P(component) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        // Skip when the component is unchanged and skipping is allowed
        if ((n & 11) == 2 && composer2.j()) {
            composer2.H();
        } else {
            if (n_2.O()) {
                // The key -2063714054 matches the one passed to composer.i above, so change both
                // together.
                n_2.Z(-2063714054, n, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.SaveChequeBottomSheet (SaveChequeBottomSheet.kt:28)");
            }
            int changedFlags = n;
            // Sheet body passed to TitledBottomSheet as a (scope, composer, flags) lambda. It lays
            // out one column: type segments, fields and buttons, with e0_2.a calls between them.
            final class SheetContent extends u_2 implements q_2 {
                SheetContent() {
                    super(3);
                }

                public final void render(r.r_2 scope, l_2 sheetComposer, int flags) {
                    f20.s_2.i(scope, "$this$TitledBottomSheet");
                    // 81 = 1+16+64, and the expected 16 means bit 4 set with bits 0 and 6 clear.
                    // Bits 1-3 (the scope) are not examined.
                    if ((flags & 81) == 16 && sheetComposer.j()) {
                        sheetComposer.H();
                    } else {
                        if (n_2.O()) {
                            n_2.Z(-186815982, flags, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.SaveChequeBottomSheet.<anonymous> (SaveChequeBottomSheet.kt:29)");
                        }
                        h_2 interiorModifier = w0_2.d(
                                h_2.D,
                                w0_2.a(0, sheetComposer, 0, 1),
                                false,
                                null,
                                false,
                                14,
                                null
                        );
                        final DocumentView componentRef = component;
                        sheetComposer.w(-483455358);
                        i1.h0_2 columnMeasurePolicy = p_2.a(d_2.a.f(), q0.b_2.a.i(), sheetComposer, 0);
                        sheetComposer.w(-1323940314);
                        e_2 baseContext = sheetComposer.n(b1_2.e());
                        r_2 density = sheetComposer.n(b1_2.j());
                        v2_2 viewConfiguration = sheetComposer.n(b1_2.n());
                        g_2.a_2 layoutBuilder = g_2.v;
                        e20.a_2<g_2> constructor = layoutBuilder.a();
                        q_2<t1_2<g_2>, l_2, Integer, h0_2> composable = w_2.a(interiorModifier);
                        if (!(sheetComposer.k() instanceof f_2)) {
                            i_2.c();
                        }
                        sheetComposer.D();
                        // Both branches are followed by the same four p2_2.b updates. So the node
                        // gets the current measure policy, base context, density and view
                        // configuration whichever path runs.
                        if (sheetComposer.g()) {
                            sheetComposer.C(constructor);
                        } else {
                            sheetComposer.p();
                        }
                        sheetComposer.E();
                        l_2 layoutUpdater = p2_2.a(sheetComposer);
                        e20.p_2<g_2, i1.h0_2, h0_2> setMeasurePolicy = layoutBuilder.d();
                        p2_2.b(layoutUpdater, columnMeasurePolicy, setMeasurePolicy);
                        e20.p_2<g_2, e_2, h0_2> setBaseContext = layoutBuilder.b();
                        p2_2.b(layoutUpdater, baseContext, setBaseContext);
                        e20.p_2<g_2, r_2, h0_2> setDensity = layoutBuilder.c();
                        p2_2.b(layoutUpdater, density, setDensity);
                        e20.p_2<g_2, v2_2, h0_2> setViewConfiguration = layoutBuilder.f();
                        p2_2.b(layoutUpdater, viewConfiguration, setViewConfiguration);
                        sheetComposer.d();
                        composable.v0(t1_2.a(t1_2.b(sheetComposer)), sheetComposer, 0);
                        sheetComposer.w(2058660585);
                        s_2 columnScope = s_2.a;
                        // One chequeType state feeds both Segments and Fields, so the selected
                        // segment and the set of visible fields always come from the same value.
                        k2_2 chequeType = tn.a_2.a(componentRef.observeDocumentType(), null, sheetComposer, 8, 1);
                        // These four references are built anew on every run of this body, unlike
                        // onPrint and onSave below, which are cached.
                        e20.l_2 onSelectType = new SelectTypeRef(componentRef);
                        SaveChequeBottomSheetKt.callSegments(chequeType, onSelectType, sheetComposer, 0);
                        e0_2.a(null, 0L, 0f, 0f, sheetComposer, 0, 15);
                        e20.l_2 onNameEdit = new NameEditRef(componentRef);
                        e20.l_2 onTableEdit = new TableEditRef(componentRef);
                        e20.l_2 onPlaceEdit = new PlaceEditRef(componentRef);
                        // Flags 6 fills slot 0 (the sheet scope). Fields never compares that slot
                        // itself; its checks start at mask 0x70.
                        SaveChequeBottomSheetKt.callFields(columnScope, chequeType, tn.a_2.a(componentRef.observeFields(), null, sheetComposer, 8, 1), onNameEdit, onTableEdit, onPlaceEdit, sheetComposer, 6);
                        e0_2.a(null, 0L, 0f, 0f, sheetComposer, 0, 15);
                        final k2_2 state = tn.a_2.a(componentRef.observeButtons(), null, sheetComposer, 8, 1);
                        // PrintRef is rebuilt only when componentRef differs from the cached key
                        // or nothing is cached yet (the l_2.a.a() value). Otherwise ControlButtons
                        // receives the same onPrint instance as before.
                        sheetComposer.w(1157296644);
                        boolean changedArg = sheetComposer.P(componentRef);
                        Object rememberedFunc = sheetComposer.x();
                        boolean recomputeOutput = changedArg || rememberedFunc == l_2.a.a();
                        if (recomputeOutput) {
                            rememberedFunc = new PrintRef(componentRef);
                            sheetComposer.q(rememberedFunc);
                        }
                        sheetComposer.O();
                        e20.a_2 onPrint = (e20.a_2) rememberedFunc;
                        // Same caching for onSave, in its own slot with its own key check. Merging
                        // the two would hand one instance to both buttons.
                        sheetComposer.w(1157296644);
                        boolean changedArg2 = sheetComposer.P(componentRef);
                        Object rememberedFunc2 = sheetComposer.x();
                        boolean recomputeOutput2 = changedArg2 || rememberedFunc2 == l_2.a.a();
                        if (recomputeOutput2) {
                            rememberedFunc2 = new SaveRef(componentRef);
                            sheetComposer.q(rememberedFunc2);
                        }
                        sheetComposer.O();
                        e20.a_2 onSave = (e20.a_2) rememberedFunc2;
                        SaveChequeBottomSheetKt.callControlButtons(state, onPrint, onSave, sheetComposer, 0);
                        // These closing calls answer the openings above in reverse order: O() for
                        // w(2058660585), r() for D(), then O() for w(-1323940314) and for
                        // w(-483455358). New children belong between the openings and this point.
                        sheetComposer.O();
                        sheetComposer.r();
                        sheetComposer.O();
                        sheetComposer.O();
                        if (n_2.O()) {
                            n_2.Y();
                        }
                    }
                }

                @Override
                public Object v0(Object scopeArg, Object composerArg, Object flagsArg) {
                    render((r.r_2) scopeArg, (l_2) composerArg, ((Number) flagsArg).intValue());
                    return h0_2.a;
                }
            }
            // 196608 = 6 << 15 sets bits 16-17, the slot of the sixth argument (the sheet body).
            // 28 = 4+8+16 sets bits 2-4, the positions of the 0L, null and null arguments. The
            // body key -186815982 is the same as in SheetContent.render; keep them in step.
            TitledBottomSheetKt.TitledBottomSheet(
                    component.getNavigator(),
                    TitleText.INSTANCE,
                    0L,
                    null,
                    null,
                    (q_2) m0.c_2.b(composer2, -186815982, true, new SheetContent()),
                    composer2,
                    196608,
                    28
            );
            if (n_2.O()) {
                n_2.Y();
            }
        }
        // Re-run with the same arguments when the scope is invalidated
        r1_2 scope2 = composer2.l();
        if (scope2 != null) {
            final class SaveChequeBlock extends u_2 implements e20.p_2 {
                SaveChequeBlock() {
                    super(2);
                }

                @Override
                public Object M0(Object composerArg, Object changedArg) {
                    render((l_2) composerArg, ((Number) changedArg).intValue());
                    return h0_2.a;
                }

                public final void render(l_2 nextComposer, int nextChangedFlags) {
                    // The caller's original changed is reused, not n, with bit 0 forced on through
                    // l1_2.a. n only holds results computed during this pass.
                    SaveChequeBottomSheetKt.SaveChequeBottomSheet(
                            component,
                            nextComposer,
                            l1_2.a(changed | 1)
                    );
                }
            }
            scope2.a(new SaveChequeBlock());
        }
    }

    /**
     * Two-button row choosing ChequeInfo.Type.Order or ChequeInfo.Type.Postponed. Any other type
     * value leaves both buttons unselected.
     */
    private static final void Segments(final k2_2<? extends ChequeInfo.Type> chequeType, final e20.l_2<? super ChequeInfo.Type, h0_2> onSelect, l_2 composer,
                                      final int changed) {
        int n;
        l_2 composer2 = composer.i(180815688);
        if ((changed & 14) == 0) {
            n = (composer2.P(chequeType) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        // onSelect owns bits 4-6 (mask 112). When empty, they are filled from
        // composer2.z(onSelect): 32 on true, 16 on false.
        if ((changed & 112) == 0) {
            n |= composer2.z(onSelect) ? 32 : 16;
        }
        // 91 = 1+2+8+16+64, and the expected 18 = 2+16 requires value 2 in both argument slots.
        if ((n & 91) == 18 && composer2.j()) {
            composer2.H();
        } else {
            if (n_2.O()) {
                n_2.Z(180815688, n, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.Segments (SaveChequeBottomSheet.kt:55)");
            }
            h_2.a_2 modifier = h_2.D;
            h_2 segmentsRowModifier = c0_2.a(modifier, r.e0_2.Min);

            composer2.w(693286680);
            i1.h0_2 rowPolicy = z0_2.a(d_2.a.e(), q0.b_2.a.j(), composer2, 0);
            composer2.w(-1323940314);
            e_2 baseContext = composer2.n(b1_2.e());
            r_2 density = composer2.n(b1_2.j());
            v2_2 viewConfiguration = composer2.n(b1_2.n());
            g_2.a_2 layoutBuilder = g_2.v;
            e20.a_2<g_2> constructor = layoutBuilder.a();
            q_2<t1_2<g_2>, l_2, Integer, h0_2> composable = w_2.a(segmentsRowModifier);
            if (!(composer2.k() instanceof f_2)) {
                i_2.c();
            }
            composer2.D();
            if (composer2.g()) {
                composer2.C(constructor);
            } else {
                composer2.p();
            }
            composer2.E();
            l_2 layoutUpdater = p2_2.a(composer2);
            p2_2.b(layoutUpdater, rowPolicy, layoutBuilder.d());
            p2_2.b(layoutUpdater, baseContext, layoutBuilder.b());
            p2_2.b(layoutUpdater, density, layoutBuilder.c());
            p2_2.b(layoutUpdater, viewConfiguration, layoutBuilder.f());
            composer2.d();
            composable.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
            composer2.w(2058660585);
            c1_2 rowScope = c1_2.a;
            boolean isOrderRow = getChequeType(chequeType) == ChequeInfo.Type.Order;
            composer2.w(1157296644);
            boolean changedArg = composer2.P(onSelect);
            Object action = composer2.x();
            // The Order action is rebuilt only when onSelect changes or nothing is cached. It
            // always sends Order, whatever type is currently selected.
            if (changedArg || action == l_2.a.a()) {
                final class SelectOrderAction extends u_2 implements e20.a_2 {
                    SelectOrderAction() {
                        super(0);
                    }

                    @Override
                    public Object F() {
                        select();
                        return h0_2.a;
                    }

                    public final void select() {
                        onSelect.L(ChequeInfo.Type.Order);
                    }
                }
                action = new SelectOrderAction();
                composer2.q(action);
            }
            composer2.O();
            e20.a_2 selectOrder = (e20.a_2) action;
            h_2 weightedModifier = a1_2.a(rowScope, modifier, 1f, false, 2, null);
            h_2 buttonsModifier = d1_2.n(modifier, 0f, 1, null);
            SaveChequeComposables composables = SaveChequeComposables.instance;
            // 27648 = (6 << 9) | (6 << 12) sets bits 10-11 and 13-14, the slots of the fourth and
            // fifth arguments (buttonsModifier and the text).
            UnderlineSegmentButton.SegmentButton(isOrderRow, selectOrder, weightedModifier, buttonsModifier, composables.getTextOne(), composer2, 27648, 0);
            VerticalDividerKt.VerticalDivider(q0_2.k(modifier, 0f, e2.h_2.m(12), 1, null), 0L, 0f, 0f, composer2, 6, 14);

            boolean isPostponed = getChequeType(chequeType) == ChequeInfo.Type.Postponed;
            composer2.w(1157296644);
            boolean changedArgPostponed = composer2.P(onSelect);
            Object postponedAction = composer2.x();
            // Cached like the Order action but in a separate slot. Both actions depend only on
            // onSelect.
            if (changedArgPostponed || postponedAction == l_2.a.a()) {
                final class SelectPostponedAction extends u_2 implements e20.a_2 {
                    SelectPostponedAction() {
                        super(0);
                    }

                    @Override
                    public Object F() {
                        select();
                        return h0_2.a;
                    }

                    public final void select() {
                        onSelect.L(ChequeInfo.Type.Postponed);
                    }
                }
                postponedAction = new SelectPostponedAction();
                composer2.q(postponedAction);
            }
            composer2.O();
            e20.a_2 selectPostponed = (e20.a_2) postponedAction;
            h_2 postponedWeightedModifier = a1_2.a(rowScope, modifier, 1f, false, 2, null);
            h_2 postponedModifier = d1_2.n(modifier, 0f, 1, null);
            UnderlineSegmentButton.SegmentButton(isPostponed, selectPostponed, postponedWeightedModifier, postponedModifier, composables.getTextTwo(), composer2, 27648, 0);
            composer2.O();
            composer2.r();
            composer2.O();
            composer2.O();

            if (n_2.O()) {
                n_2.Y();
            }
        }
        r1_2 scope = composer2.l();
        if (scope == null) {
            return;
        }
        final class SegmentsBlock extends u_2 implements e20.p_2 {
            SegmentsBlock() {
                super(2);
            }

            @Override
            public Object M0(Object composerArg, Object changedArg) {
                render((l_2) composerArg, ((Number) changedArg).intValue());
                return h0_2.a;
            }

            public final void render(l_2 nextComposer, int nextChangedFlags) {
                // Re-entry uses the caller's original changed with bit 0 forced on, as in
                // SaveChequeBottomSheet.
                SaveChequeBottomSheetKt.callSegments(chequeType, onSelect, nextComposer, l1_2.a(changed | 1));
            }
        }
        scope.a(new SegmentsBlock());
    }

    /**
     * Column with a print button, present only while isAbleToPrint is true, above a save button
     * that is always present.
     */
    private static final void ControlButtons(final k2_2<DocumentView.ButtonsModel> buttons, final e20.a_2<h0_2> onPrint,
                                             final e20.a_2<h0_2> onSave, l_2 composer, final int changed) {
        int n;
        l_2 composer2 = composer.i(1997626327);
        if ((changed & 14) == 0) {
            n = (composer2.P(buttons) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 112) == 0) {
            n |= composer2.z(onPrint) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            n |= composer2.z(onSave) ? 256 : 128;
        }
        // 731 = 1+2+8+16+64+128+512, and the expected 146 = 2+16+128 requires value 2 in all three
        // argument slots.
        if ((n & 731) == 146 && composer2.j()) {
            composer2.H();
        } else {
            if (n_2.O()) {
                n_2.Z(1997626327, n, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.ControlButtons (SaveChequeBottomSheet.kt:120)");
            }
            h_2.a_2 modifier = h_2.D;
            float spacing = 16;
            h_2 buttonsModifier = q0_2.i(modifier, e2.h_2.m(spacing));
            d_2.e_2 arrangement = d_2.a.m(e2.h_2.m(spacing));
            composer2.w(-483455358);
            i1.h0_2 columnMeasurePolicy = p_2.a(arrangement, q0.b_2.a.i(), composer2, 6);
            composer2.w(-1323940314);
            e_2 baseContext = composer2.n(b1_2.e());
            r_2 density = composer2.n(b1_2.j());
            v2_2 viewConfiguration = composer2.n(b1_2.n());
            g_2.a_2 layoutBuilder = g_2.v;
            e20.a_2<g_2> constructor = layoutBuilder.a();
            q_2<t1_2<g_2>, l_2, Integer, h0_2> composable = w_2.a(buttonsModifier);
            if (!(composer2.k() instanceof f_2)) {
                i_2.c();
            }
            composer2.D();
            if (composer2.g()) {
                composer2.C(constructor);
            } else {
                composer2.p();
            }
            composer2.E();

            l_2 layoutUpdater = p2_2.a(composer2);
            e20.p_2<g_2, i1.h0_2, h0_2> setMeasurePolicy = layoutBuilder.d();
            p2_2.b(layoutUpdater, columnMeasurePolicy, setMeasurePolicy);
            e20.p_2<g_2, e_2, h0_2> setBaseContext = layoutBuilder.b();
            p2_2.b(layoutUpdater, baseContext, setBaseContext);
            e20.p_2<g_2, r_2, h0_2> setDensity = layoutBuilder.c();
            p2_2.b(layoutUpdater, density, setDensity);
            e20.p_2<g_2, v2_2, h0_2> setViewConfiguration = layoutBuilder.f();
            p2_2.b(layoutUpdater, viewConfiguration, setViewConfiguration);

            composer2.d();
            composable.v0(t1_2.a(t1_2.b(composer2)), composer2, 0);
            composer2.w(2058660585);
            s_2 column = s_2.a;
            composer2.w(-1673157034);
            // The w(-1673157034)/O() pair around this condition runs whether or not the print
            // button appears.
            if (getButtons(buttons).isAbleToPrint()) {
                boolean enabled = getButtons(buttons).isAbleToSave();
                h_2 printButtonModifier = d1_2.o(d1_2.n(modifier, 0f, 1, null), e2.h_2.m(40));
                // (n >> 3) & 14 moves onPrint's bits 4-6 down to bits 1-3, e.g. 32 >> 3 = 4.
                // 805306416 = (6 << 3) | (6 << 27) covers the modifier and the tenth argument. 504
                // sets bits 3-8, the six null arguments.
                z.i_2.c(
                        onPrint,
                        printButtonModifier,
                        enabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SaveChequeComposables.instance.getPrintButton(),
                        composer2,
                        (n >> 3) & 14 | 805306416,
                        504
                );
            }
            composer2.O();
            boolean enabled2 = getButtons(buttons).isAbleToSave();
            h_2 saveButtonModifier = d1_2.o(d1_2.n(modifier, 0f, 1, null), e2.h_2.m(40));
            // (n >> 6) & 14 does the same for onSave: 256 >> 6 = 4. The constant flags match the
            // print button call.
            z.i_2.a(
                    onSave,
                    saveButtonModifier,
                    enabled2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SaveChequeComposables.instance.getSaveButton(),
                    composer2,
                    (n >> 6) & 14 | 805306416,
                    504
            );
            composer2.O();
            composer2.r();
            composer2.O();
            composer2.O();

            if (n_2.O()) {
                n_2.Y();
            }
        }
        r1_2 scope = composer2.l();
        if (scope == null) {
            return;
        }

        final class ControlButtonsBlock extends u_2 implements e20.p_2 {
            ControlButtonsBlock() {
                super(2);
            }

            @Override
            public Object M0(Object composerArg, Object changedArg) {
                render((l_2) composerArg, ((Number) changedArg).intValue());
                return h0_2.a;
            }

            public final void render(l_2 nextComposer, int nextChangedFlags) {
                SaveChequeBottomSheetKt.callControlButtons(buttons, onPrint, onSave, nextComposer, l1_2.a(changed | 1));
            }
        }

        scope.a(new ControlButtonsBlock());
    }

    /**
     * Reads the state's current value on each call.
     */
    private static final ChequeInfo.Type getChequeType(k2_2<? extends ChequeInfo.Type> chequeType) {
        return chequeType.getValue();
    }

    /**
     * Each call reads the state anew, so the three reads in ControlButtons all see the value
     * current at that moment.
     */
    private static final DocumentView.ButtonsModel getButtons(k2_2<DocumentView.ButtonsModel> buttons) {
        return buttons.getValue();
    }

    /**
     * The name field is always shown; the table and place fields only for orders. Slot 0 (the
     * sheet scope) is never compared, so the checks start at mask 0x70.
     */
    private static final void Fields(r.r_2 titledBottomSheetScope, k2_2<? extends ChequeInfo.Type> chequeType, final k2_2<DocumentView.FieldsModel> fields,
                                     e20.l_2<? super String, h0_2> onNameEdit, e20.l_2<? super String, h0_2> onTableEdit, e20.l_2<? super String, h0_2> onPlaceEdit, l_2 composer, int n) {
        int dirty;
        l_2 composer2 = composer.i(1501892528);
        int changed = n;
        if ((n & 0x70) == 0) {
            dirty = (composer2.P(chequeType) ? 32 : 16) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x380) == 0) {
            dirty |= composer2.P(fields) ? 256 : 128;
        }
        if ((n & 0x1c00) == 0) {
            dirty |= composer2.z(onNameEdit) ? 2048 : 1024;
        }
        if ((n & 0xe000) == 0) {
            dirty |= composer2.z(onTableEdit) ? 16384 : 8192;
        }
        if ((n & 0x70000) == 0) {
            dirty |= composer2.z(onPlaceEdit) ? 131072 : 65536;
        }
        // 0x5b6d1 keeps bit 0 and two bits of each of slots 1-5. 74896 = 16+128+1024+8192+65536
        // requires value 2 in every one of those slots.
        if ((dirty & 0x5b6d1) == 74896 && composer2.j()) {
            composer2.H();
        } else {
            if (n_2.O()) {
                n_2.Z(1501892528, dirty, -1, "by.altavia.smartx.android.ui.main.payment.cheque.save.Fields (SaveChequeBottomSheet.kt:82)");
            }
            h_2.a_2 modifier = h_2.D;
            float spacing = 14;
            g1_2.a(
                    d1_2.o(
                            modifier,
                            e2.h_2.m(spacing)
                    ),
                    composer2,
                    6
            );
            // Table and place fields are shown only for orders
            boolean isOrder = chequeType.getValue() == ChequeInfo.Type.Order;
            Object[] arg = new Object[0];
            int labelFlags = 72;
            String nameLabel = u5.b_2.a(KeyRegistry.INSTANCE.getChequeNameLabel(), arg, composer2, labelFlags);
            float horizontalPadding = 16;
            float horizontal = e2.h_2.m(horizontalPadding);
            float verticalPadding = 2;
            float vertical = e2.h_2.m(verticalPadding);
            h_2 namePlaceholderStub = q0_2.j(modifier, horizontal, vertical);
            // For orders the name field takes o_2.b.d(), the value the table field uses; otherwise
            // o_2.b.b(), the value the place field uses.
            int horizontalAlignment = isOrder ? o_2.b.d() : o_2.b.b();
            // Reads fields.getValue() on every call. The cached instance is keyed on the fields
            // holder, not its value, so it returns the current name after edits.
            final class NameValue extends u_2<String> implements e20.a_2<String> {
                NameValue() {
                    super(0);
                }

                @Override
                public final String F() {
                    return fields.getValue().getName();
                }
            }
            composer2.w(1157296644);
            boolean changedArg = composer2.P(fields);
            Object result = composer2.x();
            boolean resultValue = changedArg || result == l_2.a.a();
            if (resultValue) {
                result = new NameValue();
                composer2.q(result);
            }
            composer2.O();
            // ((dirty >> 6) & 112) moves onNameEdit's bits 10-12 to bits 4-6 (2048 >> 6 = 32), the
            // second argument's slot. 384 = 6 << 6 covers the modifier. 2095080 leaves bits 0, 1,
            // 2, 4 and 11 clear, the explicitly passed arguments.
            UnderlineTextFieldKt.UnderlineTextField(
                    (e20.a_2) result,
                    onNameEdit,
                    namePlaceholderStub,
                    0,
                    nameLabel,
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    null,
                    horizontalAlignment,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    0,
                    composer2,
                    ((dirty >> 6) & 112) | 384,
                    0,
                    0,
                    2095080
            );
            // The w(-820343463)/O() pair encloses the optional fields and runs whether isOrder is
            // true or false.
            composer2.w(-820343463);
            if (isOrder) {
                String tableLabel = u5.b_2.a(KeyRegistry.INSTANCE.getTableLabel(), new Object[0], composer2, 72);

                h_2 n12Modifier = q0_2.j(
                        modifier,
                        e2.h_2.m(horizontalPadding),
                        e2.h_2.m(verticalPadding)
                );

                int textAlignLeft = z_2.a.d();
                int horizontalAlignmentLeft = o_2.b.d();
                // Reads the table value lazily, for the same reason as NameValue.
                final class TableValue extends u_2<String> implements e20.a_2<String> {
                    TableValue() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        return fields.getValue().getTable();
                    }
                }
                composer2.w(1157296644);
                boolean tableChanged = composer2.P(fields);
                Object tableResult = composer2.x();
                boolean tableResultValue = tableChanged || tableResult == l_2.a.a();
                if (tableResultValue) {
                    tableResult = new TableValue();
                    composer2.q(tableResult);
                }
                composer2.O();
                // (dirty >> 9) & 112 moves onTableEdit down (16384 >> 9 = 32). 805306752 adds 6 <<
                // 27 for textAlign at index 9, and 48 = 6 << 3 covers index 11 in the second word.
                // 2094568 is 2095080 minus 512, clearing bit 9 because textAlign is passed here.
                UnderlineTextFieldKt.UnderlineTextField(
                        (e20.a_2) tableResult,
                        onTableEdit,
                        n12Modifier,
                        0,
                        tableLabel,
                        null,
                        null,
                        0L,
                        0L,
                        textAlignLeft,
                        null,
                        horizontalAlignmentLeft,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        0,
                        composer2,
                        ((dirty >> 9) & 112) | 805306752,
                        48,
                        0,
                        2094568
                );

                String placeLabel = u5.b_2.a(KeyRegistry.INSTANCE.getPlaceLabel(), new Object[0], composer2, 72);
                h_2 t5Modifier = q0_2.j(
                        modifier,
                        e2.h_2.m(horizontalPadding),
                        e2.h_2.m(verticalPadding)
                );

                int textAlignRight = z_2.a.d();
                int horizontalAlignmentRight = o_2.b.b();
                // Reads the place value lazily, like NameValue.
                final class PlaceValue extends u_2<String> implements e20.a_2<String> {
                    PlaceValue() {
                        super(0);
                    }

                    @Override
                    public final String F() {
                        return fields.getValue().getPlace();
                    }
                }
                composer2.w(1157296644);
                boolean placeChanged = composer2.P(fields);
                Object placeResult = composer2.x();
                boolean placeResultValue = placeChanged || placeResult == l_2.a.a();
                if (placeResultValue) {
                    placeResult = new PlaceValue();
                    composer2.q(placeResult);
                }
                composer2.O();
                // Same packing as the table field, with (dirty >> 12) & 112: 131072 >> 12 = 32.
                UnderlineTextFieldKt.UnderlineTextField(
                        (e20.a_2) placeResult,
                        onPlaceEdit,
                        t5Modifier,
                        0,
                        placeLabel,
                        null,
                        null,
                        0L,
                        0L,
                        textAlignRight,
                        null,
                        horizontalAlignmentRight,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        0,
                        composer2,
                        ((dirty >> 12) & 112) | 805306752,
                        48,
                        0,
                        2094568
                );
            }
            composer2.O();

            g1_2.a(
                    d1_2.o(
                            modifier,
                            e2.h_2.m(spacing)
                    ),
                    composer2,
                    6
            );

            if (n_2.O()) {
                n_2.Y();
            }
        }
        r1_2 scope = composer2.l();
        if (scope != null) {
            final class FieldsBlock extends u_2 implements e20.p_2 {
                FieldsBlock() {
                    super(2);
                }

                @Override
                public Object M0(Object composerArg, Object changedArg) {
                    render((l_2) composerArg, ((Number) changedArg).intValue());
                    return h0_2.a;
                }

                public final void render(l_2 nextComposer, int nextChangedFlags) {
                    // Re-entry passes every argument unchanged, with the caller's original flags
                    // and bit 0 forced on.
                    SaveChequeBottomSheetKt.callFields(titledBottomSheetScope, chequeType, fields, onNameEdit, onTableEdit, onPlaceEdit, nextComposer, l1_2.a(changed | 1));
                }
            }
            scope.a(new FieldsBlock());
        }
    }

    /**
     * Public entry to the private ControlButtons; its own re-entry block calls back through here.
     */
    public static final void callControlButtons(k2_2 buttons, e20.a_2 onPrint, e20.a_2 onSave, l_2 composer, int n) {
        SaveChequeBottomSheetKt.ControlButtons(buttons, onPrint, onSave, composer, n);
    }

    /**
     * Public entry to the private Fields; its own re-entry block calls back through here.
     */
    public static final void callFields(r.r_2 titledBottomSheetScope, k2_2 chequeType, k2_2 fields, e20.l_2 onNameEdit, e20.l_2 onTableEdit, e20.l_2 onPlaceEdit, l_2 composer, int n) {
        SaveChequeBottomSheetKt.Fields(titledBottomSheetScope, chequeType, fields, onNameEdit, onTableEdit, onPlaceEdit, composer, n);
    }

    /**
     * Public entry to the private Segments; its own re-entry block calls back through here.
     */
    public static final void callSegments(k2_2 chequeType, e20.l_2 onSelect, l_2 composer, int n) {
        SaveChequeBottomSheetKt.Segments(chequeType, onSelect, composer, n);
    }

}
