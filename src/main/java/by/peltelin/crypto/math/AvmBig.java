/*
 * Wraps a BigInteger as a mutable non-negative integer. Its arithmetic methods overwrite the held
 * value and return this, so calls chain and change the receiver in place. Values enter and leave
 * as little-endian byte arrays or hex strings. Incoming bytes are reversed and read as unsigned
 * through PrimeField.fromUByteArray. Outgoing bytes have the sign byte stripped and are reversed.
 */
package by.peltelin.crypto.math;

import by.peltelin.crypto.avcj.utils.HexBytesCvt;
import by.peltelin.crypto.math.utils.BytesCvt;

import java.math.BigInteger;
import java.util.Arrays;

public class AvmBig {
  private BigInteger val;

    static private final byte[] zero_bytes = {0};
    /**
     * Each constant is built from a one-byte little-endian array. Because add, mul and the other
     * arithmetic methods mutate their receiver, any such call made directly on a constant changes
     * the shared value; new AvmBig(ZERO) gives a working copy.
     */
    public static final AvmBig ZERO = new AvmBig(zero_bytes);
    static private final byte[] one_bytes = {1};
    public static final AvmBig ONE = new AvmBig(one_bytes);
    static private final byte[] two_bytes = {2};
    public static final AvmBig TWO = new AvmBig(two_bytes);

    public AvmBig() {
    this.val = new BigInteger("0");
  }

    public AvmBig(AvmBig o) {
        this();
        assign(o);
    }

    public AvmBig(byte[] bytes) {
        this();
        fromLeBytes(bytes);
    }

    public AvmBig add(AvmBig o) {
    val = val.add(o.val);
    return this;
  }

  /**
   * Adds 2^j; for j = 3 the value grows by 8.
   */
  public AvmBig add2b(int j) {
    BigInteger e = new BigInteger("1");
    val = val.add(e.shiftLeft(j));
    return this;
  }

    public BigInteger asBigInteger() {
        return val;
    }

  public AvmBig assign(BigInteger v) {
    // The value is rebuilt from its decimal text, so the result is a distinct BigInteger equal to
    // v.
    val = new BigInteger(v.toString());
    return this;
  }

    public AvmBig assign(AvmBig o) {
        val = new BigInteger(o.val.toString());
        return this;
    }

  public int bitLength() {
    return val.bitLength();
  }

  public void clean() {
      val = new BigInteger("0");
  }

    public int compareTo(BigInteger o) {
        return val.compareTo(o);
    }

    public int compareTo(AvmBig o) {
        return val.compareTo(o.val);
    }

    /**
     * Cоздание представления объекта в виде little endian байтового массива и добавление этого массива в массив bytes.
     * @param bytes - целевой массив;
     * @param offset - индекс элемента, с которого начинается запись в байтовый массив;
     * @return количество байт, скопированных в массив bytes
     */
    public int copyToLeBytes(byte bytes[], int offset)
    {
        // The copy length is the minimal little-endian length, not a fixed width; zero yields an
        // empty array and copies nothing. bytes must have room for t.length bytes from offset.
        byte[] t = toLeBytes();
        System.arraycopy(t, 0, bytes, offset, t.length);
        //clean array
        Arrays.fill(t, (byte) 0);
        return t.length;
    }

  public AvmBig fromLeBytes(byte[] bytes) {
        // The bytes are reversed to big-endian and read as unsigned, so {0x80} gives 128, not
        // -128.
        val = PrimeField.fromUByteArray(BytesCvt.revBytes(bytes.clone()));
    return this;
  }

    public AvmBig fromLeBytes(byte[] bytes, int offset, int len) {
        // Reads len bytes starting at offset; Arrays.copyOfRange pads with zeros if offset + len
        // runs past the end of bytes.
        byte[] ret = Arrays.copyOfRange(bytes, offset, len + offset);
        val = PrimeField.fromUByteArray(BytesCvt.revBytes(ret));
        return this;
    }

  public AvmBig fromLeString(String s) {
    // A single hex digit such as "5" is padded to "05" so it forms one whole byte.
    if(s.length() == 1)
      s="0"+s;
    return fromLeBytes(HexBytesCvt.hexStringToByteArray(s));

  }

  public boolean isZero() {
    return val.signum()==0 ? true : false;
  }

  public AvmBig mod(AvmBig m) {
    val = val.mod(m.val);
    return this;
  }

  public AvmBig mul(AvmBig o) {
    val = val.multiply(o.val);
    return this;
  }

    public AvmBig shr(int j) {
        val = val.shiftRight(j);
        return this;
    }

  public AvmBig sub(AvmBig o) {
      // Only non-negative results are allowed; subtracting a larger value throws and leaves val
      // unchanged.
      if (val.compareTo(o.val) >= 0) {
          val = val.subtract(o.val);
      } else {
          throw new IllegalArgumentException("AvmBig Error. Вifference less than zero");
      }
      return this;
  }

  public boolean testBit(int j) {
    return val.testBit(j);
  }

  public byte[] toLeBytes() {
      byte[] t = val.toByteArray();
      // toByteArray prepends a 0x00 sign byte when the top bit is set, so 128 gives {0x00, 0x80};
      // dropping it gives {0x80}. For zero the single {0} byte is dropped too, giving an empty
      // array.
      if (t[0] == 0) {
        return BytesCvt.revBytes(Arrays.copyOfRange(t,1, t.length));
      } else {
          return BytesCvt.revBytes(t);
      }

  }

  public String toLeString() {
    String ret = HexBytesCvt.bytes2Hex(toLeBytes());
    // Zero produces an empty byte array and hence an empty hex string, which is reported as "0".
    if(ret.length() == 0)
      return "0";
    // A lone byte with a leading zero digit, such as "05", is shortened to "5", reversing the
    // padding done in fromLeString.
    if(ret.length() == 2 && ret.subSequence(0, 1).equals("0"))
      ret = ret.substring(1);
    return ret;
  }

}
