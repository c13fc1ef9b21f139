/*
 * Frames messages over a pair of byte streams. Each incoming frame starts with a two-byte
 * big-endian length. A length of 4 means those four bytes name the protocol and are followed by a
 * four-byte length and the body; any other length means the bytes themselves are a JSON body.
 * receive picks the Protocol from that name and hands the body to Message2.parse, while
 * sendRequest builds a JSON request and writes it in the named-protocol form. Read failures call
 * close before throwing.
 */
package app.ttk.message;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import util.HexCodec;

public class SocketTransport {

    private final OutputStream output;
    private final InputStream input;
    private boolean open;
    /**
     * Indexed by a 4-bit value from 0 to 15 to give its uppercase hex digit.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public SocketTransport(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
        this.open = true;
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first, so the output is twice as
     * long as the input. For example, {0x0A, 0xFF} gives "0AFF", and an empty array gives "".
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Bytes are signed, so the mask is needed: without it 0xFF would be -1, and -1 >>> 4
            // would index far past the table.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Makes one read of up to two bytes and places what arrived at the end of a zeroed four-byte
     * buffer, read as a big-endian int. Bytes 00 04 give 4, and a read that returns the single
     * byte 07 gives 7. End of stream throws, and a read that returns no bytes gives null.
     */
    private Integer readShortLength() throws IOException {
        byte[] data = new byte[2];
        int len = input.read(data, 0, 2);

        if (len == -1) {
            throw new IOException("socket closed");
        } else if (len > 0) {
            ByteBuffer bb = ByteBuffer.allocate(4);
            byte[] blankPrefix = new byte[4 - len];
            bb.put(blankPrefix, 0, blankPrefix.length);
            bb.put(data, 0, len);
            bb.position(0);
            return bb.getInt();
        }

        return null;
    }

    /**
     * Same as readShortLength but with up to four bytes. For example, 00 00 01 2C gives 300.
     */
    private Integer readIntLength() throws IOException {
        byte[] data = new byte[4];
        int len = input.read(data, 0, 4);

        if (len == -1) {
            throw new IOException("socket closed");
        } else if (len > 0) {
            ByteBuffer bb = ByteBuffer.allocate(4);
            byte[] blankPrefix = new byte[4 - len];
            bb.put(blankPrefix, 0, blankPrefix.length);
            bb.put(data, 0, len);
            bb.position(0);
            return bb.getInt();
        }

        return null;
    }

    /**
     * Reads on after a first read that got count bytes, until the buffer is full. A first read
     * that got nothing is left as it is; end of stream part way closes and throws.
     */
    private int readRest(byte[] buffer, int count) throws IOException {
        while (count > 0 && count < buffer.length) {
            int len = input.read(buffer, count, buffer.length - count);
            if (len == -1) {
                this.close();
                throw new IOException("socket closed");
            }
            count += len;
        }
        return count;
    }

    /**
     * Keeps the last two of the four bytes that HexCodec.intToBytes gives for data.length. receive
     * reads these two bytes back as a big-endian length.
     */
    private void writeShortLength(ByteArrayOutputStream byteArrayOutputStream, byte[] data) throws IOException {
        byte[] lengthBytes = HexCodec.intToBytes(data.length);

        lengthBytes = Arrays.copyOfRange(lengthBytes, 2, 4);
        byteArrayOutputStream.write(lengthBytes);
    }

    /**
     * Writes all four bytes from HexCodec.intToBytes for data.length. receive reads them back with
     * readIntLength.
     */
    private void writeLength(ByteArrayOutputStream byteArrayOutputStream, byte[] data) throws IOException {
        byte[] lengthBytes = HexCodec.intToBytes(data.length);

        byteArrayOutputStream.write(lengthBytes);
    }

