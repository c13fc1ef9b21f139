/*
 * Turns a status result or a closed document into UTF-8 JSON bytes for PayloadCodec. Each encoder
 * builds a root object with a "__class" tag from MessageType, then hands the "__object" body to
 * InteractionWriter or RequestWriter. Bytes are produced only when both steps return true. Any
 * rejected input or a JSONException yields null, so callers must handle a null array.
 */
package app.messages.serialize;

import java.nio.charset.StandardCharsets;

import app.codes2.ResultProvider;
import app.document.Document;
import org.json.JSONException;
import org.json.JSONObject;
import app.payload2.PayloadCodec;
import app.protocol2.MessageType;

public class MessageSerializer implements PayloadCodec {

    private byte[] toUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    private boolean writeClassTag(JSONObject json, MessageType type) throws JSONException {

        json.put("__class", type.getValue());

        return json.length() > 0;
    }

    private boolean writeInteractionBody(JSONObject json, ResultProvider provider) throws JSONException {
        return InteractionWriter.writeInteraction(json, provider);
    }

    private boolean writeRequestBody(JSONObject json, Document document) throws JSONException {
        return RequestWriter.writeRequest(json, document);
    }

    @Override
    public byte[] encodeRequest(ResultProvider result) {

        byte[] serialized = null;

        try {
            if (null != result) {
                if (null != result.getStatus()) {

                    JSONObject root = new JSONObject();

                    // The && short-circuits, so the body is written only after the tag step
                    // returns true. A status X ends as {"__class": <Interaction value>,
                    // "__object": {<status key>: X}}.
                    if (writeClassTag(root, MessageType.Interaction) &&
                            writeInteractionBody(root, result)) {

                        serialized = toUtf8Bytes(root.toString());
                    }
                }
            }
        } catch (JSONException ignore) {
            // serialization failed, null is returned
        }

        return serialized;
    }

    @Override
    public byte[] encodeResponse(Document document) {

        byte[] serialized = null;

        try {
            if (null != document) {
                // Only closed documents are encoded, and the root here is tagged with
                // MessageType.Request. An open document returns null before any JSON is built.
                if (document.isClosed()) {

                    JSONObject root = new JSONObject();

                    if (writeClassTag(root, MessageType.Request) &&
                            writeRequestBody(root, document)) {

                        serialized = toUtf8Bytes(root.toString());
                    }
                }
            }
        } catch (JSONException ignore) {
            // serialization failed, null is returned
        }

        return serialized;
    }
}
