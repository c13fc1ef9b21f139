/*
 * Shows a warning strip only while a text state holds a non-empty value. render reads timeState
 * and, when its text is non-empty, draws a Surface in the theme's error color. That Surface's
 * content is a fixed-height row with a warning icon, a localized message and the state's text in
 * bold. The row is built by a separate content lambda, which reads the state again through
 * timeText when it composes. Like the payment row, render can skip its body when its argument is
 * unchanged, and it registers a restart scope that calls it again.
 */
package payment.methods;

import compose.Bridge;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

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
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;


import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import app.db.KeyRegistry;
import app.screen2.ScreenLocal;
import app.ui.ext.LocalizationKt;

public final class ShiftTimeWarning {

    /**
     * changed uses slot 0 (mask 14) for timeState, and bit 0 blocks skipping. timeState must be
     * non-null.
     */
    public static final void render(final State<String> timeState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(timeState, "timeState");

        Composer localComposer = composer.startRestartGroup(-201768353);

        int dirtyFlags = changed;
        // If the caller left the slot empty, the composer compares the State object passed in
        // rather than its current text, giving 4 when it differs and 2 when it matches.
        if ((changed & 14) == 0) {
            dirtyFlags |= localComposer.changed(timeState) ? 4 : 2;
        }

        // 11 keeps bit 0 and two bits of the slot. A slot of 2 with bit 0 clear skips when the
        // composer allows it, while a 4 (which masks to 0) or a set bit 0 runs the body.
        if ((dirtyFlags & 11) == 2 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();

        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-201768353, changed, -1, "by.altavia.smartx.android.ui.main.payment.views.ShiftTimeWarning (ShiftTimeWarning.kt:22)");
            }

            // An empty string draws nothing, though the restart scope below is still registered. A
            // null value would throw NullPointerException at length().
            final boolean shouldShow = readText(timeState).length() > 0;
            if (shouldShow) {
                // This content lambda is handed to the Surface. It captures timeState and builds
                // the row each time the Surface composes its content.
                final class WarningContent extends Lambda implements Function2 {
                    WarningContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        renderContent((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void renderContent(Composer composer, int index) {
                        // Applies the same 11 and 2 skip test as render, to the flags passed in by
                        // whoever invokes this lambda.
                        if ((index & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(168322742, index, -1, "by.altavia.smartx.android.ui.main.payment.views.ShiftTimeWarning.<anonymous> (ShiftTimeWarning.kt:25)");
                            }

                            final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

                            // The row modifier is full width, with 16 and 0 dp of padding and then
                            // a fixed height.
                            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            rowModifier = Bridge.padding(rowModifier, Bridge.dp(16), Bridge.dp(0));

                            // The height follows the screen local: a tablet gets 44 dp, and
                            // anything else gets 40 dp.
                            final boolean isTablet = composer.consume(ScreenLocal.local()).isTablet();
                            rowModifier = Bridge.height(rowModifier, Bridge.dp(isTablet ? 44 : 40));

                            final State<String> txtState = timeState;

                            // Two replaceable groups and a reusable node wrap the row and are
                            // closed in reverse order at the end of the content. The first pass
                            // creates the node and later passes reuse it.
                            composer.startReplaceableGroup(693286680);
                            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                            composer.startReplaceableGroup(-1323940314);

                            // Ambient density, layout direction and view configuration are stored
                            // on the node, along with the row's measure policy, before the
                            // modifier materializer runs.
                            final Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                            final LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                            final ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

                            final ComposeUiNode.Companion init = ComposeUiNode.Companion;
                            final Function0<ComposeUiNode> ctor = init.getConstructor();
                            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applier = LayoutKt.materializerOf(rowModifier);

                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }

                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ctor);
                            } else {
                                composer.useNode();
                            }

                            composer.disableReusing();
                            final Composer composerReuser = Bridge.updater(composer);
                            Bridge.updaterSet(composerReuser, rowPolicy, init.getSetMeasurePolicy());
                            Bridge.updaterSet(composerReuser, density, init.getSetDensity());
                            Bridge.updaterSet(composerReuser, layoutDirection, init.getSetLayoutDirection());
                            Bridge.updaterSet(composerReuser, viewConfiguration, init.getSetViewConfiguration());
                            composer.enableReusing();
                            applier.invoke(Bridge.skippableUpdaterBox(Bridge.skippableUpdater(composer)), composer, 0);
                            composer.startReplaceableGroup(2058660585);

                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The children are, in order: a rounded warning icon described as
                            // "Warning", a 16 dp spacer, the message, and the time.
                            Bridge.Icon(androidx.compose.material.icons.rounded.WarningKt.getWarning(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "Warning", null, 0L, composer, 48, 12);

                            SpacerKt.Spacer(Bridge.width(Modifier.Companion, Bridge.dp(16)), composer, 6);

                            // The message comes from the localization helper, using the key from
                            // KeyRegistry and no format arguments.
                            final String warningText = LocalizationKt.localize(
                                    KeyRegistry.INSTANCE.shiftTimeWarningText(),
                                    new Object[0],
                                    composer,
                                    72
                            );

                            final long fontSize = TextUnitKt.getSp(14);

                            // The message is 14 sp and weighted 1 with fill, so it takes the width
                            // left after the icon, spacer and time text, and the time stays at the
                            // row's end.
                            Bridge.Text(
                                    warningText,
                                    rowScope.weight(Modifier.Companion, 1.0F, true),
                                    0L,
                                    fontSize,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    composer,
                                    3072,
                                    0,
                                    131060
                            );

                            // The time is read from the state at the moment this content composes,
                            // and it is drawn bold at the default size.
                            Bridge.Text(
                                    timeText(txtState),
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    FontWeight.Companion.getBold(),
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    composer,
                                    196608,
                                    0,
                                    131038
                            );

                            // Closes, innermost first, the row content group, the node and the two
                            // outer groups.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }

                // The Surface gets the theme's error color and a 4 dp value. Its content is
                // wrapped by composableLambda with the same key the content uses for its trace
                // span.
                int themeFlags = MaterialTheme.$stable;
                Bridge.Surface(
                        null,
                        null,
                        Bridge.colorsError(MaterialTheme.INSTANCE.getColors(localComposer, themeFlags)),
                        0L,
                        null,
                        Bridge.dp(4),
                        (Function2) ComposableLambdaKt.composableLambda(localComposer, 168322742, true, new WarningContent()),
                        localComposer,
                        1769472,
                        27
                );
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A non-null scope gets a lambda that reruns render with the same state and with changed |
        // 1 passed through updateChangedFlags.
        final ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            final class ShiftTimeWarningRecompose extends Lambda implements Function2 {
                ShiftTimeWarningRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderBlock((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * varargs is ignored; the flags are rebuilt from the captured changed.
                 */
                public final void renderBlock(Composer composerInstance, int varargs) {
                    ShiftTimeWarning.render(timeState, composerInstance, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            updateScope.updateScope(new ShiftTimeWarningRecompose());
        }
    }

    /**
     * Returns the state's current value unchanged; both the visibility test and the displayed time
     * go through here.
     */
    private static final String readText(State<String> state) {
        return state.getValue();
    }

    /**
     * Takes a raw State. Because readText returns String, a non-String value fails there with
     * ClassCastException.
     */
    public static final String timeText(final State state) {
        return readText(state);
    }
}
