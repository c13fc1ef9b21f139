/*
 * Each create call returns a fresh MessageSerializer as the PayloadCodec.
 */
package app.payload2;

import app.messages.serialize.MessageSerializer;

public class PayloadCodecFactory {
    public static PayloadCodec create() {
        return new MessageSerializer();
    }
}
