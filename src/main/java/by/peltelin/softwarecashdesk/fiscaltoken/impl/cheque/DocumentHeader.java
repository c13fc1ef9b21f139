/*
 * Carries a document's type, cash register id and cheque header, and serializes them with
 * BinaryWriter into the byte block that the cheque writers pass to the token's addChequeHeader.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;

import java.io.ByteArrayOutputStream;

public class DocumentHeader {

    private final int type;
    private final long cashRegisterId;
    private final Cheque.Header header;

    public DocumentHeader(int type, long cashRegisterId, Cheque.Header header) {
        this.type = type;
        this.cashRegisterId = cashRegisterId;
        this.header = header;
    }

    private void write(BinaryWriter writer) {
        // Fields go out in a fixed order: type, register id, cashier id, cheque number, date,
        // currency.
        writer.writeType(this.type);
        writer.writeInt(this.cashRegisterId);
        writer.writeCashierId(this.header.getCashierId());
        writer.writeInt(this.header.getNumber());
        writer.writeDate(this.header.getDate());
        writer.writeCurrency(this.header.getCurrency());
    }

    public Cheque.Header getHeader() {
        return this.header;
    }

    /**
     * A null header makes this throw NullPointerException at the first getter call in write.
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        this.write(new BinaryWriter(result));
        return result.toByteArray();
    }
}
