/*
 * Splits incoming JSON text into a response queue and a notification queue. parse reads the
 * "__class" marker and the "__object" payload, hands Response payloads to ResponseMapper and
 * Notification payloads to ErrorParser, queues any non-null result and returns the type it queued.
 * Callers then take one entry per call through getMessageBuilder or getSessionStore, in arrival
 * order.
 */
package app.pos.message;

import app.document.Document;
import app.json.JsonObject;
import app.protocol.MessageType;
import app.protocol.Protocol;
import app.ui.UiCallback;
import java.util.ArrayDeque;
import java.util.Queue;
import terminal.protocol.TransactionData;

public class MessageParser implements Protocol {

    private final Queue<Document> events;

    /**
     * Responses accepted by parse and waiting for getMessageBuilder, oldest first.
     */
    private final Queue<TransactionData> responses;

    private final Queue<UiCallback> notifications;

    public MessageParser() {
        events = new ArrayDeque<>();
        responses = new ArrayDeque<>();
        notifications = new ArrayDeque<>();
    }

    private boolean hasObject(final JsonObject source) {
        return source != null && source.has("__object");
    }

    /**
     * A missing "__class", or any value other than the two protocol2 values, leaves NoMessage, and
     * parse then ignores the frame.
     */
    private MessageType readMessageType(final JsonObject source) {
        MessageType type = MessageType.NoMessage;

        if (source != null) {
            String class_name_data = source.optString("__class");
            if (class_name_data.equals(app.protocol2.MessageType.Response.getValue())) {
                type = MessageType.Response;
            } else if (class_name_data.equals(app.protocol2.MessageType.Notification.getValue())) {
                type = MessageType.Notification;
            }
        }

        return type;
    }

    private JsonObject extractObject(JsonObject source) {
        return source.getJsonObject("__object");
    }

    @Override
    public TransactionData getMessageBuilder() {
        // Removes and returns the oldest response; an empty queue gives null, so call this after
        // parse reports Response.
        return responses.poll();
    }

    @Override
    public UiCallback getSessionStore() {
        return notifications.poll();
    }

    @Override
    public MessageType parse(final String source) {
        MessageType type = MessageType.NoMessage;

        if (source != null && !source.isEmpty()) {
            try {
                JsonObject root = new JsonObject(source);
                MessageType found = readMessageType(root);

                // The type is only reported once its payload has been parsed and queued
                if (hasObject(root)) {
                    JsonObject object = extractObject(root);
                    TransactionData response;
                    UiCallback notification;

                    // NoMessage has no case, so a frame with an unknown class but an "__object" is
                    // dropped without queuing anything.
                    switch (found) {
                        case Response:
                            response = ResponseMapper.parseMessage(object);
                            if (response != null) {
                                // offer on an unbounded ArrayDeque succeeds for any non-null item,
                                // so reaching here means the type is reported.
                                if (responses.offer(response)) {
                                    type = found;
                                }
                            }
                            break;
                        case Notification:
                            notification = ErrorParser.parseError(object);
                            if (notification != null) {
                                if (notifications.offer(notification)) {
                                    type = found;
                                }
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                type = MessageType.NoMessage;
            }
        }

        return type;
    }
}
