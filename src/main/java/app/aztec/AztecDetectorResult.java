package app.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * Detector result that also carries whether the symbol is compact and its layer and data block counts.
 */
public final class AztecDetectorResult extends DetectorResult {
  
  private final boolean compact;
  private final int nbLayers;
  private final int nbDatablocks;
  
  /**
   * Note the argument order: the data block count comes before the layer count, unlike the field
   * order.
   */
  public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }
  
  public int getNbLayers() {
    return nbLayers;
  }
  
  public int getNbDatablocks() {
    return nbDatablocks;
  }
  
  public boolean isCompact() {
    return compact;
  }
  
}
