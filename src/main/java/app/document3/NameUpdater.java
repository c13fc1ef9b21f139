/*
 * Update function that copies the fields model with only the name replaced by the captured string;
 * mask 6 keeps the current table and place.
 */
package app.document3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameUpdater extends Lambda<DocumentView.FieldsModel> implements Function1<DocumentView.FieldsModel, DocumentView.FieldsModel> {

    final String name;

    NameUpdater(String str) {
        super(1);
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DocumentView.FieldsModel invoke(DocumentView.FieldsModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DocumentView.FieldsModel.copy$default(it, this.name, null, null, 6, null);
    }
}
