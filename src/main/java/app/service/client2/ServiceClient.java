package app.service.client2;

import android.os.Message;

/**
 * The receiver of the messages the payment service sends back; ServiceMessageHandler hands each
 * one over on the looper's thread.
 */
abstract class ServiceClient {

    abstract void handleMessage(Message message);
}
