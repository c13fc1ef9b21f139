/*
 * Performs bulk USB transfers for one opened fiscal-token device. The backend fills in the
 * interface and endpoints through the package setters before use. Each read and write then claims
 * the interface, transfers and releases it, all under a lock shared by every instance. With
 * debugLog on, every transfer is written as hex to logcat and, when a temp file could be created,
 * to that file with a timestamp.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.usb;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.text.format.DateFormat;
import android.util.Log;

import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

class AndroidHidDevice extends HidDevice {

    private static final String LOG_TAG = "USBDEBUG";
    private static final String TAG = "AndroidHidDevice";

    private static final int DEFAULT_READ_BUFFER_SIZE = 16 * 1024;
    private static final int DEFAULT_WRITE_BUFFER_SIZE = 16 * 1024;
    private static final int TIMEOUT_MILLIS = 2000;

    /**
     * The lock is static, so transfers on all devices in the process are serialised, not just on
     * this one.
     */
    private static final Object ioLock = new Object();

    private final UsbDeviceConnection connection;
    private final byte[] readBuffer;
    private final byte[] writeBuffer;
    private final boolean zeroLengthPacketNeeded;
    private final boolean debugLog;
    private FileOutputStream logOutputStream;
    private File logFile;
    private UsbInterface usbInterface;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;
    private HidDeviceInfo hidDeviceInfo;
    /**
     * Milliseconds passed to every bulkTransfer; setTimeout replaces the 2000 ms default.
     */
    private int timeout = TIMEOUT_MILLIS;

    /**
     * The interface and endpoints may be null here; read and write need them set before the first
     * transfer.
     */
    private AndroidHidDevice(UsbDeviceConnection connection, UsbInterface usbInterface,
            UsbEndpoint readEndpoint, UsbEndpoint writeEndpoint, boolean zeroLengthPacketNeeded, boolean debugLog) {
        this.connection = connection;
        this.usbInterface = usbInterface;
        this.readEndpoint = readEndpoint;
        this.writeEndpoint = writeEndpoint;
        this.zeroLengthPacketNeeded = zeroLengthPacketNeeded;
        this.debugLog = debugLog;

        this.readBuffer = new byte[DEFAULT_READ_BUFFER_SIZE];
        this.writeBuffer = new byte[DEFAULT_WRITE_BUFFER_SIZE];

        setupUsbDebugLog();
    }

    AndroidHidDevice(UsbDeviceConnection connection, boolean zeroLengthPacketNeeded, boolean debugLog) {
        this(connection, null, null, null, zeroLengthPacketNeeded, debugLog);
    }

    private void closeUsbDebugLog() {
        if (logOutputStream != null) {
            try {
                logOutputStream.close();
            } catch (IOException ignored) {}
            logOutputStream = null;
        }
    }

    /**
     * Hex-encodes each byte high nibble first with lowercase digits, so a received 0x3A yields
     * "R", a tab, then "3a".
     */
    private String debugLine(String direction, byte[] message) {
        StringBuilder builder = new StringBuilder();
        for (byte b : message) {
            int base = (b >>> 4) & 0xf;
            for (int i = 0; i < 2; i++) {
                if (base >= 0 && base <= 9)
                    base += '0';
                else
                    base += 'a' - 10;

                builder.append((char) base);

                base = b & 0x0f;
            }
        }
        return String.format("%s\t%s", direction, builder.toString());
    }

    private void debugLog(String direction, byte[] readBuffer) {
        if (this.debugLog) {
            String debugLine = debugLine(direction, readBuffer);
            Log.e(LOG_TAG, debugLine);
            // The file line gets a timestamp prefix that the logcat line lacks; the newline is
            // written as a separate save.
            CharSequence timestamp = DateFormat.format("yyyy-MM-dd_HH:mm:ss", new Date());

            if (logOutputStream != null) {
                debugSave(logOutputStream, timestamp + "\t" + debugLine);
                debugSave(logOutputStream, "\n");
            }
        }
    }

    /**
     * Flushes after each line. An IOException is logged and not rethrown, and the text uses the
     * platform default charset.
     */
    private void debugSave(FileOutputStream outputStream, String logline) {
        try {
            outputStream.write(logline.getBytes());
            outputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, "ERROR writing log file", e);
        }
    }

    private void setupUsbDebugLog() {
        if (this.debugLog) {
            try {
                // A failure to create the temp file is only logged; logcat output continues while
                // logOutputStream stays null.
                File file = File.createTempFile("avlog", ".log");
                Log.e(TAG, "setupUsbDebugLog: logFile " + file.getAbsolutePath() + " created");
                logOutputStream = new FileOutputStream(file);
            } catch (IOException e) {
                Log.e(TAG, "ERROR creating log file", e);
            }
        } else {
            logFile = null;
        }
    }

    /**
     * Closes the connection first, then the log file.
     */
    @Override
    public void close() {
        connection.close();
        closeUsbDebugLog();
    }

    @Override
    public HidDeviceInfo getHidDeviceInfo() {
        return hidDeviceInfo;
    }

    /**
     * Fixed at 64 bytes; it caps each read and decides when a zero-length packet follows a write.
     */
    protected int getMaxPacketSize() {
        return 64;
    }

    @Override
    public int getTimeout() {
        return this.timeout;
    }

    @Override
    public byte[] read() throws DeviceNotConnectedException, IOException {
        final int maxPacketSize = getMaxPacketSize();
        final byte[] sizedBuffer = new byte[maxPacketSize];
        synchronized (ioLock) {
            if (connection.claimInterface(usbInterface, true)) {
                // Reads at most one packet: min(64, 16384) is 64.
                int minimum = Math.min(maxPacketSize, readBuffer.length);
                int size = connection.bulkTransfer(readEndpoint, readBuffer, minimum, getTimeout());

                // A negative size means failure or timeout; the interface is released before
                // throwing so later transfers can claim it.
                if (size < 0) {
                    connection.releaseInterface(usbInterface);
                    throw new IOException("Error reading " + size);
                }

                System.arraycopy(readBuffer, 0, sizedBuffer, 0, size);
                connection.releaseInterface(usbInterface);
                byte[] copyOfRange = Arrays.copyOfRange(sizedBuffer, 0, size);
                debugLog("R", copyOfRange);
                // Callers get the full 64-byte array, with zeros after size; only the log sees the
                // trimmed copy.
                return sizedBuffer;
            } else {
                throw new DeviceNotConnectedException("Device not claimed for send/receive data");
            }
        }
    }

    void setHidDeviceInfo(HidDeviceInfo hidDeviceInfo) {
        this.hidDeviceInfo = hidDeviceInfo;
    }

    void setReadEndpoint(UsbEndpoint usbEndpoint) {
        this.readEndpoint = usbEndpoint;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    void setUsbInterface(UsbInterface usbInterface) {
        this.usbInterface = usbInterface;
    }

    void setWriteEndpoint(UsbEndpoint usbEndpoint) {
        this.writeEndpoint = usbEndpoint;
    }

    /**
     * Sends message in chunks of at most 16384 bytes and advances by what each bulkTransfer
     * reports, so partial writes are resumed. A 40000-byte message goes out as 16384, 16384 and
     * 7232 bytes. An empty message sends nothing and returns 0.
     */
    @Override
    public int write(byte[] message) throws DeviceNotConnectedException, IOException {
        synchronized (ioLock) {
            debugLog("W", message);
            // Send in chunks no larger than the write buffer
            for (int start = 0; start < message.length; ) {
                int length = Math.min(message.length - start, writeBuffer.length);
                byte[] msg;
                int writtenBytes;
                // The first chunk is sent straight from message, since bulkTransfer reads from
                // index 0; later chunks are copied into writeBuffer so they also start at 0.
                if (start == 0) {
                    msg = message;
                } else {
                    msg = writeBuffer;
                    System.arraycopy(message, start, msg, 0, length);
                }

                if (connection.claimInterface(usbInterface, true)) {
                    writtenBytes = connection.bulkTransfer(writeEndpoint, msg, length, getTimeout());
                    if (zeroLengthPacketNeeded) {
                        // When a transfer fills whole packets, for example 128 bytes, an empty
                        // transfer marks its end for the device.
                        if (writtenBytes > 0 && (writtenBytes % getMaxPacketSize() == 0)) {
                            connection.bulkTransfer(writeEndpoint, new byte[]{}, 0, getTimeout());
                        }
                    }
                    connection.releaseInterface(usbInterface);
                } else {
                    throw new DeviceNotConnectedException("Device not claimed for send/receive data");
                }

                // A count of zero or less is treated as a failure, which also keeps the loop from
                // spinning without progress.
                if (writtenBytes > 0) {
                    start += writtenBytes;
                } else {
                    throw new IOException("Error writing " + length + " bytes at offset " + start + " length=" + message.length);
                }
            }

            return message.length;
        }
    }

}
