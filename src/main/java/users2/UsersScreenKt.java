/*
 * Builds the users screen. An outer full-size Column holds an inner Column weighted to take all
 * the leftover height, with a Surface holding the add-user button below it. The inner Column shows
 * a LazyColumn with one row per user, fed by subscribing to the store's user stream, followed by a
 * weighted Spacer painted with the app background color. Row clicks reach deleteUser through
 * UserRowContent, and the button calls onNewUser, enabled according to the store's enabled stream.
 * After the restart group ends, a lambda is registered that reruns UsersScreen with the same
 * store.
 */
package users2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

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

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import app.user.UserStore;

import app.theme.AppColors;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

public final class UsersScreenKt {
    /**
     * Must run inside composition; a null component is rejected at once.
     */
    public static final void UsersScreen(UserStore component, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        // Opens the restart group that closes at endRestartGroup. Every group opened in between
        // must be closed before that call.
        Composer restartComposer = composer.startRestartGroup(-114156366);
        // If the caller gave no changed state for the store (bits 1 to 3 zero), the composer
        // compares it: 4 when it differs from the last call, 2 when it is the same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changed;
        }
        // Example: changed = 0 with the same store gives dirty = 2, and 2 & 0xb = 2, so the whole
        // screen is skipped when the composer allows it. A new store gives 4 and forces the body
        // to run.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114156366, dirty, -1,
                        "com.example.posapp.android.ui.main.cashbox.users.UsersScreen (UsersScreen.kt:28)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // Opens the outer Column's group; it is matched by one of the four closing calls at
            // the end of the body.
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top arrangement with start alignment stacks children from the top in call order.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructorFunction = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
            // Node setup follows the same pattern for each layout. A new node is made only while
            // inserting; otherwise the existing one is reused. The measure policy, density, layout
            // direction and view configuration are written before the modifier is materialized.
            // These calls and the groups around them must stay paired with the end calls further
            // down.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructorFunction);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updaterComposer = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updaterComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer, viewConfiguration, companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // subscribeAsState turns the store's user stream into Compose State, and the list
            // builder reads the current list from it each time it runs.
            State usersState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.observeUsers(), null, restartComposer, 8, 1);
            // Secondary color is the theme's onSurface at alpha 0.64. It tints the row icons and
            // badge text.
            long secondaryColor = compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), 0.64F);
            // Weight 1 with fill gives the inner column all the height the Surface does not use,
            // which keeps the button at the bottom.
            Modifier columnModifier = columnScope.weight(modifierCompanion, 1.0F, true);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density1 = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection1 = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration1 = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructorFunction1 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer1 = LayoutKt.materializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructorFunction1);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updaterComposer1 = compose.Bridge.updaterConstructor(restartComposer);
            compose.Bridge.updaterSet(updaterComposer1, innerColumnMeasurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer1, density1, companion.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer1, layoutDirection1, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer1, viewConfiguration1, companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer1.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The color is boxed so it can be passed to changed as an object key.
            Color boxedColor = compose.Bridge.colorBox(secondaryColor);
            restartComposer.startReplaceableGroup(1618982084);
            // Bitwise | is used rather than || so all three changed calls run every time. Each
            // call takes a slot, and skipping one would shift the slots that follow. The builder
            // is rebuilt only when the State object, the store or the color differs from the last
            // composition.
            boolean changedUsers = restartComposer.changed(usersState) | restartComposer.changed(component);
            boolean changedLambda = restartComposer.changed(boxedColor) | changedUsers;
            Object content = restartComposer.rememberedValue();
            // Empty means nothing has been remembered yet, as on first composition.
            if (changedLambda || content == Composer.Companion.getEmpty()) {
                // Local builder that fills the LazyListScope. It captures usersState, component
                // and secondaryColor, which is why exactly these drive the remember check above.
                final class LazyUsersBuilder extends Lambda implements Function1 {
                    LazyUsersBuilder() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        buildLazyColumn((LazyListScope) o1);
                        return Unit.INSTANCE;
                    }

                    public final void buildLazyColumn(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // The list is read from State when the builder runs, not when it is
                        // created, so a reused builder still sees newly emitted lists.
                        List users = (List) usersState.getValue();
                        UserKeyLambda keyLambda = UserKeyLambda.INSTANCE;
                        UserStore userStore = component;
                        long secondaryColorLocal = secondaryColor;
                        // Registers users.size() items, keyed by user id through UserItemsLambda,
                        // with a shared null content type and UserRowContent for each row. All
                        // three are given the same list, so each index the LazyColumn passes is
                        // within it.
                        $this$LazyColumn.items(users.size(), keyLambda != null ? new UserItemsLambda(keyLambda, users) : null, new UserContentTypeLambda(users),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new UserRowContent(users, userStore, secondaryColorLocal)));
                    }
                }
                content = new LazyUsersBuilder();
                // Stores the new builder so later compositions with unchanged inputs get it back
                // from rememberedValue.
                restartComposer.updateRememberedValue(content);
            }
            restartComposer.endReplaceableGroup();
            // LazyColumn with one row per user
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, restartComposer, 0, 511);
            // The LazyColumn has no modifier and is measured first, so this weighted Spacer takes
            // whatever height the rows leave and paints it with the app background color. With no
            // users, it fills the whole inner column.
            SpacerKt.Spacer(compose.Bridge.background(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0F, true), AppColors.getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                    restartComposer, 0);
            // Closes the inner column's content group, its node and its two setup groups. The same
            // four-step close appears later for the outer column.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            int dirtyFlags = dirty;
            // Content of the bottom Surface, wrapped with composableLambda under its key so the
            // same instance is kept across recompositions of this screen.
            final class AddUserContent extends Lambda implements Function2 {
                AddUserContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    renderContent((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(Composer composer6, int changed4) {
                    // Skips when the masked flags equal 2 (bit 1 set, bits 0 and 3 clear) and the
                    // composer allows skipping.
                    if ((changed4 & 0xb) == 2 && composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(766167012, changed4, -1,
                                    "com.example.posapp.android.ui.main.cashbox.users.UsersScreen.<anonymous>.<anonymous> (UsersScreen.kt:77)");
                        }
                        // The enabled flag is subscribed inside this lambda, so only the button
                        // content reads it.
                        State enabledState = com.arkivanov.decompose.extensions.compose.SubscribeAsStateKt.subscribeAsState(component.observeEnabled(), null, composer6, 8, 1);
                        // Padding comes first, so the 16 dp acts as a margin around a button 40 dp
                        // high and as wide as the Surface allows.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(compose.Bridge.height(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16)), compose.Bridge.dp(40)), 1.0f);
                        UserStore userStore = component;
                        // The click handler is remembered per store. A new OnNewUserReference is
                        // created only on first composition or when the store changes; otherwise
                        // Button keeps getting the same function object.
                        composer6.startReplaceableGroup(1157296644);
                        boolean changedStore = composer6.changed(userStore);
                        Object onClickRef = composer6.rememberedValue();
                        if (changedStore || onClickRef == Composer.Companion.getEmpty()) {
                            onClickRef = new OnNewUserReference(userStore);
                            composer6.updateRememberedValue(onClickRef);
                        }
                        composer6.endReplaceableGroup();
                        Function0 onClick = (Function0) onClickRef;
                        // Unboxes the State value; the button responds to clicks only while it is
                        // true.
                        boolean enabled = (Boolean) enabledState.getValue();
                        // Button content is the shared add-user lambda, so no new content lambda
                        // is created per recomposition.
                        ButtonKt.Button((Function0) onClick, buttonModifier, enabled, null, null, null, null, null, null, UsersScreenLambdas.INSTANCE.getAddUserButtonLambda(), composer6,
                                805306416, 504);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Added after the weighted inner column, the Surface lands at the bottom of the outer
            // column.
            compose.Bridge.Surface(null, null, 0L, 0L, null, compose.Bridge.dp(4), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 766167012, true, new AddUserContent()), restartComposer, 1769472,
                    31);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Trace start and end are paired under the same check, so events are recorded only
            // while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; only when it does not is a restart lambda registered,
        // letting Compose rerun just this function.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void restart(Composer composer7, int changed5) {
                    // Reruns with the captured store and the original changed flags with bit 0
                    // set, passed through updateChangedFlags.
                    UsersScreenKt.UsersScreen(component, composer7, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RestartContent());
        }
    }
}
