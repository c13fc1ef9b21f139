/*
 * Renders a payment method picker inside a titled bottom sheet by calling the Jetpack Compose
 * runtime API directly. PaymentMethodSheet subscribes to the contract's model as Compose state and
 * passes a title lambda and a body lambda to titledBottomSheet. When the model has no methods, the
 * body shows a header and a clickable message that calls openPaymentMethod; otherwise it shows one
 * clickable row per method that calls selectMethod. Each row draws its icon through
 * showMethodIcon, which forwards to drawMethodIcon. Both composables open a restart group, skip
 * when their input is unchanged, and on exit register a lambda that reruns them on recomposition.
 */
package app.payment.sheet;

import compose.Bridge;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import by.altavia.smartx.android.R;

import androidx.compose.foundation.text.ClickableTextKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

import androidx.compose.material.icons.filled.ArrowForwardKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.icons.Icons;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.mapping2.DocumentCastsKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import payment.OtherPaymentType;
import payment.PaymentType;
import payment.QRPaymentType;

import app.paymentmethod.PaymentMethodContract;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Payment method selection bottom sheet.
 */
public final class PaymentMethodBottomSheet {

    /**
     * Renders the payment method bottom sheet content.
     * @param component payment method contract
     */
    public static final void PaymentMethodSheet(PaymentMethodContract component, Composer composer, final int changed) {
        // Opens a restart group under a fixed key. It is closed by endRestartGroup at the end of
        // the method on both the skip path and the render path, and the scope returned there is
        // what lets Compose rerun this method on its own.
        Composer $composer = composer.startRestartGroup(1673241329);
        int $dirty = changed;
        // When the caller's flags under mask 14 are zero and give no verdict on component, the
        // composer compares it with the last value: 4 is ORed in if it differs, 2 if it is the
        // same.
        if ((changed & 14) == 0) {
            $dirty |= $composer.changed(component) ? 4 : 2;
        }
        // Skips the body only when component is known to be unchanged and the force bit is clear.
        // With changed 0 and the same component, dirty is 2 and 2 & 11 is 2, so it skips when the
        // composer allows; a rerun passing changed 1 gives dirty 3, and 3 & 11 is 3, so the body
        // runs.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The tracing calls come in pairs: traceEventStart here and traceEventEnd after the
            // body, and both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1673241329, $dirty, -1, "com.example.app.android.ui.common.bottom.sheet.PaymentMethodBottomSheet (PaymentMethodBottomSheet.kt:40)");
            }
            // Wraps the contract's model as Compose State. Each later getValue call reads the
            // current model and ties that read to recomposition, so the title and the list redraw
            // when the model changes.
            State<PaymentMethodContract.PaymentMethodModel> state = SubscribeAsStateKt.subscribeAsState(component.getModel(), null, $composer, 8, 1);
            // Title slot of the sheet: returns the current model's title as a string.
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                public final java.lang.String titleText(Composer $composer, final int changeOf) {
                    // This replaceable group is closed by endReplaceableGroup before returning; an
                    // unbalanced group would break the composer's slot layout.
                    $composer.startReplaceableGroup(1395605056);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1395605056, changeOf, -1, "com.example.app.android.ui.common.bottom.sheet.PaymentMethodBottomSheet.<anonymous> (PaymentMethodBottomSheet.kt:42)");
                    }
                    java.lang.String obj = state.getValue().getTitle();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    $composer.endReplaceableGroup();
                    return obj;
                }

                @java.lang.Override
                public java.lang.Object invoke(Object p0, Object p1) {
                    // Unboxes the generic Function2 arguments into a composer and an int flag
                    // value.
                    return titleText((Composer) p0, ((java.lang.Number) p1).intValue());
                }
            }

            final class TitledContent extends Lambda implements Function3 {
                TitledContent() {
                    super(3);
                }

                /**
                 * Reads state again on every call, so the empty check and the iteration each see
                 * the model as it is at that moment.
                 */
                private static PaymentMethodContract.PaymentMethodModel currentModel(State<PaymentMethodContract.PaymentMethodModel> state) {
                    return state.getValue();
                }

                @Override
                public Object invoke(Object p0, Object p1, Object p2) {
                    // Adapts the generic Function3 call to render and returns Unit as the
                    // function's result.
                    render((ColumnScope) p0, (Composer) p1, ((java.lang.Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Body slot of the sheet, run in a column scope. It emits one outer column and
                 * fills it with either the empty-state block or the method rows.
                 */
                public final void render(final ColumnScope $this$TitledBottomSheet, Composer $composer, final int changeOf) {
                    Intrinsics.checkNotNullParameter($this$TitledBottomSheet, "$this$TitledBottomSheet");
                    // Skips only when the flags masked with 81 equal 16 and the composer allows
                    // skipping; otherwise the whole body is emitted.
                    if ((changeOf & 81) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1797332697, changeOf, -1, "com.example.app.android.ui.common.bottom.sheet.PaymentMethodBottomSheet.<anonymous> (PaymentMethodBottomSheet.kt:42)");
                        }
                        State<PaymentMethodContract.PaymentMethodModel> currentState = state;
                        PaymentMethodContract paymentMethodContract = component;
                        // From here on, every start group call and every startReusableNode has a
                        // matching end call in reverse order. A change to a branch must keep this
                        // nesting intact on both sides of the empty check.
                        $composer.startReplaceableGroup(-483455358);
                        Modifier.Companion companion = Modifier.Companion;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Outer column: children stack from the top and align to the start edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        $composer.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals, so the new layout node takes the values of its
                        // surroundings.
                        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion2.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
                        // Emits the layout node of the outer column
                        if (!($composer.getApplier() instanceof Applier)) {
                            // invalidApplier raises an error, so layout nodes are only emitted
                            // when the composer's applier is present.
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        // A node is created only when this position is first inserted; on
                        // recomposition the existing node is reused and only its properties are
                        // updated below.
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        // Reusing is switched off while the node's measure policy and locals are
                        // set, and switched back on right after.
                        $composer.disableReusing();
                        Composer $composer2 = Bridge.updater($composer);
                        Bridge.updaterSet($composer2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                        Bridge.updaterSet($composer2, density, companion2.getSetDensity());
                        Bridge.updaterSet($composer2, layoutDirection, companion2.getSetLayoutDirection());
                        Bridge.updaterSet($composer2, viewConfiguration, companion2.getSetViewConfiguration());
                        $composer.enableReusing();
                        // Applies the modifier to the node; for the outer column this is the empty
                        // Modifier, so nothing is added.
                        materializerOf.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer)), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // An empty method list selects the empty-state block; a list with any
                        // entries selects the row list.
                        if (currentModel(currentState).getMethods().isEmpty()) {
                            $composer.startReplaceableGroup(-1287245020);
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // Empty-state container: the sheet background with a rectangle shape,
                            // then 16 and 24 dp passed to Bridge.padding. The column below centres
                            // its children horizontally.
                            Modifier clipToBorderMargin = Bridge.padding(Bridge.background(companion, AppColors.sheetBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), Bridge.dp(16), Bridge.dp(24));
                            $composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, $composer, 48);
                            $composer.startReplaceableGroup(-1323940314);
                            Density density2 = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(clipToBorderMargin);
                            if (!($composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(constructor2);
                            } else {
                                $composer.useNode();
                            }
                            $composer.disableReusing();
                            Composer $composer3 = Bridge.updater($composer);
                            Bridge.updaterSet($composer3, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
                            Bridge.updaterSet($composer3, density2, companion2.getSetDensity());
                            Bridge.updaterSet($composer3, layoutDirection2, companion2.getSetLayoutDirection());
                            Bridge.updaterSet($composer3, viewConfiguration2, companion2.getSetViewConfiguration());
                            $composer.enableReusing();
                            materializerOf2.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer)), $composer, 0);
                            $composer.startReplaceableGroup(2058660585);

                            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
                            // Header text, localized from the registry key, at 20 sp and bold.
                            Bridge.Text(LocalizationKt.localize(keyRegistry.getHeader(), new java.lang.Object[0], $composer, 72), null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131030);
                            // Puts an 8 dp gap between the header and the clickable message.
                            SpacerKt.Spacer(Bridge.size(companion, Bridge.dp(8)), $composer, 6);
                            $composer.startReplaceableGroup(-1521311846);
                            // Builds the message from the localized prefix, one space, and then
                            // the localized suffix drawn underlined in the theme's primary colour.
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                            builder.append(LocalizationKt.localize(keyRegistry.getPrefix(), new java.lang.Object[0], $composer, 72));
                            builder.append(" ");
                            int index = builder.pushStyle(Bridge.spanStyleDecorated(Bridge.getPrimary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), TextDecoration.Companion.getUnderline()));
                            // The finally block pops the style even if localizing the suffix
                            // throws, so the builder's style stack stays balanced; pop(index) ends
                            // the pushed style and any style pushed after it.
                            try {
                                builder.append(LocalizationKt.localize(keyRegistry.getSuffix(), new java.lang.Object[0], $composer, 72));
                            } finally {
                                builder.pop(index);
                            }
                            AnnotatedString annotatedString = builder.toAnnotatedString();
                            $composer.endReplaceableGroup();
                            TextStyle textStyle = Bridge.textStyleAligned(Bridge.textAlignCenter());
                            // Remembers the click callback. A new DismissCallback is built only on
                            // first composition or when the contract differs from the remembered
                            // one, so recompositions with the same contract reuse the same
                            // instance.
                            $composer.startReplaceableGroup(1157296644);
                            final boolean changed2 = $composer.changed(paymentMethodContract);
                            java.lang.Object it$iv = $composer.rememberedValue();
                            if (changed2 || it$iv == Composer.Companion.getEmpty()) {
                                it$iv = new DismissCallback(paymentMethodContract);
                                $composer.updateRememberedValue(it$iv);
                            }
                            $composer.endReplaceableGroup();
                            // The whole message is a single ClickableText, so a click on any part
                            // of it, prefix or suffix, runs the remembered callback, which ignores
                            // the offset.
                            Bridge.ClickableText(annotatedString, null, textStyle, false, 0, 0, null, (Function1) it$iv, $composer, 0, 122);
                            // Closes the empty-state column in reverse order of opening: its
                            // content group, its node and then its two layout groups. The branch
                            // group is closed after the if/else.
                            $composer.endReplaceableGroup();
                            $composer.endNode();
                            $composer.endReplaceableGroup();
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-1287243780);
                            // Iterates the methods with a running index. The check below throws
                            // only once the int index has wrapped negative, which takes more than
                            // Integer.MAX_VALUE items.
                            java.lang.Iterable $this$forEachIndexed$iv = currentModel(currentState).getMethods();
                            int index$iv$iv = 0;
                            for (java.lang.Object item$iv$iv : $this$forEachIndexed$iv) {
                                int index$iv = index$iv$iv + 1;
                                if (index$iv$iv < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                PaymentType method = (PaymentType) item$iv$iv;
                                $composer.startReplaceableGroup(-1287243728);
                                // A divider goes before every row except the first, so rows are
                                // separated with no leading line; three methods give two dividers.
                                if (index$iv$iv != 0) {
                                    Bridge.Divider(null, 0L, 0.0f, Bridge.dp(16), $composer, 3072, 7);
                                }
                                $composer.endReplaceableGroup();
                                Modifier.Companion companion3 = Modifier.Companion;
                                $composer.startReplaceableGroup(511388516);
                                // Uses | rather than || so both changed calls always run. Each
                                // call records its value in the composer, and skipping one would
                                // shift the remembered values that follow.
                                final boolean changed3 = $composer.changed(paymentMethodContract) | $composer.changed(method);
                                java.lang.Object rememberedValue = $composer.rememberedValue();
                                // The select callback is rebuilt only on first composition or when
                                // the contract or this row's payment type has changed.
                                if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                                    rememberedValue = new MethodSelectCallback(paymentMethodContract, method);
                                    $composer.updateRememberedValue(rememberedValue);
                                }
                                $composer.endReplaceableGroup();
                                // Row modifier: clickable with the remembered callback, then 16 dp
                                // of padding.
                                Modifier paddingAll = Bridge.padding(Bridge.clickable(companion3, true, null, null, (Function0) rememberedValue), Bridge.dp(16));
                                $composer.startReplaceableGroup(693286680);
                                // The row lays out the icon, the name and the arrow from the start
                                // edge, centred vertically.
                                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 0);
                                $composer.startReplaceableGroup(-1323940314);
                                Density density3 = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                                LayoutDirection layoutDirection3 = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration viewConfiguration3 = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                                Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(paddingAll);
                                if (!($composer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                $composer.startReusableNode();
                                if ($composer.getInserting()) {
                                    $composer.createNode(constructor3);
                                } else {
                                    $composer.useNode();
                                }
                                $composer.disableReusing();
                                Composer $composer4 = Bridge.updater($composer);
                                Bridge.updaterSet($composer4, rowMeasurePolicy, companion2.getSetMeasurePolicy());
                                Bridge.updaterSet($composer4, density3, companion2.getSetDensity());
                                Bridge.updaterSet($composer4, layoutDirection3, companion2.getSetLayoutDirection());
                                Bridge.updaterSet($composer4, viewConfiguration3, companion2.getSetViewConfiguration());
                                $composer.enableReusing();
                                materializerOf3.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater($composer)), $composer, 0);
                                $composer.startReplaceableGroup(2058660585);
                                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                // Leading icon for the method's category; some categories draw
                                // nothing.
                                showMethodIcon(method, $composer, 0);
                                // Weight 1 with fill gives the name all the width left after the
                                // two icons, which keeps the arrow at the end of the row.
                                Bridge.Text(method.getDisplayName(), rowScope.weight(companion3, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131068);
                                Bridge.Icon(ArrowForwardKt.getArrowForward(Icons.INSTANCE.getDefault()), "Arrow", null, 0L, $composer, 48, 12);
                                $composer.endReplaceableGroup();
                                $composer.endNode();
                                $composer.endReplaceableGroup();
                                $composer.endReplaceableGroup();
                                // Advances the index only after the row is fully emitted, so the
                                // divider check sees 0 only for the first item.
                                index$iv$iv = index$iv;
                            }
                        }
                        // Closes the branch group, then the outer column's content group, its node
                        // and its two layout groups, mirroring the order in which they were
                        // opened.
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Passes the title lambda and the body to titledBottomSheet, with the body wrapped as
            // a composable lambda under the same key it traces with. Only the component's bits of
            // $dirty, mask 14, are passed on.
            TitledBottomSheetKt.titledBottomSheet(component, new TitleContent(), 0L, null, null, (Function3) ComposableLambdaKt.composableLambda($composer, 1797332697, true, new TitledContent()), $composer, ($dirty & 14) | 196608, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope needs no restart hook; otherwise the
        // returned scope is given a lambda that reruns this method.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SheetContent extends Lambda implements Function2 {
                SheetContent() {
                    super(2);
                }

                public final void render(Composer $composer, final int changeOf) {
                    // Reruns the sheet with the captured component and the original flags ORed
                    // with 1, the force bit, so the skip check above cannot skip the rerun.
                    PaymentMethodBottomSheet.PaymentMethodSheet(component, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @java.lang.Override
                public java.lang.Object invoke(Object p0, Object p1) {
                    render((Composer) p0, ((java.lang.Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new SheetContent());
        }
    }

    /**
     * Draws the icon for one payment type, chosen by its category. It follows the same
     * restart-group, change-flag and skip pattern as PaymentMethodSheet, keyed on type.
     */
    private static final void drawMethodIcon(PaymentType type, Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(-2042705437);
        int $dirty = changed;
        if ((changed & 14) == 0) {
            $dirty |= $composer.changed(type) ? 4 : 2;
        }
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2042705437, changed, -1, "com.example.app.android.ui.common.bottom.sheet.Icon (PaymentMethodBottomSheet.kt:91)");
            }
            // The category decides the icon. Cash, Cashless and Mixed open an empty group and draw
            // nothing; Other and QR each accept a single subtype and throw
            // NoWhenBranchMatchedException for any other.
            switch (type.getCategory()) {
                case Cash:
                case Cashless:
                case Mixed:
                    $composer.startReplaceableGroup(1448349892);
                    break;
                case Other:
                    $composer.startReplaceableGroup(1448349391);
                    // Only the Certificate subtype is handled; any other type in this category
                    // throws before a painter is loaded.
                    if (DocumentCastsKt.asOtherType(type) != OtherPaymentType.Certificate) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_certificate, $composer, 0);
                    // Draws the certificate icon with content description "Certificate" and 8 dp
                    // passed as the third padding value.
                    Bridge.Icon(painterResource, "Certificate", Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(8), 0.0f), 0L, $composer, 440, 8);
                    break;
                case QR:
                    $composer.startReplaceableGroup(1448349627);
                    // Only one QR subtype is handled, and it is drawn the same way as the
                    // certificate icon from its own drawable; any other QR type throws.
                    if (DocumentCastsKt.asQrType(type) != QRPaymentType.Brarimex) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Painter painterResource2 = PainterResources_androidKt.painterResource(R.drawable.ic_brarimex, $composer, 0);
                    Bridge.Icon(painterResource2, "Brarimex", Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(8), 0.0f), 0L, $composer, 440, 8);
                    break;
                default:
                    // Any category not listed above opens and closes an empty group and then
                    // throws NoWhenBranchMatchedException, so a new category that reaches this
                    // switch throws until it gets a case.
                    $composer.startReplaceableGroup(1448345350);
                    $composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the branch group opened by whichever case broke out of the switch.
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in PaymentMethodSheet, a rerun lambda is registered only when the composer returns a
        // scope.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }

                public final void render(Composer $composer, final int changeOf) {
                    // Reruns through showMethodIcon, which forwards to drawMethodIcon, with the
                    // force bit set by changed | 1.
                    PaymentMethodBottomSheet.showMethodIcon(type, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @java.lang.Override
                public java.lang.Object invoke(Object p0, Object p1) {
                    render((Composer) p0, ((java.lang.Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new IconContent());
        }
    }

    // Draws the icon of a payment method; used from the sheet's lambdas.
    public static final void showMethodIcon(PaymentType type, Composer composer, int changed) {
        // Passes every argument through unchanged, so drawMethodIcon's skip check and restart
        // scope apply to every caller.
        drawMethodIcon(type, composer, changed);
    }
}
