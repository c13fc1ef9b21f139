package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;

/**
 * Генератор ключей
 */
public class KeyPairGenerator 
{
	private final Prms prms;
	
	public KeyPairGenerator(Prms prms) {
		this.prms = prms;
	}
	
	/**
	 * Генерация пары ключей из байтового массива
	 * @param data 	Байты случайной последовательности.
	 * @return Пара ключей. Если невозможно сгенерировать ключ из данной последовательности, возвращается {@code null}
	 */
	public KeyPair generateKeyPair(byte [] data){

		AvmBig d = new AvmBig(data);
		
		// d must lie in 1..q-1. Other input gives null instead of being reduced mod q.
		if (d.compareTo(prms.getQ()) >= 0 || d.isZero()) {			
			return null;
		}
		
		// The product d·G is built on a new point, so the G held by prms is not changed.
		ECurvePfPoint P = prms.getCurve().newPoint();
		P.assign(prms.getG()).multiply(d);		
		
		return new KeyPair(prms, d, P);
	}
}
