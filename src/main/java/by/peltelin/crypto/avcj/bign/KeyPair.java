/*
 * Holds one private scalar d and its curve point Q under the same parameters; both are fixed at
 * construction and returned by the getters.
 */
package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;

/**
 * Пара ключей
 */
public class KeyPair 
{
	private final Prms prms;
	
	private final PrvKey prvKey;
	private final PubKey pubKey;
		
	KeyPair(Prms prms, AvmBig d, ECurvePfPoint Q){

		this.prms = prms;
		// PrvKey throws IllegalArgumentException when d is zero or not below q.
		this.prvKey = new PrvKey(prms, d);
		this.pubKey = new PubKey(prms, Q);
		
	}
	
	public final PrvKey getPrivate() {
		return this.prvKey;
	}
	
	public final PubKey getPublic() {		
		return this.pubKey;
	}

}
