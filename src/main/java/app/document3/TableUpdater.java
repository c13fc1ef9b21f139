/*
 * Update function that copies the fields model with only the table replaced by the captured
 * string; mask 5 keeps the current name and place.
 */
package app.document3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TableUpdater extends Lambda<DocumentView.FieldsModel> implements Function1<DocumentView.FieldsModel, DocumentView.FieldsModel> {

    final String table;

    TableUpdater(String str) {
        super(1);
        this.table = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DocumentView.FieldsModel invoke(DocumentView.FieldsModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return DocumentView.FieldsModel.copy$default(it, null, this.table, null, 5, null);
    }
}
