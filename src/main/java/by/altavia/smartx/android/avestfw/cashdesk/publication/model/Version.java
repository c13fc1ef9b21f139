/*
 * Parses a firmware version from either a hex form 0xXXYYZZZZ or a dotted decimal form and renders
 * it back both ways. Both forms reduce to the same three numbers, and the dotted string is built
 * once in the constructor.
 */
package by.altavia.smartx.android.avestfw.cashdesk.publication.model;

import java.util.Objects;
import java.util.regex.Pattern;

public class Version {
	private static final Pattern HEX = Pattern.compile("^0x[a-fA-F\\d]{8}$");
	private static final Pattern DEFAULT = Pattern.compile("^\\d{1,3}\\.\\d{1,3}\\.\\d{1,5}$");
	private final int device;
	private final int firmware;
	private final int revision;
	private final String version;

	private Version(int device, int firmware, int revision) {
		this.device = device;
		this.firmware = firmware;
		this.revision = revision;
		// Padding widens but never truncates: firmware 123 stays "123", while 3 becomes "03".
		version = device + "." + String.format("%02d", firmware) + "." + String.format("%05d", revision);
	}

	public static Version from(String value) {
		Objects.requireNonNull(value, "value must not be null");
		// Surrounding whitespace is removed before matching, so " 1.2.3 " is accepted.
		value = value.trim();
		if (value.isEmpty()) {
			throw new IllegalArgumentException("value must not be empty");
		}
		if (HEX.matcher(value).matches()) {
			try {
				// Each part is fixed hex digits, so "0x01023039" gives device 1, firmware 2,
				// revision 0x3039 = 12345 and "1.02.12345".
				int device = Integer.parseInt(value.substring(2, 4), 16);
				int firmware = Integer.parseInt(value.substring(4, 6), 16);
				int revision = Integer.parseInt(value.substring(6, 10), 16);
				return new Version(device, firmware, revision);
			} catch (Exception e) {
				throw new IllegalArgumentException("illegal version value " + value, e);
			}
		}
		if (DEFAULT.matcher(value).matches()) {
			try {
				// The pattern limits digit counts, not values: "7.3.42" becomes "7.03.00042", and
				// "999.999.99999" is also accepted.
				String[] parts = value.split("\\.");
				int device = Integer.parseInt(parts[0]);
				int firmware = Integer.parseInt(parts[1]);
				int revision = Integer.parseInt(parts[2]);
				return new Version(device, firmware, revision);
			} catch (Exception e) {
				throw new IllegalArgumentException("illegal version value " + value, e);
			}
		}
		throw new IllegalArgumentException("invalid version format " + value);
	}

	public String getVersion() {
		return version;
	}

	/**
	 * HEX version like 0xXXYYZZZZ, where
	 * <ul>
	 *     <li>XX - hardware type</li>
	 *     <li>YY - software type</li>
	 *     <li>ZZZZ - revision</li>
	 * </ul>
	 * @return HEX formatting version
	 */
	public String toHexString() {
		String hex = "0x";
		byte[] bytes = new byte[4];
		// Only the low 8 bits of device and firmware and the low 16 of revision survive, so
		// "1.2.99999" (revision 0x1869F) renders as "0x0102869f".
		bytes[0] = (byte) device;
		bytes[1] = (byte) firmware;
		bytes[2] = (byte) ((revision >> 8) & 0xFF);
		bytes[3] = (byte) (revision & 0xFF);
		StringBuilder stringBuilder = new StringBuilder(8);
		stringBuilder.append(hex);
		for (int i = 0; i < bytes.length; i++) {
			// Formatting a byte with %02x prints negative bytes as two unsigned hex digits, so
			// (byte) 0x86 gives "86".
			stringBuilder.append(String.format("%02x", bytes[i]));
		}
		return stringBuilder.toString();
	}
}
