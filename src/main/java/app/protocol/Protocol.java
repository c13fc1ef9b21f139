/*
 * Message protocol that parses incoming strings to a MessageType and exposes its session store and
 * message builder.
 */
package app.protocol;

import app.ui.UiCallback;

import terminal.protocol.TransactionData;

public interface Protocol {
    UiCallback getSessionStore();

    TransactionData getMessageBuilder();

    MessageType parse(String message);
}
