/*
 * Unwraps token replies from a lower-level sender: it checks the two-byte reply header, turns a
 * nonzero status into FiscalTokenException, and returns only the payload.
 */
package by.peltelin.fiscal.hidapi.token;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;

import java.io.IOException;

class TokenByteSender implements IPacketSender<BytePacket> {

    private static final int AV_PACKET_SIZE = 2;

    private final IPacketSender<BytePacket> packetSender;

    public TokenByteSender(IPacketSender<BytePacket> hidSender) {
        super();
        packetSender = hidSender;
    }

    @Override
    public byte[] send(BytePacket packet) throws DeviceNotConnectedException, FiscalTokenException {
        try {
            byte[] response = packetSender.send(packet);
            // Byte 0 is not inspected and byte 1 is the status. A reply {0x01, 0x00, 0xAA, 0xBB}
            // gives {0xAA, 0xBB}, and a reply shorter than two bytes fails with IOException.
            if (response.length < AV_PACKET_SIZE) {
                throw new IOException("Invalid response length");
            }

            byte status = response[1];
            if (status != 0) {
                throw new FiscalTokenException(status);
            }
            
            int length = response.length - AV_PACKET_SIZE;
            byte[] result = new byte[length];
            System.arraycopy(response, AV_PACKET_SIZE, result, 0, length);
            
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    // Rethrows any throwable without wrapping it, even if it is an undeclared checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
