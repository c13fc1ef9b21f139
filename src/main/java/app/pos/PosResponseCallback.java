package app.pos;

import app.tlv.TlvContainer;

/**
 * Only one of onComplete or onFailure comes per accepted transaction; onTimeout may come several
 * times first.
 */
public interface PosResponseCallback {
    /**
     * Method executes on transaction complete
     * @param response response data
     */
    void onComplete(TlvContainer response);

    /**
     * Adding timeout before transaction complete
     */
    void onTimeout(int millis);

    /**
     * Transaction result is unknown
     */
    void onFailure(PosResult error, String message);
}
