package by.peltelin.crypto.avcj.belt;

import java.util.Arrays;

/**
 * Преобразования sigma1 и sigma2.
 */
class BeltSigma 
{
	
	/**
	 * Преобразование sigma1:
	 * u := E(h[8..15], h[8..11] (+) h[12..15]) (+) (h[8..11] (+) h[12..15]),
	 * где ключом шифрования служат первые слова h.
	 * @param h : состояние, не менее 16 32-битных слов.
	 * @param u : результат, 4 32-битных слова.
	 * 
	 **/	
	public static final void S1(int [] h, int [] u){
		
		// G is encrypted in place under the key h[0..7], while u keeps the plain value for the
		// final XOR.
		int [] G = new int[4];
		
		G[0] = h[8] ^ h[12]; 
		G[1] = h[9] ^ h[13]; 
		G[2] = h[10] ^ h[14];
		G[3] = h[11] ^ h[15];
		
		u[0] = h[8] ^ h[12];
		u[1] = h[9] ^ h[13];
		u[2] = h[10] ^ h[14];
		u[3] = h[11] ^ h[15];
		
		BeltBlock.enc(G,h);
		
		u[0] ^= G[0]; 
		u[1] ^= G[1]; 
		u[2] ^= G[2]; 
		u[3] ^= G[3]; 
			
		
		// G held key-dependent data and is cleared before returning.
		Arrays.fill(G, 0);		
	}

	/**
	 * Преобразование sigma2.
	 * 
	 * @param h : состояние, не менее 16 32-битных слов.
	 * @param q : 128-битное значение (4 32-битных слова).
	 * @param u : результат, 8 32-битных слов.
	 * 
	 **/
	public static final void S2(int [] h, int [] q, int [] u){		

		// copyOf pads q with zero words; a[4..7] is then overwritten with h[12..15].
		int [] a = Arrays.copyOf(q, 8);
		int [] b = new int[8];
		int [] G = new int[4];

		// ключ a = q || h[12..15], ключ b = ~q || h[8..11]
		b[0] = ~a[0];
		b[1] = ~a[1];
		b[2] = ~a[2];
		b[3] = ~a[3];
		
		a[4] = h[12];
		a[5] = h[13];
		a[6] = h[14];
		a[7] = h[15];
		
		b[4] = h[8];
		b[5] = h[9];
		b[6] = h[10];
		b[7] = h[11];
		
		// u and G start as the two halves of h[0..7]. Each is encrypted in place, u under a and G
		// under b, and then XORed with its starting value.
		u[0] = h[0];
		u[1] = h[1];
		u[2] = h[2];
		u[3] = h[3];
		u[4] = h[4];
		u[5] = h[5];
		u[6] = h[6];
		u[7] = h[7];
		
		G[0] = h[4];
		G[1] = h[5];
		G[2] = h[6];
		G[3] = h[7];

		BeltBlock.enc(u, a);
		
		u[0] ^= h[0];
		u[1] ^= h[1];
		u[2] ^= h[2];
		u[3] ^= h[3];		
		
		BeltBlock.enc(G, b);
		
		G[0] ^= h[4];
		G[1] ^= h[5];
		G[2] ^= h[6];
		G[3] ^= h[7];	
		
		u[4] = G[0];
		u[5] = G[1];
		u[6] = G[2];
		u[7] = G[3];
		
		Arrays.fill(b, 0);		
		Arrays.fill(G, 0);		
	}
	
}
