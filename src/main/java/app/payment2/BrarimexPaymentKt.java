/*
 * Builds the Jetpack Compose UI for a QR payment screen driven by a QrPaymentContract component.
 * paymentScreen subscribes to the component's total/QR state, shows a title-and-total row, and
 * then shows either the QR bitmap with hints or a placeholder with an "add QR" link. Below that it
 * shows the clickable code confirmation card, then a full-width scan button. Each user action is a
 * function reference to the component, remembered per component instance and handed to the UI.
 * Both composables follow Compose's restart-group protocol: they skip when their inputs are
 * unchanged, and they register a lambda that re-runs them when state they read changes.
 */
package app.payment2;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import app.ui.common.DetailRowKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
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

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.ext.LocalizationKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import app.payment.qr.QrPaymentContract;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import app.resource.StringResource;

import androidx.compose.ui.draw.ClipKt;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.db.KeyRegistry;

import app.theme.AppColors;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

/**
 * Stateless holder of static composable functions, so every piece of UI state comes from the State
 * objects passed in or subscribed to.
 */
public final class BrarimexPaymentKt {
    /**
     * Draws a clickable card that shows either the current confirmation code with its refresh text
     * and a hint, or a progress spinner while no code exists yet, and calls onClick when tapped;
     * changed carries the caller's per-parameter change bits.
     */
    private static final void codeConfirmationSection(final State<QrPaymentContract.CodeModel> codeState, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-264843082);
        // When bits 1-3 are zero the caller has not said whether codeState changed, so the
        // composer compares it against the stored slot: 4 means different, 2 means same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(codeState) ? 4 : 2) | changed;
        }
        // Bits 4-6 are filled the same way for onClick by instance identity (32 changed, 16 same).
        // Mask 0x5b keeps bit 0 (force) and both parameters' same/changed bits, so the result
        // equals 18 only when codeState reported 2 and onClick reported 16 and no force was
        // requested; only then, and only if the composer allows skipping, is the whole body reused
        // from the previous composition.
        if ((((changed & 0x70) == 0 ? dirty | (restartComposer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing is optional and only runs while a trace is active; every traceEventStart
            // must be matched by the traceEventEnd at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-264843082, changed, -1,
                        "by.altavia.smartx.android.ui.main.payment.brarimex.BrarimexCodeConfirmation (BrarimexPaymentScreen.kt:126)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 16 dp serves as the outer margin around the card and as the inner padding
            // between the card edge and its text, so content sits 32 dp in from the parent's
            // edges.
            float padding = 16;
            Modifier fullWidth = SizeKt.fillMaxWidth(compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(padding)), 1.0F);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Modifier order matters: clip comes before clickable so the press ripple follows the
            // rounded medium shape, the background is drawn inside the clip, and the final padding
            // is applied after the background so it becomes inner spacing rather than margin.
            Modifier cardModifier = compose.Bridge.padding(compose.Bridge.background(compose.Bridge.clickable(ClipKt.clip(fullWidth, theme.getShapes(restartComposer, themeStable).getMedium()), true, null, null, onClick), AppColors.cardBackground(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(padding));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column layout: measure policy, composition locals and content
            restartComposer.startReplaceableGroup(-483455358);
            // Children stack from the top and are centred horizontally inside the card.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // the layout node measures and handles touch with the same settings as its
            // surroundings.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // The materializer applies the card modifier chain to the node created below; it must
            // run after the node exists and after the updater has set the node properties.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(cardModifier);
            // Layout nodes can only be emitted into a composition whose applier manages UI nodes;
            // any other applier fails immediately here instead of producing a broken tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on later compositions the
            // existing node at this position is reused, so node identity stays stable across
            // recompositions.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Reusing is disabled while node properties are pushed and re-enabled afterwards, so
            // these properties are written even when the node comes from a reuse pool.
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            // Each property setter receives the node's value for this composition: measure policy
            // first, then density, layout direction and view configuration.
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            KeyRegistry keys = KeyRegistry.INSTANCE;
            // The trailing integers in these calls are the callee's changed and default bit masks
            // required by Compose's calling convention; the default mask marks which of the passed
            // null or zero arguments fall back to the callee's defaults.
            compose.Bridge.Text(LocalizationKt.localize(keys.getConfirmCodeTitle(), new Object[0], restartComposer, 72), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, restartComposer, 3072, 0, 131062);
            // A non-null code selects the detailed content; a null code means it has not arrived
            // yet, so a spinner is shown instead. The two branches use distinct group keys so
            // switching between them replaces the slots instead of mismatching them.
            if (readCodeState(codeState).getCode() != null) {
                restartComposer.startReplaceableGroup(983936590);
                // The state is read again rather than cached from the check above; reading State
                // inside composition subscribes this scope to further changes.
                String code = readCodeState(codeState).getCode();
                // Guarded by the null check at the branch above, so this only throws if the value
                // read here differs from the one just tested.
                Intrinsics.checkNotNull(code);
                long codeSize = TextUnitKt.getSp(20);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                compose.Bridge.Text(code, null, 0L, codeSize, null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                        199680, 0, 131030);
                String updateIn = readCodeState(codeState).getUpdateIn();
                long updateInSize = TextUnitKt.getSp(12);
                // The refresh text is drawn in the theme's onSurface colour at 64% alpha, which
                // keeps it secondary to the bold 20 sp code.
                compose.Bridge.Text(updateIn, null, compose.Bridge.copy(compose.Bridge.getOnSurface(theme.getColors(restartComposer, themeStable)), 0.64F), updateInSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
                String hint = LocalizationKt.localize(keys.getCodeHint(), new Object[0], restartComposer, 72);
                long hintSize = TextUnitKt.getSp(14);
                long hintColor = compose.Bridge.getPrimary(theme.getColors(restartComposer, themeStable));
                FontWeight hintWeight = fontWeights.getBold();
                // The hint uses the theme's primary colour and bold weight, and its padding
                // modifier passes 0, 8, 0 and 0 dp as its four sides.
                compose.Bridge.Text(hint, compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(0), compose.Bridge.dp(8), compose.Bridge.dp(0), compose.Bridge.dp(0)), hintColor, hintSize, null, hintWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, restartComposer, 199728, 0, 131024);
            } else {
                restartComposer.startReplaceableGroup(983937216);
                // Every argument takes its default here, as the default mask 31 shows; the spinner
                // keeps the card non-empty while the code is pending.
                compose.Bridge.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, restartComposer, 0, 31);
            }
            // Groups close in reverse order of opening: the branch group, the column content
            // group, the layout node, the locals group, and finally the column group; an
            // unbalanced end corrupts the slot table.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this composition can invalidate
        // it; otherwise a restart lambda is attached so a later state change can re-run just this
        // function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments so the function can be re-invoked
            // in isolation, without recomposing its caller.
            final class RestartCodeConfirmation extends Lambda implements Function2 {
                RestartCodeConfirmation() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The incoming int is ignored; instead the captured flags are OR-ed with 1 (the
                 * force bit), so the skip test above fails and the body runs again with fresh
                 * state values.
                 */
                public final void invoke(Composer restarted, int ignored) {
                    BrarimexPaymentKt.showCodeConfirmation(codeState, onClick, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartCodeConfirmation());
        }
    }

    /**
     * Returns the current CodeModel snapshot; because it is called during composition, the read is
     * recorded and a new value invalidates codeConfirmationSection.
     */
    private static final QrPaymentContract.CodeModel readCodeState(State<QrPaymentContract.CodeModel> state) {
        return state.getValue();
    }

    /**
     * Root composable of the payment screen: lays out a full column and routes user actions to the
     * given component, which must not be null.
     */
    public static final void paymentScreen(final QrPaymentContract component, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer restartComposer = composer.startRestartGroup(8379466);
        // Only bit 2 or 4 is computed here, because component is the only parameter: 4 if the
        // composer sees a different component than last time, 2 if it is the same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        }
        // Mask 0xb keeps the force bit and the parameter's two state bits; for example, an
        // unchanged component and no force give 2 & 0xb = 2, so the body is skipped whenever the
        // composer is allowed to skip.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(8379466, dirty, -1,
                        "by.altavia.smartx.android.ui.main.payment.brarimex.BrarimexPaymentScreen (BrarimexPaymentScreen.kt:31)");
            }
            // Turns the component's observable total/QR value into a Compose State; later reads of
            // qrState subscribe this function to updates, so a new total or bitmap triggers
            // recomposition.
            State qrState = SubscribeAsStateKt.subscribeAsState(component.getTotalState(), null, restartComposer, 8, 1);
            restartComposer.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            // The outer column has no modifier of its own and stacks children from the top,
            // aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignments.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            KeyRegistry keys = KeyRegistry.INSTANCE;
            String title = LocalizationKt.localize(keys.getPaymentTitle(), new Object[0], restartComposer, 72);
            String total = readQrState(qrState).getTotal();
            Color.Companion colors = Color.Companion;
            long titleColor = compose.Bridge.colorBlack();
            // The row pairs the localized payment title with the current total, in black on a
            // white rectangular background; most other parameters use DetailRow's defaults as set
            // by the trailing mask.
            DetailRowKt.DetailRow(title, compose.Bridge.background(modifierCompanion, compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, total, null, titleColor, 0L, null, null, restartComposer, 196608, 468);
            compose.Bridge.Divider(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
            // A present bitmap shows the QR block; a null bitmap shows the placeholder with an
            // "add QR" link. The distinct group keys keep the two layouts from sharing slots when
            // the state flips.
            if (readQrState(qrState).getQrBitmap() != null) {
                restartComposer.startReplaceableGroup(-440868238);
                // Weight 1 with fill=true makes this inner column take all vertical space left
                // after the fixed-height siblings (row, divider, code card, button), so those stay
                // anchored at the top and bottom.
                Modifier qrColumnModifier = columnScope.weight(modifierCompanion, 1.0F, true);
                Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
                restartComposer.startReplaceableGroup(-483455358);
                MeasurePolicy qrMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, restartComposer, 48);
                restartComposer.startReplaceableGroup(-1323940314);
                Density qrDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection qrLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration qrViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> qrConstructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> qrMaterializer = LayoutKt.materializerOf(qrColumnModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(qrConstructor);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Composer qrUpdater = compose.Bridge.updaterConstructor(restartComposer);
                compose.Bridge.updaterSet(qrUpdater, qrMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                compose.Bridge.updaterSet(qrUpdater, qrDensity, nodeCompanion.getSetDensity());
                compose.Bridge.updaterSet(qrUpdater, qrLayoutDirection, nodeCompanion.getSetLayoutDirection());
                compose.Bridge.updaterSet(qrUpdater, qrViewConfiguration, nodeCompanion.getSetViewConfiguration());
                restartComposer.enableReusing();
                qrMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                String qrHint = LocalizationKt.localize(keys.getQrHint(), new Object[0], restartComposer, 72);
                long qrHintSize = TextUnitKt.getSp(20);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight qrHintWeight = fontWeights.getBold();
                // The hint gets 0 dp and 8 dp padding arguments, is bold and 20 sp, and sits above
                // the subtitle.
                compose.Bridge.Text(qrHint, compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(0), compose.Bridge.dp(8)), 0L, qrHintSize, null, qrHintWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, restartComposer, 199728, 0, 131028);
                StringResource subtitleResource = keys.getSubtitleResource();
                Object[] subtitleArgs = new Object[0];
                // The same composer is used under a second name for the subtitle's localization
                // and theme lookup.
                Composer textComposer = restartComposer;
                String subtitle = LocalizationKt.localize(subtitleResource, subtitleArgs, textComposer, 72);
                long subtitleSize = TextUnitKt.getSp(14);
                FontWeight subtitleWeight = fontWeights.getBold();
                // The subtitle is centred and drawn in onSurface at 64% alpha, matching the
                // secondary text style of the code card.
                compose.Bridge.Text(subtitle, null, compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(textComposer, MaterialTheme.$stable)), 0.64F), subtitleSize, null,
                        subtitleWeight, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 130514);
                SpacerKt.Spacer(compose.Bridge.height(modifierCompanion, compose.Bridge.dp(16)), restartComposer, 6);
                // Re-reads the bitmap, relying on the null check at the top of this branch;
                // checkNotNull throws if the value seen here is null.
                Bitmap bitmap = readQrState(qrState).getQrBitmap();
                Intrinsics.checkNotNull(bitmap);
                // The image is inset with 44 and 0 dp padding arguments, kept square by aspect
                // ratio 1, and given weight 1 with fill=false. It can therefore grow only up to
                // the remaining height of the QR column and never stretches past square, so a
                // short screen shrinks the QR instead of pushing the text out.
                compose.Bridge.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "QR Code",
                        compose.Bridge.background(columnScope.weight(AspectRatioKt.aspectRatio(compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(44), compose.Bridge.dp(0)), 1.0F, false), 1.0F, false),
                        compose.Bridge.colorRed(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, null, 0.0F, null, 0, restartComposer, 56, 248);
                // Closes the QR column's content group, node, locals group, column group and
                // finally the branch group, in that order.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-440867037);
                Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
                Arrangement.HorizontalOrVertical center = arrangement.getCenter();
                // fillMaxWidth, then weight, then 16 dp padding: the placeholder column spans the
                // full width, takes the leftover height, and keeps its content 16 dp in from every
                // edge.
                Modifier noQrModifier = compose.Bridge.padding(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true), compose.Bridge.dp(16));
                restartComposer.startReplaceableGroup(-483455358);
                // The placeholder column centres its children both vertically and horizontally,
                // unlike the QR column, which starts at the top.
                MeasurePolicy noQrMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, restartComposer, 54);
                restartComposer.startReplaceableGroup(-1323940314);
                Density noQrDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection noQrLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration noQrViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> noQrConstructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> noQrMaterializer = LayoutKt.materializerOf(noQrModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(noQrConstructor);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Composer noQrUpdater = compose.Bridge.updaterConstructor(restartComposer);
                compose.Bridge.updaterSet(noQrUpdater, noQrMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                compose.Bridge.updaterSet(noQrUpdater, noQrDensity, nodeCompanion.getSetDensity());
                compose.Bridge.updaterSet(noQrUpdater, noQrLayoutDirection, nodeCompanion.getSetLayoutDirection());
                compose.Bridge.updaterSet(noQrUpdater, noQrViewConfiguration, nodeCompanion.getSetViewConfiguration());
                restartComposer.enableReusing();
                noQrMaterializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                // Weight 1 with fill=false lets the placeholder image take at most the space left
                // after the texts below it, so the texts always stay visible.
                ImageKt.Image(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.no_qr, restartComposer, 0), "No QR", columnScope.weight(modifierCompanion, 1.0F, false), null,
                        null, 0.0F, null, restartComposer, 56, 120);
                SpacerKt.Spacer(compose.Bridge.height(modifierCompanion, compose.Bridge.dp(8)), restartComposer, 6);
                String noQrText = LocalizationKt.localize(keys.getNoQrText(), new Object[0], restartComposer, 72);
                long noQrSize = TextUnitKt.getSp(20);
                FontWeight noQrWeight = FontWeight.Companion.getBold();
                TextAlign.Companion textAligns = TextAlign.Companion;
                // The "no QR" message is bold, 20 sp and centred.
                compose.Bridge.Text(noQrText, null, 0L, noQrSize, null, noQrWeight, null, 0L, null, compose.Bridge.textAlignBox(compose.Bridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartComposer,
                        199680, 0, 130518);
                String addQrText = LocalizationKt.localize(keys.getAddQrText(), new Object[0], restartComposer, 72);
                long addQrSize = TextUnitKt.getSp(14);
                // The link text is styled as a link: primary colour, underlined and centred.
                long addQrColor = compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                int addQrAlign = compose.Bridge.textAlignCenter();
                TextDecoration addQrDecoration = TextDecoration.Companion.getUnderline();
                // remembered per component instance
                restartComposer.startReplaceableGroup(1157296644);
                // The check asks whether component differs from the instance remembered in this
                // group; if it does, the cached reference would target the old component, so a new
                // one is built.
                boolean componentChanged = restartComposer.changed(component);
                Object addQrAction = restartComposer.rememberedValue();
                // The action is created on first composition (slot still empty) or when the
                // component changes; otherwise the same object is reused, so the clickable
                // modifier sees a stable lambda.
                if (componentChanged || addQrAction == Composer.Companion.getEmpty()) {
                    // Bound function reference that forwards a parameterless call to onAddQR on
                    // the captured component.
                    final class AddQrReference extends FunctionReferenceImpl implements Function0 {
                        AddQrReference(Object receiver) {
                            super(0, receiver, QrPaymentContract.class, "onAddQR", "onAddQR()V", 0);
                        }

                        @Override
                        public Object invoke() {
                            invokeAddQr();
                            return Unit.INSTANCE;
                        }

                        public final void invokeAddQr() {
                            ((QrPaymentContract) this.receiver).onAddQR();
                        }
                    }
                    addQrAction = new AddQrReference(component);
                    restartComposer.updateRememberedValue(addQrAction);
                }
                restartComposer.endReplaceableGroup();
                // Tapping anywhere on the text runs the remembered action, which calls onAddQR on
                // the component.
                compose.Bridge.Text(addQrText, compose.Bridge.clickable(modifierCompanion, true, null, null, (Function0) addQrAction), addQrColor, addQrSize, null, null, null, 0L, addQrDecoration,
                        compose.Bridge.textAlignBox(addQrAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 100666368, 0, 130288);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
            // The code state is subscribed separately from the total/QR state, so a new
            // confirmation code invalidates only the scopes that read it.
            State codeState = SubscribeAsStateKt.subscribeAsState(component.getCodeState(), null, restartComposer, 8, 1);
            restartComposer.startReplaceableGroup(1157296644);
            boolean confirmChanged = restartComposer.changed(component);
            Object confirmAction = restartComposer.rememberedValue();
            // As with the add-QR action, a new reference is built only on first use or when the
            // component changes. This keeps onClick identical between recompositions, so the
            // changedInstance check in codeConfirmationSection reports it unchanged and the card
            // can skip.
            if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                // Bound function reference that forwards a card tap to onClientConfirmed on the
                // captured component.
                final class ClientConfirmedReference extends FunctionReferenceImpl implements Function0 {
                    ClientConfirmedReference(Object receiver) {
                        super(0, receiver, QrPaymentContract.class, "onClientConfirmed", "onClientConfirmed()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClientConfirmed();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClientConfirmed() {
                        ((QrPaymentContract) this.receiver).onClientConfirmed();
                    }
                }
                confirmAction = new ClientConfirmedReference(component);
                restartComposer.updateRememberedValue(confirmAction);
            }
            restartComposer.endReplaceableGroup();
            // Passes 0 as changed, so codeConfirmationSection compares both arguments itself
            // instead of trusting any change information from here.
            codeConfirmationSection(codeState, (Function0) confirmAction, restartComposer, 0);
            restartComposer.startReplaceableGroup(1157296644);
            boolean scanChanged = restartComposer.changed(component);
            Object scanAction = restartComposer.rememberedValue();
            // Same remember pattern: one scan action per component instance, rebuilt only when the
            // component changes.
            if (scanChanged || scanAction == Composer.Companion.getEmpty()) {
                // Bound function reference that forwards a button press to onScanClientQr on the
                // captured component.
                final class ScanClientQrReference extends FunctionReferenceImpl implements Function0 {
                    ScanClientQrReference(Object receiver) {
                        super(0, receiver, QrPaymentContract.class, "onScanClientQr", "onScanClientQr()V", 0);
                    }

                    @Override
                    public Object invoke() {
                        invokeScanClientQr();
                        return Unit.INSTANCE;
                    }

                    public final void invokeScanClientQr() {
                        ((QrPaymentContract) this.receiver).onScanClientQr();
                    }
                }
                scanAction = new ScanClientQrReference(component);
                restartComposer.updateRememberedValue(scanAction);
            }
            restartComposer.endReplaceableGroup();
            // Padding is applied first, then height, then full width: the button is inset 16 dp on
            // every side and is 40 dp tall inside that inset. Its content lambda comes from
            // BrarimexPaymentSingletons, so it is shared rather than re-created on each
            // composition.
            ButtonKt.Button((Function0) scanAction, SizeKt.fillMaxWidth(compose.Bridge.height(compose.Bridge.padding(modifierCompanion, compose.Bridge.dp(16)), compose.Bridge.dp(40)), 1.0F), false, null,
                    null, null, null, null, null, BrarimexPaymentSingletons.INSTANCE.scanButtonContent(), restartComposer, 805306416, 508);
            // Closes the outer column's content group, node, locals group and column group,
            // mirroring the opening sequence near the top of the body.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Attaches a restart lambda only when the composition recorded reads that can invalidate
        // this scope, such as the subscribed states.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartPaymentScreen extends Lambda implements Function2 {
                RestartPaymentScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-runs paymentScreen with the captured component and the force bit set, so a
                 * state change always redraws the screen instead of skipping it.
                 */
                public final void invoke(Composer restarted, int ignored) {
                    BrarimexPaymentKt.paymentScreen(component, restarted, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RestartPaymentScreen());
        }
    }

    /**
     * Returns the current QrModel snapshot; calling it during composition records the read, so
     * updates to the total or bitmap invalidate paymentScreen.
     */
    private static final QrPaymentContract.QrModel readQrState(State<QrPaymentContract.QrModel> state) {
        return state.getValue();
    }

    /**
     * Public entry to codeConfirmationSection with the same arguments; the card's restart lambda
     * re-enters through here.
     */
    public static final void showCodeConfirmation(State codeState, Function0 onClick, Composer composer, int changed) {
        codeConfirmationSection(codeState, onClick, composer, changed);
    }
}
