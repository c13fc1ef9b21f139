/*
 * Drives a fiscal token over HID by building numbered command packets, sending them through a
 * session and decoding the replies into byte arrays, numbers and parameter objects. Integers and
 * lengths go over the wire little-endian, and variable data is framed as a blob: a two-byte
 * little-endian length followed by that many bytes. The private helpers below handle this framing.
 * Device attributes, the certificate and the server key set are cached in fields after their first
 * read. Every public method is synchronized, so one instance runs one command exchange at a time,
 * and private helpers run under that same lock.
 */
package by.peltelin.fiscal.hidapi.token;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import org.bouncycastle.asn1.ASN1Exception;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.shared.HidDevice;
import by.peltelin.fiscal.hidapi.token.param.BinaryAmount;
import by.peltelin.fiscal.hidapi.token.param.BinaryCurrencyRate;
import by.peltelin.fiscal.hidapi.token.param.CancellationParam;
import by.peltelin.fiscal.hidapi.token.param.DeviceAttributes;
import by.peltelin.fiscal.hidapi.token.param.KeySet;
import by.peltelin.fiscal.hidapi.token.param.OpenShiftParam;
import by.peltelin.fiscal.hidapi.token.param.TimeSyncData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Also implements CommandConst, which supplies constants such as FIC used by fic().
 */
public class HidFiscalToken implements IHidFiscalToken, CommandConst {

    private static final int INT_SIZE = 4;
    /**
     * Size of a blob length prefix, and so of every two-byte unsigned value (document ids, sizes,
     * offsets) built or parsed here.
     */
    private static final int BLOB_SIZE = 2;
    /**
     * Largest data slice sent per command 82 in sign(); a shorter remainder, if any, goes first.
     */
    private static final int EXTERNAL_SIGN_PACKET_LEN = 64;
    /**
     * Largest number of bytes requested per command 120 when a document is read in chunks.
     */
    private static final int CHUNK_LEN = 7577;
    /**
     * Value handed to device.setTimeout while authorize() runs, unless the two-argument
     * constructor gives another.
     */
    private static final int DEFAULT_AUTHORIZATION_TIMEOUT = 11000;

    private final HidDevice device;
    private final ITokenSession session;
    private final IPacketSender<TokenPacket> sender;
    /**
     * Cached result of loadCertificate(); filled on the first getCertificate() call and never
     * cleared.
     */
    private byte[] certificate;
    /**
     * Set by each getAttributes() call; canReadDocumentByChunks() reuses it and only queries the
     * device while it is still null.
     */
    private DeviceAttributes deviceAttributes;
    /**
     * Cached server key set; uploadServerKeySet() nulls it so the next getServerKeySet() reads it
     * from the device again.
     */
    private KeySet keySet;
    private final int authorizationTimeout;
    /**
     * The device timeout captured at construction, which authorize() restores afterwards.
     */
    private final int defaultTimeout;

    /**
     * @param device HID device used to communicate with the fiscal token
     */
    public HidFiscalToken(HidDevice device) {
        this(device, DEFAULT_AUTHORIZATION_TIMEOUT);
    }

    /**
     * Builds the transport chain on the given device: a U2FSender wraps the device, a
     * TokenByteSender wraps that, and a TokenSession sits on top.
     */
    public HidFiscalToken(HidDevice device, int authorizationTimeout) {
        this.device = device;
        this.authorizationTimeout = authorizationTimeout;
        // Read once here, so a timeout changed on the device later is overwritten by this value
        // after every authorize().
        this.defaultTimeout = device.getTimeout();

        this.session = new TokenSession(new TokenByteSender(new U2FSender(device)));
        // The same session object serves both for authorization and as the packet sender, so
        // commands go through the session that authorize() set up.
        this.sender = session;
    }

    /**
     * Reads the first size bytes as a big-endian unsigned number; callers reverse little-endian
     * wire data first. Example: {0x01, 0x9C} with size 2 gives 412. Bytes past size are ignored.
     */
    private long bytesToLong(byte[] value, int size) {
        long result = 0;
        for (int i = 0; i < size; i++) {
            result = (result << 8) | (value[i] & 0xFF);
        }
        return result;
    }

