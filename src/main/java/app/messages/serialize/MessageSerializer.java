package app.messages.serialize;

import java.nio.charset.StandardCharsets;

import app.codes2.ResultProvider;
import app.document.Document;
import app.json.JsonException;
import app.json.JsonObject;
import app.payload2.PayloadCodec;
import app.protocol2.MessageType;

public class MessageSerializer implements PayloadCodec {

    private byte[] toUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns whether json holds any entry after the tag is put. Callers use that result to decide
     * whether to write the body.
     */
    private boolean writeClassTag(JsonObject json, MessageType type) {

        json.put("__class", type.getValue());

        return json.size() > 0;
    }

    private boolean writeInteractionBody(JsonObject json, ResultProvider provider) {
        return InteractionWriter.writeInteraction(json, provider);
    }

    private boolean writeRequestBody(JsonObject json, Document document) {
        return RequestWriter.writeRequest(json, document);
    }

    @Override
    public byte[] encodeRequest(ResultProvider result) {

        byte[] serialized = null;

        try {
            if (null != result) {
                if (null != result.getStatus()) {

                    JsonObject root = new JsonObject();

                    // Because of the short-circuit, the body is not written when the tag check
                    // fails.
                    if (writeClassTag(root, MessageType.Interaction) &&
                            writeInteractionBody(root, result)) {

                        serialized = toUtf8Bytes(root.toString());
                    }
                }
            }
        } catch (JsonException ignore) {
            // serialization failed, null is returned
        }

        return serialized;
    }

    @Override
    public byte[] encodeResponse(Document document) {

        byte[] serialized = null;

        try {
            if (null != document) {
                if (document.isClosed()) {

                    JsonObject root = new JsonObject();

                    if (writeClassTag(root, MessageType.Request) &&
                            writeRequestBody(root, document)) {

                        serialized = toUtf8Bytes(root.toString());
                    }
                }
            }
        } catch (JsonException ignore) {
            // serialization failed, null is returned
        }

        return serialized;
    }
}
