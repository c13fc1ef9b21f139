package by.peltelin.fiscal.hidapi.token.param;

/**
 * The cancelled amount, the corrections count and the corrections sum of a sale cancellation.
 */
public class CancellationParam {

    private final BinaryAmount amount;
    private final byte[] correctionsCount;
    private final byte[] correctionsSum;

    public CancellationParam(BinaryAmount amount, byte[] correctionsCount, byte[] correctionsSum) {
        this.amount = amount;
        this.correctionsCount = correctionsCount;
        this.correctionsSum = correctionsSum;
    }

    public BinaryAmount getAmount() {
        return amount;
    }

    public byte[] getCorrectionsCount() {
        return correctionsCount;
    }

    public byte[] getCorrectionsSum() {
        return correctionsSum;
    }

}
