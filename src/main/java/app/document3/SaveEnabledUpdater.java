package app.document3;

import e20.Function1;

import f20.Intrinsics;
import f20.Lambda;

import z40.StringsKt;

final class SaveEnabledUpdater extends Lambda<DocumentView.ButtonsModel> implements Function1<DocumentView.ButtonsModel, DocumentView.ButtonsModel> {

    final String name;

    SaveEnabledUpdater(String str) {
        super(1);
        this.name = str;
    }

    /**
     * Save is enabled only for a name that is not blank. Mask 2 keeps the current print flag.
     */
    @Override // e20.Function1
    public final DocumentView.ButtonsModel invoke(DocumentView.ButtonsModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DocumentView.ButtonsModel.copy$default(it, !StringsKt.isBlank(this.name), false, 2, null);
    }
}
