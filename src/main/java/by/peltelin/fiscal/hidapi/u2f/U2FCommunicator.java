/*
 * Exchanges framed messages with a HID device over one fixed channel, splitting outgoing data into
 * packets and reassembling incoming packets into one payload. A first packet carries a 4-byte
 * big-endian channel, a command byte, a 2-byte big-endian payload length and up to 57 payload
 * bytes. Each continuation packet carries the channel, a sequence byte and up to 59 payload bytes.
 * write builds these packets and passes them to send, while read relies on readAll to pull packets
 * until the announced length is used up, and every packet goes to a debug sink chosen once from
 * the u2f.debug system property.
 */
package by.peltelin.fiscal.hidapi.u2f;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.shared.HidDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import lombok.SneakyThrows;

public class U2FCommunicator {

    /**
     * Set in the static block: ConsoleDebug when the property equals "true" ignoring case,
     * otherwise the no-op EmptyDebug.
     */
    private static final Debug DEBUGGER;

    private static final int PACKET_LEN = 64;
    private static final int FIRST_PACKET_HEADER_LEN = 7; // CHANNELID(4) CMD(1) BCNT(2)
    private static final int CONTINUATION_PACKET_HEADER_LEN = 5;//CHANNELID(4) SEQ(1)
    private static final int FIRST_PACKET_PAYLOAD_LEN = PACKET_LEN - FIRST_PACKET_HEADER_LEN;
    private static final int CONTINUATION_PACKET_PAYLOAD_LEN = PACKET_LEN - CONTINUATION_PACKET_HEADER_LEN;


    static {
        String debugOption = System.getProperty("u2f.debug", "false");
        if ("true".equalsIgnoreCase(debugOption)) {
            DEBUGGER = new ConsoleDebug();
        } else {
            DEBUGGER = new EmptyDebug();
        }
    }


    private final HidDevice device;
    private final int channel; //CHANNELID


    public U2FCommunicator(int channel, HidDevice device) {
        this.channel = channel;
        this.device = device;
    }

    private final int bytesToInt(byte[] bytes) {
        return bytesToInt(bytes, 4);
    }

    /**
     * Big-endian decode of the first count bytes; masking with 0xFF stops negative bytes from
     * sign-extending, so length bytes 0x01 0x00 give 256 rather than a negative value.
     */
    private final int bytesToInt(byte[] bytes, int count) {
        if (count > 4) {
            throw new RuntimeException("Too big to fit in int");
        }
        int r = 0;
        for (int i = 0; i < count; i++) {
            r <<= 8;
            r |= bytes[i] & 0xFF;
        }
        return r;
    }

    private void debug(String mes, byte[] data) {
        DEBUGGER.debug(mes, data);
    }

    /**
     * Big-endian, with the high byte of value first, matching how readAll decodes the channel.
     */
    private final byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * SneakyThrows lets the IOExceptions thrown below escape without being declared.
     */
    @SneakyThrows
    private byte[] readAll(int cmd) throws DeviceNotConnectedException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        // first packet
        int seq = 0;
        byte[] resp;
        byte[] actualData;
        // Set from the first packet's header and reduced by each packet's payload; the loop ends
        // when it reaches zero.
        int responseDataRemaining = 0;
        do {
            resp = null;
            // A null read is not retried; it fails the whole read at once.
            while (resp == null) {
                resp = device.read();
                if (resp == null) {
                    throw new IOException("Read failed. No data received");
                }
                debug("read packet [" + seq + "] ", resp);
            }

            int actualChan;
            // Only the first packet has its command and length checked; continuation packets are
            // checked for channel alone.
            if (seq == 0) {
                byte[] chanBytes = new byte[4];
                byte[] cmdByte = new byte[1];
                byte[] dataLength = new byte[2];

                if (resp.length < FIRST_PACKET_HEADER_LEN) {
                    throw new IOException("Invalid packet received");
                }
                System.arraycopy(resp, 0, chanBytes, 0, chanBytes.length);
                System.arraycopy(resp, chanBytes.length, cmdByte, 0, cmdByte.length);
                System.arraycopy(resp, chanBytes.length + cmdByte.length, dataLength, 0, dataLength.length);

                actualChan = bytesToInt(chanBytes);
                int actualCmd = bytesToInt(cmdByte, cmdByte.length);
                // Read as an unsigned 16-bit value from 0 to 65535; a length of 0 yields an empty
                // result after one packet.
                responseDataRemaining = bytesToInt(dataLength, dataLength.length);

                if (actualChan != this.channel) {
                    throw new IOException("Unexpected channel \"" + actualChan + "\" received");
                }
                if (cmd != actualCmd) {
                    throw new IOException("Invalid command \"" + actualCmd + "\" received");
                }

                // Bytes past the announced length are ignored; a 100-byte response, for example,
                // takes 57 bytes here and 43 from the next packet.
                int dataSize = Math.min(FIRST_PACKET_PAYLOAD_LEN, responseDataRemaining);
                actualData = new byte[dataSize];
                System.arraycopy(resp, chanBytes.length + cmdByte.length + dataLength.length, actualData, 0, actualData.length);

            } else {

                byte[] chanBytes = new byte[4];
                if (resp.length < CONTINUATION_PACKET_HEADER_LEN) {
                    throw new IOException("Invalid continuation packet received");
                }
                System.arraycopy(resp, 0, chanBytes, 0, chanBytes.length);
                actualChan = bytesToInt(chanBytes);

                if (actualChan != this.channel) {
                    throw new IOException("Unexpected channel \"" + actualChan + "\" received");
                }

                int dataSize = Math.min(CONTINUATION_PACKET_PAYLOAD_LEN, responseDataRemaining);
                actualData = new byte[dataSize];
                // The sequence byte after the channel is skipped without being compared with seq.
                System.arraycopy(resp, chanBytes.length + 1, actualData, 0, actualData.length);
            }
            os.write(actualData);
            responseDataRemaining = responseDataRemaining - actualData.length;
            if (responseDataRemaining == 0) {
                // read complete
                break;
            } else if (responseDataRemaining < 0) {
                // more data received than announced
                throw new IOException("Corrupted packet sequence");
            }
            ++seq;
        } while (true);

