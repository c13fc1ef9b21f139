/*
 * Builds a withdrawal cheque on a HID fiscal token and mirrors the deposit writer's layout.
 * addHeader sends the serialized DocumentHeader at once, setTotals just keeps the totals, and
 * write sends the total sum plus reserved padding and returns the token's reply through
 * TokenUtil.bytesToHex. FiscalTokenException is rethrown as TokenException with the device code,
 * and DeviceNotConnectedException as UnpluggedTokenException. No item or body record is sent for
 * this cheque type.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Withdraw;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;
import by.peltelin.softwarecashdesk.util.TokenUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class WithdrawChequeWriter implements Withdraw, ChequeWriter {

    /**
     * Padding length written after the sum, the same value the deposit writer uses.
     */
    private static final int RESERVED_LENGTH = 12;
    private final IHidFiscalToken token;
    private Cheque.Header header;
    private Withdraw.Totals totals;

    public WithdrawChequeWriter(IHidFiscalToken token) {
        this.token = token;
    }

    public WithdrawChequeWriter addHeader(DocumentHeader header) throws TokenException, UnpluggedTokenException {
        if (header == null) {
            throw new IllegalArgumentException("documentHeader cannot be null");
        }

        try {
            this.token.addChequeHeader(header.toByteArray());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }

        // Set only once the token accepted the header bytes; a failed send keeps the earlier
        // value.
        this.header = header.getHeader();
        return this;
    }

    @Override
    public Cheque.Header getHeader() {
        return this.header;
    }

    @Override
    public Withdraw.Totals getTotals() {
        return this.totals;
    }

    @Override
    public void setTotals(Withdraw.Totals totals) {
        if (totals == null) {
            throw new IllegalArgumentException("totals cannot be null");
        }

        this.totals = totals;
    }

    @Override
    public String write() throws TokenException, UnpluggedTokenException, IOException {
        // Requires setTotals to have run; whether a header was sent is not checked.
        TokenUtil.checkNotNull(totals, "totals");

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        writer.writeSum(totals.getSum());
        // The totals record is just the sum and the padding.
        writer.writeEmpty(RESERVED_LENGTH);

        try {
            byte[] result = this.token.addChequeTotals(buffer.toByteArray());
            return TokenUtil.bytesToHex(result);
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }
}
