/*
 * Decodes a row's "Blob" attribute from standard Base64 text into bytes when the entry is
 * constructed. A static lookup table built from the 64-character alphabet drives a hand-written
 * decoder. Subclasses read the result through getBlob.
 */
package by.peltelin.crypto.conscrypt.atcertsotre.avstore;

abstract class StoreEntry {
    private final static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Maps a character code to its 6-bit value and is filled by the static block. Characters
     * outside the alphabet, '=' among them, map to 0, and a code of 128 or more indexes past the
     * table and throws.
     */
    private static int[] toInt = new int[128];

    static
    {
        for(int i=0; i < alphabet.length; i++)
        {
            toInt[alphabet[i]] = i;
        }
    }

    protected byte[] blob;

    public StoreEntry(Row row)
    {
        init(row);
    }

    public static byte[] decode(String encoded)
    {
        int paddedBytes = 0;
        if (encoded.endsWith("==")) {
            paddedBytes = 2;

        } else if (encoded.endsWith("="))
            {
                paddedBytes = 1;
            }
            // Every 4 characters carry 3 bytes, less one per trailing '='. For example, 8
            // characters ending "==" give 8*3/4-2 = 4 bytes, so the second group writes one byte
            // and breaks before it reads its padding characters.
            int unpaddedLength = encoded.length() * 3 / 4 - paddedBytes;

            byte[] decoded = new byte[unpaddedLength];

            int offset = 0;
            for (int i = 0; i < encoded.length(); i += 4) {
                int sixBits0 = toInt[encoded.charAt(i)];
                int sixBits1 = toInt[encoded.charAt(i + 1)];
                decoded[offset] = ((byte) ((sixBits0 << 2 | sixBits1 >> 4) & 0xFF)); offset++;

                if (offset >= unpaddedLength)
                break;
                int sixBits2 = toInt[encoded.charAt(i + 2)];
                decoded[offset] = ((byte) ((sixBits1 << 4 | sixBits2 >> 2) & 0xFF)); offset++;

                if (offset >= unpaddedLength)
                break;
                int sixBits3 = toInt[encoded.charAt(i + 3)];
                decoded[offset] = ((byte)((sixBits2 << 6 | sixBits3) & 0xFF)); offset++;
            }
        return decoded;
    }

    private void init(Row row)
    {
        // The attribute must be Base64 text whose length is a multiple of 4, because decode reads
        // characters in groups of four.
        blob = decode(row.getAttribute("Blob"));
    }

    protected byte[] getBlob()
    {
        return blob;
    }
}
