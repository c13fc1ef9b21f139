/*
 * Samples a MaxiCode symbol from a binarized image into a fixed 30-by-33 module grid and passes
 * that grid to the MaxiCode decoder. decodeWithHints crops to the image's enclosing rectangle
 * through extractBits, decodes, wraps the text and raw bytes in a result, and adds the
 * error-correction level as metadata when the decoder reports one.
 */
package barcode;

import maxicode.Decoder;

import java.util.Map;

import scan.BarcodeFormat;
import scan.BinaryBitmap;
import scan.DecodeException;
import scan.DecodeHintType;
import scan.FormatException;
import scan.NotFoundException;
import scan.Reader;
import scan.Result;
import scan.ResultMetadataType;
import scan.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {
	/**
	 * Shared empty array for the result, since this reader reports no location points.
	 */
	private static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
	private static final int MATRIX_WIDTH = 30;
	private static final int MATRIX_HEIGHT = 33;

	/**
	 * One decoder per reader instance, reused on every call.
	 */
	private final Decoder decoder = new Decoder();

	/**
	 * Throws FormatException when the image reports no enclosing rectangle. Otherwise it reads one
	 * pixel near the centre of each module cell inside that rectangle.
	 */
	private static BitMatrix extractBits(BitMatrix image) throws FormatException {
		int[] enclosingRectangle = image.getEnclosingRectangle();
		if (enclosingRectangle == null) {
			throw FormatException.getInstance();
		}
		int left = enclosingRectangle[0];
		int top = enclosingRectangle[1];
		int width = enclosingRectangle[2];
		int height = enclosingRectangle[3];

		// MaxiCode is 30x33, where every other row is offset by a half module
		BitMatrix bits = new BitMatrix(MaxiCodeReader.MATRIX_WIDTH,
				MaxiCodeReader.MATRIX_HEIGHT);
		// For a rectangle 330 pixels high with top 0, row 0 samples pixel row (0+165)/33 = 5, and
		// row 32 samples (10560+165)/33 = 325.
		for (int y = 0; y < MaxiCodeReader.MATRIX_HEIGHT; y++) {
			// Last row may be fractional
			int iy = top + (y * height + height / 2)
					/ MaxiCodeReader.MATRIX_HEIGHT;
			if (iy >= height) {
				iy = height - 1;
			}
			// Odd rows shift right by half a cell. With width 300, x=0 samples column 5 on even
			// rows and 10 on odd rows. x=29 on an odd row computes 9000/30 = 300, which min clamps
			// to 299.
			for (int x = 0; x < MaxiCodeReader.MATRIX_WIDTH; x++) {
				// Clamp to the last column of the enclosing rectangle
				int ix = left
						+ Math.min((x * width + width / 2 + ((y & 0x01) * width / 2))
						/ MaxiCodeReader.MATRIX_WIDTH, width - 1);
				if (image.get(ix, iy)) {
					bits.set(x, y);
				}
			}
		}
		return bits;
	}

	@Override
	public Result decode(BinaryBitmap image) throws NotFoundException, DecodeException, FormatException {
		return decodeWithHints(image, null);
	}

	@Override
	public Result decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints)
			throws NotFoundException, DecodeException, FormatException {

		BitMatrix bits = extractBits(image.getBitMatrix());
		DecoderResult decoderResult = decoder.decode(bits, hints);
		Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), EMPTY_POINTS,
				BarcodeFormat.MAXICODE);
		String ecLevel = decoderResult.getErrorCorrectionLevel();
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
		}
		return result;
	}

	/**
	 * The reader keeps no per-call state, so there is nothing to clear.
	 */
	@Override
	public void reset() {
		// do nothing
	}
}
