/*
 * Turns cheque domain objects into response DTOs. toChequeDto is the entry point. It builds the
 * cheque header from ChequeInfo with fallbacks, maps every sale item through toDetailDto and every
 * payment through toLineDto, and derives the remaining amount from the payments. The cheque
 * discount and each item discount both go through toPaymentInfo. toPaymentDto exposes toLineDto
 * under another name.
 */
package app.cheque3;

import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.cheque4.SaleItem;
import app.domain.Currency;
import app.domain.Discount;
import app.dto.response.ChequesResponseDto;
import app.dto.response.PaymentResponseDTO;
import app.dto.response.SaleItemResponse;
import app.logging2.CrashLogger;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mapping.ModelMappingKt;
import payment.Payment;
import payment.PaymentType2;

public final class ChequeMappersKt {
    /**
     * Marks whether the discount is a Discount.Percent and carries its percent as the value. It
     * falls back to getPrice when the percent is null or the discount is of another kind, and the
     * price is always the third argument. Example: a non-percent discount with price 3 gives
     * (false, 3, 3).
     */
    private static final network.dto.common.Discount toPaymentInfo(Discount discount) {
        Discount.Percent percent;
        boolean isPercent = discount instanceof Discount.Percent;
        if (discount instanceof Discount.Percent) {
            percent = (Discount.Percent) discount;
        } else {
            percent = null;
        }
        BigDecimal money = percent == null ? null : percent.getPercent();
        if (money == null) {
            money = discount.getPrice();
        }
        return new network.dto.common.Discount(isPercent, money, discount.getPrice());
    }

    public static final ChequesResponseDto.ChequeDto toChequeDto(Cheque2 cheque) {
        ChequeInfo.Type chequeType;
        Intrinsics.checkNotNullParameter(cheque, "<this>");
        if (cheque.getInfo() == null) {
            // A missing info is recorded but not thrown. The mapping carries on with the defaults
            // below, so the caller still gets a DTO.
            CrashLogger.INSTANCE.recordExceptionAt(new IllegalStateException("Cheque info is null when returning result"), "Cheque.toDTO()");
        }
        ChequeInfo info = cheque.getInfo();
        String uuid = info == null ? null : info.getUuid();
        if (uuid == null) {
            uuid = "Unknown";
        }
        ChequeInfo info2 = cheque.getInfo();
        String name = info2 == null ? null : info2.getName();
        if (name == null) {
            name = "Unknown";
        }
        ChequeInfo info3 = cheque.getInfo();
        // Without info, or with a null type, the cheque is sent as Postponed, and table and place
        // stay null.
        if (info3 == null || (chequeType = info3.getChequeType()) == null) {
            chequeType = ChequeInfo.Type.Postponed;
        }
        ChequeInfo info4 = cheque.getInfo();
        Long table = info4 == null ? null : info4.getTable();
        ChequeInfo info5 = cheque.getInfo();
        Long place = info5 == null ? null : info5.getPlace();
        network.dto.common.ChequeInfo chequeInfo = new network.dto.common.ChequeInfo(uuid, name, chequeType, table, place);
        Currency currency = cheque.getCurrency();
        Discount discount = cheque.getChequeDiscount();
        network.dto.common.Discount chequeDiscount = discount == null ? null : toPaymentInfo(discount);
        BigDecimal itemsTotal = cheque.getItemsTotal();
        BigDecimal totalAfterDiscount = cheque.getTotalAfterDiscount();
        Iterable items = cheque.getItems();
        // The list is sized from the item count when the source is a Collection, otherwise with
        // room for 10. Item order is kept.
        Collection itemDtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            itemDtos.add(toDetailDto((SaleItem) item));
        }
        List itemList = (List) itemDtos;
        Iterable payments = cheque.getPayments();
        Collection paymentDtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (Object payment : payments) {
            paymentDtos.add(toLineDto((Payment) payment));
        }
        List paymentList = (List) paymentDtos;
        // Remaining amount: total after discount minus everything already paid
        BigDecimal money = cheque.getTotalAfterDiscount();
        Iterable paidPayments = cheque.getPayments();
        BigDecimal paid = BigDecimal.Companion.getZERO();
        for (Object payment : paidPayments) {
            paid = paid.plus(((Payment) payment).getSum());
        }
        return new ChequesResponseDto.ChequeDto(chequeInfo, currency, itemList, chequeDiscount, itemsTotal, totalAfterDiscount, paymentList, money.minus(paid));
    }

    public static final PaymentResponseDTO toLineDto(Payment payment) {
        Intrinsics.checkNotNullParameter(payment, "<this>");
        // The DTO type is looked up by the payment category's enum name, so Enum.valueOf throws if
        // PaymentType2 has no constant of that name. The reference is the RRN for Cashless, the
        // transaction id for QR, the raw ref for Other, and null for any other payment.
        return new PaymentResponseDTO(PaymentType2.valueOf(payment.getType().getCategory().name()), payment.getSum(), payment instanceof Payment.Cashless ? ((Payment.Cashless) payment).getRef().getRrn() : payment instanceof Payment.QR ? ((Payment.QR) payment).getRef().getTransactionId() : payment instanceof Payment.Other ? ((Payment.Other) payment).getRef() : null);
    }

    private static final SaleItemResponse toDetailDto(SaleItem saleItem) {
        // Price, count, tax, sum and total come from the item's calculator item. The discount is
        // mapped only when present and stays null otherwise.
        return new SaleItemResponse(saleItem.getName(), ModelMappingKt.toDto(saleItem.getProductId()), saleItem.getCalculatorItem().getPrice(), saleItem.getCalculatorItem().getCount(), saleItem.getCalculatorItem().getDiscount() == null ? null : toPaymentInfo(saleItem.getCalculatorItem().getDiscount()), saleItem.getCalculatorItem().getTax(), saleItem.getCalculatorItem().getSum(), saleItem.getCalculatorItem().getTotal());
    }

    /** A payment as RequestFactory maps it: its line (toLineDto). */
    public static final PaymentResponseDTO toPaymentDto(Payment payment) {
        return toLineDto(payment);
    }
}
