/*
 * Builds the sale-and-return screen for one CashierScreen component. SaleAndReturnScreen lays out
 * a box that holds a column. The column has the result row (Result), a divider, and the
 * component's child stack of cashier modes. Each mode is drawn with optional calculator and
 * catalog tabs above its calculator, catalog or placeholder screen. Button callbacks are function
 * references to the component's methods, kept with remember per component so their identity stays
 * stable across recompositions. Five bottom sheets are composed in the same box after the column,
 * each given one piece of the component's state. Both composables register a restart lambda so
 * Compose can rerun them alone.
 */
package app.ui.saleReturnal;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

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

import androidx.compose.ui.unit.Density;
import compose.Bridge;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.arkivanov.decompose.Child;
import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;
import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconButtonKt;

/**
 * Holds only static composables and a relay method; it keeps no state of its own.
 */
public final class SaleAndReturnScreen {
   /**
    * Draws the result row: a revert button, a weighted column showing title and total that runs
    * onTotal on click, and a cheque button with a count badge. $changed carries three bits per
    * parameter, starting at bit 1 and in argument order: title at 0xe, resultState at 0x70,
    * onTotal at 0x380, onRevert at 0x1c00 and onCheque at 0xe000.
    */
   private static final void Result(String title, State<CashierScreen.ResultModel> resultState, Function0<Unit> onTotal,
         Function0<Unit> onRevert, Function0<Unit> onCheque, Composer $composer, int $changed) {
      int flags = $changed;
      // Opens a restart group that must be closed by endRestartGroup at the end, on both the skip
      // path and the draw path.
      $composer = $composer.startRestartGroup(-943818730);
      // A slot left at zero by the caller means no change state was given, so the composer is
      // asked: 4 in the slot marks the title changed, 2 marks it unchanged. A caller that fills
      // the slot keeps its own value.
      if (($changed & 0xe) == 0) {
         flags = ($composer.changed(title) ? 4 : 2) | $changed;
      }
      if (($changed & 0x70) == 0) {
         // resultState is compared with changed, which uses equality; the three callbacks use
         // changedInstance, which compares identity. That is why a fresh callback object counts as
         // a change even when it is equal.
         flags |= $composer.changed(resultState) ? 32 : 16;
      }
      if (($changed & 0x380) == 0) {
         flags |= $composer.changedInstance(onTotal) ? 256 : 128;
      }
      if (($changed & 0x1c00) == 0) {
         flags |= $composer.changedInstance(onRevert) ? 2048 : 1024;
      }
      // The fifth slot is folded in last, and the result becomes the $dirty value that every inner
      // call uses.
      int $dirty = (0xe000 & $changed) == 0 ? flags | ($composer.changedInstance(onCheque) ? 16384 : 8192) : flags;
      // 0xb6db selects the force bit and the two upper bits of each of the five slots. 9362 is 2 +
      // 16 + 128 + 1024 + 8192, meaning every argument is marked unchanged and no force is
      // requested. Only in that case, and only when the composer is skipping, is the whole row
      // skipped.
      if ((0xb6db & $dirty) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-943818730, $dirty, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.Result (SaleAndReturnScreen.kt:90)");
         }
         // Children of the row are centred vertically and spaced 4 dp apart through
         // Bridge.spacedBy.
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         float spacing = 4;
         Arrangement.Horizontal horizontalArrangement = Bridge.spacedBy(arrangement, Bridge.dp(spacing));
         // The row is padded through Bridge.padding with 4 dp and 16 dp; the same 4 is reused for
         // spacing.
         Modifier rowModifier = Bridge.padding(Modifier.Companion, Bridge.dp(spacing), Bridge.dp(16));
         // Each startReplaceableGroup here is paired with an endReplaceableGroup after the row's
         // endNode, closed in reverse order. Changing one without the other breaks the composer's
         // group structure.
         $composer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
         $composer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals and
         // then written onto the row's layout node below.
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = uiNode.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(rowModifier);
         // Fails early if the composer is not driving an Applier, because the node calls below
         // need one.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         // On first composition (inserting) a new layout node is created from the constructor; on
         // later passes the node already in the slot table is reused.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }
         // Reuse is switched off while the four node properties are set and switched back on
         // after, so the setters apply to this node.
         $composer.disableReusing();
         Composer updater = Bridge.updaterConstructor($composer);
         // Each updaterSet writes a value onto the node through the given setter. Measure policy,
         // density, layout direction and view configuration are all set this way in the same
         // order.
         Bridge.updaterSet(updater, rowPolicy, uiNode.getSetMeasurePolicy());
         Bridge.updaterSet(updater, density, uiNode.getSetDensity());
         Bridge.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
         Bridge.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         // The materializer applies rowModifier, including its padding, to the node just set up.
         materialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         // The row scope is captured by RowContent so the total column can use weight.
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // Row body. It captures the five arguments and $dirty from the enclosing Result call, so
         // every button reuses the change bits already computed.
         final class RowContent extends Lambda implements Function2 {
            RowContent() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // The row body has no parameters of its own, so it skips when the caller marks
               // nothing changed and the composer is skipping.
               if ((changed & 0xb) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1545851506, changed, -1,
                           "com.example.register.android.ui.main.common.sale.returnal.Result.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:102)");
                  }
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // Both side buttons are 64 dp square; the total column gets the width that
                  // remains.
                  float buttonSize = 64;
                  Modifier revertModifier = Bridge.size(modifierCompanion, Bridge.dp(buttonSize));
                  // $dirty >> 9 & 0xe moves onRevert's bits (10 to 12) into bits 1 to 3, where
                  // IconButton expects the change state of its first argument, the click callback.
                  IconButtonKt.IconButton(onRevert, revertModifier, false, null, SaleAndReturnSingletons.INSTANCE.getRevertIcon(), composer,
                        $dirty >> 9 & 0xe | 0x6030, 12);
                  // weight 1.0 with fill true makes the total column take all the width left after
                  // the two fixed buttons, and $dirty >> 6 & 0xe passes onTotal's change bits as
                  // the button's first argument.
                  ColumnButtonKt.ColumnButton(onTotal, rowScope.weight(modifierCompanion, 1.0F, true), false, null,
                        null, null, null, null, null,
                        (Function3) ComposableLambdaKt.composableLambda(composer, 948494116, true, new ResultColumnContent(title, $dirty, resultState)),
                        composer, $dirty >> 6 & 0xe | 0x30000000, 508);
                  Modifier chequeModifier = Bridge.size(modifierCompanion, Bridge.dp(buttonSize));
                  // The cheque button's content is BadgeTabContent, so the cheque icon appears
                  // with the count badge over it. $dirty >> 12 & 0xe forwards onCheque's change
                  // bits.
                  IconButtonKt.IconButton(onCheque, chequeModifier, false, null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, -474088513, true, new BadgeTabContent(resultState)), composer,
                        $dirty >> 12 & 0xe | 0x6030, 12);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // The buttons take the theme's primary colour as their content colour
         CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(Bridge.colorBox(Bridge.getPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))))},
               (Function2) ComposableLambdaKt.composableLambda($composer, 1545851506, true, new RowContent()), $composer, 56);
         // Closes the content group, the row node and the two layout groups, in reverse order of
         // how they were opened.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // A non-null scope means Compose may rerun Result on its own later. The restart lambda
      // registered here repeats the call with the same captured arguments.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RestartResult extends Lambda implements Function2 {
            RestartResult() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // Sets bit 0 on the original $changed, which the restarted call reads as a forced
               // run, and passes the result through updateChangedFlags before calling Result again
               // through the relay.
               SaleAndReturnScreen.access$Result(title, resultState, onTotal, onRevert, onCheque, composer,
                     RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new RestartResult());
      }
   }

   /**
    * Top-level composable for the screen. It reads everything from component, which must be
    * non-null; a null component fails at the null check before any group is opened. $changed holds
    * one three-bit slot, at 0xe, for component.
    */
   public static final void SaleAndReturnScreen(CashierScreen component, Composer $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(component, "component");
      $composer = $composer.startRestartGroup(-763817263);
      // Asks the composer only when the caller left the component slot empty; 4 means changed, 2
      // means unchanged.
      if (($changed & 0xe) == 0) {
         $dirty = ($composer.changed(component) ? 4 : 2) | $changed;
      }
      // Skips the whole screen when the component is unchanged, no force bit is set and the
      // composer is skipping.
      if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-763817263, $dirty, -1,
                  "com.example.register.android.ui.main.common.sale.returnal.SaleAndReturnScreen (SaleAndReturnScreen.kt:36)");
         }
         // Outer Box: its groups and node are closed just before the final trace end, after the
         // bottom sheets are composed.
         $composer.startReplaceableGroup(733328855);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Alignment.Companion alignment = Alignment.Companion;
         // Children are aligned at the top start, and false means the box does not pass its
         // minimum constraints on to them.
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> boxConstructor = uiNode.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterialized = LayoutKt.materializerOf(modifierCompanion);
         // Same Applier guard and node create-or-reuse sequence as in Result, here for the box
         // node.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(boxConstructor);
         } else {
            $composer.useNode();
         }
         $composer.disableReusing();
         Composer boxUpdater = Bridge.updaterConstructor($composer);
         Bridge.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
         Bridge.updaterSet(boxUpdater, density, uiNode.getSetDensity());
         Bridge.updaterSet(boxUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         Bridge.updaterSet(boxUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         boxMaterialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The column inside the box stacks the result row, the divider and the child stack from
         // the top start.
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         Density columnDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection columnLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration columnViewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         // The column reuses ComposeUiNode's constructor and setters, with its own density and
         // configuration values read just above.
         Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterialized = LayoutKt.materializerOf(modifierCompanion);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnConstructor);
         } else {
            $composer.useNode();
         }
         $composer.disableReusing();
         Composer columnUpdater = Bridge.updaterConstructor($composer);
         Bridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         Bridge.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
         Bridge.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
         Bridge.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
         $composer.enableReusing();
         columnMaterialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title is read as a plain value, not observed, so it only updates on screen when
         // this composable recomposes.
         String title = component.getTitle();
         // Turns the component's result stream into a State. Result and the badge lambdas read it,
         // so a new result redraws them without rerunning this composable.
         State<CashierScreen.ResultModel> resultState = SubscribeAsStateKt.subscribeAsState(component.observeResult(), null, $composer, 8, 1);
         // Remembers the onTotal reference keyed on the component. It is rebuilt only on first
         // composition, when the slot holds the Empty sentinel, or when changed(component) reports
         // a different component. This keeps the callback's identity stable, so changedInstance in
         // Result does not see a new object each pass.
         $composer.startReplaceableGroup(1157296644);
         boolean totalInvalid = $composer.changed(component);
         Object totalAction = $composer.rememberedValue();
         if (totalInvalid || totalAction == Composer.Companion.getEmpty()) {
            // Bound function reference that runs onTotal on the CashierScreen it was created with.
            final class TotalReference extends FunctionReferenceImpl implements Function0 {
               TotalReference(Object receiver) {
                  super(0, receiver, CashierScreen.class, "onTotal", "onTotal()V", 0);
               }

               @Override
               public Object invoke() {
                  onTotal();
                  return Unit.INSTANCE;
               }

               public final void onTotal() {
                  ((CashierScreen) this.receiver).onTotal();
               }
            }
            // Stored in the slot so later passes with the same component return this same object.
            totalAction = new TotalReference(component);
            $composer.updateRememberedValue(totalAction);
         }
         $composer.endReplaceableGroup();
         Function0 onTotal = (Function0) totalAction;
         // Same remember pattern for onRevert, keyed on the component.
         $composer.startReplaceableGroup(1157296644);
         boolean revertInvalid = $composer.changed(component);
         Object revertAction = $composer.rememberedValue();
         if (revertInvalid || revertAction == Composer.Companion.getEmpty()) {
            final class RevertReference extends FunctionReferenceImpl implements Function0 {
               RevertReference(Object receiver) {
                  super(0, receiver, CashierScreen.class, "onRevert", "onRevert()V", 0);
               }

               @Override
               public Object invoke() {
                  onRevert();
                  return Unit.INSTANCE;
               }

               public final void onRevert() {
                  ((CashierScreen) this.receiver).onRevert();
               }
            }
            revertAction = new RevertReference(component);
            $composer.updateRememberedValue(revertAction);
         }
         $composer.endReplaceableGroup();
         Function0 onRevert = (Function0) revertAction;
         // Same remember pattern for onCheque, keyed on the component.
         $composer.startReplaceableGroup(1157296644);
         boolean chequeInvalid = $composer.changed(component);
         Object chequeAction = $composer.rememberedValue();
         if (chequeInvalid || chequeAction == Composer.Companion.getEmpty()) {
            final class ChequeReference extends FunctionReferenceImpl implements Function0 {
               ChequeReference(Object receiver) {
                  super(0, receiver, CashierScreen.class, "onCheque", "onCheque()V", 0);
               }

               @Override
               public Object invoke() {
                  onCheque();
                  return Unit.INSTANCE;
               }

               public final void onCheque() {
                  ((CashierScreen) this.receiver).onCheque();
               }
            }
            chequeAction = new ChequeReference(component);
            $composer.updateRememberedValue(chequeAction);
         }
         $composer.endReplaceableGroup();
         // Passes 0 as $changed, so Result asks the composer about each argument itself instead of
         // relying on change bits from this caller.
         Result(title, resultState, onTotal, onRevert, (Function0) chequeAction, $composer, 0);
         // Divider between the result row and the mode area, drawn with Bridge.Divider's defaults.
         Bridge.Divider(null, 0L, 0.0F, 0.0F, $composer, 0, 15);
         // The flag that shows or hides the tabs comes from observeLoading. It is read inside
         // ChildContent, so a change reruns that child body.
         State<Boolean> tabsVisibleState = SubscribeAsStateKt.subscribeAsState(component.observeLoading(), null, $composer, 8, 1);
         // Draws the active cashier mode as a column: the optional tab row and a divider, then the
         // screen for that mode. It captures component and tabsVisibleState from the enclosing
         // call.
         final class ChildContent extends Lambda implements Function3 {
            ChildContent() {
               super(3);
            }

            public final void invoke(Child.Created<? extends Object, ? extends CashierScreen.CashierMode> it, Composer composer,
                  int changed) {
               // it is the created child from the stack, and its instance is the CashierMode that
               // decides the selected tab and which screen is drawn.
               Intrinsics.checkNotNullParameter(it, "it");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-381859304, changed, -1,
                        "com.example.register.android.ui.main.common.sale.returnal.SaleAndReturnScreen.<anonymous>.<anonymous>.<anonymous> (SaleAndReturnScreen.kt:48)");
               }
               CashierScreen.CashierMode child = it.getInstance();
               // Opens the child column's groups and node; they are closed after the mode branch,
               // in reverse order.
               composer.startReplaceableGroup(-483455358);
               Modifier.Companion childModifier = Modifier.Companion;
               Arrangement arrangement = Arrangement.INSTANCE;
               Arrangement.Vertical verticalArrangement = arrangement.getTop();
               Alignment.Companion childAlignment = Alignment.Companion;
               MeasurePolicy childPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, childAlignment.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density childDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               LayoutDirection childLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration childViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               ComposeUiNode.Companion childNode = ComposeUiNode.Companion;
               Function0<ComposeUiNode> childConstructor = childNode.getConstructor();
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> childMaterialized = LayoutKt.materializerOf(childModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(childConstructor);
               } else {
                  composer.useNode();
               }
               composer.disableReusing();
               Composer childUpdater = Bridge.updaterConstructor(composer);
               Bridge.updaterSet(childUpdater, childPolicy, childNode.getSetMeasurePolicy());
               Bridge.updaterSet(childUpdater, childDensity, childNode.getSetDensity());
               Bridge.updaterSet(childUpdater, childLayoutDirection, childNode.getSetLayoutDirection());
               Bridge.updaterSet(childUpdater, childViewConfiguration, childNode.getSetViewConfiguration());
               composer.enableReusing();
               childMaterialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance childColumnScope = ColumnScopeInstance.INSTANCE;
               // Wraps the conditional tab row in a fixed group, so showing or hiding the tabs
               // does not shift the slots of the mode screen that follows.
               composer.startReplaceableGroup(1527384839);
               // Calculator / catalog tabs, shown only while the component enables them
               if (tabsVisibleState.getValue().booleanValue()) {
                  // IntrinsicSize.Min height lets the vertical divider stretch only to the height
                  // of the tallest tab rather than filling the screen.
                  Modifier tabsModifier = IntrinsicKt.height(childModifier, IntrinsicSize.Min);
                  composer.startReplaceableGroup(693286680);
                  MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), childAlignment.getTop(), composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  Density tabsDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                  LayoutDirection tabsLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  ViewConfiguration tabsViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  Function0<ComposeUiNode> tabsConstructor = childNode.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> tabsMaterialized = LayoutKt.materializerOf(tabsModifier);
                  if (!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(tabsConstructor);
                  } else {
                     composer.useNode();
                  }
                  composer.disableReusing();
                  Composer tabsUpdater = Bridge.updaterConstructor(composer);
                  Bridge.updaterSet(tabsUpdater, tabsPolicy, childNode.getSetMeasurePolicy());
                  Bridge.updaterSet(tabsUpdater, tabsDensity, childNode.getSetDensity());
                  Bridge.updaterSet(tabsUpdater, tabsLayoutDirection, childNode.getSetLayoutDirection());
                  Bridge.updaterSet(tabsUpdater, tabsViewConfiguration, childNode.getSetViewConfiguration());
                  composer.enableReusing();
                  tabsMaterialized.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdaterConstructor(composer)), composer, 0);
                  composer.startReplaceableGroup(2058660585);
                  RowScopeInstance tabsScope = RowScopeInstance.INSTANCE;
                  // The calculator tab is selected only when the active mode is CalculatorMode.
                  boolean calculatorSelected = child instanceof CashierScreen.CashierMode.CalculatorMode;
                  composer.startReplaceableGroup(1157296644);
                  boolean calculatorInvalid = composer.changed(component);
                  Object calculatorAction = composer.rememberedValue();
                  // Keeps one CalculatorAction per component across recompositions, rebuilt on
                  // first use or when the component changes.
                  if (calculatorInvalid || calculatorAction == Composer.Companion.getEmpty()) {
                     calculatorAction = new CalculatorAction(component);
                     composer.updateRememberedValue(calculatorAction);
                  }
                  composer.endReplaceableGroup();
                  Function0 onCalculator = (Function0) calculatorAction;
                  // Both tabs get weight 1.0, so they split the row's width equally on either side
                  // of the divider.
                  Modifier calculatorWeight = tabsScope.weight(childModifier, 1.0F, true);
                  Modifier calculatorHeight = SizeKt.fillMaxWidth(childModifier, 1.0F);
                  SaleAndReturnSingletons singletons = SaleAndReturnSingletons.INSTANCE;
                  UnderlineSegmentButton.SegmentButton(calculatorSelected, onCalculator, calculatorWeight,
                        calculatorHeight, singletons.getCalculatorTab(), composer, 27648, 0);
                  // Divider between the two tabs, padded through Bridge.padding with 0 dp and 12
                  // dp.
                  VerticalDividerKt.VerticalDivider(Bridge.padding(childModifier, Bridge.dp(0.0F), Bridge.dp(12)), 0L, 0.0F, 0.0F,
                        composer, 6, 14);
                  // The catalog tab is selected only for CatalogMode. In IdleMode neither tab is
                  // selected.
                  boolean catalogSelected = child instanceof CashierScreen.CashierMode.CatalogMode;
                  composer.startReplaceableGroup(1157296644);
                  boolean catalogInvalid = composer.changed(component);
                  Object catalogAction = composer.rememberedValue();
                  // Same keyed remember for CatalogAction.
                  if (catalogInvalid || catalogAction == Composer.Companion.getEmpty()) {
                     catalogAction = new CatalogAction(component);
                     composer.updateRememberedValue(catalogAction);
                  }
                  composer.endReplaceableGroup();
                  UnderlineSegmentButton.SegmentButton(catalogSelected, (Function0) catalogAction,
                        tabsScope.weight(childModifier, 1.0F, true), SizeKt.fillMaxWidth(childModifier, 1.0F),
                        singletons.getCatalogTab(), composer, 27648, 0);
                  // Closes the tab row's content group, node and layout groups in reverse order.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Divider under the tabs. It sits inside the if, so it is hidden together with
                  // the tabs.
                  Bridge.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
               }
               composer.endReplaceableGroup();
               // Each mode opens its own group key, so switching mode replaces the subtree instead
               // of reusing slots from the previous screen. A mode not listed draws nothing but
               // still opens a group, so the shared end call below stays balanced.
               if (child instanceof CashierScreen.CashierMode.CalculatorMode) {
                  composer.startReplaceableGroup(1527386111);
                  CalculatorScreenKt.CalculatorScreen(((CashierScreen.CashierMode.CalculatorMode) child).getComponent(), composer, 0);
               } else if (child instanceof CashierScreen.CashierMode.CatalogMode) {
                  composer.startReplaceableGroup(1527386189);
                  CatalogScreenKt.CatalogScreen(((CashierScreen.CashierMode.CatalogMode) child).getComponent(), composer, 0);
               } else if (child instanceof CashierScreen.CashierMode.IdleMode) {
                  composer.startReplaceableGroup(1527386268);
                  SalePlaceholderScreenKt.SalePlaceholderScreen(composer, 0);
               } else {
                  composer.startReplaceableGroup(1527386313);
               }
               // Closes whichever branch group was opened, then the child column's groups and
               // node.
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((Child.Created) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }
         }
         // Children draws the current child of the observeModes stack using ChildContent under key
         // -381859304.
         ChildrenKt.Children(component.observeModes(), null, null, (Function3) ComposableLambdaKt.composableLambda($composer, -381859304, true, new ChildContent()),
               $composer, 3080, 6);
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         // Bottom sheets shown over the screen
         CatalogNumPadBottomSheetKt.showCatalogNumPad(component.getCardState(), $composer, 0);
         // Each sheet gets a single piece of the component's state. Because they are composed
         // after the column in the same box, they are drawn over it.
         DiscountBottomSheetKt.discountBottomSheet(component.getTerminalState(), $composer, 0);
         ProductTypeBottomSheetKt.ProductTypeBottomSheet(component.getSettings(), $composer, 0);
         ListPickerBottomSheetKt.listPickerBottomSheet(component.observeCatalog(), $composer, 0);
         SaleAndReturnSettingsBottomSheet.SaleAndReturnSettingsBottomSheet(component.getCurrencyPicker(), $composer, 0);
         // Closes the box's content group, node and layout groups, in reverse order of how they
         // were opened.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Registers a restart lambda for the screen when Compose returns a scope, so a state read
      // here can rerun just this call.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class RestartScreen extends Lambda implements Function2 {
            RestartScreen() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // Reruns the screen with the same component, with bit 0 set on the original flags
               // to force the pass.
               SaleAndReturnScreen.SaleAndReturnScreen(component, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }
         scope.updateScope(new RestartScreen());
      }
   }

   /**
    * Public static relay to Result, taking arguments in the same order. RestartResult reruns the
    * row through it.
    */
   public static final void access$Result(String title, State resultState, Function0 onTotal, Function0 onRevert,
         Function0 onCheque, Composer $composer, int $changed) {
      Result(title, resultState, onTotal, onRevert, onCheque, $composer, $changed);
   }
}
