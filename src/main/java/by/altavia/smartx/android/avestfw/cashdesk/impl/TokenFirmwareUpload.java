/*
 * Uploads firmware to a HID device in blocks whose sizes the device chooses. verify writes the
 * fixed MAGIC header, reads the first block length, streams the whole buffer and then records it
 * with that length; upload requires this record and streams the same buffer again from offset 0.
 * cancel acts only after verify, sending zeros of MAGIC's length and expecting 0x07 back. Every
 * read and write uses a 10 second device timeout, and the optional consumer gets progress after
 * each block.
 */
package by.altavia.smartx.android.avestfw.cashdesk.impl;

import by.altavia.smartx.android.avestfw.cashdesk.token.TokenClient;
import by.altavia.smartx.android.avestfw.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;

import java.io.IOException;

class TokenFirmwareUpload implements TokenClient.FirmwareUpload {
	private static final byte[] MAGIC = { -1, -1, -1, 1, -125, 0, 4, 0, 19, 0, 0 };
	private static final int TIMEOUT = 10000;
	private final HidDevice device;
	private VerifiedFirmware verifiedFirmware;
	private FirmwareUploadConsumer consumer;

	public TokenFirmwareUpload(HidDevice device) {
		this.device = device;
	}

	/**
	 * A reply is a status byte followed by a little-endian length: {0, 0x00, 0x02} gives 0x0200 =
	 * 512, and any nonzero status throws with that byte.
	 */
	private int nextBlockLength(byte[] result) throws FirmwareUploadException {
		if (result[0] != 0) {
			throw new FirmwareUploadException(result[0]);
		}
		return ((result[2] & 0xff) << 8) | (result[1] & 0xff);
	}

	/**
	 * Recurses once per block and returns the final offset; a zero length from the device ends the
	 * transfer.
	 */
	private int transferBufByBlocks(byte[] buf, int offset, int phasePayloadSize)
			throws FirmwareUploadException, DeviceNotConnectedException, IOException {
		int payloadSize = buf.length;
		if (offset > payloadSize) {
			throw new IllegalStateException("offset is bigger than buffer length");
		}
		if (phasePayloadSize == 0) {
			return offset;
		}
		// Clamps the last block to what remains: a 1000-byte buffer with offset 512 and length 512
		// sends only 488 bytes.
		if (offset + phasePayloadSize > payloadSize) {
			phasePayloadSize = payloadSize - offset;
		}
		byte[] bufpiece = new byte[phasePayloadSize];
		System.arraycopy(buf, offset, bufpiece, 0, bufpiece.length);
		device.write(bufpiece);
		byte[] result = device.read();
		int transferSize = nextBlockLength(result);
		// The field is read once so the null check and the call see the same consumer.
		FirmwareUploadConsumer consumer = this.consumer;
		if (consumer != null) {
			consumer.onUploading(offset + phasePayloadSize, payloadSize);
		}
		return transferBufByBlocks(buf, offset + phasePayloadSize, transferSize);
	}

	@Override
	public void cancel() throws FirmwareUploadException, DeviceNotConnectedException, IOException {
		if (verifiedFirmware != null) {
			// State is cleared before talking to the device, so it stays cleared even if the
			// device reply fails.
			verifiedFirmware = null;
			device.setTimeout(TIMEOUT);
			device.write(new byte[MAGIC.length]);
			byte[] result = device.read();
			if (result[0] != 0x07) {
				throw new FirmwareUploadException(result[0]);
			}
		}
	}

	@Override
	public void setConsumer(FirmwareUploadConsumer consumer) {
		this.consumer = consumer;
	}

	@Override
	public void upload() throws FirmwareUploadException, DeviceNotConnectedException, IOException {
		if (verifiedFirmware == null) {
			throw new IllegalStateException("Firmware must be checked before upload into device");
		}
		device.setTimeout(TIMEOUT);
		transferBufByBlocks(verifiedFirmware.firmware, 0, verifiedFirmware.firstTransferLength);
	}

	@Override
	public void verify(byte[] buf) throws FirmwareUploadException, DeviceNotConnectedException, IOException {
		device.setTimeout(TIMEOUT);
		device.write(MAGIC);
		byte[] result = device.read();
		int transferSize = nextBlockLength(result);
		transferBufByBlocks(buf, 0, transferSize);
		verifiedFirmware = new VerifiedFirmware(transferSize, buf);
	}

	private class VerifiedFirmware {
		final int firstTransferLength;
		final byte[] firmware;

		public VerifiedFirmware(int firstTransferLength, byte[] firmware) {
			this.firstTransferLength = firstTransferLength;
			this.firmware = firmware;
		}
	}
}
