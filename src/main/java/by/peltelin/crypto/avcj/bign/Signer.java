package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.avcj.belt.BeltMD;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;

import java.util.Arrays;

/**
 * Подписание данных.
 * @see BeltMD
 */
public class Signer 
{
	
	private PrvKey prvKey;
	private byte [] hOid;	//	хеш идентификатор
	
	/**
	 * DER-кодированный идентификатор хэш-алгоритма для уровня 128.
	 * @see BeltMD
	 */
	
	private final static byte[] hOid128 = {6,9,42,112,0,2,0,34,101,31,81 };	

	private Prms prms;
	
	/**
	 * Создание подписавшего
	 * @param prvKey Закрытый ключ пары ключей
	 */
	public Signer(PrvKey prvKey){
		
		this.prvKey = prvKey;
		if(this.prvKey.getPrms().getL()==128) {
			hOid = hOid128;			
		} else throw new IllegalArgumentException("Illegal or unsupported level:" + this.prvKey.getPrms().getL() + "." );
		this.prms = this.prvKey.getPrms();
	}
		
	/**
	 * Подписание сообщения.
	 * @param data Байты случайной последовательности.
	 * @param msg 	Cообщение.
	 * @return Uw - электронная цифровая подпись сообщения msg
	 * @see #sign(byte[], byte[], int)
	 */
	public byte [] sign(byte [] data, byte [] msg){
		return sign(data, msg, 0);
	}	
	
	/**
	 * Подписание сообщения.
	 * возврашает Uw - электронную цифровую подпись сообщения msg
	 * @param data 	Байты случайной последовательности.
	 * @param msg 	Cообщение.
	 * @param offs 	Начальный индекс данных.
	 * @return 		Uw - электронная цифровая подпись сообщения msg или {@code null} при ошибке.
	 */
	public byte [] sign(byte [] data, byte [] msg, int offs){

		int sf = msg.length - offs;
		
		if(msg.length - offs < ((prms.getL() * 2)+7)/8)
			throw new IllegalArgumentException("Invalid data length(" + sf + ").  Must be no less then" + ((prms.getL() * 2)+7)/8);		
		
		int len = 0;
		byte[] Uw = null; 		
		
		//step1 проверить
		AvmBig d = new AvmBig(data);
		if(d.compareTo(prms.getQ())>=0 || d.isZero()) return Uw;
	
		//step2, step3
		ECurvePfPoint Y = prms.getCurve().newPoint();
		Y.assign(prms.getG()).multiply(d);		
		
		Uw = new byte[len = prms.getSignSize()]; // Uw= sig0 sig1 sig2
		byte[] X = Y.getX().toLeBytes(prms.getCurve().getPf().getElemBytes());
		
		//step3.2
		//h = beltHash(hOid, X, msg)
		BeltMD digest = new BeltMD();

		digest.update(hOid, 0, hOid.length);			
		digest.update(X, 0, X.length);
		
		// Only those 2l/8 bytes of msg are hashed, matching the length check.
		digest.update(msg, offs, ((prms.getL() * 2)+7)/8);
		digest.copyDigest(Uw);
		
		// Uw is s0, the first l/8 bytes of the hash, followed by s1. boff is where s1 starts: byte
		// 16 for l = 128.
		int boff = ((prms.getL())+ 7) / 8;
		
		AvmBig r = new AvmBig();
		r.fromLeBytes(Uw, 0, ((prms.getL())+ 7) / 8);
		r.add2b(prms.getL());
		
		//step4: r := r * prvKey mod q
		r.mul(prvKey.getValue());
		r.mod(prms.getQ());
		
		//d := (d - e - r) mod q
		AvmBig e = new AvmBig();
		// e reads l/4 bytes, the same span as the length check.
		e.fromLeBytes(msg, offs, prms.getL() / 4);
		// q is added whenever the subtrahend is larger, so each difference stays non-negative.
		if(d.compareTo(e) < 0) d.add(prms.getQ());
		
		d.sub(e);
		if(d.compareTo(r) < 0) d.add(prms.getQ());		
		d.sub(r);
		
		int soff = boff + d.copyToLeBytes(Uw, boff);		
		// A short s1 is zero-padded to the full signature size.
		if(soff < prms.getSignSize()) Arrays.fill(Uw, soff, len, (byte) 0);
		
		return Uw;
	}		
	
	

}
