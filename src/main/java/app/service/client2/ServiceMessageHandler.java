/*
 * Delivers messages on the looper passed in and hands each non-null one to
 * ServiceClient.handleMessage. A null message, or any exception thrown while handling one, is
 * logged and swallowed. A failure in one message therefore does not propagate out of the looper's
 * dispatch.
 */
package app.service.client2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util3.AppLogger;

/**
 * Класс-обработчик событий, полученных от сервиса.
 */
class ServiceMessageHandler extends Handler {

    private final ServiceClient listener;

    ServiceMessageHandler(Looper looper, ServiceClient serviceClient) {
        super(looper);
        this.listener = serviceClient;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            super.handleMessage(message);
            if (message == null) {
                AppLogger.error(ServiceMessageHandler.class, "Message null");
            } else {
                listener.handleMessage(message);
            }
        } catch (Exception e) {
            AppLogger.error(ServiceMessageHandler.class, "Exception:" + e.getMessage());
        }
    }
}
