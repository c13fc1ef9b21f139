package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.avcj.utils.HexBytesCvt;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePf;
import by.peltelin.crypto.math.ECurvePfPoint;
import by.peltelin.crypto.math.PrimeField;

/**
 * BelBigN. Параметры
 */
public class Prms 
{
	private final ECurvePf curve;
	private final ECurvePfPoint G;
	
	private final int l;
	AvmBig q;
	
	private final int pubKeySize;
	private final int prvKeySize;

	/**
	 * @param p 	Модуль p поля Fp. Hex
	 * @param a		Коэффициент кривой a. Hex
	 * @param b		Коэффициент кривой b. Hex
	 * @param q		Порядок q. Hex
	 * @param gyBytes	Координата y точки G (x = 0). Hex.
	 */
	public Prms(String p, String a, String b, String q, String gyBytes){
				
		this(HexBytesCvt.hexStringToByteArray(p), HexBytesCvt.hexStringToByteArray(a), HexBytesCvt.hexStringToByteArray(b), HexBytesCvt.hexStringToByteArray(q), HexBytesCvt.hexStringToByteArray(gyBytes));
	}
	
	Prms(byte[] p, byte[] a, byte[] b, byte[] q, byte[] gyBytes){
				
		PrimeField fp = new PrimeField(p);		
		curve = new ECurvePf(fp, a, b);
		this.q = new AvmBig(q);
		
		// G is built with x = 0 from the given y. Construction fails if that point is not on the
		// curve.
		this.G = this.curve.newPoint(new byte[0], gyBytes);		
		if(this.G == null) {
			throw new IllegalArgumentException("Point G= (0," + HexBytesCvt.bytes2Hex(gyBytes) + ") not on the curve.");
		}	
		
		// l is half the bit length of p. For a 256-bit p, l = 128, which gives a 64-byte public
		// key, a 32-byte private key and a 48-byte signature.
		this.l = ( fp.getP().bitLength()/2);
		this.pubKeySize = this.l / 2;
		this.prvKeySize = this.l / 4;
	}

	/**
	 * Эллиптическая кривая. F: p, a, b
	 * @return кривая
	 */
	public final ECurvePf getCurve() {
		return curve;
	}
	
	/**
	 * Порядок q конечной циклической подгруппы группы точек кривой E
	 * @return q
	 */
	public final AvmBig getQ() {
		return q;
	}
	
	/**
	 * Образующая точка G подгруппы порядка q.
	 * @return G
	 */
	public final ECurvePfPoint getG() {
		return G;
	}

	public final int getL() {
		return l;
	}
	
	public final int getPrvKeySize() {
		return prvKeySize;
	}

	public final int getPubKeySize() {
		return pubKeySize;
	}
	
	/**
	 * The signature takes 3l bits rounded up to whole bytes: 48 for l = 128.
	 */
	public final int getSignSize() {
		
		return ((l*3)+ 7) / 8;
	}
}