    /**
     * Reads four bytes, so results range from 0 to 4294967295; a long is needed because the value
     * can exceed Integer.MAX_VALUE.
     */
    private long bytesToUnsignedInt(byte[] value) {
        return bytesToLong(value, INT_SIZE);
    }

    private int bytesToUnsignedShort(byte[] value) {
        return (int) bytesToLong(value, BLOB_SIZE);
    }

    /**
     * Decides which document-read command to use from the firmware version string built by
     * getAttributes(), in the form major.minor.build.
     */
    private boolean canReadDocumentByChunks() throws DeviceNotConnectedException, FiscalTokenException {
        DeviceAttributes attrs = deviceAttributes == null ? getAttributes() : deviceAttributes;
        String version = attrs.getVersion();
        int firstDot = version.indexOf('.');
        // Assumes the version has at least two dots, which getAttributes() always produces.
        int secondDot = version.indexOf('.', firstDot + 1);
        int majorVer = Integer.parseInt(version.substring(0, firstDot));
        int minorVer = Integer.parseInt(version.substring(firstDot + 1, secondDot));
        // Example: "3.13.00412" gives major 3 and minor 13, so this returns true; "3.09.00500"
        // returns false, and any major of 4 or more returns true.
        return majorVer > 3 || (majorVer == 3 && minorVer >= 13);
    }

    /**
     * Firmware test for attributes 33 and 34. Example: 1.03.00395 gives true, 1.03.00394 and
     * 1.02.x give false, and any major above 1 gives true. Major 0 is treated like major 1.
     */
    private boolean deviceContainsPinLengthAttribute(int majorVer, int minorVer, int buildNum) {
        if (majorVer > 1) return true;
        if (minorVer < 3) return false;
        return buildNum >= 395;
    }

    /**
     * Command 112 returns a blob of four-byte records; only the first three bytes of each record
     * are kept as the currency code.
     */
    private List<byte[]> getCurrencies() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(112)
                .build();
        byte[] resp = readBlob(sender.send(packet));

