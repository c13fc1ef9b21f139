/*
 * Builds a money-back cheque on a HID fiscal token through three device calls. addHeader sends the
 * serialized DocumentHeader, setItem encodes one item and sends it as the cheque body, and write
 * encodes the totals, sends them and returns the reply through TokenUtil.bytesToHex. Each send
 * maps FiscalTokenException to TokenException with its code, and DeviceNotConnectedException to
 * UnpluggedTokenException. The header and item fields are updated only after the token accepts
 * them, while setTotals merely stores its value until write.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.MoneyBack;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;
import by.peltelin.softwarecashdesk.util.TokenUtil;

import java.io.ByteArrayOutputStream;

public final class MoneyBackChequeWriter implements MoneyBack, ChequeWriter {

    private final IHidFiscalToken token;
    private Cheque.Header header;
    private MoneyBack.Item item;
    private MoneyBack.Totals totals;

    public MoneyBackChequeWriter(IHidFiscalToken token) {
        this.token = token;
    }

    public MoneyBackChequeWriter addHeader(DocumentHeader header) throws TokenException, UnpluggedTokenException {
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
    public MoneyBack.Item getItem() {
        return this.item;
    }

    @Override
    public MoneyBack.Totals getTotals() {
        return this.totals;
    }

    @Override
    public void setItem(MoneyBack.Item item) throws TokenException, UnpluggedTokenException {
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        // Body record is the item's type and id via writeBcd, then its quantity; no sum is written
        // for the item.
        writer.writeBcd(item.getInfo().getType(), item.getInfo().getId());
        writer.writeQuantity(item.getInfo().getQuantity());

        try {
            this.token.addChequeBody(buffer.toByteArray());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }

        // Kept only once the token accepted the body, so a failed send leaves the previous item.
        this.item = item;
    }

    @Override
    public void setTotals(MoneyBack.Totals totals) {
        if (totals == null) {
            throw new IllegalArgumentException("totals cannot be null");
        }

        this.totals = totals;
    }

    @Override
    public String write() throws TokenException, UnpluggedTokenException {
        // Only totals are required; header and item are not checked before sending.
        TokenUtil.checkNotNull(totals, "totals");

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        // Totals record order is total sum, cash, then cashless, the reverse of the
        // cashless-before-cash order in the sale and rollback writers.
        writer.writeSum(totals.getSum());
        writer.writeSum(totals.getCashSum());
        writer.writeSum(totals.getCashlessSum());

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
