package cashbox.documents.views;

import domain.PrintOption;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrintOptionsList extends Lambda<List<? extends PrintOption>> implements Function0<List<? extends PrintOption>> {
    public static final PrintOptionsList INSTANCE = new PrintOptionsList();

    PrintOptionsList() {
        super(0);
    }

    @Override
    public final List<PrintOption> invoke() {
        return kotlin.collections.CollectionsKt.listOf(new PrintOption[]{PrintOption.EMail, PrintOption.QRCode});
    }
}