        List<byte[]> codes = new ArrayList<byte[]>();
        int start = 0;
        // Integer division drops any trailing bytes that do not fill a whole record. Example: an
        // 8-byte blob yields codes from bytes 0–2 and 4–6.
        for (int i = 0; i < (resp.length / 4); i++) {
            codes.add(Arrays.copyOfRange(resp, start, start + 3));
            start += 4;
        }
        return codes;
    }

    /**
     * Reads a whole document in one blob with command 107; used when the firmware cannot read in
     * chunks.
     */
    private byte[] getDocument(int docId) throws DeviceNotConnectedException, FiscalTokenException {
        // The document index is sent as two little-endian bytes. Example: 300 (0x012C) becomes
        // {0x2C, 0x01}.
        byte[] docIdBytes = reverse(unsignedShortToBytes(docId));
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(107)
                .addContent(docIdBytes)
                .build();
        return readBlob(sender.send(packet));
    }

    /**
     * Fetches the document size with command 109, then requests successive slices of at most
     * CHUNK_LEN bytes and joins them. Example: 10000 bytes gives a 7577-byte read at offset 0,
     * then a 2423-byte read at offset 7577.
     */
    private byte[] getDocumentByChunks(int docId) throws DeviceNotConnectedException, FiscalTokenException {
        try {
            int size = getDocumentSize(docId);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int offset = 0;
            // do-while sends at least one request, so a size of 0 still issues one chunk read with
            // length 0.
            do {
                int chunkLen = Math.min(size, CHUNK_LEN);
                byte[] chunk = readDocumentChunk(docId, offset, chunkLen);
                baos.write(chunk);
                size -= chunkLen;
                offset += chunkLen;
            } while (size > 0);
            return baos.toByteArray();
        } catch (IOException e) {
            // ByteArrayOutputStream.write(byte[]) is inherited from OutputStream, which declares
            // IOException, so it is rethrown here without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * The command 108 reply holds a sign blob, then an id blob, and ends with a four-byte
     * little-endian counter.
     */
    private DocumentInfo getDocumentInfo(int docId) throws DeviceNotConnectedException, FiscalTokenException {
        byte[] docIdBytes = reverse(unsignedShortToBytes(docId));
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(108)
                .addContent(docIdBytes)
                .build();
        byte[] content = sender.send(packet);

        byte[] sign = readBlob(content);
        // The id blob starts right after the sign blob: the two length bytes plus the sign bytes.
        byte[] id = readBlob(Arrays.copyOfRange(content, BLOB_SIZE + sign.length, content.length));
        // The counter is taken from the end of the reply rather than after the id, so any bytes in
        // between are skipped.
        byte[] counterBytes = Arrays.copyOfRange(content, content.length - INT_SIZE, content.length);

        long counter = bytesToUnsignedInt(reverse(counterBytes));
        return new DocumentInfo(id, sign, counter);
    }

    /**
     * Command 106 reply; its first two bytes are read as the little-endian number of document
     * slots, which the document loops use as their upper bound.
     */
    private int getDocumentSize() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(106)
                .build();
        byte[] resp = sender.send(packet);
        return readLength(resp);
    }

    /**
     * Command 109 reply is the document length as two little-endian bytes.
     */
    private int getDocumentSize(int docId) throws DeviceNotConnectedException, FiscalTokenException {
        byte[] docIdBytes = reverse(unsignedShortToBytes(docId));
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(109)
                .addContent(docIdBytes)
                .build();
        byte[] resp = sender.send(packet);
        return bytesToUnsignedShort(reverse(resp));
    }

    /**
     * Reads device attribute 0 with command 17; the reply starts with a length byte, and the label
     * is taken from the last length bytes. Returns null when that length is zero or, as a signed
     * byte, negative.
     */
    private byte[] getLabel() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(17)
                .addContent(new byte[]{0})
                .build();

        byte[] label = null;
        byte[] resp = sender.send(packet);
        int length = resp[0];
        if (length > 0) {
            label = Arrays.copyOfRange(resp, resp.length - length, resp.length);
        }
        return label;
    }

    /**
     * Always queries the device; getCertificate() adds the caching.
     */
    private byte[] loadCertificate() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(77)
                .build();
        return readBlob(sender.send(packet));
    }

    /**
     * Writes the low size bytes of value in big-endian order and drops higher bytes. Example: 412
     * with size 2 gives {0x01, 0x9C}.
     */
    private byte[] longToBytes(long value, int size) {
        byte[] buff = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            buff[i] = (byte) (value & 0xFF);
            value >>= 8;
        }
        return buff;
    }

    /**
     * Strips the two-byte length prefix and copies exactly that many bytes; bytes after the blob
     * are left for the caller to parse.
     */
    private byte[] readBlob(byte[] content) {
        int len = readLength(content);
        byte[] result = new byte[len];
        System.arraycopy(content, BLOB_SIZE, result, 0, len);
        return result;
    }

    /**
     * Reads a numeric device attribute with command 17. The reply is a length byte followed by the
     * value in little-endian order.
     */
    private long readDevAttrAsUnsignedInt(int id) throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(17)
                .addContent(new byte[]{(byte) id})
                .build();
        byte[] resp = sender.send(packet);

        int length = resp[0];
        byte[] value = new byte[length];
        System.arraycopy(resp, 1, value, 0, length);
        // After reversal bytesToUnsignedInt reads the first four bytes, so the value must be at
        // least four bytes long.
        value = reverse(value);
        return bytesToUnsignedInt(value);
    }

    /**
     * Returns null when the token reports no data for this slot. Callers skip such slots instead
     * of stopping.
     */
    private TokenDocument readDocument(int docId) throws DeviceNotConnectedException, FiscalTokenException {
        byte[] content = null;
        try {
            content = canReadDocumentByChunks() ? getDocumentByChunks(docId) : getDocument(docId);
        } catch (FiscalTokenException e) {
            // Only the no-data error is swallowed; every other token error reaches the caller.
            if (!e.isErrorFor(TokenError.AVQFR_NO_DATA.errorCode)) {
                throw e;
            }
        }

        TokenDocument result = null;
        // The second round trip for signature and counter happens only when content was found.
        if (content != null) {
            DocumentInfo info = getDocumentInfo(docId);
            result = new TokenDocument(info.id, content, info.sign, info.counter);
        }
        return result;
    }

    /**
     * Packet fields go in the order id, size, offset, each as two little-endian bytes, so offsets
     * and sizes are limited to 0–65535, which matches the two-byte document size.
     */
    private byte[] readDocumentChunk(int docId, int offset, int size) throws DeviceNotConnectedException, FiscalTokenException {
        byte[] docIdBytes = reverse(unsignedShortToBytes(docId));
        byte[] sizeBytes = reverse(unsignedShortToBytes(size));
        byte[] offsetBytes = reverse(unsignedShortToBytes(offset));

        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(120)
                .addContent(docIdBytes)
                .addContent(sizeBytes)
                .addContent(offsetBytes)
                .build();
        return readBlob(sender.send(packet));
    }

    /**
     * Swaps the first two bytes into big-endian before decoding. Example: {0x05, 0x00, ...} gives
     * 5.
     */
    private int readLength(byte[] content) {
        return bytesToUnsignedShort(new byte[]{content[1], content[0]});
    }

    /**
     * The sign blob goes before the request blob in command 110.
     */
    private void remove(byte[] request, byte[] sign) throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(110)
                .addContentAsBlob(sign)
                .addContentAsBlob(request)
                .build();
        sender.send(packet);
    }

    /**
     * Returns a new array and leaves the input untouched; used to switch between wire
     * little-endian and the big-endian form the number helpers use.
     */
    private byte[] reverse(byte[] value) {
        byte[] result = new byte[value.length];
        for (int i = 0, j = value.length - 1; i < value.length; i++, j--) {
            result[j] = value[i];
        }
        return result;
    }

    private byte[] unsignedShortToBytes(int value) {
        return longToBytes(value, BLOB_SIZE);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void acceptTimeSync(TimeSyncData timeSyncData) throws DeviceNotConnectedException, FiscalTokenException {
        // Sends the signature blob before the document blob, the order in which generateTimeSync()
        // parses them.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(119)
                .addContentAsBlob(timeSyncData.getSign())
                .addContentAsBlob(timeSyncData.getDocument())
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void addChequeBody(byte[] body) throws DeviceNotConnectedException, FiscalTokenException {
        // Command 98 carries the body as a blob; the reply is not read.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(98)
                .addContentAsBlob(body)
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void addChequeHeader(byte[] header) throws DeviceNotConnectedException, FiscalTokenException {
        // Command 97 with the header as a blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(97)
                .addContentAsBlob(header)
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized byte[] addChequeTotals(byte[] totals) throws DeviceNotConnectedException, FiscalTokenException {
        // Unlike header and body, this returns the blob from the token's reply.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(99)
                .addContentAsBlob(totals)
                .build();
        return readBlob(sender.send(packet));
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void authorize(int role, String pinCode) throws IllegalMesssageException, IncorrectPinException, DeviceNotConnectedException, FiscalTokenException {
        // A null or empty PIN is rejected before the device timeout is touched.
        if (pinCode == null || pinCode.isEmpty()) {
            throw new IllegalArgumentException("pinCode value should be set");
        }
        try {
            // The longer timeout covers the session handshake, and finally puts the saved default
            // back even when authorization throws.
            device.setTimeout(authorizationTimeout);
            session.authorize(new ITokenSession.Authorizible(role, pinCode));
        } finally {
            device.setTimeout(defaultTimeout);
        }
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void changePin(String pinCode) throws DeviceNotConnectedException, FiscalTokenException {
        // The IllegalArgumentException thrown inside this try is not an IOException, so it passes
        // the catch unchanged.
        try {
            if (pinCode == null || pinCode.isEmpty()){
                throw new IllegalArgumentException("pinCode value should be set");
            }
            // Uses the platform default charset, so the bytes sent depend on the JVM's settings.
            byte[] pinBytes = pinCode.getBytes();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // ByteArrayOutputStream.write(int) keeps only the low eight bits, so the length byte
            // wraps for PINs longer than 255 bytes.
            baos.write(pinBytes.length);
            baos.write(pinBytes);
            TokenPacket packet = new TokenPacket.Builder()
                    .setCommand(50)
                    .addContent(baos.toByteArray())
                    .build();
            sender.send(packet);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void close() throws DeviceNotConnectedException, FiscalTokenException {
        session.close();
    }

    /** {@inheritDoc} */
    @Override
    public synchronized ITokenDocument closeShift(byte[] request) throws DeviceNotConnectedException, FiscalTokenException {
        // Command 105 closes the shift and returns only the new document's id. The code then
        // searches the stored documents for that id.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(105)
                .addContentAsBlob(request)
                .build();
        byte[] id = readBlob(sender.send(packet));
        int documentCount = getDocumentSize();
        // Scans from the highest slot down, so the most recent match is found first; each slot
        // read costs one or more round trips.
        for (int i = documentCount - 1; i >= 0; i--) {
            TokenDocument document = readDocument(i);
            if (document != null && Arrays.equals(id, document.getId())) {
                return document;
            }
        }
        // If no stored document matches, returns a document with the id only: content and
        // signature null, counter 0.
        return new TokenDocument(id, null, null, 0);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized ITokenDocument closeShiftEx(byte[] request) throws DeviceNotConnectedException, FiscalTokenException {
        // Same flow as closeShift, using command 127 to close the shift.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(127)
                .addContentAsBlob(request)
                .build();
        byte[] id = readBlob(sender.send(packet));
        int documentCount = getDocumentSize();
        for (int i = documentCount - 1; i >= 0; i--) {
            TokenDocument document = readDocument(i);
            if (document != null && Arrays.equals(id, document.getId())) {
                return document;
            }
        }
        return new TokenDocument(id, null, null, 0);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void enableLowPowerMode() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(161)
                .build();
        sender.send(packet);
    }

    @Override
    public synchronized byte[] fic() throws DeviceNotConnectedException, FiscalTokenException {
        // Sends the FIC constant from CommandConst as the content of command 19 and returns the
        // raw reply without unwrapping a blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(19)
                .addContent(CommandConst.FIC)
                .build();
        return sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized TimeSyncData generateTimeSync() throws DeviceNotConnectedException, FiscalTokenException {
        // Command 118 replies with a signature blob followed by a document blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(118)
                .build();
        byte[] resp = sender.send(packet);

        byte[] sign = readBlob(resp);
        byte[] document = readBlob(Arrays.copyOfRange(resp, BLOB_SIZE + sign.length, resp.length));
        return new TimeSyncData(sign, document);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized DeviceAttributes getAttributes() throws DeviceNotConnectedException, FiscalTokenException {
        // Command 17 with attribute 7 returns the version; after reversal, byte 0 is major, byte 1
        // minor and bytes 2–3 the big-endian build. Example: reversed {3, 13, 0x01, 0x9C} gives
        // "3.13.00412".
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(17)
                .addContent(new byte[]{7})
                .build();
        byte[] resp = reverse(sender.send(packet));
        // resp[0] and resp[1] are signed bytes, so values above 127 would print negative.
        String version = resp[0] + "." + String.format("%02d", resp[1]) + "."
                + String.format("%05d", bytesToUnsignedShort(Arrays.copyOfRange(resp, 2, 4)));

        byte[] lbl = getLabel();
        // Defaults used when the firmware has no PIN attributes: 4 digits and 8 tries.
        int pinLength = 4;
        int maxPinTries = 8;
        if (deviceContainsPinLengthAttribute(resp[0], resp[1], bytesToUnsignedShort(Arrays.copyOfRange(resp, 2, 4)))) {
            // Attribute 34 is read into pinLength and attribute 33 into maxPinTries.
            pinLength = (int) readDevAttrAsUnsignedInt(34);
            maxPinTries = (int) readDevAttrAsUnsignedInt(33);
        }
        // Caches the result so canReadDocumentByChunks() can avoid this call later. The label
        // bytes are decoded with the default charset.
        this.deviceAttributes = new DeviceAttributes(version, lbl != null ? new String(lbl) : null, pinLength, maxPinTries);
        return this.deviceAttributes;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized List<BinaryAmount> getBalance() throws DeviceNotConnectedException, FiscalTokenException {
        // One command 114 request per currency code returned by getCurrencies().
        List<byte[]> codes = getCurrencies();
        List<BinaryAmount> result = new ArrayList<BinaryAmount>();
        for (byte[] code : codes) {
            TokenPacket packet = new TokenPacket.Builder()
                    .setCommand(114)
                    .addContentAsBlob(code)
                    .build();
            byte[] resp = sender.send(packet);
            byte[] balance = readBlob(resp);
            // Only the first six bytes of each balance blob are kept as the amount.
            result.add(new BinaryAmount(code, Arrays.copyOfRange(balance, 0, 6)));
        }
        return result;
    }

    @Override
    public synchronized byte[] getCashIn(byte[] code) throws DeviceNotConnectedException, FiscalTokenException{
        // Command 113 for one currency; like getBalance, the amount is the first six bytes of the
        // blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(113)
                .addContentAsBlob(code)
                .build();
        byte[] resp = sender.send(packet);
        return Arrays.copyOfRange(readBlob(resp), 0, 6);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized byte[] getCertificate() throws DeviceNotConnectedException, FiscalTokenException {
        // Loaded once; later calls return the same array.
        if (certificate == null) {
            certificate = loadCertificate();
        }
        return certificate;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized Enumeration<ITokenDocument> getDocuments() throws DeviceNotConnectedException, FiscalTokenException {
        // Tries every slot from 0 up to the count from command 106 and leaves out slots with no
        // data.
        List<ITokenDocument> result = new ArrayList<ITokenDocument>();
        int documentCount = getDocumentSize();
        for (int i = 0; i < documentCount; i++) {
            TokenDocument doc = readDocument(i);
            if (doc != null) {
                result.add(doc);
            }
        }
        return Collections.enumeration(result);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized List<ITokenDocument> getDocuments(int count) throws DeviceNotConnectedException, FiscalTokenException {
        // A count of zero or less returns an empty list without any device call.
        List<ITokenDocument> result = new ArrayList<ITokenDocument>();
        if (count > 0) {
            int documentCount = getDocumentSize();
            for (int i = 0; i < documentCount; i++) {
                TokenDocument doc = readDocument(i);
                if (doc != null) {
                    result.add(doc);
                    // count falls only for slots that returned a document, so empty slots do not
                    // use it up.
                    count--;
                    if (count == 0) {
                        return result;
                    }
                }
            }
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized int getDocumentsCount() throws DeviceNotConnectedException, FiscalTokenException {
        // Reuses command 106 but reads the count from reply bytes 4–5 (little-endian), unlike
        // getDocumentSize(), which reads bytes 0–1.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(106)
                .build();
        byte[] resp = sender.send(packet);
        return bytesToUnsignedShort(new byte[]{resp[5], resp[4]});
    }

    /** {@inheritDoc} */
    @Override
    public synchronized byte[] getLastChequeId() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(101)
                .build();
        return readBlob(sender.send(packet));
    }

    /** {@inheritDoc} */
    @Override
    public synchronized long getNextChequeNumber() throws DeviceNotConnectedException, FiscalTokenException {
        // Command 100; the reversed reply's first four bytes form the unsigned cheque number.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(100)
                .build();
        byte[] resp = reverse(sender.send(packet));
        return bytesToUnsignedInt(resp);
    }

    @Override
    public synchronized List<BinaryAmount> getOutcomeBalance() throws DeviceNotConnectedException, FiscalTokenException {
        // Same per-currency loop as getBalance, using command 125.
        List<byte[]> codes = getCurrencies();
        List<BinaryAmount> result = new ArrayList<BinaryAmount>();
        for (byte[] code : codes) {
            TokenPacket packet = new TokenPacket.Builder()
                    .setCommand(125)
                    .addContentAsBlob(code)
                    .build();
            byte[] resp = sender.send(packet);
            byte[] balance = readBlob(resp);
            result.add(new BinaryAmount(code, Arrays.copyOfRange(balance, 0, 6)));
        }
        return result;
    }
    
    /** {@inheritDoc} */
    @Override
    public synchronized BinaryCurrencyRate getRate(byte[] code) throws DeviceNotConnectedException, FiscalTokenException {
        // The command 115 reply holds four little-endian unit bytes, one scale byte and four
        // little-endian value bytes.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(115)
                .addContentAsBlob(code)
                .build();
        byte[] rateContent = sender.send(packet);

        byte[] rateUnits = reverse(new byte[] {rateContent[0], rateContent[1], rateContent[2], rateContent[3]});
        // The single scale byte is padded to four big-endian bytes; openShift sends back only
        // index 3.
        byte[] rateScale = new byte[] {0, 0, 0, rateContent[4]};
        byte[] rateVal = reverse(new byte[] {rateContent[5], rateContent[6], rateContent[7], rateContent[8]});
        return new BinaryCurrencyRate(code, rateVal, rateScale, rateUnits);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized KeySet getServerKeySet() throws DeviceNotConnectedException, FiscalTokenException {
        // Reads command 79 only while nothing is cached.
        if (keySet == null) {
            TokenPacket packet = new TokenPacket.Builder()
                    .setCommand(79)
                    .build();
            keySet = KeySet.from(readBlob(sender.send(packet)));
        }
        return keySet;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized long getSignCounter() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(84)
                .build();
        byte[] resp = sender.send(packet);
        return bytesToUnsignedInt(reverse(resp));
    }

    /** {@inheritDoc} */
    @Override
    public synchronized IHidFiscalTokenInfo getTokenInfo() throws ASN1Exception, DeviceNotConnectedException, FiscalTokenException {
        // Always reloads the certificate and leaves the certificate field unchanged.
        return HidFiscalTokenInfo.createFrom(loadCertificate());
    }

    /** {@inheritDoc} */
    @Override
    public synchronized boolean isShiftOpened() throws DeviceNotConnectedException, FiscalTokenException {
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(102)
                .build();
        // Any nonzero first reply byte means the shift is open.
        return sender.send(packet)[0] != 0;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void openShift(OpenShiftParam param) throws DeviceNotConnectedException, FiscalTokenException {
        try {
            // A null rate list is handled like an empty one.
            int rateCount = param.getRates() != null ? param.getRates().size() : 0;
            TokenPacket.Builder builder = new TokenPacket.Builder()
                    .setCommand(104)
                    .addContentAsBlob(param.getDate())
                    .addContent(reverse(param.getUnp()))
                    .addContent(reverse(param.getCashRegisterId()));
            if (rateCount > 0) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Each rate is written as the currency, little-endian units, one scale byte and
                // little-endian value, which mirrors the layout getRate() parses after the code.
                for (BinaryCurrencyRate rate : param.getRates()) {
                    baos.write(rate.getCurrency());
                    baos.write(reverse(rate.getUnits()));
                    baos.write(new byte[]{rate.getScale()[3]});
                    baos.write(reverse(rate.getUnscaledValue()));
                }
                builder.addContentAsBlob(baos.toByteArray());
            } else {
                // Two zero bytes form an empty blob: length 0, no data.
                builder.addContent(new byte[]{0, 0});
            }
            sender.send(builder.build());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void registerSaleCancellation(CancellationParam param) throws DeviceNotConnectedException, FiscalTokenException {
        BinaryAmount amount = param.getAmount();
        // Currency and amount go as blobs, the correction count as raw reversed bytes, and the
        // correction sum as a blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(117)
                .addContentAsBlob(amount.getCurrency())
                .addContentAsBlob(amount.getValue())
                .addContent(reverse(param.getCorrectionsCount()))
                .addContentAsBlob(param.getCorrectionsSum())
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void registerSaleCorrection(byte[] correctionsSign) throws DeviceNotConnectedException, FiscalTokenException {
        // Command 116 with the corrections signature as a blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(116)
                .addContentAsBlob(correctionsSign)
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void remove(ITokenDocumentTicket ticket) throws DeviceNotConnectedException, FiscalTokenException {
        // Sends the ticket's request and signature through the private command 110 helper.
        remove(ticket.getRequest(), ticket.getSign());
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void setLabel(byte[] label) throws DeviceNotConnectedException, FiscalTokenException, IOException {
        // The leading 0 selects attribute 0, the same one getLabel() reads with command 17. A null
        // label throws NullPointerException before anything is sent.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(0);
        // Only the low eight bits of the length are written.
        baos.write(label.length);
        baos.write(label);
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(18)
                .addContent(baos.toByteArray())
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized SignResult sign(byte[] data) throws DeviceNotConnectedException, FiscalTokenException {
        // Command 81 starts a signing session; commands 82 feed data and command 83 ends it.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(81)
                .addContent(new byte[]{0, 0})
                .build();
        sender.send(packet);

        int offset = 0;
        // The remainder that does not fill a 64-byte slice is sent first. Example: 150 bytes gives
        // a 22-byte slice, then two 64-byte slices at offsets 22 and 86.
        int dataLen = data.length % EXTERNAL_SIGN_PACKET_LEN;
        if (dataLen > 0) {
            TokenPacket dataPacket = new TokenPacket.Builder()
                    .setCommand(82)
                    .addContentAsBlob(Arrays.copyOfRange(data, offset, offset + dataLen))
                    .build();
            sender.send(dataPacket);
            offset += dataLen;
        }
        // Empty data sends no command 82 at all; only start and end are sent.
        for (int i = 0, limit = data.length / EXTERNAL_SIGN_PACKET_LEN; i < limit; i++) {
            TokenPacket dataPacket = new TokenPacket.Builder()
                    .setCommand(82)
                    .addContentAsBlob(Arrays.copyOfRange(data, offset, offset + EXTERNAL_SIGN_PACKET_LEN))
                    .build();
            sender.send(dataPacket);
            offset += EXTERNAL_SIGN_PACKET_LEN;
        }

        TokenPacket endPacket = new TokenPacket.Builder()
                .setCommand(83)
                .addContent(new byte[]{0, 0})
                .build();
        byte[] resp = sender.send(endPacket);

        // The reply is a signature blob and ends with a four-byte little-endian signing counter.
        byte[] sign = readBlob(resp);
        byte[] signCount = Arrays.copyOfRange(resp, resp.length - INT_SIZE, resp.length);
        return new SignResult(sign, bytesToUnsignedInt(reverse(signCount)));
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void uploadServerKeySet(byte[] certs) throws DeviceNotConnectedException, FiscalTokenException {
        // Cleared before sending, so the cache stays empty even if the upload fails.
        this.keySet = null;
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(74)
                .addContent(certs)
                .build();
        sender.send(packet);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized byte[] xReport() throws DeviceNotConnectedException, FiscalTokenException {
        // Command 103; the report comes back as a blob.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(103)
                .build();
        return readBlob(sender.send(packet));
    }

    @Override
    public synchronized byte[] xReportEx() throws DeviceNotConnectedException, FiscalTokenException {
        // Same as xReport but uses command 126.
        TokenPacket packet = new TokenPacket.Builder()
                .setCommand(126)
                .build();
        return readBlob(sender.send(packet));
    }

    /** Rethrows the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so a checked exception is thrown
        // without being declared; the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Holder for the parts of a command 108 reply, filled by getDocumentInfo and used to build a
     * TokenDocument.
     */
    private class DocumentInfo {

        final byte[] id;
        final byte[] sign;
        final long counter;

        DocumentInfo(byte[] id, byte[] sign, long counter) {
            this.id = id;
            this.sign = sign;
            this.counter = counter;
        }

    }

}
