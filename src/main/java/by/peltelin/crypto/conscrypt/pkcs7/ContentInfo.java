/*
 * Mutable pair of a PKCS7ContentType and raw content bytes; PKCS7 reads both when building native
 * content and fills them when parsing.
 */
package by.peltelin.crypto.conscrypt.pkcs7;

public class ContentInfo {

    private PKCS7ContentType contentType;
    private byte[] content;

    public ContentInfo() {
    }

    public ContentInfo(PKCS7ContentType contentType, byte[] content) {
        super();
        this.contentType = contentType;
        this.content = content;
    }

    /**
     * Single-argument form fixes the type to plain data.
     */
    public ContentInfo(byte[] content) {
    	super();
    	contentType = PKCS7ContentType.PKCS7_DATA;
    	this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    public PKCS7ContentType getContentType() {
        return contentType;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setContentType(PKCS7ContentType contentType) {
        this.contentType = contentType;
    }

}
