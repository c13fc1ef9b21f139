package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.avcj.utils.HexBytesCvt;
import by.peltelin.crypto.math.ECurvePfPoint;

import java.util.Arrays;

/**
 * Открытый ключ пары ключей 
 * @see KeyPair
 * @see ECurvePfPoint
 */
public class PubKey
{
	final Prms prms;
	private ECurvePfPoint y;

	/**
	 * The curve must be the same object as in prms; an equal but distinct curve is rejected.
	 */
	PubKey(Prms prms, ECurvePfPoint y){
		this.prms = prms;
				
		if(y.getCurve() != prms.getCurve()) throw new IllegalArgumentException("Key the curves do not match.");
				
		this.y = y.getCurve().newPoint();
		this.y.assign(y);
	}
	
	/**
	 * Открытый ключ из байтового представления.
	 * @param prms 	Параметры
	 * @param bytes Открытый ключ.
	 */
	public PubKey(Prms prms, byte[] bytes){

		this.prms = prms;
		// Longer input is rejected. Shorter input is zero-padded by copyOf, and x and y come from
		// consecutive eb-byte spans: for eb = 32, bytes 0..31 and 32..63.
		if (prms.getPubKeySize() < bytes.length) {
			throw new IllegalArgumentException("Can't create public key, len=" + bytes.length + ", must be " + prms.getPubKeySize() + ".");
		}
		
		int eb = prms.getCurve().getPf().getElemBytes();				
		y = prms.getCurve().newPoint(Arrays.copyOf(bytes, eb), Arrays.copyOfRange(bytes, eb, eb * 2));
		if (y == null) {
			throw new IllegalArgumentException("Can't create public key, the point is not on the curve. (" +HexBytesCvt.bytes2Hex(bytes)+ ").");
		}		
	}
	
	/**
	 * Параметры открытого ключа
	 * @return Параметры
	 */
	public final Prms getPrms() {
		return prms;
	}
	
	/**
	 * Точка на кривой
	 * @return Точка открытого ключа на эллиптической кривой
	 */
	public final ECurvePfPoint getValue() {
		return y;
	}
	
	/**
	 * Байтовый массив открытого ключа
	 * @return координаты x и y точки в little-endian
	 */
	public final byte[] getLeBytes(){

		// x then y, each eb bytes little-endian, filling pubKeySize bytes.
		byte[] r = new byte[prms.getPubKeySize()];
		this.y.getX().copyLeBytes(r, 0);
		this.y.getY().copyLeBytes(r, this.y.getCurve().getPf().getElemBytes());
		return r;
	}
}
