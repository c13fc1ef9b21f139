/*
 * Update function for the buttons model: mask 2 keeps the current print flag and sets save to true
 * unless the captured name is blank, so "A" enables it and "  " or "" disables it.
 */
package app.document3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class SaveEnabledUpdater extends Lambda<DocumentView.ButtonsModel> implements Function1<DocumentView.ButtonsModel, DocumentView.ButtonsModel> {

    final String name;

    SaveEnabledUpdater(String str) {
        super(1);
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DocumentView.ButtonsModel invoke(DocumentView.ButtonsModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DocumentView.ButtonsModel.copy$default(it, !StringsKt.isBlank(this.name), false, 2, null);
    }
}
