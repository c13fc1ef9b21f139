/*
 * The package's immutable ITokenDocument: the constructor stores the id, the document bytes, the
 * sign bytes and the counter, and each getter returns its own field.
 */
package by.peltelin.fiscal.hidapi.token;

class TokenDocument implements ITokenDocument {

    private final byte[] id;
    private final byte[] document;
    private final byte[] sign;
    private final long counter;

    /**
     * The arrays are kept as passed, not copied, so later changes a caller makes to them show
     * through the getters.
     */
    TokenDocument(byte[] id, byte[] document, byte[] sign, long counter) {
        this.id = id;
        this.document = document;
        this.sign = sign;
        this.counter = counter;
    }

    @Override
    public byte[] getId() {
        return id;
    }

    @Override
    public byte[] getDocument() {
        return document;
    }

    @Override
    public byte[] getSign() {
        return sign;
    }

    @Override
    public long getCounter() {
        return counter;
    }

}
