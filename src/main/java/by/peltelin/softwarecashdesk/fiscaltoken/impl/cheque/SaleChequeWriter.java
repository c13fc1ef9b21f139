/*
 * Builds a sale cheque on a HID fiscal token. addHeader sends the serialized DocumentHeader, each
 * addItem sends one item as a body record, and write sends subtotals and totals together and
 * returns the token's reply through TokenUtil.bytesToHex. setSubTotals and setTotals only store
 * values, so the token first sees them in write. FiscalTokenException becomes TokenException with
 * its code, and DeviceNotConnectedException becomes UnpluggedTokenException. The header and items
 * change only after the token accepts a send.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;
import by.peltelin.softwarecashdesk.util.TokenUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SaleChequeWriter implements Sale, ChequeWriter {

    /**
     * Padding length written at the end of the totals record, half the value that the deposit,
     * withdraw and rollback writers use.
     */
    private static final int RESERVED_LENGTH = 6;
    private final IHidFiscalToken token;
    private Cheque.Header header;
    /**
     * Items in the order the token accepted them; two successful addItem calls leave two entries
     * here and two body records on the token.
     */
    private List<Sale.Item> items = new ArrayList<>();
    private Sale.SubTotals subTotals;
    private Sale.Totals totals;

    public SaleChequeWriter(IHidFiscalToken token) {
        this.token = token;
    }

    public SaleChequeWriter addHeader(DocumentHeader header) throws TokenException, UnpluggedTokenException {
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
    public void addItem(Sale.Item item) throws TokenException, UnpluggedTokenException {
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        // Body record: type and id via writeBcd, then quantity, item sum and discount.
        writer.writeBcd(item.getInfo().getType(), item.getInfo().getId());
        writer.writeQuantity(item.getInfo().getQuantity());
        writer.writeSum(item.getSum());
        writer.writeSum(item.getDiscount());

        try {
            this.token.addChequeBody(buffer.toByteArray());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }

        // Appended only after a successful send, so the list never holds an item the token
        // rejected.
        this.items.add(item);
    }

    @Override
    public Cheque.Header getHeader() {
        return this.header;
    }

    @Override
    public List<Sale.Item> getItems() {
        // Read-only view, so callers cannot add items that bypass the token.
        return Collections.unmodifiableList(this.items);
    }

    @Override
    public Sale.SubTotals getSubTotals() {
        return this.subTotals;
    }

    @Override
    public Sale.Totals getTotals() {
        return this.totals;
    }

    @Override
    public void setSubTotals(Sale.SubTotals subTotals) {
        if (subTotals == null) {
            throw new IllegalArgumentException("subTotals cannot be null");
        }

        this.subTotals = subTotals;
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
        // Both subtotals and totals must be set; header and items are not checked.
        TokenUtil.checkNotNull(subTotals, "subTotals");
        TokenUtil.checkNotNull(totals, "totals");

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(buffer);
        // Record order: subtotal sum, subtotal discount, total sum, cashless, cash, other, then
        // reserved padding.
        writer.writeSum(subTotals.getSum());
        writer.writeSum(subTotals.getDiscount());
        writer.writeSum(totals.getSum());
        writer.writeSum(totals.getCashlessSum());
        writer.writeSum(totals.getCashSum());
        writer.writeSum(totals.getOtherSum());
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
