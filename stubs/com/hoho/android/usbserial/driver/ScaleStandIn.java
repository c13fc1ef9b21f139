package com.hoho.android.usbserial.driver;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in for the USB scale that weighs goods for the sale screen (galvoto.USBScales reads it through
 * usb-serial). It is attached when the system property `scales` is `stand-in`: a serial device on one port
 * that, at 4800 baud, 8 data bits, even parity and 1 stop bit, answers each request frame (header
 * 248 85 206, 16-bit little-endian body length, body starting with command 35, two check bytes) with
 * a weight frame built from the weight now on its plate, the system property `scales.weight` in
 * kilograms (unset: an empty plate). The weight frame is laid out as USBScales parses it: the header,
 * body length 9, the body (command 36, the weight as a 32-bit little-endian count of units, the unit
 * byte, three bytes the program does not read) and the body's byte sum as check bytes, as the
 * request's 35 0 follow its body 35. The scale weighs to the gram (unit byte 1: USBScales divides
 * the count by 10000 / 10^1).
 */
public class ScaleStandIn implements UsbSerialDriver {

    private static final int UNIT_GRAM = 1;

    private final UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/010", 0x1209, 0x5CA1, 0, 0, 0,
            null, "Scale", "1.0", new UsbConfiguration[0], null, false, false, false, false, false)
            .build(new IUsbSerialReader.Stub() {
                @Override
                public String getSerial(String packageName) {
                    return "stand-in";
                }
            });
    private final UsbSerialPort port = new Port();

    /** Whether the stand-in scale is attached to this machine. */
    public static boolean chosen() {
        return "stand-in".equals(System.getProperty("scales"));
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private static class Port implements UsbSerialPort {
        private byte[] answer = new byte[0];
        private boolean lineMatches;

        @Override
        public void open(UsbDeviceConnection connection) {
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
            lineMatches = baudRate == 4800 && dataBits == 8 && stopBits == STOPBITS_1 && parity == PARITY_EVEN;
        }

        /** Each request frame in what is sent (a frame comes in one write) is answered with a weight frame. */
        @Override
        public synchronized void write(byte[] src, int timeout) {
            if (!lineMatches) return;
            for (int i = 0; i + 5 < src.length; i++) {
                if ((src[i] & 0xff) == 248 && (src[i + 1] & 0xff) == 85 && (src[i + 2] & 0xff) == 206 && src[i + 5] == 35) {
                    answer(weightFrame());
                }
            }
        }

        private void answer(byte[] frame) {
            byte[] joined = new byte[answer.length + frame.length];
            System.arraycopy(answer, 0, joined, 0, answer.length);
            System.arraycopy(frame, 0, joined, answer.length, frame.length);
            answer = joined;
            notifyAll();
        }

        private static byte[] weightFrame() {
            String plate = System.getProperty("scales.weight");
            BigDecimal kilograms = plate == null || plate.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(plate.trim());
            int count = kilograms.movePointRight(4 - UNIT_GRAM).setScale(0, RoundingMode.HALF_UP).intValueExact();
            byte[] body = {36, (byte) count, (byte) (count >> 8), (byte) (count >> 16), (byte) (count >> 24), UNIT_GRAM, 0, 0, 0};
            int sum = 0;
            for (byte b : body) sum += b & 0xff;
            byte[] frame = new byte[7 + body.length];
            frame[0] = (byte) 248;
            frame[1] = 85;
            frame[2] = (byte) 206;
            frame[3] = (byte) body.length;
            frame[4] = (byte) (body.length >> 8);
            System.arraycopy(body, 0, frame, 5, body.length);
            frame[5 + body.length] = (byte) sum;
            frame[6 + body.length] = (byte) (sum >> 8);
            return frame;
        }

        @Override
        public synchronized int read(byte[] dest, int timeout) throws IOException {
            if (answer.length == 0) {
                try {
                    wait(timeout);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            int n = Math.min(dest.length, answer.length);
            System.arraycopy(answer, 0, dest, 0, n);
            byte[] rest = new byte[answer.length - n];
            System.arraycopy(answer, n, rest, 0, rest.length);
            answer = rest;
            return n;
        }

        @Override
        public void close() {
        }
    }
}
