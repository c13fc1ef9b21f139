/*
 * Builds a rollback cheque on a HID fiscal token. addHeader sends the serialized DocumentHeader,
 * setItem sends the item's parent number as the body, and write encodes sale-style totals, sends
 * them and returns the reply through TokenUtil.bytesToHex. Device failures become TokenException
 * carrying the device's code, or UnpluggedTokenException. The totals reuse the Sale.Totals type,
 * so cashless, cash and other sums are all written.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Rollback;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;
import by.peltelin.softwarecashdesk.util.TokenUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class RollbackChequeWriter implements Rollback, ChequeWriter {

    /**
     * Count given to writeEmpty between the total sum and the payment split in the totals record.
     */
    private static final int RESERVED_LENGTH = 12;

    private final IHidFiscalToken token;

    private Cheque.Header header;
    private Rollback.Item item;
    /**
     * Typed as Sale.Totals rather than a rollback-specific type, matching the overridden getTotals
     * and setTotals.
     */
    private Sale.Totals totals;

    public RollbackChequeWriter(IHidFiscalToken token) {
        this.token = token;
    }

    public RollbackChequeWriter addHeader(DocumentHeader header) throws TokenException, UnpluggedTokenException {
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

        this.header = header.getHeader();
        return this;
    }

    @Override
    public Cheque.Header getHeader() {
        return this.header;
    }

    @Override
    public Rollback.Item getItem() {
        return this.item;
    }

    @Override
    public Sale.Totals getTotals() {
        return this.totals;
    }

    @Override
    public void setItem(Rollback.Item item) throws TokenException, UnpluggedTokenException {
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }

        // The body carries only the parent number, written with writeInt; no other item data is
        // sent.
        long parentNumber = item.getParentNumber();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        writer.writeInt(parentNumber);

        try {
            this.token.addChequeBody(buffer.toByteArray());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }

        // Stored after the token accepted the body; on failure the earlier item is kept.
        this.item = item;
    }

    @Override
    public void setTotals(Sale.Totals totals) {
        if (totals == null) {
            throw new IllegalArgumentException("totals cannot be null");
        }

        this.totals = totals;
    }

    @Override
    public String write() throws TokenException, UnpluggedTokenException, IOException {
        // Only totals are required here; header and item are not checked.
        TokenUtil.checkNotNull(totals, "totals");

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        // Order is total sum, reserved gap, cashless, cash, other; unlike the sale writer, the gap
        // sits after the first sum rather than at the end.
        writer.writeSum(totals.getSum());
        writer.writeEmpty(RESERVED_LENGTH);
        writer.writeSum(totals.getCashlessSum());
        writer.writeSum(totals.getCashSum());
        writer.writeSum(totals.getOtherSum());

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
