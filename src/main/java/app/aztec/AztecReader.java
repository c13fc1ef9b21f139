/*
 * Finds and decodes an Aztec symbol in a binary image by reading it as printed and, if that fails,
 * reading it mirrored. One Detector built from the image's black matrix serves both attempts, and
 * each attempt hands its detector result to a new Decoder. The found points go to an optional
 * callback taken from the hints. The decoded text, bytes and metadata are packed into a Result
 * tagged as AZTEC.
 */
package app.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {
  
  /**
   * Locates and decodes an Aztec code in an image.
   * 
   * @return the result of decoding the Aztec code
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // Passes no hints, so no point callback is notified.
    return decode(image, null);
  }
  
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {
    
    DecoderResult decoderResult;
    ResultPoint[] points;
    // The first attempt's exception is kept so that, if the mirrored attempt also fails, the
    // caller sees the first failure and not the second.
    FormatException e1 = null;
    NotFoundException f1 = null;
    Detector detector = new Detector(image.getBlackMatrix());
    try {
      AztecDetectorResult ad = detector.detect(false);
      points = ad.getPoints();
      decoderResult = new Decoder().decode(ad);
    } catch (NotFoundException cve) {
      f1 = cve;
      decoderResult = null;
      points = null;
    } catch (FormatException cde) {
      e1 = cde;
      decoderResult = null;
      points = null;
    }
    // retry with the mirrored symbol
    if (decoderResult == null) {
      try {
        AztecDetectorResult ad = detector.detect(true);
        points = ad.getPoints();
        decoderResult = new Decoder().decode(ad);
      } catch (NotFoundException | FormatException cve) {
        // A NotFoundException from the first pass is thrown before a FormatException from it; the
        // mirrored pass's own exception is thrown only when the first pass raised neither.
        if (f1 != null) { 
          throw f1;
        }
        if (e1 != null) {
          throw e1;
        }
        throw cve;
      }
    }
    if (hints != null) {
      ResultPointCallback rpcb =
          (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // Points are set here because one of the two attempts returned without throwing.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        decoderResult.getNumBits(),
        points,
        BarcodeFormat.AZTEC,
        System.currentTimeMillis());
    List byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // The identifier is "]z" followed by the decoder's modifier, so a modifier of 0 gives "]z0".
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());
    return result;
  }
  
  /**
   * The reader keeps no state between calls, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }
  
}
