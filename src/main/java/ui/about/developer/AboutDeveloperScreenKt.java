/*
 * Renders the developer "about" screen as a full-size column holding a localized header, two
 * tappable detail rows with a divider between them, and a weighted spacer that fills the rest of
 * the height. Both rows send their clicks to the MenuScreen component, one to onProductSite and
 * one to onPrivacyPolicy. The click handlers are cached in the composition and keyed on the
 * component, so recomposing with the same component hands DetailRow the same callback objects.
 * After the body, a restart lambda is registered so Compose can call the function again with the
 * same component when the group is invalidated.
 */
package ui.about.developer;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.menu.MenuScreen;
import app.theme.AppColors;
import app.ui.common.DetailRowKt;
import app.ui.header.HeaderKt;
import app.ui.ext.LocalizationKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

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
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.material.DividerKt;

public final class AboutDeveloperScreenKt {
    /**
     * $changed carries the caller's change bits for the component. The restart group opened here
     * is closed by endRestartGroup on both the skip path and the render path, so the two must stay
     * paired.
     */
    public static final void AboutDeveloperScreen(final MenuScreen component, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(component, "component");
        Composer $composer = composer.startRestartGroup(1263255807);
        // Bits 1 to 3 (mask 14) hold the component's slot. When the caller left them at zero, the
        // composer is asked directly: 4 means the component changed and 2 means it is the same.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed(component) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Mask 11 covers the force bit (1) together with the component slot. A value of exactly 2
        // means the component is unchanged and no forced recomposition was requested, so the body
        // is skipped if the composer allows it.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1263255807, $dirty, -1, "by.altavia.smartx.android.ui.about.developer.AboutDeveloperScreen (AboutDeveloperScreen.kt:16)");
            }
            // Built from three 16dp values and one 4dp value. It is passed only to Header; the
            // column's own modifier is just fillMaxSize.
            Modifier padding = compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(16), compose.Bridge.dp(4));
            Modifier fillMaxSize$default = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The groups opened here and at the following start calls close in reverse order near
            // the end of the else branch. Adding or removing a start or end call without its
            // partner breaks the slot table.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emptyContent = LayoutKt.materializerOf(fillMaxSize$default);
            // The column's layout node can only be attached through a UI node applier;
            // invalidApplier throws otherwise.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the node is created; on later passes the existing node in the
            // slot table is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Reuse is switched off while the measure policy, density, layout direction and view
            // configuration are written to the node, then switched back on.
            $composer.disableReusing();
            Composer updater = compose.Bridge.updaterConstructor($composer);
            compose.Bridge.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
            compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
            compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
            $composer.enableReusing();
            // Applies the fillMaxSize modifier to the node before the children are emitted.
            emptyContent.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Default mask 28 (binary 11100) marks the third, fourth and fifth arguments (0L,
            // null, 0L) as defaulted, so only the localized title and the padding are explicit.
            HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getAboutDeveloper(), new Object[0], $composer, 72), padding, 0L, null, 0L, $composer, 0, 28);
            String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getProductSite(), new Object[0], $composer, 72);
            // The cached callback is rebuilt only when the component changed or the slot is still
            // empty on first composition; otherwise the stored reference is reused.
            $composer.startReplaceableGroup(1157296644);
            boolean changed = $composer.changed(component);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // A function reference bound to the captured component; invoke calls onProductSite
                // on it and returns Unit.
                final class ProductSiteReference extends FunctionReferenceImpl implements Function0 {
                    ProductSiteReference(Object receiver) {
                        super(0, receiver, MenuScreen.class, "onProductSite", "onProductSite()V", 0);
                    }

                    public final void openProductSite() {
                        ((MenuScreen) this.receiver).onProductSite();
                    }

                    @Override
                    public Unit invoke() {
                        openProductSite();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = (Function0) new ProductSiteReference(component);
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            // Default mask 254 (binary 11111110) defaults arguments one to seven. The title at
            // index 0 and the click callback at index 8 are the only explicit values.
            DetailRowKt.DetailRow(localize, null, null, null, null, 0L, 0L, null, (Function0) rememberedValue, $composer, 0, 254);
            // Default mask 7 defaults the first three arguments; the 16dp value in the fourth
            // position is the one explicit setting.
            compose.Bridge.Divider(null, 0L, 0.0f, compose.Bridge.dp(16), $composer, 3072, 7);
            String localize2 = LocalizationKt.localize(KeyRegistry.INSTANCE.getPrivacyPolicy(), new Object[0], $composer, 72);
            $composer.startReplaceableGroup(1157296644);
            boolean changed2 = $composer.changed(component);
            Object rememberedValue2 = $composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                final class PrivacyPolicyReference extends FunctionReferenceImpl implements Function0 {
                    PrivacyPolicyReference(Object receiver) {
                        super(0, receiver, MenuScreen.class, "onPrivacyPolicy", "onPrivacyPolicy()V", 0);
                    }

                    public final void openPrivacyPolicy() {
                        ((MenuScreen) this.receiver).onPrivacyPolicy();
                    }

                    @Override
                    public Unit invoke() {
                        openPrivacyPolicy();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = (Function0) new PrivacyPolicyReference(component);
                $composer.updateRememberedValue(rememberedValue2);
            }
            $composer.endReplaceableGroup();
            // Uses the same shape as the product site row but takes its own cached reference,
            // which routes to onPrivacyPolicy.
            DetailRowKt.DetailRow(localize2, null, null, null, null, 0L, 0L, null, (Function0) rememberedValue2, $composer, 0, 254);
            // Fills the remaining height with the background color.
            SpacerKt.Spacer(compose.Bridge.background(SizeKt.fillMaxWidth(columnScope.weight(Modifier.Companion, 1.0f, true), 1.0f), AppColors.getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
            // Closes the content group, the node and the two outer groups in the reverse of the
            // order they were opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The result is null when nothing in the body can invalidate this scope; otherwise a
        // restart lambda must be attached.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class AboutDeveloperRestart extends Lambda implements Function2 {
                AboutDeveloperRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int i) {
                    // Re-enters with the same captured component; OR-ing in bit 1 sets the force
                    // flag before updateChangedFlags adjusts the flags for the restarted call.
                    AboutDeveloperScreen(component, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope((Function2) new AboutDeveloperRestart());
        }
    }
}
