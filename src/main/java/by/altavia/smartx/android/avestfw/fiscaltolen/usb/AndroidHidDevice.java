/*
 * Device over an Android UsbDeviceConnection that does raw bulk transfers on the interface and
 * endpoints AndroidBackend assigns. Every read or write takes a process-wide lock, claims the
 * interface, transfers, then releases it, so the interface is held only during I/O. A read returns
 * one 64-byte packet; a write splits data into 16 KiB chunks and can append zero-length packets.
 * With debug logging on, each transfer is hex-dumped to logcat and, if a temp file was created, to
 * that file with a timestamp. Close shuts both the connection and that file.
 */
package by.altavia.smartx.android.avestfw.fiscaltolen.usb;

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
    private static final String TAG = "AndroidHidDevice";
    /**
     * Default I/O timeout in milliseconds, used until setTimeout is called.
     */
    private static final int TIMEOUT_MILLIS = 1000;
    private static final int DEFAULT_READ_BUFFER_SIZE = 16 * 1024;
    private static final int DEFAULT_WRITE_BUFFER_SIZE = 16 * 1024;

    private static final String LOG_TAG = "USBDEBUG";
    /**
     * Static, so reads and writes on every instance in the process are serialized, not just those
     * on one device.
     */
    private final static Object ioLock = new Object();

    private final UsbDeviceConnection connection;

    /**
     * 16 KiB buffers allocated once per device. Reads use only the first 64 bytes; writes use the
     * buffer for every chunk after the first.
     */
    private final byte[] readBuffer;
    private final byte[] writeBuffer;

    private UsbInterface usbInterface;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;
    private int timeout = TIMEOUT_MILLIS;
    private HidDeviceInfo hidDeviceInfo;

    private final boolean zeroLengthPacketNeeded;
    private final boolean debugLog;
    private File logFile;
    private FileOutputStream logOutputStream;

    /**
     * The package constructor passes null interface and endpoints; AndroidBackend fills them in
     * through the package setters after construction.
     */
    private AndroidHidDevice(UsbDeviceConnection connection,
                             UsbInterface usbInterface, UsbEndpoint readEndpoint,
                             UsbEndpoint writeEndpoint, boolean zeroLengthPacketNeeded,
                             boolean debugLog) {
        this.connection = connection;

        this.usbInterface = usbInterface;
        this.readEndpoint = readEndpoint;
        this.writeEndpoint = writeEndpoint;
        this.zeroLengthPacketNeeded = zeroLengthPacketNeeded;
        this.debugLog = debugLog;

        readBuffer = new byte[DEFAULT_READ_BUFFER_SIZE];
        writeBuffer = new byte[DEFAULT_WRITE_BUFFER_SIZE];

        setupUsbDebugLog();
    }

    AndroidHidDevice(UsbDeviceConnection connection,
                     boolean zeroLengthPacketNeeded, boolean debugLog) {
        this(connection, null, null, null, zeroLengthPacketNeeded, debugLog);
    }

    /**
     * Close errors are swallowed. The stream is then nulled, so debugLog stops writing to the file
     * and a second call does nothing.
     */
    private void closeUsbDebugLog() {
        if (logOutputStream != null) {
            try {
                logOutputStream.close();
            } catch (IOException e) {
                // doing nothing - closing anyway
            }
            logOutputStream = null;
        }
    }

    /**
     * Hex-encodes each byte in lowercase, high nibble first, after the mode and a tab. For byte
     * 0xA5, promoted to 0xFFFFFFA5, shifting right by 4 and masking gives 10, and adding 'a' minus
     * 10 gives 'a'. The low nibble 5 plus '0' gives '5', so the text is the mode, a tab, then a5.
     */
    private String debugLine(String mode, byte[] bytes) {
        StringBuilder builder = new StringBuilder();

        for (byte b : bytes) {
            for (int n = 0; n < 2; n++) {
                int t = ((b >>> (4 - 4 * n)) & 0x0f);
                if (t >= 0 && t <= 9) {
                    t += '0';
                } else {
                    t += 'a' - 10;
                }
                builder.append((char) t);
            }
        }
        return String.format("%s\t%s", mode, builder);
    }

    /**
     * When enabled, each line always goes to logcat. The timestamped copy goes to the file only if
     * setupUsbDebugLog opened one.
     */
    private void debugLog(String mode, byte[] bytes) {
        if (debugLog) {
            String line = debugLine(mode, bytes);
            Log.e(LOG_TAG, line);
            CharSequence currentTime = DateFormat.format("yyyy-MM-dd_HH:mm:ss", new Date());
            if (logOutputStream != null) {
                String fullLine = String.format("%s\t%s", currentTime, line);
                fullLine += System.lineSeparator();
                debugSave(logOutputStream, fullLine);
            }
        }
    }

    /**
     * Flushes after every line so it reaches the file at once; write errors are logged and
     * otherwise ignored.
     */
    private void debugSave(FileOutputStream outputStream, String line) {
        try {
            outputStream.write(line.getBytes());
            outputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, "ERROR writing log file", e);
        }
    }

    /**
     * Creates a fresh avlog temp file for each device. If that fails, the stream stays null and
     * logging goes to logcat only.
     */
    private void setupUsbDebugLog() {
        if (debugLog) {
            try {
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
     * The connection is closed first, then the debug log stream.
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
     * Fixed at 64 bytes: the size of every read and the multiple that triggers a zero-length
     * packet on write.
     */
    protected int getMaxPacketSize() {
        return 64;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    /**
     * Each call claims the interface, makes one bulk transfer into readBuffer and releases the
     * interface again. The returned array is getMaxPacketSize() long, and bytes past the received
     * count stay zero. A 10-byte reply thus comes back as 10 data bytes followed by 54 zeros, and
     * the count itself is not returned.
     */
    @Override
    public byte[] read() throws DeviceNotConnectedException, IOException {
        byte[] linearReadBuffer = new byte[getMaxPacketSize()];
        synchronized (ioLock) {
            // A failed claim throws before any transfer, so there is nothing to release.
            if (!connection.claimInterface(usbInterface, true)) {
                throw new DeviceNotConnectedException("Device not claimed for send/receive data");
            }

            int maxPacketSize = getMaxPacketSize();
            int size = Math.min(maxPacketSize, readBuffer.length);

            int receiveLength = connection.bulkTransfer(readEndpoint, readBuffer, size, getTimeout());
            // A negative length marks a failed transfer; the interface is released before
            // throwing.
            if (receiveLength < 0) {
                connection.releaseInterface(usbInterface);
                throw new IOException("Error reading " + receiveLength);
            } else {
                // copy to linearReadBuffer
                System.arraycopy(readBuffer, 0, linearReadBuffer, 0, receiveLength);
            }

            connection.releaseInterface(usbInterface);

            // Only the received bytes are logged, not the zero padding.
            debugLog("R", Arrays.copyOfRange(linearReadBuffer, 0, receiveLength));

            return linearReadBuffer;
        }
    }

    void setHidDeviceInfo(HidDeviceInfo hidDeviceInfo) {
        this.hidDeviceInfo = hidDeviceInfo;
    }

    void setReadEndpoint(UsbEndpoint readEndpoint) {
        this.readEndpoint = readEndpoint;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    void setUsbInterface(UsbInterface usbInterface) {
        this.usbInterface = usbInterface;
    }

    void setWriteEndpoint(UsbEndpoint writeEndpoint) {
        this.writeEndpoint = writeEndpoint;
    }

    /**
     * Sends the bytes in chunks of at most 16384 and returns the total sent. The first chunk goes
     * straight from the caller's array, because a transfer reads from index 0; later chunks are
     * first copied to index 0 of writeBuffer. For 40000 bytes with full transfers, the chunks are
     * 16384, 16384 and 7232, and the call returns 40000. A short transfer advances offset only by
     * what was sent, and the rest goes out in the next round.
     */
    @Override
    public int write(byte[] bytes) throws DeviceNotConnectedException, IOException {
        synchronized (ioLock) {

            debugLog("W", bytes);

            int offset = 0;

            while (offset < bytes.length) {
                int length = Math.min(bytes.length - offset, writeBuffer.length);
                byte[] currentBuffer;

                if (offset == 0) {
                    currentBuffer = bytes;
                } else {
                    System.arraycopy(bytes, offset, writeBuffer, 0, length);
                    currentBuffer = writeBuffer;
                }

                if (!connection.claimInterface(usbInterface, true)) {
                    throw new DeviceNotConnectedException("Device not claimed for send/receive data");
                }

                int writeLength = connection.bulkTransfer(writeEndpoint, currentBuffer, length, getTimeout());

                // When enabled, a transfer that is an exact multiple of 64 bytes, such as 16384,
                // is followed by an empty packet so the device can see where the transfer ends. A
                // shorter final packet already ends it.
                if (zeroLengthPacketNeeded && (writeLength > 0) &&
                        (writeLength % getMaxPacketSize() == 0)) {

                    connection.bulkTransfer(writeEndpoint, new byte[0], 0, getTimeout());
                }

                // Released before the length check, so a failed chunk does not leave the interface
                // claimed.
                connection.releaseInterface(usbInterface);

                // Zero also counts as failure, which keeps the loop from repeating without
                // progress.
                if (writeLength <= 0) {
                    throw new IOException("Error writing " + length + " bytes at offset " + offset + " length=" + bytes.length);
                }

                offset += writeLength;
            }

            return offset;
        }
    }


}
