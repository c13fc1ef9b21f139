/*
 * Binds SaleItemsConverter's private regularItemConverter to one converter as a three-argument
 * Kotlin function, and is what configure installs when numbering is off, behaving the same as
 * RegularItemReference. The typed invoke throws on a null builder or item before forwarding
 * through the access$ bridge; the generic invoke casts, unboxes the index and returns Unit.
 */
package app.receipt2;

import app.cheque4.SaleItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import printable.PrintableBuilder;

final class RegularItemReferenceAlt extends FunctionReferenceImpl implements Function3 {
    RegularItemReferenceAlt(Object receiver) {
        super(3, receiver, SaleItemsConverter.class, "regularItemConverter", "regularItemConverter(Lcom/example/pos/services/printer/converter/printable/PrintableBuilder;Lcom/example/pos/domain/fiscal/sale/SaleItem;I)V", 0);
    }

    public final void invoke(PrintableBuilder printableBuilder, SaleItem saleItem, int index) {
        Intrinsics.checkNotNullParameter(printableBuilder, "p0");
        Intrinsics.checkNotNullParameter(saleItem, "p1");
        SaleItemsConverter.access$regularItemConverter((SaleItemsConverter) this.receiver, printableBuilder, saleItem, index);
    }

    @Override
    public Object invoke(Object builder, Object item, Object index) {
        invoke((PrintableBuilder) builder, (SaleItem) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
