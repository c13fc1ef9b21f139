/*
 * Shows a titled bottom sheet for a mandatory withdrawal. The sheet's content subscribes to the
 * component's cash list, draws a bold headline, draws one cash row per item with dividers between
 * them, and ends with a full-width button that calls onWithdrawAll on the same component.
 * showBottomSheet owns the restart group. It decides whether to skip by checking whether the
 * component has changed, and it registers a restart action so the sheet can be recomposed on its
 * own. The component is the only state shared across these pieces: the content lambda, the
 * remembered click action and the restart action all capture it.
 */
package app.shift.helpers;

import app.cashbox.cashin.CashInBoxView;
import app.db.KeyRegistry;
import app.payment.sheet.TitledBottomSheetKt;
import app.ui.ext.LocalizationKt;

import raltenex.CashViewModel;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.KFunction;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import ui.raltenex.CashRow;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

/** Bottom sheet for a mandatory withdrawal: lists the cash rows and offers a button that withdraws everything. */
public final class MandatoryWithdrawBottomSheet
{

    /**
     * Requires a non-null component. The caller's change flags describe that component and decide
     * whether this call can be skipped.
     */
    public static void showBottomSheet(final CashInBoxView cashInBox, Composer $composer, final int $changed)
    {
        Intrinsics.checkNotNullParameter(cashInBox, "component");
        // Every path reaches the endRestartGroup call below, so the group is always closed whether
        // the body runs or is skipped.
        Composer restartComposer = $composer.startRestartGroup(49973728);
        int $dirty;

        // When the caller's flags say nothing about the component, the composer is asked instead:
        // 4 means changed and 2 means the same. For example, flags 0 with an unchanged component
        // give dirty = 2.
        if ((($changed & 14) == 0))
        {
            $dirty = (restartComposer.changed(cashInBox) ? 4 : 2) | $changed;
        } else
        {
            $dirty = $changed;
        }

        // Skips only when the component is known to be unchanged and no force bit is set. Dirty 2
        // gives 2 & 11 = 2, so it skips; dirty 4 gives 0 and dirty 3 gives 3, so both redraw.
        if ((($dirty & 11) == 2) && restartComposer.getSkipping())
        {
            restartComposer.skipToGroupEnd();
        } else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(49973728, $dirty, -1, "by.altavia.smartx.android.ui.main.shift.helpers.MandatoryWithdrawBottomSheet (MandatoryWithdrawBottomSheet.kt:19)");
            }

            // Localized once per run of the outer body and passed to the sheet as a string, next
            // to the separate title lambda.
            String title = LocalizationKt.localize(
                    KeyRegistry.StringResourcesHolder.mandatoryWithdrawTitle(),
                    (Object[])(new Object[0]),
                    restartComposer,
                    72);

