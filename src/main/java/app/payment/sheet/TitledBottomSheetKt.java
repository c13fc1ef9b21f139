/*
 * Renders a titled bottom sheet. titledBottomSheet works out which arguments changed, fills in
 * defaults for color, subtitle and action, and passes BaseBottomSheetKt.BaseBottomSheet a content
 * lambda that draws the header and then the caller's content. The header row holds three things: a
 * close button that calls the controller's hide() through HideAction when the controller reports
 * isDismissible, the title, and the optional action, with 16 dp spacers in place of a missing
 * button or action. Below it come the subtitle when non-null, a divider and the caller's content.
 * When the restart group ends, a restart lambda is registered that calls titledBottomSheet again
 * with the same resolved arguments and bit 0 of changed set. Both TitledBottomSheet overloads
 * delegate here.
 */
package app.payment.sheet;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.controller.PaymentStateController;
import app.screen2.ScreenLocal;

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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.DividerKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

public final class TitledBottomSheetKt {
    /**
     * Composes the sheet for the given controller. Bit 0 of changed, set on restarts, keeps the
     * earlier defaults and blocks skipping. After it, each parameter has three bits of changed.
     * defaultMask has one bit per parameter (1 component, 2 title, 4 color, 8 subtitle, 16 action,
     * 32 content), and only 4, 8 and 16 lead to values being filled in.
     */
    public static final void titledBottomSheet(final PaymentStateController component,
                                               final Function2<? super Composer, ? super Integer, String> title,
                                               long color,
                                               String subtitle,
                                               Function2<? super Composer, ? super Integer, Unit> action,
                                               Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                                               Composer composer, int changed, int defaultMask) {
        int dirty;
        int dirtyFlags;
        int changedFlags = changed;
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that endRestartGroup closes further down; every path, skipping
        // or not, reaches that call, so the group stays balanced. The same key is reused for the
        // trace event.
        Composer restartComposer = composer.startRestartGroup(-807813779);
        // Compose change flags: three bits per parameter.
        if ((defaultMask & 1) != 0) {
            // A parameter flagged in defaultMask counts as static, 6 in its three bits. Otherwise,
            // unless the caller already filled its bits, the composer compares it with the last
            // value and records 4 (changed) or 2 (same), shifted to the parameter's slot: title
            // gets 16, 32 or 48.
            dirty = changedFlags | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(component) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changedInstance(title) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            // Color is never marked static: when defaulted it is first recorded as unchanged
            // (128), and those bits are cleared once the theme default replaces it.
            dirty |= ((defaultMask & 4) == 0 && restartComposer.changed(color)) ? 256 : 128;
        }
        int subtitleDefault = defaultMask & 8;
        if (subtitleDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 7168) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 2048 : 1024;
        }
        int actionDefault = defaultMask & 16;
        if (actionDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 57344) == 0) {
            dirty |= restartComposer.changedInstance(action) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirtyFlags = 196608 | dirty;
        } else {
            dirtyFlags = dirty;
            if ((458752 & changedFlags) == 0) {
                dirtyFlags |= restartComposer.changedInstance(content) ? 131072 : 65536;
            }
        }
        // Skips the body only if bit 0 is clear and each parameter reads 2 or 6 in its bits. The
        // mask keeps bit 0 and the low and high bit of each triplet; 74898 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 is every parameter 'same', and a 'changed' 4 or an unknown 0 breaks the
        // match.
        if ((374491 & dirtyFlags) != 74898 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are computed on a normal call or when the composer reports them invalid; on
            // a restart (bit 0 set) this group is skipped and the already resolved values handed
            // back by the restart lambda are used as passed.
            if ((changedFlags & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaultMask & 4) != 0) {
                    // The default color is read from the MaterialTheme colors through
                    // compose.Bridge.getSurface.
                    color = compose.Bridge.getSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    // -897 is ~896: it clears the color's three bits to 0 (unknown), because the
                    // value now differs from what the caller passed.
                    dirtyFlags &= -897;
                }
                if (subtitleDefault != 0) {
                    subtitle = null;
                }
                if (actionDefault != 0) {
                    action = null;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    // On a restart the 128 recorded above for a defaulted color was not a real
                    // comparison, so its bits are cleared the same way.
                    dirtyFlags &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-807813779, dirtyFlags, -1, "com.example.checkout.android.ui.common.bottom.sheet.TitledBottomSheet (TitledBottomSheet.kt:17)");
            }
            // The inner class can only capture effectively final locals, so the resolved subtitle,
            // action and flags are copied here.
            final String subtitleValue = subtitle;
            final Function2<? super Composer, ? super Integer, Unit> actionValue = action;
            final int capturedDirty = dirtyFlags;
            // Body handed to BaseBottomSheet: it runs in a ColumnScope with its own composer and
            // changed bits, and reads component, title and content from the enclosing call.
            final class TitledBottomSheetContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
                TitledBottomSheetContent() {
                    super(3);
                }

                @Override
                public Unit invoke(ColumnScope scope, Composer scopeComposer, Integer scopeChanged) {
                    render(scope, scopeComposer, scopeChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void render(ColumnScope scope, Composer scopeComposer, int scopeChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$BaseBottomSheet");
                    // The scope's bits are filled by comparison only when the caller left them 0.
                    if ((scopeChanged & 14) == 0) {
                        scopeChanged |= scopeComposer.changed(scope) ? 4 : 2;
                    }
                    // Skips unless bit 0 is set or a slot reads other than 'same': 91 keeps bit 0
                    // and the low and high bit of the first two triplets, and 18 = 2 + 16 means
                    // both read 'same'.
                    if ((scopeChanged & 91) != 18 || !scopeComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(101015763, scopeChanged, -1, "com.example.checkout.android.ui.common.bottom.sheet.TitledBottomSheet.<anonymous> (TitledBottomSheet.kt:28)");
                        }
                        // isHighScreen from ScreenLocal picks the larger values: header padding 8
                        // dp instead of 4, minimum header height 32 dp instead of 24, subtitle
                        // bottom padding 16 dp instead of 8.
                        final boolean isCompact = scopeComposer.consume(ScreenLocal.getScreenLocal()).isHighScreen();
                        // IntrinsicSize.Min gives the header row a definite height from its
                        // children's minimum intrinsic heights, which the close button's
                        // fillMaxHeight then fills.
                        Modifier height = IntrinsicKt.height(compose.Bridge.defaultMinSize(compose.Bridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, compose.Bridge.dp(isCompact ? (float) 8 : 4)), Float.NaN, compose.Bridge.dp(isCompact ? 32 : 24)), IntrinsicSize.Min);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        final PaymentStateController baseBottomSheetComponent = component;
                        final Function2<? super Composer, ? super Integer, String> titleFn = title;
                        final int sheetFlags = capturedDirty;
                        final Function2<? super Composer, ? super Integer, Unit> actionFn = actionValue;
                        // The Row layout is written out here: the groups opened around the node
                        // and its children must be closed in reverse order after endNode.
                        scopeComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, scopeComposer, 48);
                        scopeComposer.startReplaceableGroup(-1323940314);
                        Density density = scopeComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = scopeComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = scopeComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(height);
                        if (!(scopeComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        scopeComposer.startReusableNode();
                        // The first composition creates the layout node; later passes reuse the
                        // node already in the slot table.
                        if (scopeComposer.getInserting()) {
                            scopeComposer.createNode(constructor);
                        } else {
                            scopeComposer.useNode();
                        }
                        // Density, layout direction and view configuration come from composition
                        // locals, so the node follows changes in them. They and the measure policy
                        // are written through compose.Bridge.updaterSet while reusing is disabled.
                        scopeComposer.disableReusing();
                        Composer updater = compose.Bridge.updaterConstructor(scopeComposer);
                        compose.Bridge.updaterSet(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
                        compose.Bridge.updaterSet(updater, density, companion.getSetDensity());
                        compose.Bridge.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
                        compose.Bridge.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
                        scopeComposer.enableReusing();
                        // Applies the header modifier to the node before its children are emitted.
                        materializerOf.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor(scopeComposer)), scopeComposer, 0);
                        scopeComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        // Close button when the sheet can be dismissed, a spacer otherwise.
                        if (baseBottomSheetComponent.isDismissible()) {
                            // Each branch has its own group key, so toggling isDismissible
                            // replaces that branch's slots instead of reusing the other branch's.
                            scopeComposer.startReplaceableGroup(635001881);
                            Modifier closeModifier = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                            scopeComposer.startReplaceableGroup(1157296644);
                            // The HideAction is remembered with the controller as its key. A new
                            // one is made only when the controller changed or the slot is still
                            // empty, so IconButton gets the same callback object across
                            // recompositions.
                            boolean componentChanged = scopeComposer.changed(baseBottomSheetComponent);
                            Object remembered = scopeComposer.rememberedValue();
                            if (componentChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new HideAction(baseBottomSheetComponent);
                                scopeComposer.updateRememberedValue(remembered);
                            }
                            scopeComposer.endReplaceableGroup();
                            // 24624 = 48 + 24576 marks the modifier and the close-icon content
                            // static; mask 12 = 4 + 8 sets the default bits of the third and
                            // fourth parameters.
                            IconButtonKt.IconButton((Function0) remembered, closeModifier, false, null, TitledBottomSheetComposables.INSTANCE.getCloseButton(), scopeComposer, 24624, 12);
                            scopeComposer.endReplaceableGroup();
                        } else {
                            scopeComposer.startReplaceableGroup(635002310);
                            SpacerKt.Spacer(compose.Bridge.width(Modifier.Companion, compose.Bridge.dp(16)), scopeComposer, 6);
                            scopeComposer.endReplaceableGroup();
                        }
                        // (sheetFlags >> 3) & 14 moves title's bits from slot two into slot one
                        // for its own call, so a static title, 48, arrives as 6. weight(1f, true)
                        // gives the title all width left between the leading and trailing items;
                        // it is 20 sp bold.
                        compose.Bridge.Text(titleFn.invoke(scopeComposer, Integer.valueOf((sheetFlags >> 3) & 14)), rowScopeInstance.weight(Modifier.Companion, 1.0f, true), 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 199680, 0, 131028);
                        // Without an action, a 16 dp spacer keeps the title away from the row's
                        // end.
                        if (actionFn != null) {
                            scopeComposer.startReplaceableGroup(635002579);
                            // (sheetFlags >> 12) & 14 moves action's bits (8192 to 57344) into
                            // slot one: a static 24576 becomes 6.
                            actionFn.invoke(scopeComposer, Integer.valueOf((sheetFlags >> 12) & 14));
                            scopeComposer.endReplaceableGroup();
                        } else {
                            scopeComposer.startReplaceableGroup(635002646);
                            SpacerKt.Spacer(compose.Bridge.width(Modifier.Companion, compose.Bridge.dp(16)), scopeComposer, 6);
                            scopeComposer.endReplaceableGroup();
                        }
                        // Closes, in reverse order, the children group, the node and the two outer
                        // Row groups.
                        scopeComposer.endReplaceableGroup();
                        scopeComposer.endNode();
                        scopeComposer.endReplaceableGroup();
                        scopeComposer.endReplaceableGroup();
                        final String subtitleText = subtitleValue;
                        // The subtitle group is opened whether or not there is a subtitle, so the
                        // slots after it keep their positions.
                        scopeComposer.startReplaceableGroup(1418578621);
                        if (subtitleText != null) {
                            // Subtitle: 16 dp on both sides, no top padding, bottom padding per
                            // isHighScreen, 14 sp, onSurface color passed through
                            // compose.Bridge.copy with 0.6.
                            compose.Bridge.Text(subtitleText, compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), 0.0f, compose.Bridge.dp(16), compose.Bridge.dp(isCompact ? (float) 16 : 8)), compose.Bridge.copy(compose.Bridge.getOnSurface(MaterialTheme.INSTANCE.getColors(scopeComposer, MaterialTheme.$stable)), 0.6f), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 3072, 0, 131056);
                            Unit unit = Unit.INSTANCE;
                        }
                        scopeComposer.endReplaceableGroup();
                        // Divider with every parameter defaulted (mask 15) separates the header
                        // from the content.
                        compose.Bridge.Divider(null, 0L, 0.0f, 0.0f, scopeComposer, 0, 15);
                        // Content gets the scope's bits in slot one and its own bits moved from
                        // slot six to slot two: (sheetFlags >> 12) & 112, so a static 196608
                        // becomes 48.
                        content.invoke(scope, scopeComposer, (sheetFlags >> 12) & 112 | (scopeChanged & 14));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // Nothing changed for this scope, so the stored output of this lambda is kept.
                    scopeComposer.skipToGroupEnd();
                }
            }
            // composableLambda with the body's key and tracking on keeps one lambda in the slot
            // table and updates it in place. Flags: component's bits stay in slot one, 384 = 6 <<
            // 6 marks the lambda static in slot three, and (capturedDirty >> 3) & 112 moves
            // color's bits from slot three to slot two.
            BaseBottomSheetKt.BaseBottomSheet(component, color, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 101015763, true, new TitledBottomSheetContent()), restartComposer, (dirtyFlags & 14) | 384 | ((capturedDirty >> 3) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All inputs unchanged: the previous output is kept without running the body.
            restartComposer.skipToGroupEnd();
        }
        // Values after defaults are captured so a restart repeats them instead of computing
        // defaults again.
        final long colorValue = color;
        final String subtitleFinal = subtitle;
        final Function2<? super Composer, ? super Integer, Unit> actionFinal = action;
        // A null result means the composer keeps no restart scope for this group, so no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class TitledBottomSheetRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                TitledBottomSheetRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer recomposer, Integer recomposeFlags) {
                    recompose(recomposer, recomposeFlags.intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer recomposer, int recomposeFlags) {
                    // Recomposes with the same arguments. changedFlags | 1 sets bit 0, so the
                    // defaults group is skipped and the body is not skipped, and
                    // updateChangedFlags adjusts the remaining bits for the new pass.
                    TitledBottomSheetKt.titledBottomSheet(component, title, colorValue, subtitleFinal, actionFinal, content, recomposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultMask);
                }
            }
            scopeUpdate.updateScope(new TitledBottomSheetRestart());
        }
    }

    /** The name the sheets' callers use for titledBottomSheet. */
    public static final void TitledBottomSheet(PaymentStateController component,
                                               Function2<? super Composer, ? super Integer, String> title,
                                               long color,
                                               String subtitle,
                                               Function2<? super Composer, ? super Integer, Unit> action,
                                               Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                                               Composer composer, int changed, int defaultMask) {
        // Forwards every argument unchanged, including changed and defaultMask, so both names
        // share one restart group.
        titledBottomSheet(component, title, color, subtitle, action, content, composer, changed, defaultMask);
    }

    /** The same, for a sheet whose content is a composable lambda as the compiler builds it. */
    @SuppressWarnings("unchecked")
    public static final void TitledBottomSheet(PaymentStateController component,
                                               Function2<? super Composer, ? super Integer, String> title,
                                               long color,
                                               String subtitle,
                                               Function2<? super Composer, ? super Integer, Unit> action,
                                               androidx.compose.runtime.internal.ComposableLambda content,
                                               Composer composer, int changed, int defaultMask) {
        // ComposableLambda is also a Function3, so the cast hands it over as an ordinary content
        // function.
        titledBottomSheet(component, title, color, subtitle, action, (Function3) content, composer, changed, defaultMask);
    }
}
