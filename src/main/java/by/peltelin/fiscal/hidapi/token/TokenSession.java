/*
 * Runs a session with the token over a byte-level sender. open asks for a session id using the
 * guest id, send opens the session on first use, and execute frames each request as a version
 * byte, a command byte, the session id and the content. Once authorize finishes its handshake, the
 * stored security context wraps outgoing content and unwraps non-empty replies. close asks the
 * token to end the session and always forgets both the id and the context.
 */
package by.peltelin.fiscal.hidapi.token;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscaltoken.crypto.SecCtxTerm;
import by.peltelin.fiscaltoken.crypto.SecRng;

import java.io.ByteArrayOutputStream;

class TokenSession implements ITokenSession {

    /**
     * Null until authorize completes; while it is null, execute sends and receives content
     * unencrypted.
     */
    private SecCtxTerm ctx;

    private final IPacketSender<BytePacket> packetSender;

    private byte[] sid;

    public TokenSession(IPacketSender<BytePacket> packetSender) {
        super();
        this.packetSender = packetSender;
    }

    /**
     * An encrypted reply of 20 bytes hands its last 16 bytes to ctx.unwrap; an empty reply is
     * returned as it is, since it has no prefix to strip.
     */
    private byte[] decrypt(byte[] buffer) {
        if (ctx != null && buffer.length > 0) {
            final byte[] wrappedData = readContent(buffer);
            return ctx.unwrap(wrappedData);
        } else {
            return buffer;
        }
    }

    private byte[] encrypt(byte[] content) {
        return ctx != null ? ctx.wrap(content) : content;
    }

    private byte[] execute(byte[] sid, TokenPacket packet) throws DeviceNotConnectedException, FiscalTokenException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the version and the
            // command each take exactly one byte.
            buffer.write(packet.getVersion());
            buffer.write(packet.getCommand());
            buffer.write(sid);
            if (packet.hasContent()) {
                buffer.write(encrypt(packet.getContent()));
            }
            return decrypt(packetSender.send(new BytePacket(buffer.toByteArray())));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private byte[] readContent(byte[] buffer) {
        // the response carries a 4-byte prefix before the wrapped data
        final int dataOffset = 4;
        int netLength = buffer.length - dataOffset;
        final byte[] result = new byte[netLength];
        System.arraycopy(buffer, dataOffset, result, 0, netLength);
        return result;
    }

    /**
     * Reads a length-prefixed field: byte 0 gives the length n and bytes 1 to n are returned, so
     * {0x02, 0x11, 0x22, 0x33} yields {0x11, 0x22}.
     */
    private byte[] readMContent(byte[] buff) {
        if (buff.length <= 0) {
            throw new IllegalStateException("Unexpected content data length [" + buff.length + "]");
        }
        byte[] result = new byte[buff[0]];
        System.arraycopy(buff, 1, result, 0, result.length);
        return result;
    }

    private String toHex(byte[] arr) {
        StringBuilder stringBuilder = new StringBuilder(arr.length * 2);
        for (byte b : arr) {
            stringBuilder.append(String.format("%02x", b));
        }

        return stringBuilder.toString().toUpperCase();
    }

    @Override
    public void authorize(Authorizible role) throws IllegalMesssageException, IncorrectPinException,
            DeviceNotConnectedException, FiscalTokenException {
        if (!isOpened()) {
            open();
        }

        // The handshake runs on a local context. send and execute still use the field, so the
        // command 54 packets go out under whatever context was stored before, and the new context
        // is installed only once it is established.
        final SecCtxTerm ctx = new SecCtxTerm();
        ctx.setRng(new SecRng());
        ctx.setUserId(role.getRole());
        ctx.setPass(role.getPinCode().getBytes());

        byte[] byteTicket = ctx.initSecContext(new byte[0]);
        // Each reply carries a length-prefixed ticket that is fed back into initSecContext until
        // the context reports that it is established.
        while (!ctx.isEstablished()) {
            byte[] resp = send(new TokenPacket.Builder().setCommand(54)
                    .addContent(byteTicket).build());
            byteTicket = ctx.initSecContext(readMContent(resp));
        }

        this.ctx = ctx;
    }

    @Override
    public void close() throws DeviceNotConnectedException, FiscalTokenException {
        try {
            if (sid != null) {
                // Only an opened session is closed on the token with command 53. The finally block
                // clears the id and the context even if that send fails, so the next send opens a
                // fresh session.
                send(new TokenPacket.Builder().setCommand(53).build());
            }
        } finally {
            sid = null;
            ctx = null;
        }
    }

    @Override
    public boolean isAuthorized() {
        return ctx != null;
    }

    @Override
    public boolean isOpened() {
        return sid != null;
    }

    @Override
    public void open() throws DeviceNotConnectedException, FiscalTokenException {
        // The guest id is used because no session id exists yet; the reply's first byte is the id
        // length, and the id follows it.
        final byte[] buff = execute(CommandConst.GUEST_SID, new TokenPacket.Builder()
                .setCommand(52).build());
        byte[] sid = new byte[buff[0]];
        System.arraycopy(buff, 1, sid, 0, sid.length);
        this.sid = sid;
    }

    @Override
    public byte[] send(TokenPacket packet) throws DeviceNotConnectedException, FiscalTokenException {
        if (!isOpened()) {
            open();
        }
        return execute(sid, packet);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TokenSession [");
        if (sid != null) {
            builder.append("sid=").append(toHex(sid)).append(", ");
        }
        builder.append("opened=").append(isOpened()).append(", authorized=").append(isAuthorized()).append("]");
        return builder.toString();
    }

    // Rethrows any throwable without wrapping it, even if it is an undeclared checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
