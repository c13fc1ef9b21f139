/*
 * Holds five prebuilt composable lambdas for the payment method screen. Each is a single stateless
 * Lambda subclass, wrapped once by ComposableLambdaKt.composableLambdaInstance under its own fixed
 * key and stored in a public static field. The three Function3 lambdas take a LazyItemScope
 * receiver and draw list headers or a divider; the two Function2 lambdas take only a composer and
 * draw an icon. Each content method first tests its changed flags and skips its group when nothing
 * needs redrawing; otherwise it emits text, a spacer or an icon coloured from MaterialTheme or
 * AppColors, with trace events only while tracing is active. The getters on INSTANCE return the
 * static fields, so all callers share the same lambda objects.
 */
package app.payment.method;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;


import app.ui.common.IconView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ext.LocalizationKt;

import app.menu2.MenuAction;

import androidx.compose.foundation.layout.SpacerKt;

import app.db.KeyRegistry;

import app.theme.AppColors;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

/**
 * Composable lambdas of the payment method screen.
 */
public final class PaymentMethodComposables {

    /**
     * Single instance through which the getters reach the static lambda fields; the class keeps no
     * other state.
     */
    public static final PaymentMethodComposables INSTANCE = new PaymentMethodComposables();

    /**
     * Payment method header for LazyListScope.stickyHeader.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> paymentMethodHeader = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-616658143, false, PaymentMethodHeaderLambda.INSTANCE);
    /**
     * Divider for LazyListScope.item.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> divider = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2109412220, false, DividerLambda.INSTANCE);
    /**
     * Section header for LazyListScope.stickyHeader.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> sectionHeader = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1468260470, false, SectionHeaderLambda.INSTANCE);
    /**
     * Refresh icon composable.
     */
    public static Function2<Composer, Integer, Unit> refreshIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(547788977, false, RefreshIconLambda.INSTANCE);
    /**
     * Additional settings icon composable.
     */
    public static Function2<Composer, Integer, Unit> additionalSettingsLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1112952049, false, AdditionalSettingsLabelLambda.INSTANCE);

    /**
     * Payment method header composable for LazyListScope.stickyHeader.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getPaymentMethodHeader() {
        // Returns the shared static lambda; the field is public and not final, so code that
        // reassigns it changes what every later caller of this getter receives.
        return this.paymentMethodHeader;
    }

    /**
     * Divider composable for LazyListScope.item.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getDivider() {
        return this.divider;
    }

    /**
     * Section header composable for LazyListScope.stickyHeader.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getSectionHeader() {
        return this.sectionHeader;
    }

    /**
     * Refresh icon composable.
     */
    public final Function2<Composer, Integer, Unit> getRefreshIcon() {
        return this.refreshIcon;
    }

    /**
     * Additional settings icon composable.
     */
    public final Function2<Composer, Integer, Unit> getAdditionalSettingsLabel() {
        return this.additionalSettingsLabel;
    }

    /**
     * Body of paymentMethodHeader; super(3) gives the arity that Kotlin's Lambda reports, matching
     * the three arguments that invoke unpacks.
     */
    static final class PaymentMethodHeaderLambda extends Lambda implements Function3 {
        /**
         * composableLambdaInstance wraps this one object for every use, so the class must hold no
         * per-call data.
         */
        public static final PaymentMethodHeaderLambda INSTANCE = new PaymentMethodHeaderLambda();

        PaymentMethodHeaderLambda() {
            super(3);
        }

        /**
         * Draws the localized payment method header as bold text in the theme's secondary colour;
         * the receiver is only null-checked and not otherwise used.
         */
        public final void content(LazyItemScope LazyHeaderItem, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(LazyHeaderItem, "$this$stickyHeader");
            // The mask 81 selects bits 0, 4 and 6. With changed = 16, 16 & 81 = 16, so the body is
            // skipped when the composer allows it. With changed = 17, the result is 17, so the
            // text is drawn again.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Start and end tracing are guarded by the same check so they always pair up; the
                // trace key equals the key given to composableLambdaInstance.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-616658143, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.ComposableSingletons$PaymentMethodScreenKt.lambda-1.<anonymous> (PaymentMethodScreen.kt:41)");
                }
                // Resolves the header text through the localize helper with an empty
                // format-argument array.
                String headerText = LocalizationKt.localize(KeyRegistry.StringResourcesHolder.getPaymentMethodHeader(), new Object[0], composer, 72);
                // The colour is read from the current MaterialTheme colours during composition, so
                // a theme change reaches the header on the next recomposition.
                long color = compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                FontWeight fontWeight = FontWeight.Companion.getBold();
                Modifier.Companion modifier = Modifier.Companion;
                // The same 16 is converted to dp three times; the padding call gets 16 dp for its
                // first three values and 0 for the last.
                float paddingValue = 16;
                float paddingDp = compose.Bridge.dp(paddingValue);
                // Only the text, modifier, colour and bold weight carry values here; the other
                // arguments are passed as zero, false or null.
                compose.Bridge.Text(headerText, compose.Bridge.padding(modifier, compose.Bridge.dp(paddingValue), paddingDp, compose.Bridge.dp(paddingValue), 0.0f), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Unboxes the flags through Number; a third argument that is not a Number fails with a
         * ClassCastException before content runs.
         */
        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * List item that draws the divider with a 16 dp size value and AppColors.divider().
     */
    static final class DividerLambda extends Lambda implements Function3 {
        public static final DividerLambda INSTANCE = new DividerLambda();

        DividerLambda() {
            super(3);
        }

        public final void content(LazyItemScope LazyItem, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(LazyItem, "$this$item");
            // Same skip test as the header: with changed = 16 and a skipping composer, the spacer
            // from the last pass is kept.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2109412220, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.ComposableSingletons$PaymentMethodScreenKt.lambda-2.<anonymous> (PaymentMethodScreen.kt:66)");
                }
                // Builds the modifier inside out: fillMaxWidth with fraction 1.0, then a 16 dp
                // height, then a rectangular background in the divider colour. It hands that
                // modifier to an empty Spacer, which has no content of its own.
                SpacerKt.Spacer(compose.Bridge.background(compose.Bridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.dp(16)), AppColors.divider(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same layout as PaymentMethodHeaderLambda, differing only in the string key it localizes; a
     * style change made in one is not carried over to the other.
     */
    static final class SectionHeaderLambda extends Lambda implements Function3 {
        public static final SectionHeaderLambda INSTANCE = new SectionHeaderLambda();

        SectionHeaderLambda() {
            super(3);
        }

        /**
         * Null check, skip mask and tracing work exactly as in PaymentMethodHeaderLambda.content;
         * only the trace key and the string key differ.
         */
        public final void content(LazyItemScope LazyHeaderItem, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(LazyHeaderItem, "$this$stickyHeader");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1468260470, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.ComposableSingletons$PaymentMethodScreenKt.lambda-3.<anonymous> (PaymentMethodScreen.kt:74)");
                }
                // This string key is the only input that differs from the payment method header.
                String headerText = LocalizationKt.localize(KeyRegistry.StringResourcesHolder.getSectionHeader(), new Object[0], composer, 72);
                long color = compose.Bridge.getSecondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                FontWeight fontWeight = FontWeight.Companion.getBold();
                Modifier.Companion modifier = Modifier.Companion;
                float paddingValue = 16;
                float paddingDp = compose.Bridge.dp(paddingValue);
                compose.Bridge.Text(headerText, compose.Bridge.padding(modifier, compose.Bridge.dp(paddingValue), paddingDp, compose.Bridge.dp(paddingValue), 0.0f), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Body of refreshIcon; it has no receiver, so invoke unpacks just the composer and the flags.
     */
    static final class RefreshIconLambda extends Lambda implements Function2 {
        public static final RefreshIconLambda INSTANCE = new RefreshIconLambda();

        RefreshIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            // With two parameters the mask is 11, selecting bits 0, 1 and 3. With changed = 2, 2 &
            // 11 = 2, so the icon is skipped if the composer is skipping. With changed = 3, the
            // result is 3, so the icon is drawn.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(547788977, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.ComposableSingletons$PaymentMethodScreenKt.lambda-4.<anonymous> (PaymentMethodScreen.kt:114)");
                }
                // Delegates to IconView with the Refresh menu action, a null second argument and
                // the theme's primary colour.
                IconView.drawIcon(MenuAction.Refresh, null, compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Body of additionalSettingsLabel; despite the name, it draws an icon and no text.
     */
    static final class AdditionalSettingsLabelLambda extends Lambda implements Function2 {
        public static final AdditionalSettingsLabelLambda INSTANCE = new AdditionalSettingsLabelLambda();

        AdditionalSettingsLabelLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Same mask-11 skip test as the refresh icon.
         */
        public final void content(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1112952049, changed, -1, "by.altavia.smartx.android.ui.main.payment.method.ComposableSingletons$PaymentMethodScreenKt.lambda-5.<anonymous> (PaymentMethodScreen.kt:151)");
                }
                // Uses the filled Settings vector from the Material icons set, tinted with the
                // primary colour, and passes the literal string as the icon's content description.
                compose.Bridge.Icon(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Additional settings", null, compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
