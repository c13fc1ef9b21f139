package ui.about.developer;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.db.KeyRegistry;
import app.menu.MenuScreen;
import app.theme.AppColors;
import app.ui.common.DetailRowKt;
import app.ui.header.HeaderKt;
import app.ui.ext.LocalizationKt;

import e2.Density;
import e2.Dp;
import e2.LayoutDirection;

import e20.Function0;
import e20.Function2;
import e20.Function3;

import f0.Applier;
import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.SkippableUpdater;
import f0.Updater;

import f20.FunctionReferenceImpl;
import f20.Intrinsics;
import f20.Lambda;

import i1.LayoutKt;
import i1.MeasurePolicy;

import k1.ComposeUiNode;

import o.BackgroundKt;

import q0.Alignment;
import q0.Modifier;

import r.Arrangement;
import r.ColumnKt;
import r.ColumnScope;
import r.ColumnScopeInstance;
import r.PaddingKt;
import r.SizeKt;
import r.SpacerKt;

import r10.Unit;

import z.DividerKt;

public final class AboutDeveloperScreenKt {
    /**
     * Composable screen with a header and two tappable rows. In $changed, bits 1 to 3 (mask 14)
     * belong to component.
     */
    public static final void AboutDeveloperScreen(final MenuScreen component, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.i(component, "component");
        Composer $composer = composer.i(1263255807);
        // If the caller left the component bits clear, they are filled here: 4 when P(component)
        // is true, else 2.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.P(component) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Mask 11 keeps bit 0 and the component bits except 4. H() replaces the body only when
        // those bits equal 2 and j() holds.
        if (($dirty & 11) == 2 && $composer.j()) {
            $composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(1263255807, $dirty, -1, "by.altavia.smartx.android.ui.about.developer.AboutDeveloperScreen (AboutDeveloperScreen.kt:16)");
            }
            // Only the header receives this padding; the column itself is sized by
            // fillMaxSize$default.
            Modifier padding = PaddingKt.l(Modifier.D, Dp.m(16), Dp.m(16), Dp.m(16), Dp.m(4));
            Modifier fillMaxSize$default = SizeKt.l(Modifier.D, 0.0f, 1, (Object) null);
            $composer.w(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), $composer, 0);
            $composer.w(-1323940314);
            Density density = (Density) $composer.n(CompositionLocalsKt.e());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.n(CompositionLocalsKt.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.n(CompositionLocalsKt.n());
            ComposeUiNode.Companion companion = ComposeUiNode.v;
            Function0 constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> emptyContent = LayoutKt.a(fillMaxSize$default);
            // The node below is emitted only under an Applier; otherwise ComposablesKt.c() is
            // called first.
            if (!($composer.k() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.D();
            // The node is built from companion.a() only on the g() branch; the other branch calls
            // p() instead.
            if ($composer.g()) {
                $composer.C(constructor);
            } else {
                $composer.p();
            }
            $composer.E();
            Composer updater = Updater.a($composer);
            // Measure policy, density, layout direction and view configuration are written into
            // the node on every pass, so a change in those locals reaches it.
            Updater.b(updater, columnMeasurePolicy, companion.d());
            Updater.b(updater, density, companion.b());
            Updater.b(updater, layoutDirection, companion.c());
            Updater.b(updater, viewConfiguration, companion.f());
            $composer.d();
            emptyContent.v0(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.w(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            HeaderKt.Header(LocalizationKt.localize(KeyRegistry.INSTANCE.getAboutDeveloper(), new Object[0], $composer, 72), padding, 0L, null, 0L, $composer, 0, 28);
            String localize = LocalizationKt.localize(KeyRegistry.INSTANCE.getProductSite(), new Object[0], $composer, 72);
            $composer.w(1157296644);
            boolean changed = $composer.P(component);
            Object rememberedValue = $composer.x();
            // A new callback is made only when the component differs or the slot still holds
            // Composer.a.a(). This lets DetailRow keep the same Function0 for the same component.
            if (changed || rememberedValue == Composer.a.a()) {
                // Bound to component; calling F() runs onProductSite() on it and returns Unit.a.
                final class ProductSiteReference extends FunctionReferenceImpl implements Function0 {
                    ProductSiteReference(Object receiver) {
                        super(0, receiver, MenuScreen.class, "onProductSite", "onProductSite()V", 0);
                    }

                    public final void openProductSite() {
                        ((MenuScreen) this.s).onProductSite();
                    }

                    @Override
                    public Unit F() {
                        openProductSite();
                        return Unit.a;
                    }
                }
                rememberedValue = (Function0) new ProductSiteReference(component);
                $composer.q(rememberedValue);
            }
            $composer.O();
            DetailRowKt.DetailRow(localize, null, null, null, null, 0L, 0L, null, (Function0) rememberedValue, $composer, 0, 254);
            // This divider separates the two rows; after the privacy row comes only the spacer.
            DividerKt.a(null, 0L, 0.0f, Dp.m(16), $composer, 3072, 7);
            String localize2 = LocalizationKt.localize(KeyRegistry.INSTANCE.getPrivacyPolicy(), new Object[0], $composer, 72);
            $composer.w(1157296644);
            boolean changed2 = $composer.P(component);
            Object rememberedValue2 = $composer.x();
            if (changed2 || rememberedValue2 == Composer.a.a()) {
                // Same shape as ProductSiteReference, but it calls onPrivacyPolicy().
                final class PrivacyPolicyReference extends FunctionReferenceImpl implements Function0 {
                    PrivacyPolicyReference(Object receiver) {
                        super(0, receiver, MenuScreen.class, "onPrivacyPolicy", "onPrivacyPolicy()V", 0);
                    }

                    public final void openPrivacyPolicy() {
                        ((MenuScreen) this.s).onPrivacyPolicy();
                    }

                    @Override
                    public Unit F() {
                        openPrivacyPolicy();
                        return Unit.a;
                    }
                }
                rememberedValue2 = (Function0) new PrivacyPolicyReference(component);
                $composer.q(rememberedValue2);
            }
            $composer.O();
            DetailRowKt.DetailRow(localize2, null, null, null, null, 0L, 0L, null, (Function0) rememberedValue2, $composer, 0, 254);
            // Fills the remaining height with the background color.
            SpacerKt.a(BackgroundKt.b(SizeKt.n(ColumnScope.a(columnScope, Modifier.D, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null), AppColors.getBackground(), null, 2, null), $composer, 0);
            // These closing calls mirror the openings above in reverse order. Add or remove one
            // only together with its counterpart.
            $composer.O();
            $composer.r();
            $composer.O();
            $composer.O();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final class AboutDeveloperRestart extends Lambda implements Function2 {
                AboutDeveloperRestart() {
                    super(2);
                }

                @Override
                public Object M0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer $composer2, int i) {
                    AboutDeveloperScreen(component, $composer2, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            // The restart lambda re-enters with the same component and the original $changed with
            // bit 0 set.
            endRestartGroup.a((Function2) new AboutDeveloperRestart());
        }
    }
}
