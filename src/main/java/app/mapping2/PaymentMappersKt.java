/*
 * Turns caps meta info into a bank info DTO of bank name and terminal id, returning null when both
 * strings are empty.
 */
package app.mapping2;

import app.dto.response.BankMetaInfoResponseDto;
import app.metainfo.CapsMetaInfo;

public final class PaymentMappersKt {
    public static final BankMetaInfoResponseDto toPaymentInfo(final CapsMetaInfo metaInfo) {
        // Length check, not a blank check: a whitespace-only value counts as present.
        final boolean b = metaInfo.getTerminalId().length() > 0 || metaInfo.getBankName().length() > 0;
        final CapsMetaInfo paymentInfo = b ? metaInfo : null;
        return (paymentInfo == null) ? null : new BankMetaInfoResponseDto(paymentInfo.getBankName(), paymentInfo.getTerminalId());
    }
}
