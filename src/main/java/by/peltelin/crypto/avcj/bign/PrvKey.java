package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.math.AvmBig;

/**
 * Закрытый ключ пары ключей
 * @see KeyPair
 * @see AvmBig
 */
public class PrvKey
{
	private final Prms prms;	
	private final AvmBig d;
	
	/**
	 * Rejects d = 0 and d >= q, so every PrvKey built here holds d in 1..q-1.
	 */
	PrvKey(Prms prms, AvmBig d){

		if ( d.isZero() ) {
			throw new IllegalArgumentException("Private key can't be zero.");
		}
		
		if (d.compareTo(prms.getQ()) >= 0) {
			throw new IllegalArgumentException("Private key value must be less then Q.");
		}
		
		this.prms = prms;		
		this.d = new AvmBig(d);
	}
	
	/**
	 * Конструктор Секретный параметр. 
	 * @param prms 	Параметры
	 * @param bytes Байты секретного параметра (little-endian).
	 */
	public PrvKey(Prms prms, byte[] bytes){
		
		this.prms = prms;		
		d = new AvmBig();

		d.fromLeBytes(bytes);
		if(d.compareTo(prms.getQ()) >= 0 || d.isZero()) throw new IllegalArgumentException("Invalid length key value.");
	}
	
	
	/**
	 * Секретный ключ
	 * @return Секретный параметр d в представлении AvmBig
	 */
	public final AvmBig getValue() {
		// Returns the held value itself. Mutating AvmBig operations on it change this key.
		return d;
	}
	
	/**
	 * Параметры Секретного параметра.
	 * @return Параметры
	 */
	public final Prms getPrms() {
		return prms;
	}
	
	/**
	 * Секретный ключ в виде байтов
	 * @return The little-endian representation of secret parameter.
	 */
	public final byte[] getLeBytes(){
		return d.toLeBytes();
	}
	
}
