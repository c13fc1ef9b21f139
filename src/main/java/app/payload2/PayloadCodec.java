package app.payload2;

import app.codes2.ResultProvider;
import app.document.Document;

/**
 * Turns a command into request bytes and a document into response bytes.
 */
public interface PayloadCodec {
    byte[] encodeRequest(ResultProvider command);
    byte[] encodeResponse(Document document);
}
