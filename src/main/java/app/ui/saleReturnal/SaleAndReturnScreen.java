package app.ui.saleReturnal;

import androidx.compose.ui.platform.b1_2;
import androidx.compose.ui.platform.v2_2;

import calculator.CalculatorScreenKt;
import app.cashier.CashierScreen;
import app.catalog2.CatalogScreenKt;
import app.ui.common.ColumnButtonKt;
import app.ui.common.UnderlineSegmentButton;
import app.ui.common.VerticalDividerKt;
import ui.sale.placeholder.SalePlaceholderScreenKt;
import ui.sale.settings.SaleAndReturnSettingsBottomSheet;
import app.payment.sheet.CatalogNumPadBottomSheetKt;
import app.payment.sheet.DiscountBottomSheetKt;
import app.payment.sheet.ListPickerBottomSheetKt;
import app.payment.sheet.ProductTypeBottomSheetKt;

import e2.e_2;
import e2.h_2;
import e2.r_2;

import e20.p_2;
import e20.q_2;

import f0.f_2;
import f0.i1_2;
import f0.i_2;
import f0.k2_2;
import f0.l1_2;
import f0.l_2;
import f0.n_2;
import f0.p2_2;
import f0.r1_2;
import f0.t1_2;

import f20.s_2;
import f20.u_2;

import i1.w_2;

import k1.g_2;

import m0.c_2;

import r.a1_2;
import r.c0_2;
import r.c1_2;
import r.d_2;
import r.j_2;
import r.q0_2;
import r.z0_2;

import r10.h0_2;

import z.d1_2;
import z.e0_2;
import z.v_2;
import z.x0_2;

/**
 * Sale-and-return screen: a result row (revert, total, cheque) over the child stack, with the
 * bottom sheets after the column.
 */