    /**
     * Returns null when the first length read gets no bytes, when the first block comes back
     * empty, or when the protocol name is unknown. It throws IOException, after close, on end of
     * stream or on a zero or out-of-range length.
     */
    public Message2 receive() throws IOException {

        Integer requestLength, typeLength, lengthReadTmp;
        byte[] data, type;
        String protocolType;

        requestLength = readShortLength();
        if (requestLength == null) {
            return null;
        } else if (requestLength <= 0) {
            Log.e("TTKTransport", "received wrong message length, breaking connection");
            this.close();
            throw new IOException("wrong length");
        }

        data = new byte[requestLength];
        // A single read may return fewer bytes than requested; readRest then fills the remainder.
        lengthReadTmp = input.read(data, 0, requestLength);

        if (lengthReadTmp == -1) {
            this.close();
            throw new IOException("socket closed");
        }
        lengthReadTmp = readRest(data, lengthReadTmp);

        // Only a block that arrived complete goes on to be parsed. A first read of no bytes leaves
        // the count at 0 and falls through to null.
        if (lengthReadTmp.intValue() == requestLength.intValue() && requestLength > 0) {

            // a 4-byte block names the protocol and is followed by a 4-byte length and the body
            if (requestLength == 4) {
                // The four bytes are decoded with the platform charset, so "JSON" or "BTLV" pick a
                // protocol and any other text leaves the protocol null.
                protocolType = new String(data);
            } else {
                protocolType = "JSON";
            }

            Protocol protocol = Protocol.createProtocol(protocolType);

            if (requestLength == 4) {
                typeLength = readIntLength();
                // The cap of maxMessageLength (62501) applies only when the protocol is known.
                // With an unknown protocol, any non-negative length is accepted and skipped.
                if (typeLength == null || typeLength < 0
                        || (protocol != null && typeLength > protocol.maxMessageLength)) {
                    Log.e("TTKTransport", "received wrong message length, breaking connection");
                    this.close();
                    throw new IOException("wrong length");
                }

                if (protocol == null) {
                    // Consuming the body of an unknown protocol lets the next receive start at the
                    // next frame's length bytes.
                    input.skip(typeLength);
                } else {
                    type = new byte[typeLength];
                    lengthReadTmp = input.read(type, 0, typeLength);
                    if (lengthReadTmp == -1) {
                        this.close();
                        throw new IOException("socket closed");
                    }
                    lengthReadTmp = readRest(type, lengthReadTmp);
                    // The body now replaces the four-byte name block as the bytes handed to the
                    // protocol.
                    data = type;
                }
            }

            if (protocol == null) {
                Log.e("TTKTransport", "Unknown protocol: " + protocolType);
                return null;
            }

            return Message2.parse(protocol, data);
        }

        return null;
    }

    /**
     * message_id, ecr and ern are always put. currency is added only when it is non-null, and rrn
     * only when it is non-empty. transaction_mode, as {"no_receipts": false}, and
     * transaction_amount are added only when the amount is above 0. srv_subfunction is set to the
     * string "2" whenever msg_srvSubfunction is non-empty, whatever its text. rrn,
     * msg_srvSubfunction and transactionAmount must be non-null, or dereferencing or unboxing them
     * throws.
     */
    public synchronized boolean sendRequest(Integer transactionAmount, String ecrNumber, Long ern, String messageId, String rrn, String msg_srvSubfunction, Integer msg_srvCurrency ) throws IOException {

        JSONObject objRequest = new JSONObject();
        try {
            objRequest.put("message_id", messageId);

            objRequest.put("ecr", ecrNumber);
            objRequest.put("ern", ern);

            if(msg_srvCurrency!=null)
            objRequest.put("currency", msg_srvCurrency);

            if (!rrn.isEmpty())
                objRequest.put("rrn", rrn);

            if (transactionAmount > 0) {
                JSONObject jsonTransaction = new JSONObject();
                jsonTransaction.put("no_receipts", false);
                objRequest.put("transaction_mode", jsonTransaction);
                objRequest.put("transaction_amount", transactionAmount);
            }

            if (!msg_srvSubfunction.isEmpty())
                objRequest.put("srv_subfunction", "2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = objRequest.toString();

        Log.d("TTKTransport", "TTKTransport body request =" + data);

        // Frame layout: two-byte length of the name, the four bytes "JSON", a four-byte body
        // length, then the body. A 300-byte body gives a frame of 2 + 4 + 4 + 300 = 310 bytes.
        byte[] protocolType = "JSON".getBytes();
        byte[] dataBytes = data.getBytes();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        writeShortLength(byteArrayOutputStream, protocolType);
        byteArrayOutputStream.write(protocolType);
        writeLength(byteArrayOutputStream, dataBytes);
        byteArrayOutputStream.write(dataBytes);

        Log.d("TAG", toHex(byteArrayOutputStream.toByteArray()) + "");

        // The whole frame goes out in one write. Because the method is synchronized, two senders
        // cannot interleave their frames.
        output.write(byteArrayOutputStream.toByteArray());

        return true;
    }

    /**
     * Only clears the open flag; it does not call close on either stream.
     */
    public synchronized void close(){
        this.open = false;
    }
}
