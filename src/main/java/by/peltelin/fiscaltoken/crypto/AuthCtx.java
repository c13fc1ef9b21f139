/*
 * Terminal-side handshake contract: set password, user id and Rng, feed each token reply to
 * initSecContext until isDone, then read keys K0 and K1.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;

public interface AuthCtx {

    void clean();

    byte[] getK0();

    byte[] getK1();

    byte[] initSecContext(byte[] input, int offset, int length) throws IllegalMesssageException, IncorrectPinException;

    boolean isDone();

    void setPass(byte[] pass);

    void setRng(Rng rng);

    void setUserId(int userId);

}
