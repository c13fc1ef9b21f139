package by.peltelin.crypto.avcj.bign;

import by.peltelin.crypto.avcj.belt.BeltMD;
import by.peltelin.crypto.math.AvmBig;
import by.peltelin.crypto.math.ECurvePfPoint;

/**
 * Проверка подписанных данных.
 * @see Signer
 */
public class Verifier
{
	
	private PubKey pubKey;
	private byte [] hOid;	//	хеш идентификатор
	
	/**
	 * DER-кодированный идентификатор хэш-алгоритма для уровня 128.
	 * @see BeltMD
	 */
	
	private final static byte[] hOid128 = {6,9,42,112,0,2,0,34,101,31,81 };	

	private Prms prms;
	
	/**
	 * Создание верифицирующего объекта
	 * @param pubKey	Открытый ключ пары ключей
	 */
	public Verifier(PubKey pubKey){

		this.pubKey = pubKey;
		this.prms = this.pubKey.getPrms();
		
		if(this.pubKey.getPrms().getL()==128) {
			hOid = hOid128;			
		} else throw new IllegalArgumentException("Illegal or unsupported level:" + this.pubKey.getPrms().getL() + "." );
	}
			
	/**
	 * Проверка подписи a на сообщении msg 
	 * @param a 	Подпись		 
	 * @param msg 	Сообщение
	 * @return {@code true} в случае успешности проверки, или {@code false} при ошибке
	 * 
	 * @see #verify(byte[], byte[], int)
	 */
	public boolean verify(byte [] a, byte [] msg){		
		return verify(a, msg, 0);		
	}
	
	/**
	 * 
	 * Проверка подписи a на сообщении msg 
	 *  
	 * @param a 	Подпись		 
	 * @param msg 	Сообщение
	 * @param offs	Начальный индекс сообщения
	 * @return {@code true} в случае успешности проверки, или {@code false} при ошибке
	 */
	public boolean verify(byte [] a, byte [] msg, int offs){

		boolean vf = false;
		int len=0;
		
		int sf = msg.length - offs;
		
		if(msg.length - offs < ((prms.getL() * 2)+7)/8)
			throw new IllegalArgumentException("Verifer.Verify: Invalid data length(" + sf + ").  Must be no less then" + ((prms.getL() * 2)+7)/8);		
		
		//2.1 s и r из подписи
		AvmBig s = new AvmBig();

		int toff = 0;
		
		s.fromLeBytes(a, toff, ((prms.getL())+ 7) / 8);
		
		toff+= ((prms.getL())+ 7) / 8;
		len = ((prms.getL() * 2)+7)/8;
		
		AvmBig r = new AvmBig();
		r.fromLeBytes(a, toff, len);
		
		// s1 >= q rejects the signature.
		if(r.compareTo(prms.getQ())>=0) return vf;
	
		//2.2 r := (r + t) mod q, t из сообщения
		AvmBig t = new AvmBig();
		t.fromLeBytes(msg, offs, len);

		// t is the same 2l/8 bytes of msg that the signer used.
		r.add(t).mod(prms.getQ());
		
		s.add2b(prms.getL());
		
		//2.4 T = rG + sY		
		ECurvePfPoint p = prms.getCurve().newPoint();
		p.assign(prms.getG()).multiply(r);		
		
		ECurvePfPoint y = prms.getCurve().newPoint();
		y.assign(pubKey.getValue()).multiply(s);
		
		p.add(y);
		
		// The point at infinity has no x coordinate, so the signature is rejected.
		if(p.isInf())	return vf;
		//3,4,5
		byte[] X = p.getX().toLeBytes(prms.getCurve().getPf().getElemBytes());
		
		//h = beltHash(hOid, X, msg)
		BeltMD md = new BeltMD();

		md.update(hOid, 0, hOid.length);			
		md.update(X, 0, X.length);
		
		md.update(msg, offs , ((prms.getL() * 2)+7)/8);
		byte [] hdata = md.getDigest();
		
		//6
		offs = 0;
		// vf becomes true only when the last byte matches too. The first mismatch leaves it false.
		for (int i = 0, hlen = ((prms.getL())+ 7) / 8; i < hlen; i++) {
			 if(hdata[offs+i] != a[i]) break;			 
			if(i == hlen - 1) vf = true;
		}
		
		return vf;
	}	
	
	
}
