/*
 * A lambda that returns the sheet's share options, a new list of EMail then QRCode on each call;
 * the single INSTANCE is passed to ShareOptions.
 */
package cashbox.documents.views;

import app.domain.PrintMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrintOptionsList extends Lambda<List<? extends PrintMode>> implements Function0<List<? extends PrintMode>> {
    public static final PrintOptionsList INSTANCE = new PrintOptionsList();

    PrintOptionsList() {
        super(0);
    }

    @Override
    public final List<PrintMode> invoke() {
        return kotlin.collections.CollectionsKt.listOf(new PrintMode[]{PrintMode.EMail, PrintMode.QRCode});
    }
}
