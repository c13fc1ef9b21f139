/*
 * Draws the calculator input area as a Compose column with contents aligned to the end edge, over
 * the input background colour with 16 dp padding and full width. It subscribes to the editor
 * component's model so each model change recomposes the column. Optional header and footer lines
 * are drawn bold with a dimmed surface colour. Between them is a 36 sp gray line built from
 * prefix, highlight and suffix, with the highlight shown in black. Work is skipped when the
 * component is unchanged, and a restart lambda is registered so the runtime can re-run the
 * function by itself.
 */
package app.ui.calculator;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.editor.EquationEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt;

import app.theme.AppColors;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class CalculatorInputKt {
    public static final void CalculatorInput(final EquationEditorState equationEditorState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(equationEditorState, "component");
        Composer restartComposer = composer.startRestartGroup(272579181);
        int dirty = changed;
        // The low bits of changed describe the single parameter; when the caller left them at
        // zero, the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(equationEditorState) ? 4 : 2;
        }
        // Skips only when the parameter reads as same and bit 0 is clear: dirty 2 gives 2 and
        // skips, while 3 gives 3 and 4 gives 0, so both compose.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(272579181, changed, -1, "by.altavia.smartx.android.ui.main.common.CalculatorInput (CalculatorInput.kt:24)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getEnd();
            // The background comes before the padding in the chain, so the colour also fills the
            // 16 dp padded area.
            Modifier modifier = SizeKt.fillMaxWidth(compose.Bridge.padding(compose.Bridge.background(Modifier.Companion, AppColors.getInputBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp(16)), 1.0f);
            // Each start call here is closed in reverse order near the end: 557 and 558 close the
            // footer and 530 groups, 559 ends the node, and 560 and 561 close 506 and 504. Adding
            // or removing one call without its partner breaks the group structure.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // The column's node is created on first insert and reused on recomposition, then
            // updated with the measure policy and the density, layout direction and view
            // configuration read above.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies the modifier chain to the node just created or reused.
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Exposes the component's model as Compose State, so reading its value subscribes this
            // composition to model updates.
            State<EquationEditorState.EquationModel> modelState = SubscribeAsStateKt.subscribeAsState(equationEditorState.getModel(), null, restartComposer, 8, 1);
            String header = currentModel(modelState).getHeader();
            // The header Text is wrapped in its own group because it is emitted only when the
            // header is non-null.
            restartComposer.startReplaceableGroup(-474409485);
            if (header != null) {
                // Uses a copy of the theme's onSurface colour made with 0.6, and bold weight.
                compose.Bridge.Text(header, null, compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), 0.6F), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 131034);
            }
            restartComposer.endReplaceableGroup();
            // Builds one string: prefix and suffix keep the Text's gray, while the highlight gets
            // a black span style.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(currentModel(modelState).getPrefix());
            Color.Companion colorCompanion = Color.Companion;
            int styleIndex = builder.pushStyle(compose.Bridge.spanStyle(compose.Bridge.colorBlack()));
            try {
                builder.append(currentModel(modelState).getHighlight());
                Unit unit = Unit.INSTANCE;
            } finally {
                // Pops in finally so the style stack is closed even if appending the highlight
                // throws.
                builder.pop(styleIndex);
            }
            builder.append(currentModel(modelState).getSuffix());
            AnnotatedString text = builder.toAnnotatedString();
            // Draws the built string in gray at 36 sp; the black span overrides the gray for the
            // highlight only.
            compose.Bridge.Text(text, null, compose.Bridge.colorGray(), TextUnitKt.getSp(36), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, restartComposer, 3456, 0, 262130);
            String footer = currentModel(modelState).getFooter();
            // Mirrors the header group so the footer appears only when non-null.
            restartComposer.startReplaceableGroup(-1054211944);
            if (footer != null) {
                compose.Bridge.Text(footer, null, compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), 0.6F), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 131034);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns null when nothing read here can trigger a recompose; then no restart lambda is
        // needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Recalls the function with the captured component and sets bit 0 of the original
                 * changed flags to force it to run; the second argument is not used.
                 */
                public final void invoke(Composer innerComposer, int ignored) {
                    CalculatorInputKt.CalculatorInput(equationEditorState, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // The runtime keeps this lambda and calls it with a new composer when the scope is
            // invalidated.
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Reads the current model from the State; each call site reads it again instead of caching it.
     */
    private static final EquationEditorState.EquationModel currentModel(State<EquationEditorState.EquationModel> state) {
        return state.getValue();
    }
}
