/*
 * Frames U2F HID commands into packets for a HidDevice and reassembles responses that span several
 * packets. write builds a first packet carrying the channel ID, the command byte and a big-endian
 * 16-bit length plus up to 57 data bytes, then splits any remainder into continuation packets of
 * up to 59 bytes numbered from 0. read pulls packets until the announced length is used up,
 * checking the channel on every packet and the command on the first. Both directions share the
 * channel and device given to the constructor, and all multi-byte fields are big-endian.
 */
package by.altavia.smartx.android.avestfw.u2f;

import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class U2FCommunicator {
    
    /*
     * USB HID package description
     */
    private final static int PACKET_LEN = 64;

    /*
     * First packets consists
     *
     *     4 bytes    1 byte      2 bytes
     *  +----------+----------+-------------+
     *  |  CID     |   CMD    |   BCNTH     |
     *  +----------+----------+-------------+
     *
     *  BCNTH = Bits 15-8 of total command data
     *  BCNTL = Bits 7-0 of total command data
     *  DATA = Bytes of command to be processed
     *  LEN = Total length of data to be processed
     *
     *                      variable
     *  +----------------------------------------------+
     *  |                   DATA                       |
     *  +----------------------------------------------+
     *
     *  Payload len is 64 bytes (Low speed mode) - 3 - 4 = 57 bytes
     */
    private final static int FIRST_PACKET_HEADER_LEN = 7;
    private final static int FIRST_PACKET_PAYLOAD_LEN = PACKET_LEN - FIRST_PACKET_HEADER_LEN;

    /*
     * All continuation frames (response separated to more than one packet) consists
     *
     *     4 bytes    1 byte
     *  +----------+----------+
     *  |  CID     |   SEQ    |
     *  +----------+----------+
     *
     *  CMD = (SEQ & 0x80) (bit check)
     *  SEQ = 0x00 - 0x7f (Sequence number is order of frames)
     *
     *                      variable
     *  +----------------------------------------------+
     *  |                   DATA                       |
     *  +----------------------------------------------+
     *
     *  Payload len is 64 bytes (Low speed mode) - 1 - 4 = 59 bytes
     */
    private final static int CONTINUATION_PACKET_HEADER_LEN = 5;
    private final static int CONTINUATION_PACKET_PAYLOAD_LEN = PACKET_LEN - CONTINUATION_PACKET_HEADER_LEN;
    
    /**
     * Chosen once at class load from the u2f.debug system property (case-insensitive "true"), so
     * setting the property later has no effect; otherwise a no-op logger is used.
     */
    private final static Debug DEBUGGER = "true".equalsIgnoreCase(System.getProperty("u2f.debug", "false")) ? new ConsoleDebug() : new EmptyDebug();


    /**
     * Channel ID written as the first four bytes of every outgoing packet and required on every
     * incoming one.
     */
    private final int channel;
    private final HidDevice device;


    public U2FCommunicator(int channel, HidDevice device) {
        this.channel = channel;
        this.device = device;
    }
    
    /**
     * Blocks until a full response for command has been read; see readAll.
     */
    public byte[] read(int command) throws DeviceNotConnectedException, IOException {
        byte[] out = this.readAll(command);
        return out;
    }

    /**
     * Returns the sum of the device.write results, or the first negative result unchanged, which
     * stops sending. Example: 120 data bytes give one 64-byte first packet holding 57 bytes, then
     * the other 63 bytes go out as continuation packets of 59 and 4 bytes with sequence bytes 0
     * and 1.
     */
    public int write(int command, byte[] data) throws DeviceNotConnectedException, IOException {
        int sent = 0;
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        
        packet.write(this.intToBytes(channel));
        packet.write(command);
        // The length is cast to short and written as two big-endian bytes, so it must fit in 16
        // bits.
        packet.write(this.shortToBytes((short) data.length));
        
        if (data.length > FIRST_PACKET_PAYLOAD_LEN) {
            byte[] firstPayload = new byte[FIRST_PACKET_PAYLOAD_LEN];
            byte[] followedPayload = new byte[data.length - FIRST_PACKET_PAYLOAD_LEN];
            System.arraycopy(data, 0, firstPayload, 0, FIRST_PACKET_PAYLOAD_LEN);
            System.arraycopy(data, FIRST_PACKET_PAYLOAD_LEN, followedPayload, 0, followedPayload.length);
            packet.write(firstPayload);
            
            sent = this.send(packet.toByteArray());
            if (sent < 0) {
                return sent;
            }
            sent--;
            
            byte[][] followingChunks = this.split(followedPayload, CONTINUATION_PACKET_PAYLOAD_LEN);
            
            for (int i = 0, s = 0; i < followingChunks.length; i++) {
                packet = new ByteArrayOutputStream();
                packet.write(this.intToBytes(channel));
                // write(int) emits only the low byte, so the sequence byte is i modulo 256.
                packet.write(i);
                packet.write(followingChunks[i]);
                
                s = this.send(packet.toByteArray());
                if (s < 0) {
                    return s;
                }
                sent += s;
            }
        } else {
            // Short messages go out in one packet of 7 + data.length bytes; the packet is not
            // padded to 64 bytes.
            packet.write(data);
            sent = this.send(packet.toByteArray());
        }
        
        return sent;
    }
    
    /**
     * The first packet's 2-byte length sets rest. Each packet then adds its payload capacity or
     * what remains of rest, whichever is smaller, and the loop stops when rest reaches 0. Example:
     * a length of 100 takes 57 bytes from the first packet, leaving 43, then takes those 43 from
     * one continuation packet. A length of 0 returns an empty array after the first packet.
     * Sequence bytes on continuation packets are not inspected.
     */
    private byte[] readAll(int command) throws DeviceNotConnectedException, IOException {
        ByteArrayOutputStream responses = new ByteArrayOutputStream();
        
        byte[] packet;
        int payloadLen = 0;
        int rest = 0;
        
        int i = 0;
        
        // A null from device.read ends the loop and leads to the IOException below.
        while ((packet = device.read()) != null) {
            this.debug("read packet [" + i + "] ", packet);
            byte[] b4 = new byte[4];
            byte[] payload;
            if (i == 0) {
                if (packet.length < FIRST_PACKET_HEADER_LEN) {
                    throw new IOException("Invalid packet received");
                }

                byte[] b1 = new byte[1];
                byte[] b2 = new byte[2];
                System.arraycopy(packet, 0, b4, 0, 4);
                System.arraycopy(packet, 4, b1, 0, 1);
                System.arraycopy(packet, 5, b2, 0, 2);
                
                int chan = this.bytesToInt(b4);
                // The command byte is read unsigned, so 0x83 compares as 131 against command.
                int cmd = this.bytesToInt(b1, 1);
                rest = this.bytesToInt(b2, 2);

                if (chan == channel) {
                    if (command == cmd) {
                        payloadLen = Math.min(FIRST_PACKET_PAYLOAD_LEN, rest);
                        payload = new byte[payloadLen];
                        System.arraycopy(packet, FIRST_PACKET_HEADER_LEN, payload, 0, payloadLen);
                    } else {
                        throw new IOException("Invalid command \"" + cmd + "\" received");
                    }
                } else {
                    throw new IOException("Unexpected channel \"" + chan + "\" received");
                }
            } else {
                if (packet.length < CONTINUATION_PACKET_HEADER_LEN) {
                    throw new IOException("Invalid continuation packet received");
                }
    
                System.arraycopy(packet, 0, b4, 0, 4);
    
                int chan = this.bytesToInt(b4);
    
                if (chan == channel) {
                    payloadLen = Math.min(CONTINUATION_PACKET_PAYLOAD_LEN, rest);
                    payload = new byte[payloadLen];
                    System.arraycopy(packet, CONTINUATION_PACKET_HEADER_LEN, payload, 0, payloadLen);
                } else {
                    throw new IOException("Unexpected channel \"" + chan + "\" received");
                }
            }
            
            responses.write(payload);
            rest -= payload.length;
            
            if (rest == 0) {
                break;
            } else if (rest < 0) {
                throw new IOException("Corrupted packet sequence");
            }
            
            i++;
        }
        
        // Reached only when device.read returned null before rest hit 0, because a complete
        // response breaks out of the loop with packet still non-null.
        if (packet == null) {
            throw new IOException("Read failed. No data received");
        }

        return responses.toByteArray();
    }
    
    private void debug(String title, byte[] data) {
        U2FCommunicator.DEBUGGER.debug(title, data);
    }
    
    private int send(byte[] packet) throws DeviceNotConnectedException, IOException {
        this.debug("write next packet: ", packet);
        return device.write(packet);
    }
    
    /**
     * Cuts data into ceil(length / splitLen) pieces, all full-size except possibly the last.
     * Example: 63 bytes with splitLen 59 give pieces of 59 and 4 bytes; empty data gives no
     * pieces.
     */
    private byte[][] split(byte[] data, int splitLen) {
        byte[][] chunks = new byte[(data.length + splitLen - 1) / splitLen][];

        int p, k;
        for (p = 0, k = 0; p + splitLen <= data.length; p += splitLen, k++) {
            chunks[k] = Arrays.copyOfRange(data, p, p+splitLen);
        }
        if (p < data.length) {
            chunks[k] = Arrays.copyOfRange(data, p, data.length);
        }

        return chunks;
    }
    
    private final int bytesToInt(byte[] someBytes) {
        return this.bytesToInt(someBytes, 4);
    }
    
    /**
     * Big-endian: shifts in each of the first size bytes, masking with 0xff to stop sign
     * extension. Example: {0x01, 0x02} with size 2 gives 258. Four bytes whose first byte has its
     * high bit set yield a negative int.
     */
    private final int bytesToInt(byte[] someBytes, int size) {
	    if(size > 4) {
	    	throw new RuntimeException("Too big to fit in int");
	    }
    	int bytes = 0;
    	for(int i = 0; i < size; i++) {
    		bytes = (bytes << 8) | someBytes[i] & 0xff; 
    	}
        return bytes;
    }
    
    /**
     * Big-endian, so 0x01020304 becomes {01, 02, 03, 04}.
     */
    private final byte[] intToBytes(int someInt) {
        return new byte[] {
                (byte) (someInt >>> 24), 
                (byte) (someInt >>> 16), 
                (byte) (someInt >>> 8), 
                (byte) someInt};
    }
    
    /**
     * ByteBuffer defaults to big-endian, so 300 becomes {0x01, 0x2C}.
     */
    private final byte[] shortToBytes(short someShort) {
    	ByteBuffer bb = ByteBuffer.allocate(2);
    	bb.putShort(someShort);
        return bb.array();
    }
    
    
    /**
     * Debug output strategy, chosen once and stored in DEBUGGER.
     */
    private static abstract class Debug {
        abstract void debug(String title, byte[] data); 
    }
    
    private static class EmptyDebug extends Debug {
        void debug(String title, byte[] data) { };
    }
    
    private static class ConsoleDebug extends Debug {
        /**
         * Prints the title, then each byte as two uppercase hex digits, all on one stdout line.
         */
        void debug(String title, byte[] data) {
            System.out.printf(title);
            for (int j = 0; j < data.length; j++) {
                System.out.printf("%02X ", data[j]);
            }
            System.out.println();
        }
    }
}
