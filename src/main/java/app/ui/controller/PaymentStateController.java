/*
 * Controls a payment step's lifecycle and visibility, and reports its Boolean outcome to a
 * completion listener.
 */
package app.ui.controller;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PaymentStateController {

    boolean isProcessing();

    boolean isReady();

    void start();

    void stop();

    Boolean getResult();

    void dismiss();

    void hide();

    boolean isDismissible();

    void reset();

    void refresh();

    void setProcessing(boolean processing);

    /**
     * The listener is a Kotlin suspending function that receives a Boolean; from Java it is seen
     * as taking an extra Continuation.
     */
    void setOnCompleteListener(Function2<? super Boolean, ? super Continuation<? super Unit>, ?> onComplete);

}
