package app.ui.cheque;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;
import app.cheque.model.SaleItemViewModel;
import app.db.KeyRegistry;
import app.theme.AppColors;

public final class ChequeItemCellKt {

    public static final void ChequeItemCell(final SaleItemViewModel item, Modifier modifier, boolean enabled, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {

        Modifier resolvedModifier;
        int dirty;
        Intrinsics.i(item, "item");
        Intrinsics.i(onClick, "onClick");
        Composer restartComposer = composer.i(138839450);
        // Each parameter owns a few bits of dirty telling whether it changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A true result sets 4 (changed) and a false one sets 2 (unchanged). Only 2 lets the
            // skip test below pass for item.
            dirty = (restartComposer.P(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means no modifier was passed and bit 4 means enabled was left out.
        // Either way dirty gets both bits for that slot, so a defaulted parameter never counts as
        // unchanged.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.P(resolvedModifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.a(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.z(onClick) ? 2048 : 1024;
        }
        // Each parameter has three bits in dirty, and 5851 keeps those bits plus bit 0. 1170 is 2
        // + 16 + 128 + 1024, the "unchanged" value for all four parameters. The body is skipped
        // only when every parameter is unchanged and bit 0 is clear.
        if ((dirty & 5851) == 1170 && restartComposer.j()) {
            restartComposer.H();
        } else {
            // Defaults are only filled in when the body runs. On a skip, resolvedModifier keeps
            // whatever was passed, and the restart lambda carries the defaults mask so it can
            // resolve them again.
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.D;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (ComposerKt.O()) {
                ComposerKt.Z(138839450, changed, -1, "com.example.till.android.ui.main.payment.cheque.ChequeItemCell (ChequeItemCell.kt:23)");
            }
            // Padding comes before clip, border and background, so it stays outside the drawn card
            // and spaces neighbouring cells apart instead of insetting the content.
            Modifier modifierB = BackgroundKt.b(BorderKt.g(ClipKt.a(PaddingKt.j(SizeKt.n(resolvedModifier, 0.0f, 1, null), Dp.m(8), Dp.m(4)), MaterialTheme.a.b(restartComposer, MaterialTheme.b).b()), Dp.m(1), Color.n(Color.b.a(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), MaterialTheme.a.b(restartComposer, MaterialTheme.b).b()), Color.b.i(), null, 2, null);
            // Clickable goes on after the card is drawn and before the 12dp inner padding, so taps
            // anywhere on the card, padding included, reach onClick. When enabled is false the
            // card still draws but taps are ignored.
            Modifier modifierI = PaddingKt.i(ClickableKt.e(modifierB, enabled, null, null, onClick, 6, null), Dp.m(12));
            restartComposer.w(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical vertical = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicyA = ColumnKt.a(vertical, alignment.i(), restartComposer, 0);
            restartComposer.w(-1323940314);
            Density density = restartComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = restartComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = restartComposer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(modifierI);
            if (!(restartComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.D();
            if (restartComposer.g()) {
                restartComposer.C(constructor);
            } else {
                restartComposer.p();
            }
            restartComposer.E();
            Composer composerA = Updater.a(restartComposer);
            Updater.b(composerA, columnPolicyA, companion.d());
            Updater.b(composerA, density, companion.b());
            Updater.b(composerA, layoutDirection, companion.c());
            Updater.b(composerA, viewConfiguration, companion.f());
            restartComposer.d();
            materializer.v0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title;
            long titleSize;
            int titleOverflow;
            long titleColor;
            int titleChanged;
            // Without a title of its own the item shows a localized placeholder
            if (item.getTitle() != null) {
                restartComposer.w(-877853661);
                title = item.getTitle();
                // getTitle is read a second time here, so a null on this read would throw even
                // though the null check above passed.
                Intrinsics.f(title);
                titleSize = TextUnitKt.d(16);
                titleOverflow = TextOverflow.a.b();
                titleColor = 0L;
                // The two title masks differ by 4, the bit for the colour argument. With 120822
                // that bit is set, so the 0L colour is ignored and the text's default colour
                // applies. 120818 clears it, so the placeholder's secondary colour is used.
                titleChanged = 120822;
            } else {
                restartComposer.w(-877853467);
                // Placeholder text comes from the localized untitled-item key. It is drawn larger
                // and in the secondary colour so it stands apart from real titles.
                title = LocalizationKt.stringResource(KeyRegistry.INSTANCE.getUntitledItem(), new Object[0], restartComposer, 72);
                titleColor = AppColors.getTextSecondary(Color.b);
                titleSize = TextUnitKt.d(18);
                titleOverflow = TextOverflow.a.b();
                titleChanged = 120818;
            }
            TextKt.b(title, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, restartComposer, 3072, 3120, titleChanged);
            restartComposer.O();
            restartComposer.w(693286680);
            Modifier.Companion companion2 = Modifier.D;
            // First row: optional caption on the left, value on the right. The weighted spacer
            // pushes the value to the end whether or not a caption is present.
            MeasurePolicy rowPolicyA = RowKt.a(arrangement.e(), alignment.j(), restartComposer, 0);
            restartComposer.w(-1323940314);
            Density density2 = restartComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection2 = restartComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration2 = restartComposer.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> constructor2 = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.a(companion2);
            if (!(restartComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.D();
            if (restartComposer.g()) {
                restartComposer.C(constructor2);
            } else {
                restartComposer.p();
            }
            restartComposer.E();
            Composer composerA2 = Updater.a(restartComposer);
            Updater.b(composerA2, rowPolicyA, companion.d());
            Updater.b(composerA2, density2, companion.b());
            Updater.b(composerA2, layoutDirection2, companion.c());
            Updater.b(composerA2, viewConfiguration2, companion.f());
            restartComposer.d();
            materializer2.v0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.w(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            String caption = item.getCaption();
            restartComposer.w(1425467663);
            if (caption != null) {
                TextKt.b(caption, null, AppColors.getTextSecondary(Color.b), TextUnitKt.d(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
                Unit unit = Unit.a;
            }
            restartComposer.O();
            // The spacer takes weight 1 without filling, absorbing the slack between caption and
            // value.
            SpacerKt.a(RowScope.a(rowScope, companion2, 1.0f, false, 2, null), restartComposer, 0);
            TextKt.b(item.getValue(), null, 0L, TextUnitKt.d(15), null, FontWeight.s.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 131030);
            restartComposer.O();
            restartComposer.r();
            restartComposer.O();
            restartComposer.O();
            restartComposer.w(693286680);
            MeasurePolicy rowPolicyA2 = RowKt.a(arrangement.e(), alignment.j(), restartComposer, 0);
            restartComposer.w(-1323940314);
            Density density3 = restartComposer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection3 = restartComposer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration3 = restartComposer.n(CompositionLocalsKt.n());
            Function0<ComposeUiNode> constructor3 = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.a(companion2);
            if (!(restartComposer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.D();
            if (restartComposer.g()) {
                restartComposer.C(constructor3);
            } else {
                restartComposer.p();
            }
            restartComposer.E();
            Composer composerA3 = Updater.a(restartComposer);
            Updater.b(composerA3, rowPolicyA2, companion.d());
            Updater.b(composerA3, density3, companion.b());
            Updater.b(composerA3, layoutDirection3, companion.c());
            Updater.b(composerA3, viewConfiguration3, companion.f());
            restartComposer.d();
            materializer3.v0(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.w(2058660585);
            // Details are always shown, with no null check, unlike caption and note.
            TextKt.b(item.getDetails(), null, AppColors.getTextSecondary(Color.b), TextUnitKt.d(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
            SpacerKt.a(RowScope.a(rowScope, companion2, 1.0f, false, 2, null), restartComposer, 0);
            // Second row: details, then flexible space, then an optional note and the amount. The
            // amount uses the same font weight as the value above it.
            String note = item.getNote();
            restartComposer.w(1425468072);
            if (note != null) {
                TextKt.b(note, null, AppColors.getTextSecondary(Color.b), TextUnitKt.d(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131058);
                Unit unit = Unit.a;
            }
            restartComposer.O();
            // A fixed 4dp gap keeps the note from touching the amount. Without a note, the gap
            // still sits after the weighted spacer.
            SpacerKt.a(SizeKt.x(companion2, Dp.m(4)), restartComposer, 6);
            // The amount takes its colour from the theme, while the other secondary texts use the
            // app's secondary text colour.
            TextKt.b(item.getAmount(), null, MaterialTheme.a.a(restartComposer, MaterialTheme.b).l(), TextUnitKt.d(15), null, FontWeight.s.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199680, 0, 131026);
            restartComposer.O();
            restartComposer.r();
            restartComposer.O();
            restartComposer.O();
            restartComposer.O();
            restartComposer.r();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope scopeUpdateScopeL = restartComposer.l();
        if (scopeUpdateScopeL != null) {
            // These copies capture the values this composition used, so a restart replays the same
            // modifier and enabled flag.
            final Modifier capturedModifier = resolvedModifier;
            final boolean capturedEnabled = enabled;
            // Re-runs this cell with the same arguments when the runtime recomposes it
            class ChequeItemCellUpdater extends Lambda implements Function2 {
                ChequeItemCellUpdater() {
                    super(2);
                }

                @Override
                public Object M0(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void renderContent(Composer composer, int force) {
                    // Setting bit 0 with changed | 1 keeps the skip test from ever matching, so a
                    // restart always runs the body. Passing defaults through again means a
                    // defaulted modifier or enabled is resolved again here.
                    ChequeItemCellKt.ChequeItemCell(item, capturedModifier, capturedEnabled, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }

            scopeUpdateScopeL.a(new ChequeItemCellUpdater());
        }
    }
}
