/*
 * Screen contract exposing the equation editor state and numpad; ViewDefaults.attach routes a
 * view's clear handling to ModeHandlerDefaults.onClearDefault.
 */
package pos.product;

import app.cashier.ModeHandler;
import app.component.base.Screen;
import app.editor.EquationEditorState;
import app.numpad.NumPadContract;

public interface ProductView extends Screen, ModeHandler {
    EquationEditorState getInputController();

    NumPadContract getActionController();

    public final class ViewDefaults {
        public static void attach(ProductView view) {
            ModeHandlerDefaults.onClearDefault(view);
        }
    }
}
