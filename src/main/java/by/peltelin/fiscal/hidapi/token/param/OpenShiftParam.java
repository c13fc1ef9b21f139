package by.peltelin.fiscal.hidapi.token.param;

import java.util.List;

/**
 * Taxpayer number, cash register id, open date and currency rates of a shift, as the token encodes them.
 */
public class OpenShiftParam {

    private final byte[] unp;
    private final byte[] cashRegisterId;
    private final byte[] date;
    private final List<BinaryCurrencyRate> rates;

    public OpenShiftParam(byte[] unp, byte[] cashRegisterId, byte[] date, List<BinaryCurrencyRate> rates) {
        this.unp = unp;
        this.cashRegisterId = cashRegisterId;
        this.date = date;
        this.rates = rates;
    }

    public byte[] getUnp() {
        return unp;
    }

    public byte[] getCashRegisterId() {
        return cashRegisterId;
    }

    public byte[] getDate() {
        return date;
    }

    public List<BinaryCurrencyRate> getRates() {
        return rates;
    }

}
