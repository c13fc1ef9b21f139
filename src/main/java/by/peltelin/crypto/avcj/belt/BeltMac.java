package by.peltelin.crypto.avcj.belt;

import by.peltelin.crypto.avcj.utils.IntsBytesCvt;

import java.util.Arrays;

/**
 * BeltMac - режим выработки имитовставки "belt-mac" на основе
 * шифра belt-block.
 */
public class BeltMac {
	
	public static final int SIZE = 8; //размер имитовставки в байтах
	
	private int [] keyValue = new int[8];	//	8 32-битных слов ключа  
	private int [] s = new int[4];			//	4 32-битных слова значения s
	private int [] r = new int[4];			//	4 32-битных слова значения r
	
	private byte[] block = new byte[16];	//	128-бит блок
	int blockLen;							//	фактический размер блока >=0 && <= 16
		
	/**
	 * Finishes the tag over the buffered last block, which holds 0 to 16 bytes. After update it
	 * holds at least one byte whenever any data was given; with no data it pads an empty block.
	 */
	private void doFinalBlock(){
			
		if (blockLen < 16){
				
			// A short block gets one 0x80 byte and then zeros. For example, 5 data bytes become 5
			// bytes, 0x80, and 10 zero bytes.
			block[blockLen] = (byte)0x80; blockLen++;
			
			if (blockLen < 16){
				Arrays.fill(this.block, blockLen, 16, (byte)0);
			}
			
			// Padded and full last blocks are masked with different combinations of r words, so a
			// padded block never gives the same result as a full one.
			s[0] ^= IntsBytesCvt.bytesToInt(block, 0) ^ r[0] ^ r[3];
			s[1] ^= IntsBytesCvt.bytesToInt(block, 4) ^ r[0];
			s[2] ^= IntsBytesCvt.bytesToInt(block, 8) ^ r[1];
			s[3] ^= IntsBytesCvt.bytesToInt(block, 12) ^ r[2];
				
		}
		else {
				
			s[0] ^= IntsBytesCvt.bytesToInt(block, 0) ^ r[1];
			s[1] ^= IntsBytesCvt.bytesToInt(block, 4) ^ r[2];
			s[2] ^= IntsBytesCvt.bytesToInt(block, 8) ^ r[3];
			s[3] ^= IntsBytesCvt.bytesToInt(block, 12) ^ r[0] ^ r[1];
				
		}
		BeltBlock.enc(s, keyValue);		
	}
	
	/**
	 * Обработка полного 128-битного блока данных: s := E(K, s (+) блок)
	 **/
	private void doUpdate(byte[] data, int idx){
		
		s[0] ^= IntsBytesCvt.bytesToInt(data, idx);
		s[1] ^= IntsBytesCvt.bytesToInt(data, idx + 4);
		s[2] ^= IntsBytesCvt.bytesToInt(data, idx + 8);
		s[3] ^= IntsBytesCvt.bytesToInt(data, idx + 12);
				
		BeltBlock.enc(s, keyValue);
	}
	
	public void clean(){
		Arrays.fill(keyValue, 0);
		Arrays.fill(s, 0);
		Arrays.fill(r, 0);
		Arrays.fill(block, (byte)0);
	}
	
	/**
	 * Finalizes s in place and returns its first 8 bytes. A second call, or update after it,
	 * without reset gives a different result.
	 */
	public byte[] getHmac(){
		byte[] h = new byte[8];
		doFinalBlock();		
		IntsBytesCvt.copyIntsToBytes(s, h, 8);
		return h;
	}

	public void hmacCopy(byte[] buf, int idx){
		byte[] h = getHmac();		
		System.arraycopy(h, 0, buf, idx, h.length);
	}
	
	/**
	 * Finalizes like getHmac. Returns false when fewer than 8 bytes of buf remain from idx.
	 */
	public boolean hmacEquals(byte[] buf, int idx){

		byte[] h = getHmac();		
		
		if(buf.length - idx < h.length) return false;
		
		for (int i = 0; i < h.length; i++) {
			if(h[i]!=buf[idx + i]) return false;
		}
		
		return true;
	}
	
	public void init(BeltKey key) {
		
        // 1.  K := key
		key.copyEncoded(this.keyValue);
		
		// 2.  s := 128-битному нулю, r := 128-битному нулю
		// 3.  r := E(K, r)
		this.reset();
	}
		
	/**
	 * r is recomputed from keyValue, so init must have set the key first; doFinalBlock reads r.
	 */
	public void reset(){
		
		Arrays.fill(s, 0);
		Arrays.fill(r, 0);
		BeltBlock.enc(r, keyValue);
		Arrays.fill(block, (byte)0);
		blockLen = 0;
	}
	
	public void update(byte[] data){
		update(data, 0, data.length);
	}
	
	/**
	 * A full block is processed only once more data follows it, so the last block always waits in
	 * block for doFinalBlock.
	 */
	public void update(byte[] data, int offset, int len){	
						
		// Even exactly 16 bytes stay buffered, since they may be the last block.
		if (blockLen + len <= 16) {
			System.arraycopy(data, offset, block, blockLen, len);
			blockLen += len;
			return;
		}
		
		if (blockLen > 0) {
			int left = 16 - blockLen;
			System.arraycopy(data, offset, block, blockLen, left);
			offset += left;
			len -= left;			
		}
		
		// end covers the whole 16-byte blocks. For example, len 40 processes 32 bytes and leaves
		// 8.
		int end = offset + (len >> 4 << 4);
		int left = len  - (end - offset);
		
		// последний полный блок оставляется для doFinalBlock
		if (left == 0 && end > offset) {
			end -= 16;
			left = 16;			
		}
		
		// block was filled to 16 bytes above, so it is processed before the new data.
		if (blockLen > 0) doUpdate(this.block, 0);
		
		// 2.  For i = 1 to t - 1 do
		//     2.1 s := s (+) DataBlock[i]
		//     2.2 s := E(K, s)
		while (offset < end){

			doUpdate(data, offset);
			offset += 16;
		}
		
		blockLen = left;
		if(blockLen > 0) System.arraycopy(data, end, block, 0, blockLen);
			
	}
	
}