public final class SaleAndReturnScreen {
   /**
    * Draws one row: a 64-unit revert button, a total button that takes the rest of the width, and
    * a 64-unit cheque button. The state holder is passed rather than its value; getValue() is only
    * called inside the content classes.
    */
   private static final void Result(String title, k2_2<CashierScreen.ResultModel> resultState, e20.a_2<h0_2> onTotal,
         e20.a_2<h0_2> onRevert, e20.a_2<h0_2> onCheque, l_2 $composer, int $changed) {
      int flags = $changed;
      $composer = $composer.i(-943818730);
      // Each parameter owns a three-bit field of $changed: title bits 1-3, resultState 4-6,
      // onTotal 7-9, onRevert 10-12, onCheque 13-15. A field is filled here only when the caller
      // left it zero.
      if (($changed & 0xe) == 0) {
         flags = ($composer.P(title) ? 4 : 2) | $changed;
      }
      if (($changed & 0x70) == 0) {
         flags |= $composer.P(resultState) ? 32 : 16;
      }
      if (($changed & 0x380) == 0) {
         flags |= $composer.z(onTotal) ? 256 : 128;
      }
      if (($changed & 0x1c00) == 0) {
         flags |= $composer.z(onRevert) ? 2048 : 1024;
      }
      // The onCheque field is filled the same way, inline: 16384 when the check is true and 8192
      // when it is false.
      int $dirty = (0xe000 & $changed) == 0 ? flags | ($composer.z(onCheque) ? 16384 : 8192) : flags;
      // The mask keeps two bits of every field plus bit 0. The sum 2+16+128+1024+8192 = 9362 is
      // matched only when all five fields hold the value written for a false check and bit 0 is
      // clear.
      if ((0xb6db & $dirty) == 9362 && $composer.j()) {
         $composer.H();
      } else {
         if (n_2.O()) {
            n_2.Z(-943818730, $dirty, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result (SaleAndReturnScreen.kt:90)");
         }
         q0.b_2.c_2 verticalAlignment = q0.b_2.a.g();
         d_2 arrangement = d_2.a;
         // The same 4 sets the gap between row children and is the first spacing value given to
         // the row modifier.
         float spacing = 4;
         d_2.e_2 horizontalArrangement = arrangement.m(h_2.m(spacing));
         q0.h_2 rowModifier = q0_2.j(q0.h_2.D, h_2.m(spacing), h_2.m(16));
         $composer.w(693286680);
         i1.h0_2 rowPolicy = z0_2.a(horizontalArrangement, verticalAlignment, $composer, 54);
         $composer.w(-1323940314);
         e_2 density = $composer.n(b1_2.e());
         r_2 layoutDirection = $composer.n(b1_2.j());
         v2_2 viewConfiguration = $composer.n(b1_2.n());
         g_2.a_2 uiNode = g_2.v;
         e20.a_2<g_2> constructor = uiNode.a();
         q_2<t1_2<g_2>, l_2, Integer, h0_2> materialized = w_2.a(rowModifier);
         if (!($composer.k() instanceof f_2)) {
            i_2.c();
         }
         $composer.D();
         if ($composer.g()) {
            $composer.C(constructor);
         } else {
            $composer.p();
         }
         $composer.E();
         l_2 updater = p2_2.a($composer);
         p2_2.b(updater, rowPolicy, uiNode.d());
         p2_2.b(updater, density, uiNode.b());
         p2_2.b(updater, layoutDirection, uiNode.c());
         p2_2.b(updater, viewConfiguration, uiNode.f());
         $composer.d();
         materialized.v0(t1_2.a(t1_2.b($composer)), $composer, 0);
         $composer.w(2058660585);
         r.b1_2 rowScope = c1_2.a;
         // Row body. Children are emitted in order: revert, total, cheque.
         final class RowContent extends u_2 implements p_2 {
            RowContent() {
               super(2);
            }

            @Override
            public Object M0(Object o, Object o1) {
               invoke((l_2) o, ((Number) o1).intValue());
               return h0_2.a;
            }

            public final void invoke(l_2 composer, int changed) {
               // 0xb covers bits 0, 1 and 3. The skip path needs bit 1 set and bits 0 and 3 clear.
               if ((changed & 0xb) == 2 && composer.j()) {
                  composer.H();
               } else {
                  if (n_2.O()) {
                     n_2.Z(1545851506, changed, -1,
                           "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:102)");
                  }
                  q0.h_2.a_2 modifierCompanion = q0.h_2.D;
                  float buttonSize = 64;
                  q0.h_2 revertModifier = r.d1_2.t(modifierCompanion, h_2.m(buttonSize));
                  // Shifts the onRevert field (bits 10-12) right by 9, into bits 1-3, so it
                  // becomes the field of the first argument.
                  x0_2.a(onRevert, revertModifier, false, null, SaleAndReturnSingletons.INSTANCE.getRevertIcon(), composer,
                        $dirty >> 9 & 0xe | 0x6030, 12);
                  // onTotal's field (bits 7-9) is shifted right by 6 into bits 1-3. The content
                  // key 948494116 is the same number ResultColumnContent reports through n_2.Z.
                  ColumnButtonKt.ColumnButton(onTotal, a1_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null,
                        null, null, null, null, null,
                        (q_2) c_2.b(composer, 948494116, true, new ResultColumnContent(title, $dirty, resultState)),
                        composer, $dirty >> 6 & 0xe | 0x30000000, 508);
                  q0.h_2 chequeModifier = r.d1_2.t(modifierCompanion, h_2.m(buttonSize));
                  // onCheque's field (bits 13-15) is shifted right by 12 into bits 1-3. The key
                  // -474088513 matches the id in BadgeTabContent.
                  x0_2.a(onCheque, chequeModifier, false, null,
                        (p_2) c_2.b(composer, -474088513, true, new BadgeTabContent(resultState)), composer,
                        $dirty >> 12 & 0xe | 0x6030, 12);
                  if (n_2.O()) {
                     n_2.Y();
                  }
               }
            }
         }
         // The buttons take the theme's primary colour as their content colour
         f0.u_2.a(new i1_2[]{v_2.a().c(v0.h0_2.j(d1_2.a.a($composer, d1_2.b).j()))},
               (p_2) c_2.b($composer, 1545851506, true, new RowContent()), $composer, 56);
         // These three O() calls balance the three w(...) calls made before the row content. Add
         // or remove them together.
         $composer.O();
         $composer.r();
         $composer.O();
         $composer.O();
         if (n_2.O()) {
            n_2.Y();
         }
      }
      // When l() returns a scope, it gets a callback that reruns Result with the same captured
      // arguments and with bit 0 of $changed set.
      r1_2 scope = $composer.l();
      if (scope != null) {
         final class RestartResult extends u_2 implements p_2 {
            RestartResult() {
               super(2);
            }

            @Override
            public Object M0(Object o, Object o1) {
               invoke((l_2) o, ((Number) o1).intValue());
               return h0_2.a;
            }

            public final void invoke(l_2 composer, int changed) {
               SaleAndReturnScreen.access$Result(title, resultState, onTotal, onRevert, onCheque, composer,
                     l1_2.a($changed | 1));
            }
         }
         scope.a(new RestartResult());
      }
   }

   /**
    * Entry point for the cashier's sale-and-return screen. Everything it shows is read from
    * component.
    */
   public static final void SaleAndReturnScreen(CashierScreen component, l_2 $composer, int $changed) {
      int $dirty = $changed;
      s_2.i(component, "component");
      $composer = $composer.i(-763817263);
      // component owns bits 1-3. The value is 4 when the check is true and 2 when it is false,
      // unless the caller already set the field.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.P(component) ? 4 : 2) | $changed;
      }
      // Skips only when the component field is exactly 2 and bit 0 is clear.
      if (($dirty & 0xb) == 2 && $composer.j()) {
         $composer.H();
      } else {
         if (n_2.O()) {
            n_2.Z(-763817263, $dirty, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.SaleAndReturnScreen (SaleAndReturnScreen.kt:36)");
         }
         $composer.w(733328855);
         q0.h_2.a_2 modifierCompanion = q0.h_2.D;
         q0.b_2.a_2 alignment = q0.b_2.a;
         i1.h0_2 boxPolicy = j_2.h(alignment.l(), false, $composer, 0);
         $composer.w(-1323940314);
         e_2 density = $composer.n(b1_2.e());
         r_2 layoutDirection = $composer.n(b1_2.j());
         v2_2 viewConfiguration = $composer.n(b1_2.n());
         g_2.a_2 uiNode = g_2.v;
         e20.a_2<g_2> boxConstructor = uiNode.a();
         q_2<t1_2<g_2>, l_2, Integer, h0_2> boxMaterialized = w_2.a(modifierCompanion);
         if (!($composer.k() instanceof f_2)) {
            i_2.c();
         }
         $composer.D();
         if ($composer.g()) {
            $composer.C(boxConstructor);
         } else {
            $composer.p();
         }
         $composer.E();
         l_2 boxUpdater = p2_2.a($composer);
         p2_2.b(boxUpdater, boxPolicy, uiNode.d());
         p2_2.b(boxUpdater, density, uiNode.b());
         p2_2.b(boxUpdater, layoutDirection, uiNode.c());
         p2_2.b(boxUpdater, viewConfiguration, uiNode.f());
         $composer.d();
         boxMaterialized.v0(t1_2.a(t1_2.b($composer)), $composer, 0);
         $composer.w(2058660585);
         r.l_2 boxScope = r.l_2.a;
         $composer.w(-483455358);
         i1.h0_2 columnPolicy = r.p_2.a(d_2.a.f(), alignment.i(), $composer, 0);
         $composer.w(-1323940314);
         e_2 columnDensity = $composer.n(b1_2.e());
         r_2 columnLayoutDirection = $composer.n(b1_2.j());
         v2_2 columnViewConfiguration = $composer.n(b1_2.n());
         e20.a_2<g_2> columnConstructor = uiNode.a();
         q_2<t1_2<g_2>, l_2, Integer, h0_2> columnMaterialized = w_2.a(modifierCompanion);
         if (!($composer.k() instanceof f_2)) {
            i_2.c();
         }
         $composer.D();
         if ($composer.g()) {
            $composer.C(columnConstructor);
         } else {
            $composer.p();
         }
         $composer.E();
         l_2 columnUpdater = p2_2.a($composer);
         p2_2.b(columnUpdater, columnPolicy, uiNode.d());
         p2_2.b(columnUpdater, columnDensity, uiNode.b());
         p2_2.b(columnUpdater, columnLayoutDirection, uiNode.c());
         p2_2.b(columnUpdater, columnViewConfiguration, uiNode.f());
         $composer.d();
         columnMaterialized.v0(t1_2.a(t1_2.b($composer)), $composer, 0);
         $composer.w(2058660585);
         r.s_2 columnScope = r.s_2.a;
         String title = component.getTitle();
         // The result state is collected once here and handed to Result, which reads it lazily.
         k2_2<CashierScreen.ResultModel> resultState = tn.a_2.a(component.getResult(), null, $composer, 8, 1);
         // The same pattern is used for all three callbacks. A new method reference is built only
         // when the check on component is true or the stored value equals l_2.a.a(). Otherwise the
         // stored object is reused.
         $composer.w(1157296644);
         boolean totalInvalid = $composer.P(component);
         Object totalAction = $composer.x();
         if (totalInvalid || totalAction == l_2.a.a()) {
            final class TotalReference extends f20.p_2 implements e20.a_2 {
               TotalReference(Object receiver) {
                  super(0, receiver, CashierScreen.class, "onTotal", "onTotal()V", 0);
               }

               @Override
               public Object F() {
                  onTotal();
                  return h0_2.a;
               }

               public final void onTotal() {
                  ((CashierScreen) this.s).onTotal();
               }
            }
            totalAction = new TotalReference(component);
            $composer.q(totalAction);
         }
         $composer.O();
         e20.a_2 onTotal = (e20.a_2) totalAction;
         $composer.w(1157296644);
         boolean revertInvalid = $composer.P(component);
         Object revertAction = $composer.x();
         if (revertInvalid || revertAction == l_2.a.a()) {
            final class RevertReference extends f20.p_2 implements e20.a_2 {
               RevertReference(Object receiver) {
                  super(0, receiver, CashierScreen.class, "onRevert", "onRevert()V", 0);
               }

               @Override
               public Object F() {
                  onRevert();
                  return h0_2.a;
               }

               public final void onRevert() {
                  ((CashierScreen) this.s).onRevert();
               }
            }
            revertAction = new RevertReference(component);
            $composer.q(revertAction);
         }
         $composer.O();
         e20.a_2 onRevert = (e20.a_2) revertAction;
         $composer.w(1157296644);
         boolean chequeInvalid = $composer.P(component);
         Object chequeAction = $composer.x();
         if (chequeInvalid || chequeAction == l_2.a.a()) {
            final class ChequeReference extends f20.p_2 implements e20.a_2 {
               ChequeReference(Object receiver) {
                  super(0, receiver, CashierScreen.class, "onCheque", "onCheque()V", 0);
               }

               @Override
               public Object F() {
                  onCheque();
                  return h0_2.a;
               }

               public final void onCheque() {
                  ((CashierScreen) this.s).onCheque();
               }
            }
            chequeAction = new ChequeReference(component);
            $composer.q(chequeAction);
         }
         $composer.O();
         // Passing 0 leaves every field of Result's $changed empty, so Result checks all five
         // arguments itself.
         Result(title, resultState, onTotal, onRevert, (e20.a_2) chequeAction, $composer, 0);
         e0_2.a(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
         // Read inside ChildContent, so the tabs row follows each value change of the component's
         // flag.
         k2_2<Boolean> tabsVisibleState = tn.a_2.a(component.getTabsVisible(), null, $composer, 8, 1);
         // Content for the active child: an optional tabs row, then the screen that matches the
         // child's type.
         final class ChildContent extends u_2 implements q_2 {
            ChildContent() {
               super(3);
            }

            public final void invoke(qn.a_2.a_3<? extends Object, ? extends CashierScreen.Child> it, l_2 composer,
                  int changed) {
               s_2.i(it, "it");
               if (n_2.O()) {
                  n_2.Z(-381859304, changed, -1,
                        "com.example.register.android.ui.main.common.sale.returnal.SaleAndReturnScreen.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:48)");
               }
               CashierScreen.Child child = it.b();
               composer.w(-483455358);
               q0.h_2.a_2 childModifier = q0.h_2.D;
               d_2 arrangement = d_2.a;
               d_2.l_2 verticalArrangement = arrangement.f();
               q0.b_2.a_2 childAlignment = q0.b_2.a;
               i1.h0_2 childPolicy = r.p_2.a(verticalArrangement, childAlignment.i(), composer, 0);
               composer.w(-1323940314);
               e_2 childDensity = composer.n(b1_2.e());
               r_2 childLayoutDirection = composer.n(b1_2.j());
               v2_2 childViewConfiguration = composer.n(b1_2.n());
               g_2.a_2 childNode = g_2.v;
               e20.a_2<g_2> childConstructor = childNode.a();
               q_2<t1_2<g_2>, l_2, Integer, h0_2> childMaterialized = w_2.a(childModifier);
               if (!(composer.k() instanceof f_2)) {
                  i_2.c();
               }
               composer.D();
               if (composer.g()) {
                  composer.C(childConstructor);
               } else {
                  composer.p();
               }
               composer.E();
               l_2 childUpdater = p2_2.a(composer);
               p2_2.b(childUpdater, childPolicy, childNode.d());
               p2_2.b(childUpdater, childDensity, childNode.b());
               p2_2.b(childUpdater, childLayoutDirection, childNode.c());
               p2_2.b(childUpdater, childViewConfiguration, childNode.f());
               composer.d();
               childMaterialized.v0(t1_2.a(t1_2.b(composer)), composer, 0);
               composer.w(2058660585);
               r.s_2 childColumnScope = r.s_2.a;
               // This group is opened whether or not the tabs show and is closed after the if, so
               // the count of w/O calls stays equal on both paths.
               composer.w(1527384839);
               // Calculator / catalog tabs, shown only while the component enables them
               if (tabsVisibleState.getValue().booleanValue()) {
                  q0.h_2 tabsModifier = c0_2.a(childModifier, r.e0_2.Min);
                  composer.w(693286680);
                  i1.h0_2 tabsPolicy = z0_2.a(arrangement.e(), childAlignment.j(), composer, 0);
                  composer.w(-1323940314);
                  e_2 tabsDensity = composer.n(b1_2.e());
                  r_2 tabsLayoutDirection = composer.n(b1_2.j());
                  v2_2 tabsViewConfiguration = composer.n(b1_2.n());
                  e20.a_2<g_2> tabsConstructor = childNode.a();
                  q_2<t1_2<g_2>, l_2, Integer, h0_2> tabsMaterialized = w_2.a(tabsModifier);
                  if (!(composer.k() instanceof f_2)) {
                     i_2.c();
                  }
                  composer.D();
                  if (composer.g()) {
                     composer.C(tabsConstructor);
                  } else {
                     composer.p();
                  }
                  composer.E();
                  l_2 tabsUpdater = p2_2.a(composer);
                  p2_2.b(tabsUpdater, tabsPolicy, childNode.d());
                  p2_2.b(tabsUpdater, tabsDensity, childNode.b());
                  p2_2.b(tabsUpdater, tabsLayoutDirection, childNode.c());
                  p2_2.b(tabsUpdater, tabsViewConfiguration, childNode.f());
                  composer.d();
                  tabsMaterialized.v0(t1_2.a(t1_2.b(composer)), composer, 0);
                  composer.w(2058660585);
                  c1_2 tabsScope = c1_2.a;
                  // Selection comes only from the child's type. A Placeholder child leaves both
                  // tabs unselected.
                  boolean calculatorSelected = child instanceof CashierScreen.Child.Calculator;
                  composer.w(1157296644);
                  boolean calculatorInvalid = composer.P(component);
                  Object calculatorAction = composer.x();
                  if (calculatorInvalid || calculatorAction == l_2.a.a()) {
                     calculatorAction = new CalculatorAction(component);
                     composer.q(calculatorAction);
                  }
                  composer.O();
                  e20.a_2 onCalculator = (e20.a_2) calculatorAction;
                  q0.h_2 calculatorWeight = a1_2.a(tabsScope, childModifier, 1.0F, false, 2, null);
                  q0.h_2 calculatorHeight = r.d1_2.n(childModifier, 0.0F, 1, null);
                  SaleAndReturnSingletons singletons = SaleAndReturnSingletons.INSTANCE;
                  UnderlineSegmentButton.UnderlineSegmentButton(calculatorSelected, onCalculator, calculatorWeight,
                        calculatorHeight, singletons.getCalculatorTab(), composer, 27648, 0);
                  VerticalDividerKt.VerticalDivider(q0_2.k(childModifier, 0.0F, h_2.m(12), 1, null), 0L, 0.0F, 0.0F,
                        composer, 6, 14);
                  boolean catalogSelected = child instanceof CashierScreen.Child.Catalog;
                  composer.w(1157296644);
                  boolean catalogInvalid = composer.P(component);
                  Object catalogAction = composer.x();
                  if (catalogInvalid || catalogAction == l_2.a.a()) {
                     catalogAction = new CatalogAction(component);
                     composer.q(catalogAction);
                  }
                  composer.O();
                  UnderlineSegmentButton.UnderlineSegmentButton(catalogSelected, (e20.a_2) catalogAction,
                        a1_2.a(tabsScope, childModifier, 1.0F, false, 2, null), r.d1_2.n(childModifier, 0.0F, 1, null),
                        singletons.getCatalogTab(), composer, 27648, 0);
                  composer.O();
                  composer.r();
                  composer.O();
                  composer.O();
                  // Emitted only together with the tabs row.
                  e0_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
               }
               composer.O();
               // Each branch opens its group with its own key, and one O() below closes it. An
               // unmatched child type opens an empty group and draws nothing.
               if (child instanceof CashierScreen.Child.Calculator) {
                  composer.w(1527386111);
                  CalculatorScreenKt.CalculatorScreen(((CashierScreen.Child.Calculator) child).getComponent(), composer, 0);
               } else if (child instanceof CashierScreen.Child.Catalog) {
                  composer.w(1527386189);
                  CatalogScreenKt.CatalogScreen(((CashierScreen.Child.Catalog) child).getComponent(), composer, 0);
               } else if (child instanceof CashierScreen.Child.Placeholder) {
                  composer.w(1527386268);
                  SalePlaceholderScreenKt.SalePlaceholderScreen(composer, 0);
               } else {
                  composer.w(1527386313);
               }
               composer.O();
               composer.O();
               composer.r();
               composer.O();
               composer.O();
               if (n_2.O()) {
                  n_2.Y();
               }
            }

            @Override
            public Object v0(Object o, Object o1, Object o2) {
               invoke((qn.a_2.a_3) o, (l_2) o1, ((Number) o2).intValue());
               return h0_2.a;
            }
         }
         un.a_2.b(component.getChildStack(), null, null, c_2.b($composer, -381859304, true, new ChildContent()),
               $composer, 3080, 6);
         $composer.O();
         $composer.r();
         $composer.O();
         $composer.O();
         // Bottom sheets shown over the screen
         CatalogNumPadBottomSheetKt.CatalogNumPadBottomSheet(component.getCatalogNumPadSheet(), $composer, 0);
         DiscountBottomSheetKt.DiscountBottomSheet(component.getDiscountSheet(), $composer, 0);
         ProductTypeBottomSheetKt.ProductTypeBottomSheet(component.getProductTypeSheet(), $composer, 0);
         ListPickerBottomSheetKt.ListPickerBottomSheet(component.getListPickerSheet(), $composer, 0);
         SaleAndReturnSettingsBottomSheet.SaleAndReturnSettingsBottomSheet(component.getSettingsSheet(), $composer, 0);
         $composer.O();
         $composer.r();
         $composer.O();
         $composer.O();
         if (n_2.O()) {
            n_2.Y();
         }
      }
      r1_2 scope = $composer.l();
      if (scope != null) {
         final class RestartScreen extends u_2 implements p_2 {
            RestartScreen() {
               super(2);
            }

            @Override
            public Object M0(Object o, Object o1) {
               invoke((l_2) o, ((Number) o1).intValue());
               return h0_2.a;
            }

            public final void invoke(l_2 composer, int changed) {
               SaleAndReturnScreen.SaleAndReturnScreen(component, composer, l1_2.a($changed | 1));
            }
         }
         scope.a(new RestartScreen());
      }
   }

   /**
    * Forwards to the private Result unchanged. RestartResult calls Result through this method.
    */
   public static final void access$Result(String title, k2_2 resultState, e20.a_2 onTotal, e20.a_2 onRevert,
         e20.a_2 onCheque, l_2 $composer, int $changed) {
      Result(title, resultState, onTotal, onRevert, onCheque, $composer, $changed);
   }
}