        return os.toByteArray();
    }

    private int send(byte[] data) throws DeviceNotConnectedException, IOException {
        debug("write next packet: ", data);
        return device.write(data);
    }

    private final byte[] shortToBytes(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    private final byte[][] split(byte[] source, final int maxChunkSize) {
        int length = source.length;

        // Ceiling division: 100 bytes in chunks of 59 gives two chunks, bytes 0-58 and a 41-byte
        // remainder, bytes 59-99.
        byte[][] result = new byte[(length + maxChunkSize - 1) / maxChunkSize][];
        int resultIndex = 0;

        int rangeStart = 0;
        int rangeEnd = 0;

        while (rangeStart + maxChunkSize <= length) {
            rangeEnd += maxChunkSize;
            result[resultIndex++] = Arrays.copyOfRange(source, rangeStart, rangeEnd);
            rangeStart = rangeStart + maxChunkSize;
        }

        // A shorter final chunk is added only when the length is not an exact multiple of
        // maxChunkSize.
        if (rangeEnd < length) {
            result[resultIndex] = Arrays.copyOfRange(source, rangeEnd, length);
        }

        return result;
    }

    public byte[] read(int cmd) throws DeviceNotConnectedException {
        return readAll(cmd);
    }

    /**
     * Sends data as a first packet followed by continuation packets of up to 59 bytes each.
     * Returns the summed write results, or the first negative write result.
     */
    public int write(int cmd, byte[] data) throws DeviceNotConnectedException, IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int seq = 0;
        int result = 0;

        os.write(intToBytes(channel));
        os.write(cmd);
        // Only the low 16 bits of data.length fit in the header, written big-endian.
        os.write(shortToBytes((short) data.length));

        // Payloads of up to 57 bytes go in a single packet, and that write's result is returned
        // unchanged.
        if (data.length > (FIRST_PACKET_PAYLOAD_LEN)) {

            byte[] firstData = new byte[FIRST_PACKET_PAYLOAD_LEN];
            byte[] nextData = new byte[data.length - FIRST_PACKET_PAYLOAD_LEN];
            System.arraycopy(data, 0, firstData, 0, firstData.length);
            System.arraycopy(data, firstData.length, nextData, 0, nextData.length);
            os.write(firstData);

            int res = send(os.toByteArray());
            if (res < 0) {
                return res;
            }

            // The first write's result is counted one lower than reported, while continuation
            // results are added in full.
            result += res - 1;
            // 150 bytes, for example, leave 93 after the first packet, split into 59 and 34 bytes.
            byte[][] parts = split(nextData, CONTINUATION_PACKET_PAYLOAD_LEN);

            // Sequence numbers start at 0 and are written as their low 8 bits; a negative write
            // result stops the remaining packets from being sent.
            for (seq = 0; seq < parts.length; seq++) {
                ByteArrayOutputStream contOS = new ByteArrayOutputStream();
                contOS.write(intToBytes(channel));
                contOS.write(seq);
                contOS.write(parts[seq]);

                res = send(contOS.toByteArray());
                if (res < 0) {
                    return res;
                }
                result += res;
            }

        } else {
            os.write(data);
            result = send(os.toByteArray());
        }

        return result;
    }


    private static class EmptyDebug extends Debug {
        private EmptyDebug() {
            super();
        }

        @Override
        void debug(String mes, byte[] data) {
            // empty
        }
    }


    private static class ConsoleDebug extends Debug {
        private ConsoleDebug() {
            super();
        }

        @Override
        void debug(String mes, byte[] data) {
            // Prints the message, then each byte as two uppercase hex digits followed by a space,
            // then ends the line.
            System.out.printf(mes);
            for (int i = 0; i < data.length; i++) {
                System.out.printf("%02X ", data[i]);
            }
            System.out.println();
        }
    }


    /**
     * Sink for packet traces; which implementation is used is fixed for the class by the static
     * initializer.
     */
    private static abstract class Debug {

        abstract void debug(String mes, byte[] data);
    }


}
