/*
 * Draws a full-width button with a minimum height of 48 dp and the theme's secondary-variant
 * colour as its colour argument; it shows the given text and calls onClick when pressed. It must
 * be called with a ColumnScope receiver. It merges per-argument change bits into $dirty and skips
 * when neither argument changed. Otherwise it builds the modifier and colours and hands Button a
 * composable lambda for its label. After the group ends, it registers Update so the runtime can
 * re-run it with the same receiver, text and callback.
 */
package common;

import compose.Bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;

public final class AuthorizationButton {
  public static final void authorizationButton(ColumnScope $this$authorizationButton, String text, Function0<Unit> onClick, Composer $composer, int $changed) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter($this$authorizationButton, "<this>");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Composer $composer2 = $composer.startRestartGroup(1527650330);
    // Bits 0x70 hold the text state. If the caller left them empty, they become 32 when
    // $composer2.changed(text) is true and 16 otherwise.
    if (($changed & 0x70) == 0) {
      $dirty = ($composer2.changed(text) ? 32 : 16) | $changed;
    }
    // The onClick bits live in 0x380: 256 when changedInstance reports a different lambda
    // instance, 128 when it is the same one.
    if (($changed & 0x380) == 0)
      $dirty |= $composer2.changedInstance(onClick) ? 256 : 128; 
    // 0x2D1 tests bit 0 and the deciding bits of both argument slots. 144 = 16 + 128 means text
    // and onClick are unchanged and no forced run is requested, and only then may the body be
    // skipped.
    if (($dirty & 0x2D1) == 144 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1527650330, $dirty, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationButton (AuthorizationButton.kt:14)");
      }
      Modifier modifier = Bridge.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Bridge.dp(48), Float.NaN);
      ButtonColors colors = Bridge.buttonColors(Bridge.colorsSecondaryVariant(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), 0L, 0L, 0L, $composer2, ButtonDefaults.$stable << 12, 14);
      // The flags are copied into a final local so the Content label lambda can read them.
      final int dirtyFinal = $dirty;
      final class Content extends Lambda implements Function3 {
        Content() {
          super(3);
        }
        
        public final void content(RowScope $this$Button, Composer param1Composer, int param1Int) {
          Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
          if ((param1Int & 0x51) == 16 && param1Composer.getSkipping()) {
            param1Composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress())
              ComposerKt.traceEventStart(-1058525654, param1Int, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationButton.<anonymous> (AuthorizationButton.kt:21)"); 
            // dirtyFinal >> 3 & 0xE moves the text bits into Text's first-argument slot: 32
            // becomes 4, and 16 becomes 2.
            Bridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, param1Composer, dirtyFinal >> 3 & 0xE, 0, 131070);
            if (ComposerKt.isTraceInProgress())
              ComposerKt.traceEventEnd(); 
          } 
        }
        
        @Override
        public Object invoke(Object param1Object1, Object param1Object2, Object param1Object3) {
          content((RowScope)param1Object1, (Composer)param1Object2, ((Number)param1Object3).intValue());
          return Unit.INSTANCE;
        }
      }
      // $dirty >> 6 & 0xE moves onClick's bits into Button's first slot, so 256 becomes 4. The
      // final 380 sets bits 2 to 6 and 8, which match the arguments passed here as false or null,
      // so those take their defaults.
      ButtonKt.Button(onClick, modifier, false, null, null, null, null, colors, null, (Function3)ComposableLambdaKt.composableLambda($composer2, -1058525654, true, new Content()), $composer2, $dirty >> 6 & 0xE | 0x30000030, 380);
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
          // The restart sets bit 0 through $changed | 0x1, so the 0x2D1 test cannot equal 144 and
          // the restarted call always recomposes the body.
          AuthorizationButton.authorizationButton($this$authorizationButton, text, onClick, param1Composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0x1));
        }
      }
      endRestartGroup.updateScope(new Update());
    } 
  }
}
