/*
 * Fills all available space with a constraint-aware box whose content is the shared logo lambda
 * from AuthorizationSingletons, which places the logo and draws the gradient circle. The function
 * follows the Compose restart-group protocol: it either emits the box or skips to the group end.
 * It then registers a Content lambda so the runtime can call the function again when that scope is
 * invalidated.
 */
package common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

public final class AuthorizationBackground {
  public static final void authorizationBackground(Composer $composer, int $changed) {
    Composer $composer2 = $composer.startRestartGroup(478076533);
    // Any nonzero $changed makes the body run, including a restart that sets bit 0. With 0, the
    // body is skipped only when the composer allows skipping.
    if ($changed != 0 || !$composer2.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(478076533, $changed, -1, "by.altavia.smartx.android.ui.authorization.common.AuthorizationBackground (AuthorizationBackground.kt:17)");
      }
      // The box content comes from a single lambda instance held in a static field, so every call
      // hands BoxWithConstraints the same object.
      BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false, AuthorizationSingletons.INSTANCE.getLogoContent(), $composer2, 3078, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing in the group can trigger a restart; only a
    // non-null scope needs a restart lambda.
    ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      final class Content extends Lambda implements Function2 {
        Content() {
          super(2);
        }
        
        @Override
        public Object invoke(Object param1Object1, Object param1Object2) {
          content((Composer)param1Object1, ((Number)param1Object2).intValue());
          return Unit.INSTANCE;
        }
        
        public final void content(Composer param1Composer, int param1Int) {
          // A restart passes $changed | 1, and that value is never 0, so the check above always
          // runs the body again.
          AuthorizationBackground.authorizationBackground(param1Composer, RecomposeScopeImplKt.updateChangedFlags($changed | 0x1));
        }
      }
      endRestartGroup.updateScope(new Content());
    }
  }
}
