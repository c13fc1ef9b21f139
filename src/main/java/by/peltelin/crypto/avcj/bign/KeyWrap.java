/*
 * Encrypts a key for a recipient point; init must run first to set the 16-byte IV and Q. Wrap
 * makes a one-time key pair from prv, takes the x coordinate of Q times its scalar as a 32-byte
 * belt key, and writes the one-time point's x followed by BeltKeyWrap output.
 */
package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.avcj.belt.BeltKey;
import by.peltelin.crypto.avcj.belt.BeltKeyWrap;
import by.peltelin.crypto.math.AvmBig;

/**
 * Алгоритм зашифрования ключа
 */
public class KeyWrap 
{
	private final byte[] iv = new byte[16];
	
	private PubKey Q;
	private final Prms prms;
	
	public KeyWrap(Prms prms) {
		this.prms = prms;
	}

	/**
	 * Алгоритм зашифрования ключа
	 */
	public final byte[] Wrap(byte[] prv, byte[] key) {
		
		// 1. Выработать одноразовую пару ключей
		
		KeyPair kp = new KeyPairGenerator(prms).generateKeyPair(prv);
		// Null when prv decodes to zero or a value not below q.
		if(kp == null) return null;
		
		PubKey P = kp.getPublic();		
		
		// 2. Вычислить X = SV * Q.
		// 3. Ключ шифрования - координата x точки X.
		
		AvmBig SV = kp.getPrivate().getValue();
		
		byte[] z = prms.getCurve().newPoint().assign(Q.getValue()).multiply(SV).getX().toLeBytes(32);	
		
		// 4. Зашифровать ключ и сформировать результат
		int s = prms.getCurve().getPf().getElemBytes(); 
		int off = s;
		// The wrapped key takes 16 bytes beyond the key itself, e.g. 32-byte elements and a
		// 32-byte key give 80.
		int len = off + 16 + key.length;
		
		byte[] u = new byte[len];		
		P.getValue().getX().copyLeBytes(u, 0);
		
		BeltKey ke = new BeltKey(z);
		BeltKeyWrap bk = new BeltKeyWrap();
		bk.init(ke, iv);
		
		bk.WrapTo(key, null, u, off);
		bk.clean();
		
		return u;
	}
	
	public final void init(byte[] b28hpub, byte [] ubi) {
		System.arraycopy(ubi, 0, iv, 0, 16);
		Q = new PubKey(this.prms, b28hpub);
	}
	
	
	
}
