package app.payload2;

import app.codes2.ResultProvider;
import app.document.Document;

/**
 * Turns a command into request bytes and a document into response bytes.
 */
public interface PayloadCodec {
    byte[] encodeRequest(ResultProvider command);
    byte[] encodeResponse(Document document);

    /** encodeRequest under the name the session calls. */
    default byte[] encodeResult(ResultProvider command) {
        return encodeRequest(command);
    }

    /** encodeResponse under the name the session calls. */
    default byte[] encodeDocument(Document document) {
        return encodeResponse(document);
    }
}
