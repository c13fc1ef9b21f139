package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.avcj.belt.BeltKey;
import by.peltelin.crypto.avcj.belt.BeltKeyUnWrap;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;
import by.peltelin.crypto.math.PrimeFieldElem;

import java.math.BigInteger;

/**
 * Алгоритм расшифрования ключа
 */
public class KeyUnWrap 
{
	private final byte[] iv = new byte[16];
	
	private PrvKey prvKey;
	private final Prms prms;
	
	public KeyUnWrap(Prms prms) {
		this.prms = prms;
	}

	/**
	 * data is x of the one-time point (s bytes, little-endian) followed by the wrapped key.
	 * Returns null when any step fails.
	 */
	public final byte[] UnWrap(byte[] data) {
		byte[] key = null;

		// 1. Проверить, что входные данные содержат не менее s + 32 байт.
		int s = prms.getCurve().getPf().getElemBytes();
		if (data.length < (s + 32)) return key; 

		// 2. Выделить x из данных. Если x >= p, то вернуть null.

		AvmBig y = new AvmBig().fromLeBytes(data, 0, s);
		if (y.compareTo(prms.getCurve().getPf().getP()) >= 0) return key;;
				
		// 3. Вычислить x ^ 3 + ax + b и возвести в степень (p + 1) / 4.

		PrimeFieldElem x = prms.getCurve().getPf().newElem().assign(y);
		PrimeFieldElem z = prms.getCurve().getPf().newElem();
		
		z.assign(x).sqr().add(prms.getCurve().getA()).mul(x).add(prms.getCurve().getB());
		
		// The exponent (p + 1) / 4 yields a square root only when one exists and p ≡ 3 mod 4.
		// newPoint below rejects a z that is not one.
		y.assign(prms.getCurve().getPf().getP().add(BigInteger.ONE).shiftRight(2));
		z.pow(y);
				
		// 4. Построить точку U = (x, z). Если точка не на кривой, то вернуть null.
		
		ECurvePfPoint U = prms.getCurve().newPoint(x, z);		
		if(U == null) return key;
					
		// 5. Ключ - координата x точки d * U.
		key = U.multiply(prvKey.getValue()).getX().toLeBytes(32);
		
		// 6. Расшифровать оставшиеся данные.
		
		BeltKey ke = new BeltKey(key);
		BeltKeyUnWrap bk = new BeltKeyUnWrap();
		bk.init(ke, iv);
		
		// For example, s = 32 and 80 bytes of data give a 32-byte key.
		byte[] h = new byte[data.length - s - 16];
		
		int off = s;
		int len = data.length - off;
		
		boolean vrfok = bk.UnWrapTo(data, off, len, h, 0);
		bk.clean();
		if(vrfok) return h;
		
		return null;
	}
	
	/**
	 * prv must be in 1..q-1 for prms. Only the first 16 bytes of ubi form the IV, and a shorter
	 * ubi throws.
	 */
	public void init(byte[] prv, byte [] ubi) {
		this.prvKey = new PrvKey(this.prms, prv);
		System.arraycopy(ubi, 0, iv, 0, 16);		
	}
	
}
