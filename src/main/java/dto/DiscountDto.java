package dto;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/**
 * A discount as a request carries it: its value and whether that value is a percent
 * (network.dto.common.Discount).
 */
public interface DiscountDto {
    BigDecimal getValue();

    boolean isPercent();
}
