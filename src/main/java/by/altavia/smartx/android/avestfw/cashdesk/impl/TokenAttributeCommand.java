/*
 * Reads a token's revision and label over a U2F channel by opening a guest session, making two
 * attribute requests with the returned session id, closing the session and returning both values
 * as Attributes. Every request goes through send, which writes the packet under command code
 * API_COMMAND, reads the reply, rejects replies shorter than two bytes or with a nonzero second
 * byte, and strips those two header bytes. The U2FCommunicator is built once in the constructor on
 * channel 256 and reused for every request.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;
import by.altavia.smartx.android.avestfw.u2f.U2FCommunicator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

final class TokenAttributeCommand {
	private static final int API_PACKET_SIZE = 2;
	private static final int API_VERSION = 0x01;
	private static final int API_COMMAND = 0xC0;
	private static final int AVQ_CMD_OPEN_SESSION = 0x34;
	private static final byte[] GUEST_SID = { -1, -1, -1, -1 };
	private static final int AVQ_CMD_GET_DEV_ATTR = 0x11;
	private static final int AVQ_ATTR_LABEL = 0x00;
	private static final int AVQ_ATTR_REVISION = 0x07;
	private final U2FCommunicator u2f;
	private static final int DEFAULT_CHANNEL = 256;
	private static final int AVQ_CMD_CLOSE_SESSION = 0x35;
	private final HidDevice device;

	public TokenAttributeCommand(HidDevice device) {
		this.device = device;
		u2f = new U2FCommunicator(enrollChannel(), device);
	}

	/**
	 * Despite its name, offset is a byte count: reads bytes[0..offset-1] as big-endian, so {0x01,
	 * 0x2C} with offset 2 gives 300.
	 */
	private long bytesToLong(byte[] bytes, int offset) {
		long result = 0;
		for (int i = 0; i < offset; i++) {
			result = result << 8 | (bytes[i] & 0xFF);
		}
		return result;
	}

	private int bytesToUnsignedShort(byte[] bytes) {
		return (int) bytesToLong(bytes, 2);
	}

	private void close(byte[] sid) throws DeviceNotConnectedException, IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		os.write(API_VERSION);
		os.write(AVQ_CMD_CLOSE_SESSION);
		os.write(sid);
		send(os.toByteArray());
	}

	private int enrollChannel() {
		return DEFAULT_CHANNEL;
	}

	private byte[] open() throws DeviceNotConnectedException, IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		os.write(API_VERSION);
		os.write(AVQ_CMD_OPEN_SESSION);
		os.write(GUEST_SID);
		byte[] data = send(os.toByteArray());
		// The first payload byte is the session id length, read as a signed byte; the id itself
		// follows it.
		int sessionLength = data[0];
		byte[] session = new byte[sessionLength];
		System.arraycopy(data, 1, session, 0, sessionLength);
		return session;
	}

	private byte[] reverse(byte[] a) {
		byte[] b = new byte[a.length];
		for (int i = 0, c = a.length - 1; i < a.length; i++, c--) {
			b[c] = a[i];
		}
		return b;
	}

	private byte[] send(ByteArrayOutputStream stream) throws DeviceNotConnectedException, IOException {
		return send(stream.toByteArray());
	}

	/**
	 * Send command
	 *
	 * @param data packed command
	 * @return response packet data
	 */
	private byte[] send(byte[] data) throws DeviceNotConnectedException, IOException {
		if (u2f.write(API_COMMAND, data) < 0) {
			throw new IOException("Error sending data to the device");
		}
		byte[] inData = u2f.read(API_COMMAND);
		if (inData.length < API_PACKET_SIZE) {
			throw new IOException("Invalid response length");
		}
		// inData[0] is not checked; only the status byte at index 1 decides success.
		int status = inData[1];
		if (status != 0) {
			throw new IOException("Error " + Integer.toHexString(status));
		}
		byte[] result = new byte[inData.length - API_PACKET_SIZE];
		System.arraycopy(inData, API_PACKET_SIZE, result, 0, result.length);
		return result;
	}

	Attributes execute() throws DeviceNotConnectedException, IOException {
		byte[] sid = open();
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		os.write(API_VERSION);
		os.write(AVQ_CMD_GET_DEV_ATTR);
		os.write(sid);
		os.write(new byte[] { AVQ_ATTR_REVISION });
		// The revision reply is reversed before parsing, so its last byte becomes the major
		// number: reply {0x39, 0x30, 0x02, 0x01} becomes {0x01, 0x02, 0x30, 0x39}, giving major 1,
		// minor 2, build 0x3039 = 12345 and "1.02.12345".
		byte[] fullRevision = reverse(send(os));
		// maj and minor are signed bytes here, so values above 127 come out negative.
		int maj = fullRevision[0];
		int minor = fullRevision[1];
		int build = bytesToUnsignedShort(Arrays.copyOfRange(fullRevision, 2, 4));
		String revision = maj + "." + String.format("%02d", minor) + "." + String.format("%05d", build);

		os = new ByteArrayOutputStream();
		os.write(API_VERSION);
		os.write(AVQ_CMD_GET_DEV_ATTR);
		os.write(sid);
		os.write(new byte[] { AVQ_ATTR_LABEL });
		byte[] label = send(os);
		String labelStr = null;
		// The first reply byte is the label length; the label is taken from the last lbllen bytes
		// of the reply, and stays null when the length is zero or negative.
		int lbllen = label[0];
		if (lbllen > 0) {
			// The String constructor decodes with the platform default charset.
			labelStr = new String(Arrays.copyOfRange(label, label.length - lbllen, label.length));
		}
		close(sid);
		return new Attributes(revision, labelStr);
	}

	/**
	 * Holds the formatted revision and the label, which may be null; the constructor takes the
	 * version before the label.
	 */
	class Attributes {
		final String label;
		final String version;

		public Attributes(String version, String label) {
			this.version = version;
			this.label = label;
		}
	}
}
