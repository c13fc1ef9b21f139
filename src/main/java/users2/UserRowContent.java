package users2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;
import e2.TextUnitKt;

import e20.Function0;
import e20.Function3;
import e20.Function4;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.SkippableUpdater;
import f0.Updater;

import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import java.util.List;

import k1.ComposeUiNode;

import app.domain.UserRole;

import n1.PainterResources_androidKt;

import o.BackgroundKt;
import o.ClickableKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.PaddingKt;
import r.RowKt;
import r.RowScopeInstance;
import r.SizeKt;

import r10.Unit;

import app.db.KeyRegistry;

import ui.lazy.LazyItemScope;

import app.user.UserStore;

import v0.Color;
import v0.ColorKt;

import v1.FontWeight;

import y0.Painter;

import z.DividerKt;
import z.IconKt;
import z.MaterialTheme;
import z.TextKt;

/**
 * Item content for one user row: a role icon, the name, an optional external-employee badge and a
 * trailing details icon. Tapping the row deletes that user through the store.
 */
public final class UserRowContent extends Lambda implements Function4 {
    final List users;
    final UserStore store;
    final long tintColor;

    public UserRowContent(List list, UserStore userStore, long l) {
        super(4);
        users = list;
        store = userStore;
        tintColor = l;
    }

    @Override
    public Object Q(Object o1, Object o2, Object o3, Object o4) {
        UserRow((LazyItemScope) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return Unit.a;
    }

    public final void UserRow(LazyItemScope scope, int index, Composer composer, int changed) {
        Intrinsics.i(scope, "$this$items");
        int dirtyFlags;
        if ((changed & 0xe) == 0) {
            dirtyFlags = changed | (composer.P(scope) ? 4 : 2);
        } else {
            dirtyFlags = changed;
        }
        // The index slot (bits 4–6) is compared only if the caller left it empty: 32 means
        // changed, 16 means unchanged.
        if ((changed & 0x70) == 0) {
            dirtyFlags |= composer.e(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146, which means scope 2, index 16
        // and 128 in the next slot. For example, both unchanged with changed 0 gives 18, so the
        // body runs.
        if ((dirtyFlags & 0x2db) == 146 && composer.j()) {
            composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1091073711, dirtyFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // index must be below users.size(). This holds because the same list supplied the item
            // count.
            UserStore.UserModel user = (UserStore.UserModel) users.get(index);
            int isExternal = user.getRole() == UserRole.ExternalEmployee ? 1 : 0;
            composer.w(-31029616);
            // Dividers go only between rows, never above the first item.
            if (index != 0) {
                DividerKt.a(null, 0L, 0.0F, Dp.m(16), composer, 3072, 7);
            }
            composer.O();
            Alignment.Vertical verticalAlignment = Alignment.a.g();
            Modifier.Companion modifierCompanion = Modifier.D;
            // Every pass builds a new click lambda bound to this row's user.
            Modifier clickableModifier = ClickableKt.e(SizeKt.n(modifierCompanion, 0.0F, 1, null), false, null, null, new UserClickLambda(store, user), 7, null);
            float paddingDp = 16;
            Modifier paddedModifier = PaddingKt.k(clickableModifier, Dp.m(paddingDp), 0.0F, 2, null);
            composer.w(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a.e(), verticalAlignment, composer, 48);
            composer.w(-1323940314);
            Density density = composer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = composer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = composer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0<ComposeUiNode> constructorFunction = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.a(paddedModifier);
            if (!(composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.D();
            if (composer.g()) {
                composer.C(constructorFunction);
            } else {
                composer.p();
            }
            composer.E();
            Composer updaterComposer = Updater.a(composer);
            Updater.b(updaterComposer, rowMeasurePolicy, companion.d());
            Updater.b(updaterComposer, density, companion.b());
            Updater.b(updaterComposer, layoutDirection, companion.c());
            Updater.b(updaterComposer, viewConfiguration, companion.f());
            composer.d();
            materializer.v0(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.w(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Painter icon;
            long iconTint;
            String iconDescription;
            // Each branch opens its own group key, and the single O() after the icon closes
            // whichever was opened. Both branches use the same tint.
            if (user.getRole() == UserRole.Admin) {
                composer.w(135330080);
                icon = PainterResources_androidKt.d(by.altavia.smartx.android.R.drawable.ic_star, composer, 0);
                iconTint = tintColor;
                iconDescription = "Super user";
            } else {
                composer.w(135330216);
                icon = PainterResources_androidKt.d(by.altavia.smartx.android.R.drawable.ic_user, composer, 0);
                iconTint = tintColor;
                iconDescription = "User";
            }
            IconKt.a(icon, iconDescription, null, iconTint, composer, 56, 4);
            composer.O();
            String nameText = user.getName();
            float horizontalPadding = Dp.m(paddingDp);
            // This 12 dp value is used for the name's vertical padding and for one side of the
            // badge's outer padding.
            float verticalPadding = 12;
            TextKt.b(nameText, r.a1_2.a(rowScope, PaddingKt.j(modifierCompanion, horizontalPadding, Dp.m(verticalPadding)), 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            composer.w(135330586);
            // The badge appears only for ExternalEmployee users. The role check was done once at
            // the start of the row.
            if (isExternal != 0) {
                String externalLabel = u5.b_2.a(KeyRegistry.stringResources.getExternalEmployeeLabel(), new Object[0], composer, 72);
                long labelFontSize = TextUnitKt.d(12);
                FontWeight labelFontWeight = FontWeight.s.c();
                TextKt.b(externalLabel,
                        PaddingKt.j(BackgroundKt.a(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, Dp.m(verticalPadding), 0.0F, 11, null), ColorKt.c(4293256678L),
                        MaterialTheme.a.b(composer, MaterialTheme.b).c()), Dp.m(8), Dp.m(4)), tintColor, labelFontSize, null, labelFontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            }
            composer.O();
            IconKt.b(b0.d_2.a(a0.a_2.a.a()), "Details", null,
                    Color.n(MaterialTheme.a.a(composer, MaterialTheme.b).i(), 0.18F, 0.0F, 0.0F, 0.0F, 14, null), composer, 48, 4);
            // These four calls close the row's groups and node in reverse of their opening order.
            composer.O();
            composer.r();
            composer.O();
            composer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
    }
}
