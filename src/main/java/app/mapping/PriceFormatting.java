/*
 * Builds a cheque's table-and-place label: null when both are absent, otherwise the localized
 * table label with its number and a space, followed by the localized place label with its number.
 */
package app.mapping;

import app.cheque4.ChequeInfo;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatting {
    public static final String formatPrice(ChequeInfo info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        if (info.getTable() == null && info.getPlace() == null) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            Number table = info.getTable();


            if (table != null){
                // longValue drops any fraction, so a table number of 3.7 prints as 3.
                long tableNumber = table.longValue();
                // The trailing space stays even when no place follows; a table of 5 alone gives
                // the table label, then "5 ".
                builder.append(ResourceUtils.getString(KeyRegistry.strings.getTableLabelKey()) + tableNumber + " ");
            }

            Number place = info.getPlace();

            if (place != null){
                long placeNumber = place.longValue();
                builder.append(ResourceUtils.getString(KeyRegistry.strings.getPlaceLabelKey()) + placeNumber);
            }

            String result = builder.toString();

            Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
            return result;
        }
    }
}
