/*
 * Update function that copies the fields model with only the place replaced by the captured
 * string; mask 3 keeps the current name and table.
 */
package app.document3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaceUpdater extends Lambda<DocumentView.FieldsModel> implements Function1<DocumentView.FieldsModel, DocumentView.FieldsModel> {

    final String place;

    PlaceUpdater(String str) {
        super(1);
        this.place = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DocumentView.FieldsModel invoke(DocumentView.FieldsModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DocumentView.FieldsModel.copy$default(it, null, null, this.place, 3, null);
    }
}
