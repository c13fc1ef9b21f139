/*
 * Lays out a horizontally centred row holding a checkbox and a white text label. The whole row is
 * clickable, so a tap anywhere flips the value through onCheckedChange. The row's layout node is
 * built inline: its measure policy and the local density, layout direction and view configuration
 * are written into the node. The modifier is then materialised and the children are emitted
 * between matching group calls. Remembered slots keep one interaction source and a click lambda
 * that is rebuilt only when checked or the callback changes.
 */
package common;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.material.CheckboxKt;

public final class AuthorizationCheckbox {
  public static final void authorizationCheckbox(String text, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer $composer, int $changed) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
    Composer $composer2 = $composer.startRestartGroup(-626255643);
    // Each parameter has a three-bit slot: text uses 0xE, checked 0x70 and onCheckedChange 0x380.
    // In each slot the code stores the higher value for changed and the lower for unchanged, for
    // example 4 or 2 for text.
    if (($changed & 0xE) == 0) {
      $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.changed(checked) ? 32 : 16;
    }
    // The callback is compared by instance, so a new lambda with the same behaviour still counts
    // as changed (256).
    int $dirty1 = ($changed & 0x380) == 0 ? $dirty | ($composer2.changedInstance(onCheckedChange) ? 256 : 128) : $dirty;
    // 146 = 2 + 16 + 128, so the body is skipped only when all three arguments are unchanged and
    // bit 0 is clear.
    if (($dirty1 & 0x2DB) == 146 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-626255643, $dirty1, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationCheckbox (AuthorizationCheckbox.kt:19)");
      }
      Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      $composer2.startReplaceableGroup(-492369756);
      Object interactionSourceValue = $composer2.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      // A new interaction source is made only when the stored value equals composerCompanion.getEmpty().
      // Otherwise the stored instance is reused, so clicks keep one source across passes.
      if (interactionSourceValue == composerCompanion.getEmpty()) {
        interactionSourceValue = InteractionSourceKt.MutableInteractionSource();
        $composer2.updateRememberedValue(interactionSourceValue);
      }
      $composer2.endReplaceableGroup();
      // The cast relies on the slot above holding only this interaction source.
      MutableInteractionSource interactionSource = (MutableInteractionSource)interactionSourceValue;
      Boolean checkedBoxed = checked;
      $composer2.startReplaceableGroup(511388516);
      boolean callbackChanged = $composer2.changed(onCheckedChange);
      // Both changed calls run before the OR, and the non-short-circuit | keeps them that way, so
      // each key's stored slot is refreshed on every pass.
      boolean invalid = $composer2.changed(checkedBoxed) | callbackChanged;
      Object onClickValue = $composer2.rememberedValue();
      // The toggle lambda is rebuilt when checked or onCheckedChange differs from the last pass,
      // so it does not send a value based on an old checked state or call a replaced callback.
      if (invalid || onClickValue == composerCompanion.getEmpty()) {
        final class Content extends Lambda implements Function0 {
          Content() {
            super(0);
          }
          
          @Override
          public Object invoke() {
            toggle();
            return Unit.INSTANCE;
          }
          
          /**
           * checked ^ true negates the value: a tap while checked is true sends false.
           */
          public final void toggle() {
            onCheckedChange.invoke(Boolean.valueOf(checked ^ true));
          }
        }
        onClickValue = new Content();
        $composer2.updateRememberedValue(onClickValue);
      }
      $composer2.endReplaceableGroup();
      // The row's click and the checkbox's own onCheckedChange both reach the same callback, so
      // either path reports the new value.
      Modifier modifier = compose.Bridge.clickable(modifierCompanion, interactionSource, null, true, null, null, (Function0)onClickValue);
      // These groups open the inline Row. They are closed in reverse order after the children, and
      // any unmatched start or end would leave the composer's groups out of step.
      $composer2.startReplaceableGroup(693286680);
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer2, 54);
      $composer2.startReplaceableGroup(-1323940314);
      Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
      // The layout node needs an Applier; invalidApplier is called when the composer has none.
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      // On first composition the node is created from ComposeUiNode's constructor; on later passes
      // the existing node is used again.
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      // Reuse is switched off while the node's properties are written and switched back on right
      // after.
      $composer2.disableReusing();
      Composer updater = compose.Bridge.updaterConstructor($composer2);
      compose.Bridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      compose.Bridge.updaterSet(updater, density, nodeCompanion.getSetDensity());
      compose.Bridge.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
      compose.Bridge.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
      $composer2.enableReusing();
      // The modifier, which carries the click handling, is materialised onto the node after the
      // node's properties are set.
      materializer.invoke(compose.Bridge.skippableUpdaterBox(compose.Bridge.skippableUpdaterConstructor($composer2)), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      CheckboxDefaults checkboxDefaults = CheckboxDefaults.INSTANCE;
      Color.Companion colorCompanion = Color.Companion;
      long white = compose.Bridge.colorWhite();
      // The only non-zero colour argument is a copy of white built with 0.6 and white's own red,
      // green and blue; the other colour arguments are passed as 0.
      CheckboxColors checkboxColors = compose.Bridge.checkboxColors(checkboxDefaults, 0L, compose.Bridge.colorCopy(white, 0.6F, compose.Bridge.colorRed(white), compose.Bridge.colorGreen(white), compose.Bridge.colorBlue(white)), 0L, 0L, 0L, $composer2, 0, 58);
      // Shifting by 3 moves checked's bits from 0x70 to 0xE and onCheckedChange's from 0x380 to
      // 0x70, the first two slots of Checkbox. For example, a changed checked value gives 32 >> 3
      // = 4.
      int checkboxDirty = $dirty1 >> 3;
      CheckboxKt.Checkbox(checked, onCheckedChange, null, false, null, checkboxColors, $composer2, checkboxDirty & 0xE | checkboxDirty & 0x70, 28);
      long textColor = compose.Bridge.colorWhite();
      // The text bits already sit in slot 0xE, so they are passed without shifting.
      compose.Bridge.Text(text, compose.Bridge.padding(modifierCompanion, 0.0F, 0.0F, compose.Bridge.dp(16), 0.0F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty1 & 0xE | 0x1B0, 0, 131064);
      // Ends the children group, then the node, then the two groups opened before the node, in the
      // reverse of their start order.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd(); 
    }
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      final class Update extends Lambda implements Function2 {
        Update() {
          super(2);
        }
        
        @Override
        public Object invoke(Object param1Object1, Object param1Object2) {
          update((Composer)param1Object1, ((Number)param1Object2).intValue());
          return Unit.INSTANCE;
        }
        
        public final void update(Composer param1Composer, int param1Int) {
          // Bit 0, set by $changed | 0x1, stops the 0x2DB test from matching 146, so the restarted
          // call recomposes.
          AuthorizationCheckbox.authorizationCheckbox(text, checked, onCheckedChange, param1Composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0x1));
        }
      }
      endRestartGroup.updateScope(new Update());
    } 
  }
}
