/*
 * Holds a serial port created by name and baud rate, block and frame decoders, and a receive
 * buffer, serving as the IOHandler that a SessionCommunicationManager uses in PipeTransport's
 * serial mode.
 */
package ecr.transport;

import com.sonoma.psecr.transport.BlockDecoder;
import com.sonoma.psecr.transport.FrameDecoder;
import com.sonoma.psecr.transport.io.IOHandler;
import com.sonoma.serial.SerialPort;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SerialIoHandler implements IOHandler {

    public static final Logger log = LoggerFactory.getLogger(SerialIoHandler.class);
    public SerialPort serialPort;
    public BlockDecoder blockDecoder = new BlockDecoder();
    public FrameDecoder frameDecoder = new FrameDecoder(1024);
    public byte[] buffer = {};
    public boolean active = true;

    public SerialIoHandler(String port, int baudrate) {
        serialPort = new SerialPort(port, baudrate);
    }

}
