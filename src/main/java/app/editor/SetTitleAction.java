/*
 * Transform that replaces only the editor model's title with a captured value, which may be null.
 * Mask 30 keeps the input, both placeholders and the equation from the current model, so changing
 * the title never clears what is being edited.
 */
package app.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetTitleAction extends Lambda<EquationEditorState.EquationModel> implements Function1<EquationEditorState.EquationModel, EquationEditorState.EquationModel> {
    final /* synthetic */ String $title;

    SetTitleAction(String str) {
        super(1);
        this.$title = str;
    }

    public final EquationEditorState.EquationModel invoke(EquationEditorState.EquationModel equationModel) {
        Intrinsics.checkNotNullParameter(equationModel, "it");
        return EquationEditorState.EquationModel.copy$default(equationModel, this.$title, (String) null, (String) null, (String) null, (String) null, 30, (Object) null);
    }
}