            // The content lambda captures the component, so it reads the same cash list and calls
            // the same withdraw action as the sheet that hosts it.
            final class SheetContent extends Lambda implements Function3
            {
                SheetContent()
                {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed)
                {
                    this.render((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(ColumnScope $this$TitledBottomSheet, Composer $composer, int $changed)
                {
                    Intrinsics.checkNotNullParameter($this$TitledBottomSheet, "$this$TitledBottomSheet");
                    if (($changed & 81) == 16 && $composer.getSkipping())
                    {
                        $composer.skipToGroupEnd();
                    } else
                    {
                        if (ComposerKt.isTraceInProgress())
                        {
                            ComposerKt.traceEventStart(770182392, $changed, -1, "by.altavia.smartx.android.ui.main.shift.helpers.MandatoryWithdrawBottomSheet.<anonymous> (MandatoryWithdrawBottomSheet.kt:24)");
                        }

                        // Subscribing turns the component's observable cash list into composition
                        // state, so a new list recomposes this content.
                        State collectAsState = SubscribeAsStateKt.subscribeAsState(cashInBox.observeCashInBox(),
                                null, $composer, 8, 1);

                        String headLine = LocalizationKt.localize(KeyRegistry
                                        .StringResourcesHolder.sheetMessage(), new Object[0],
                                $composer, 72);

                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        long fontSize = TextUnitKt.getSp(14);
                        // The headline uses bold 14 sp text in the theme's secondary color.
                        long textColor = compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));

                        Modifier.Companion companion = Modifier.Companion;

                        float padding16 = (float) 16;

                        float innerPadding = compose.Bridge.dp(padding16);

                        // Adds 16 dp padding to the start, top and end, and none to the bottom, so
                        // the first row sits directly under the headline.
                        Modifier padding0 = compose.Bridge.padding(companion, compose.Bridge.dp(padding16),
                                innerPadding, compose.Bridge.dp(padding16), 0.0f);

                        compose.Bridge.Text(headLine, padding0, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131024);

                        // The list group stays open until after the loop, so the rows live in
                        // their own group within the content.
                        $composer.startReplaceableGroup(1761722134);

                        // The state value must be an Iterable whose items are CashViewModel; any
                        // other item type fails the cast.
                        java.util.Iterator itr = ((Iterable) collectAsState.getValue()).iterator();

                        int index = 0;

                        while (itr.hasNext())
                        {
                            Object item = itr.next();
                            int nextIndex = index + 1;
                            // The index only turns negative after it wraps past the int range, and
                            // that case throws instead of passing a negative index.
                            if (index < 0)
                            {
                                CollectionsKt.throwIndexOverflow();
                            }

                            CashViewModel it = (CashViewModel) item;

                            // Wrapping the divider in a group keeps the group layout the same
                            // whether or not the divider is drawn.
                            $composer.startReplaceableGroup(1761722178);
                            // A divider separates each row from the previous one
                            if (index != 0) {
                                compose.Bridge.Divider(
                                        compose.Bridge.padding(
                                                Modifier.Companion,
                                                compose.Bridge.dp((float) 16),
                                                0.0F
                                        ), 0L, 0.0F, 0.0F, $composer, 6, 14
                                );
                            }

                            // Each row uses the theme's error color, so every cash amount shows in
                            // that color.
                            $composer.endReplaceableGroup();
                            CashRow.showCashRow(
                                    it, compose.Bridge.colorsError(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                                    $composer, 0, 0
                            );
                            index = nextIndex;
                        }

                        $composer.endReplaceableGroup();
                        // One full-width divider follows the whole list, even when the list is
                        // empty.
                        compose.Bridge.Divider(
                                null,
                                0L,
                                0.0F,
                                0.0F,
                                $composer,
                                0,
                                15
                        );

                        // Remembers the withdraw-all reference until the component changes
                        $composer.startReplaceableGroup(1157296644);
                        // A changed component invalidates the remembered action, so the button
                        // never calls a component it no longer shows.
                        boolean invalid = $composer.changed(cashInBox);

                        Object it1 = $composer.rememberedValue();
                        // A new action is made when the component changed or nothing has been
                        // stored yet; otherwise the same instance is reused.
                        if (invalid || it1 == Composer.Companion.getEmpty()) {
                            it1 = new WithdrawAllAction(cashInBox);
                            $composer.updateRememberedValue(it1);
                        }
                        $composer.endReplaceableGroup();
                        // The remembered object is a function reference. It is cast here and then
                        // to Function0 for the button, which works because the action implements
                        // Function0.
                        KFunction withdrawAll = (KFunction) it1;

                        ButtonColors buttonColors = compose.Bridge.buttonColors(
                                compose.Bridge.colorsError(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)),
                                0L, 0L, 0L, $composer,
                                ButtonDefaults.$stable << 12, 14
                        );
                        // Padding is applied before the width and height, so the button fills the
                        // width inside a 16 dp margin on every side and is 40 dp tall.
                        Modifier modifier = compose.Bridge.height(
                                SizeKt.fillMaxWidth(
                                        compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp((float) 16)),
                                        1.0F
                                ), compose.Bridge.dp((float) 40)
                        );
                        // Pressing the button runs the remembered action, and its label comes from
                        // the shared lambda in MandatoryWithdrawComposables.
                        ButtonKt.Button(
                                (Function0) withdrawAll,
                                modifier, false, null, null, null,
                                null, buttonColors, null, MandatoryWithdrawComposables.INSTANCE.getMandatoryWithdrawLabel(),
                                $composer, 805306416, 380
                        );
                        if (ComposerKt.isTraceInProgress())
                        {
                            ComposerKt.traceEventEnd();
                        }
                    }

                }
            }

            // The component's stability bits are passed on from dirty. The content is wrapped
            // under the same key that SheetContent traces with, and it is created as tracked.
            TitledBottomSheetKt.TitledBottomSheet(cashInBox,
                    MandatoryWithdrawTitle.INSTANCE,
                    0L, title, null, (Function3) ComposableLambdaKt.composableLambda(
                            restartComposer, 770182392, true, new SheetContent()
            ), ( restartComposer ), ( $dirty & 14 | 196608 ), 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A null scope means nothing inside read state that needs a restart; otherwise the restart
        // action is registered.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null)
        {
            final class RestartAction extends Lambda implements Function2
            {
                RestartAction()
                {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    this.invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Reruns this method alone with the captured component. Setting the low bit
                    // before updating the flags forces the rerun to redraw instead of skipping.
                    MandatoryWithdrawBottomSheet.showBottomSheet(cashInBox, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endScope.updateScope(new RestartAction());
        }

    }

}
