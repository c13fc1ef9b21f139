/*
 * Draws one row of the lazy user list for a given index. A divider comes before every row but the
 * first, then a clickable full-width Row holding a role icon, the user's name, an optional
 * external-employee badge and a trailing arrow. The list, the store and the tint color are
 * captured at construction. Compose calls invoke with the item scope, the index, the composer and
 * the changed flags, and UserRow reads the user at that index from the captured list. Clicking
 * anywhere on the row runs a UserClickLambda bound to the store and that user.
 */
package users2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import androidx.compose.ui.node.ComposeUiNode;

import app.domain.UserRole;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import app.db.KeyRegistry;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.user.UserStore;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class UserRowContent extends Lambda implements Function4 {
    /**
     * When UsersScreen builds this, it is the same list whose size sets the item count, so every
     * index passed in falls inside it.
     */
    final List users;
    final UserStore store;
    /**
     * Packed Compose color; it tints both role icons and the badge text.
     */
    final long tintColor;

    public UserRowContent(List list, UserStore userStore, long l) {
        super(4);
        users = list;
        store = userStore;
        tintColor = l;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        UserRow((LazyItemScope) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }

    public final void UserRow(LazyItemScope scope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirtyFlags;
        // If the caller left bits 1 to 3 unset, the composer compares the scope and adds 4 when it
        // changed or 2 when it did not.
        if ((changed & 0xe) == 0) {
            dirtyFlags = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirtyFlags = changed;
        }
        // The index gets the same treatment in bits 4 to 6: 32 when it changed, 16 when it did
        // not.
        if ((changed & 0x70) == 0) {
            dirtyFlags |= composer.changed(index) ? 32 : 16;
        }
        // Example: with changed = 128 and an unchanged scope and index, dirty is 128 | 2 | 16 =
        // 146, which matches, so the row is skipped while the composer is skipping. Any change
        // sets 4 or 32 and forces a redraw.
        if ((dirtyFlags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirtyFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // The index must be valid for users, because get throws otherwise.
            UserStore.UserModel user = (UserStore.UserModel) users.get(index);
            // The role is tested once and kept as 1 or 0 for the badge check further down.
            int isExternal = user.getRole() == UserRole.ExternalEmployee ? 1 : 0;
            // The optional divider has its own group, so the slots that follow line up the same
            // way whether or not a divider was emitted.
            composer.startReplaceableGroup(-31029616);
            if (index != 0) {
                compose.Bridge.Divider(null, 0L, 0.0F, compose.Bridge.dp(16), composer, 3072, 7);
            }
            composer.endReplaceableGroup();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // fillMaxWidth comes before clickable, so taps register across the full width. The 16
            // dp padding is applied after, so it stays inside the clickable area.
            Modifier clickableModifier = compose.Bridge.clickable(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), true, null, null, new UserClickLambda(store, user));
            float paddingDp = 16;
            Modifier paddedModifier = compose.Bridge.padding(clickableModifier, compose.Bridge.dp(paddingDp), 0.0f);
            composer.startReplaceableGroup(693286680);
            // The Row places its children from the start edge and centers them vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructorFunction = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            // Everything from here to endNode creates or reuses the Row's layout node. A new node
            // is made only while inserting; otherwise the existing one is used. The measure
            // policy, density, layout direction and view configuration are then written before the
            // modifier is materialized. Every start call must keep its matching end call below, or
            // the composer's group structure breaks.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updaterComposer = compose.Bridge.updaterConstructor(composer);
            compose.Bridge.updaterSet(updaterComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updaterComposer, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updaterComposer, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updaterComposer, viewConfiguration, companion.getSetViewConfiguration());
            composer.enableReusing();
            materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter icon;
            long iconTint;
            String iconDescription;
            // Admins get the star drawable described as "Super user", and every other role gets
            // the user drawable described as "User". Both use tintColor. Each branch opens its own
            // group, so a role change replaces the icon's slots instead of reusing the other
            // branch's.
            if (user.getRole() == UserRole.Admin) {
                composer.startReplaceableGroup(135330080);
                icon = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_star, composer, 0);
                iconTint = tintColor;
                iconDescription = "Super user";
            } else {
                composer.startReplaceableGroup(135330216);
                icon = PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_user, composer, 0);
                iconTint = tintColor;
                iconDescription = "User";
            }
            compose.Bridge.Icon(icon, iconDescription, null, iconTint, composer, 56, 4);
            composer.endReplaceableGroup();
            String nameText = user.getName();
            float horizontalPadding = compose.Bridge.dp(paddingDp);
            float verticalPadding = 12;
            // The name has weight 1 with fill, so it absorbs all free width and pushes the badge
            // and arrow to the end edge. It is padded 16 dp horizontally and 12 dp vertically.
            compose.Bridge.Text(nameText, rowScope.weight(compose.Bridge.padding(modifierCompanion, horizontalPadding, compose.Bridge.dp(verticalPadding)), 1.0F, true), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            // This group opens and closes for every user, external or not, so the slot layout
            // stays stable when the badge appears or disappears.
            composer.startReplaceableGroup(135330586);
            if (isExternal != 0) {
                String externalLabel = app.ui.ext.LocalizationKt.localize(KeyRegistry.stringResources.getExternalEmployeeLabel(), new Object[0], composer, 72);
                long labelFontSize = TextUnitKt.getSp(12);
                FontWeight labelFontWeight = FontWeight.Companion.getBold();
                // Modifier order matters here. The 12 dp end padding sits outside the fixed-color
                // background with the theme's small shape, while the 8 dp and 4 dp padding sits
                // inside it. The badge therefore keeps a gap before the arrow, and its bold 12 sp
                // text keeps a margin from the badge edge.
                compose.Bridge.Text(externalLabel,
                        compose.Bridge.padding(compose.Bridge.background(compose.Bridge.padding(modifierCompanion, 0.0f, 0.0f, compose.Bridge.dp(verticalPadding), 0.0f), ColorKt.Color(4293256678L), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall()), compose.Bridge.dp(8), compose.Bridge.dp(4)), tintColor, labelFontSize, null, labelFontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            }
            composer.endReplaceableGroup();
            // The trailing arrow uses the theme's onSurface color at alpha 0.18, independent of
            // tintColor.
            compose.Bridge.Icon(androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Details", null,
                    compose.Bridge.copy(compose.Bridge.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.18F), composer, 48, 4);
            // Closes, in reverse order of opening, the row content group, the node, and the two
            // groups opened before the measure policy.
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
