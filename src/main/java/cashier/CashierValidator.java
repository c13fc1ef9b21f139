package cashier;

import by.altavia.smartx.services.external.processor.exceptions.ExProcessorException;

/**
 * Checks the cashier named in an external request: a missing or blank name is refused with
 * CashierRequired, any other is handed back.
 */
public final class CashierValidator {
    public static final CashierValidator INSTANCE = new CashierValidator();

    private CashierValidator() {
    }

    public final String requireCashier(String cashier) throws ExProcessorException.CashierRequired {
        if (cashier == null || cashier.trim().isEmpty()) {
            throw ExProcessorException.CashierRequired.instance;
        }
        return cashier;
    }
}
