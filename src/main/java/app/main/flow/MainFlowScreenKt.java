/*
 * Composable that shows the main flow's child stack. It hands ParentFlow's children and the shared
 * lambda from MainFlowSingletons to Decompose's Children, which draws the active child through
 * MainFlowLambda1. It skips its body when the component has not changed and the composer allows
 * skipping. It also registers a restart block that calls it again with the same component.
 */
package app.main.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.mainflow.ParentFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainFlowScreenKt {

    public static final void MainFlowScreen (
 ParentFlow component,  Composer composer, int changed) {

      Intrinsics.checkNotNullParameter(component, "component");
      
      Composer startRestartGroup = composer.startRestartGroup(1566988487);

      // Example: with changed 0 and the same component, the flags become 2, and 2 & 11 is 2, so
      // the body is skipped while skipping is on. With a new component the flags become 4, 4 & 11
      // is 0, and the body runs.
      if ((((changed & 14) == 0 ? changed | (startRestartGroup.changed(component) ? 4 : 2) : changed)
              & 11) != 2 || !startRestartGroup.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1566988487, changed, -1, 
                      "com.example.register.android.ui.main.flow.MainFlowScreen " +
              "(MainFlowScreen.kt:21)");
          }
          // The same singleton lambda is passed on every pass, so its identity stays stable across
          // recompositions.
          com.arkivanov.decompose.extensions.compose.stack.ChildrenKt.Children(component.getChildren(), androidx.compose.ui.Modifier.Companion, null,
                  MainFlowSingletons.INSTANCE.getMainFlowComposable(),
                  startRestartGroup, 3080, 6);

          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      } else {
          // The composer moves past the group's stored content unchanged.
          startRestartGroup.skipToGroupEnd();
      }
      ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
      // A null result means no restart scope is needed, so no block is registered.
      if (endRestartGroup != null) {


          final class MainFlowScreenBlock extends Lambda implements Function2 {
              MainFlowScreenBlock() {
                  super(2);
              }

              @Override
              public Object invoke(Object o, Object o2) {
                  render((Composer)o, ((Number)o2).intValue());
                  return Unit.INSTANCE;
              }

              public final void render(Composer composer, int force) {
                  // Re-runs the screen with the captured component. OR-ing 1 into changed sets the
                  // force bit, so this restart is not skipped.
                  MainFlowScreenKt.
                          MainFlowScreen(component, composer, 
                                  RecomposeScopeImplKt.updateChangedFlags(changed | 1));
              }

          }

          endRestartGroup.updateScope(new MainFlowScreenBlock());
      }
    }
}
