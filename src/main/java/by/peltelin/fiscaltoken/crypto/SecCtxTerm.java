/*
 * Each initSecContext call moves through INIT, SELECT_AUTH_PROTO, AUTH_IN_PROGRESS and SECURED,
 * and returns the next frame to send or null. The caller must set the password, a user id in
 * 0..255 and the Rng first. setPass resets everything, and the chosen auth context checks the id
 * and uses the password and Rng. The auth context is dropped once K0 and K1 have keyed the
 * SecureMessage.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;

import java.util.Arrays;

/**
 * класс для организации взаимодейтвия с токеном по защищённому каналу. 
 * инкапсулирует выбор протокола аутентификации, организает само прохоэдение протокола аутентификации используя 
 * классы AuthCtxTerm или AuthCtxTermV2.
 * после успещной аутентификации можно защищать сообщения при помощи команд (wrap и unwrap)
 * 
 */
public class SecCtxTerm {

    enum States {
        INIT, SELECT_AUTH_PROTO, AUTH_IN_PROGRESS, SECURED
    };
    private AuthCtx authCtx;
    byte[] pass;
    private Rng rng;
    /**
     * The default -1 frames as 0xFF but fails setUserId of either auth context.
     */
    int userid = -1;
    private States state = States.INIT;
    SecureMessage smCtx = new SecureMessage();

    private byte[] getSelAuthProtoCmd() throws IllegalMesssageException {
        return new LoginCmd(userid, (byte) 0, new byte[0]).getData();
    }

    /*
    * удляет все контексты, очищает данные, инициализирует 
    * после выполнения требуется новая аутентификация по защищённому каналу
    */
    public void clean() {
        if (authCtx != null) {
            authCtx.clean();
            authCtx = null;
        }
        smCtx.clean();
        if (pass != null) {
            Arrays.fill(pass, (byte) 0);
        }
        state = States.INIT;
    }

    public byte[] initSecContext(byte[] input) throws IllegalMesssageException, IncorrectPinException {
        return initSecContext(input, 0, input.length);
    }

    public byte[] initSecContext(byte[] input, int offset, int length) throws IllegalMesssageException, IncorrectPinException {
        if (state == States.SECURED) {
            throw new IllegalStateException();
        }
        byte[] response = null;
        States state_next = null;
        switch (state) {
            case INIT: {
                // Input is ignored here; the first frame is the 3-byte selection command with
                // sub-command 0 and no data.
                response = getSelAuthProtoCmd();
                state_next = States.SELECT_AUTH_PROTO;
                break;
            }
            case SELECT_AUTH_PROTO: {
                // A 16-byte reply is taken as M1 of the first protocol; a single byte 2 selects
                // the second.
                if (length == 16) {
                    authCtx = new AuthCtxTerm();
                } else if ((length == 1) && (input[offset] == 2)) {
                    authCtx = new AuthCtxTermV2();
                } else {
                    throw new IllegalMesssageException("Error. Uncnown auth protocol.");
                }
                authCtx.setPass(pass);
                authCtx.setUserId(userid);
                authCtx.setRng(rng);
                // Moves the new context past its INIT step and discards that frame, so the token's
                // reply reaches the step that parses it.
                authCtx.initSecContext(getSelAuthProtoCmd(), 0, 0); // init
                response = authCtx.initSecContext(input, offset, length);
                // A null frame returns null with the state still at SELECT_AUTH_PROTO.
                if (response == null) {
                    return null;
                }
                state_next = States.AUTH_IN_PROGRESS;
                break;
            }
            case AUTH_IN_PROGRESS: {
                response = authCtx.initSecContext(input, offset, length);
                // Completion can come on a call that returns null: AuthCtxTerm finishes on an
                // empty reply after M4, AuthCtxTermV2 on M4 itself.
                if (authCtx.isDone()) {
                    // аутентификауия завершена
                    state = States.SECURED;
                    initSmCtx(authCtx.getK0(), authCtx.getK1());
                    // The keys are handed to smCtx before the auth context is cleaned, and the
                    // null reference keeps later calls from reaching it.
                    authCtx.clean();
                    authCtx = null;
                }
                return response;
            }
            case SECURED:
                throw new IllegalStateException();
            default:
                return response;
        }
        state = state_next;
        return response;
    }

    protected void initSmCtx(byte[] k0, byte[] k1) {
        // Cleaning first discards any earlier keys; the Rng is attached last because wrap throws
        // without it.
        smCtx.clean();
        smCtx.init(k0, k1);
        smCtx.setRng(rng);
    }

    public boolean isEstablished() {
        return smCtx.isReady();
    }

    /*
    * Установка пароля равного PIN коду по которому аутентифицируемся.
    */
    public void setPass(byte[] pass) {
        // clean zeroes the previous password and drops any handshake or channel, so this must come
        // before initSecContext.
        clean();
        if (this.pass != null) {
            Arrays.fill(this.pass, (byte) 0);
        }
        this.pass = pass.clone();
    }

    public void setRng(Rng rng) {
        this.rng = rng;
    }

    public void setUserId(int userid) {
        this.userid = userid;
    }

    public byte[] unwrap(byte[] input) {
        return unwrap(input, 0, input.length);
    }

    public byte[] unwrap(byte[] input, int offset, int length) {
        if (!smCtx.isReady()) {
            throw new IllegalStateException("Unwrap error. Secure context is not initialized.");
        }
        return smCtx.unwrap(input, offset, length);
    }

    public byte[] wrap(byte[] input) {
        return wrap(input, 0, input.length);
    }

    public byte[] wrap(byte[] input, int offset, int length) {
        if (!smCtx.isReady()) {
            throw new IllegalStateException("Wrap error. Secure context is not initialized.");
        }
        return smCtx.wrap(input, offset, length);
    }

}
