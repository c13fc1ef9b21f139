/*
 * Carries byte packets to a HID device through a U2F communicator: each send writes the packet
 * under one fixed command code and then reads the reply under the same code. The communicator is
 * created on the first send, on channel 0x100, and reused after that. The one-argument constructor
 * uses cmdToken as the command.
 */
package by.peltelin.fiscal.hidapi.token;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.shared.HidDevice;
import by.peltelin.fiscal.hidapi.u2f.U2FCommunicator;

import java.io.IOException;

class U2FSender implements IPacketSender<BytePacket> {

    private static final int DEFAULT_CHANNEL = 0x100;
    
    public static final int cmdPing = 0x81;
    public static final int cmdToken = 0xC0;

    private final HidDevice device;
    private final int command;
    private U2FCommunicator u2f;

    public U2FSender(HidDevice device) {
        this(device, cmdToken);
    }

    public U2FSender(HidDevice device, int command) {
        this.device = device;
        this.command = command;
    }

    /**
     * Always returns DEFAULT_CHANNEL; no channel is negotiated with the device.
     */
    private int enrollChannel() {
        return DEFAULT_CHANNEL;
    }
    
    private U2FCommunicator getU2f() {
        if (u2f == null) {
            u2f = new U2FCommunicator(enrollChannel(), device);
        }
        return u2f;
    }
    
    /**
     * A negative result from write becomes an IOException rethrown through sneakyThrow, so send
     * can fail with a checked exception it does not declare.
     */
    private int writeAndCheck(U2FCommunicator u2f, int command, byte[] data) throws DeviceNotConnectedException {
        try {
            int result = u2f.write(command, data);
            if (result < 0) {
                throw new IOException("Error sending data to the device");
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public byte[] send(BytePacket packet) throws DeviceNotConnectedException {
        U2FCommunicator u2f = getU2f();
        writeAndCheck(u2f, command, packet.getArray());
        return u2f.read(command);
    }

    // Rethrows any throwable without wrapping it, even if it is an undeclared checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
