package users2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;

import e20.Function0;
import e20.Function1;
import e20.Function2;
import e20.Function3;
import e20.Function4;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.State;
import f0.Updater;
import f0.l1_2;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import java.util.List;

import k1.ComposeUiNode;

import m0.ComposableLambdaKt;

import o.BackgroundKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import ui.lazy.LazyDslKt;
import ui.lazy.LazyListScope;

import app.user.UserStore;

import app.theme.AppColors;

import v0.Color;

import z.ButtonKt;
import z.MaterialTheme;
import z.SurfaceKt;

public final class UsersScreenKt {
    /**
     * Lays out an inner column with the user list and a filler spacer, then a surface holding the
     * add-user button. If the scope asks for a restart, the screen re-invokes itself with the same
     * component.
     */
    public static final void UsersScreen(UserStore component, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.i(component, "component");
        Composer restartComposer = composer.i(-114156366);
        // The component slot (bits 1–3) is compared here only if the caller left it empty: 4 means
        // changed, 2 means unchanged. For example, changed 0 with an unchanged component gives
        // dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.P(component) ? 4 : 2) | changed;
        }
        // The whole body is skipped only for dirty values with bit 1 set and bits 0 and 3 clear,
        // and only when restartComposer.j() returns true.
        if ((dirty & 0xb) == 2 && restartComposer.j()) {
            restartComposer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-114156366, dirty, -1,
                        "com.example.posapp.android.ui.main.cashbox.users.UsersScreen (UsersScreen.kt:28)");
            }
            Modifier.Companion modifierCompanion = Modifier.D;
            Modifier fillModifier = SizeKt.l(modifierCompanion, 0.0F, 1, null);
            // Every w(...) opened from here has a matching O() further down, closed in reverse
            // order, so opening and closing calls must stay paired.
            restartComposer.w(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.f();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.i(), restartComposer, 0);
            restartComposer.w(-1323940314);
            Density density = restartComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = restartComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = restartComposer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructorFunction = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(fillModifier);
            if (!(restartComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.D();
            if (restartComposer.g()) {
                restartComposer.C(constructorFunction);
            } else {
                restartComposer.p();
            }
            restartComposer.E();
            Composer updaterComposer = Updater.a(restartComposer);
            Updater.b(updaterComposer, columnMeasurePolicy, companion.d());
            Updater.b(updaterComposer, density, companion.b());
            Updater.b(updaterComposer, layoutDirection, companion.c());
            Updater.b(updaterComposer, viewConfiguration, companion.f());
            restartComposer.d();
            materializer.v0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Only the State is taken here. The builder reads the users list itself, so each build
            // sees the current value.
            State usersState = tn.a_2.a(component.observeUsers(), null, restartComposer, 8, 1);
            long secondaryColor = Color.n(MaterialTheme.a.a(restartComposer, MaterialTheme.b).i(), 0.64F, 0.0F, 0.0F, 0.0F, 14, null);
            Modifier columnModifier = r.q_2.a(columnScope, modifierCompanion, 1.0F, false, 2, null);
            restartComposer.w(-483455358);
            MeasurePolicy innerColumnMeasurePolicy = ColumnKt.a(arrangement.f(), alignmentCompanion.i(), restartComposer, 0);
            restartComposer.w(-1323940314);
            Density density1 = restartComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection1 = restartComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration1 = restartComposer.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> constructorFunction1 = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer1 = LayoutKt.a(columnModifier);
            if (!(restartComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.D();
            if (restartComposer.g()) {
                restartComposer.C(constructorFunction1);
            } else {
                restartComposer.p();
            }
            restartComposer.E();
            Composer updaterComposer1 = Updater.a(restartComposer);
            Updater.b(updaterComposer1, innerColumnMeasurePolicy, companion.d());
            Updater.b(updaterComposer1, density1, companion.b());
            Updater.b(updaterComposer1, layoutDirection1, companion.c());
            Updater.b(updaterComposer1, viewConfiguration1, companion.f());
            restartComposer.d();
            materializer1.v0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.w(2058660585);
            Color boxedColor = Color.j(secondaryColor);
            restartComposer.w(1618982084);
            // The non-short-circuit | makes all three P calls run on every pass. The builder is
            // recreated only if the users state, the component or the tint differs, or the slot
            // still holds Composer.a.a()'s value.
            boolean changedUsers = restartComposer.P(usersState) | restartComposer.P(component);
            boolean changedLambda = restartComposer.P(boxedColor) | changedUsers;
            Object content = restartComposer.x();
            if (changedLambda || content == Composer.a.a()) {
                // Builds one list item per user. The list is read once per build and shared by the
                // count, key, content-type and row lambdas, so every index they get refers to the
                // same list.
                final class LazyUsersBuilder extends Lambda implements Function1 {
                    LazyUsersBuilder() {
                        super(1);
                    }

                    @Override
                    public Object L(Object o1) {
                        buildLazyColumn((LazyListScope) o1);
                        return Unit.a;
                    }

                    public final void buildLazyColumn(LazyListScope $this$LazyColumn) {
                        Intrinsics.i($this$LazyColumn, "$this$LazyColumn");
                        List users = (List) usersState.getValue();
                        UserKeyLambda keyLambda = UserKeyLambda.INSTANCE;
                        UserStore userStore = component;
                        long secondaryColorLocal = secondaryColor;
                        $this$LazyColumn.b(users.size(), keyLambda != null ? new UserItemsLambda(keyLambda, users) : null, new UserContentTypeLambda(users),
                                (Function4) ComposableLambdaKt.c(-1091073711, true, new UserRowContent(users, userStore, secondaryColorLocal)));
                    }
                }
                content = new LazyUsersBuilder();
                // Stored so later passes reuse this builder while none of the captured values
                // change.
                restartComposer.q(content);
            }
            restartComposer.O();
            // LazyColumn with one row per user
            ((LazyDslKt) null).a(null, null, null, false, null, null, null, false, (Function1) content, restartComposer, 0, 255);
            SpacerKt.a(BackgroundKt.b(r.q_2.a(columnScope, SizeKt.n(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), AppColors.getBackgroundColor(), null, 2, null),
                    restartComposer, 0);
            // These four calls close the inner column's groups and node, mirroring its opening
            // calls in reverse.
            restartComposer.O();
            restartComposer.r();
            restartComposer.O();
            restartComposer.O();
            int dirtyFlags = dirty;
            final class AddUserContent extends Lambda implements Function2 {
                AddUserContent() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    renderContent((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }

                /**
                 * The enabled value is unboxed to boolean, so the observed state must never hold
                 * null.
                 */
                public final void renderContent(Composer composer6, int changed4) {
                    if ((changed4 & 0xb) == 2 && composer6.j()) {
                        composer6.H();
                    } else {
                        if (ComposerKt.O()) {
                            ComposerKt.Z(766167012, changed4, -1,
                                    "com.example.posapp.android.ui.main.cashbox.users.UsersScreen.<anonymous>.<anonymous> (UsersScreen.kt:77)");
                        }
                        State enabledState = tn.a_2.a(component.observeEnabled(), null, composer6, 8, 1);
                        Modifier buttonModifier = SizeKt.n(SizeKt.o(PaddingKt.i(Modifier.D, Dp.m(16)), Dp.m(40)), 0.0F, 1, null);
                        UserStore userStore = component;
                        composer6.w(1157296644);
                        boolean changedStore = composer6.P(userStore);
                        Object onClickRef = composer6.x();
                        // The click reference is recreated only when the store differs or the slot
                        // holds Composer.a.a()'s value. Otherwise the button keeps the same
                        // onClick object.
                        if (changedStore || onClickRef == Composer.a.a()) {
                            onClickRef = new OnNewUserReference(userStore);
                            composer6.q(onClickRef);
                        }
                        composer6.O();
                        Function0 onClick = (Function0) onClickRef;
                        boolean enabled = (Boolean) enabledState.getValue();
                        ButtonKt.a((Function0) onClick, buttonModifier, enabled, null, null, null, null, null, null, UsersScreenLambdas.INSTANCE.getAddUserButtonLambda(), composer6,
                                805306416, 504);
                        if (ComposerKt.O()) {
                            ComposerKt.Y();
                        }
                    }
                }
            }
            // Key 766167012 is also the one renderContent passes to ComposerKt.Z, so keep the two
            // equal.
            SurfaceKt.a(null, null, 0L, 0L, null, Dp.m(4), (Function2) ComposableLambdaKt.b(restartComposer, 766167012, true, new AddUserContent()), restartComposer, 1769472,
                    31);
            restartComposer.O();
            restartComposer.r();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        // Nothing is registered when restartComposer.l() returns null.
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object M0(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }

                public final void restart(Composer composer7, int changed5) {
                    // Passes the original changed with bit 0 set, not dirty, through l1_2.a.
                    UsersScreenKt.UsersScreen(component, composer7, l1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RestartContent());
        }
    }
}
