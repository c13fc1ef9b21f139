/*
 * Hands out Protocol instances, building a new MessageParser on each call.
 */
package app.protocol;

import app.pos.message.MessageParser;

public class ProtocolFactory {
    public static Protocol create() {
        return new MessageParser();
    }
}
