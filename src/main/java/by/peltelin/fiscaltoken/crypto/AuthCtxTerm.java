/*
 * Drives the terminal as BPACE side A, with the curve from AuthCtxParams, and frames each outgoing
 * message as a LoginCmd with sub-command 0, 2 or 4. Each initSecContext call reads the token's
 * reply to the previous frame, asks the inner BpaceA context for the next message and advances the
 * state. Password, user id and Rng must be set first. clean or setPass rewinds to INIT, and K0 and
 * K1 can be read only in DONE.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import by.peltelin.crypto.avcj.bake.bpace.BpaceA;
import by.peltelin.crypto.avcj.bake.bpace.MsgM1;
import by.peltelin.crypto.avcj.bake.bpace.MsgM2;
import by.peltelin.crypto.avcj.bake.bpace.MsgM3;
import by.peltelin.crypto.avcj.bake.bpace.MsgM4;
import by.peltelin.crypto.math.PrimeField;

class AuthCtxTerm implements AuthCtx {

    private BpaceCtx ctx = new BpaceCtx();
    private AuthMsgFmt authMsgFmt = new AuthMsgFmt(128);
    enum States {
        INIT, M0DONE, M2DONE, M4DONE, DONE
    };
    /**
     * Stored as a signed byte: setUserId accepts 0..255, so 200 is held as -56 and framed as 0xC8,
     * while the default -1 frames as 0xFF.
     */
    private byte userId = -1;
    private States state = States.INIT;

    @Override
    public void clean() {
        ctx.clean();
        state = States.INIT;
    }

    @Override
    public byte[] getK0() {
        if (state != States.DONE) {
            throw new IllegalStateException();
        }
        return ctx.getK0();
    }

    @Override
    public byte[] getK1() {
        if (state != States.DONE) {
            throw new IllegalStateException();
        }
        return ctx.getK1();
    }

    @Override
    public byte[] initSecContext(byte[] input, int offset, int length) throws IllegalMesssageException, IncorrectPinException {
        if (state == States.DONE) {
            throw new IllegalStateException();
        }
        byte[] output = null;
        States state_next = null;
        LoginCmd loginCmd;
        switch (state) {
            case INIT: {
                output = authMsgFmt.wrapM0(ctx.getMsgM0());
                // A null wrapped message returns null and leaves the state unchanged.
                if (output == null) {
                    return null;
                }
                loginCmd = new LoginCmd(userId, (byte) 0, output);
                state_next = States.M0DONE;
                break;
            }
            case M0DONE: {
                // unwrapM1 throws unless the reply is exactly 16 bytes.
                MsgM1 msgM1 = authMsgFmt.unwrapM1(input, offset, length);
                MsgM2 msgM2 = ctx.getMsgM2(msgM1);
                output = authMsgFmt.wrapM2(msgM2);
                if (output == null) {
                    return null;
                }
                loginCmd = new LoginCmd(userId, (byte) 2, output);
                state_next = States.M2DONE;
                break;
            }
            case M2DONE: {
                MsgM3 msgM3 = authMsgFmt.unwrapM3(input, offset, length);
                MsgM4 msgM4 = ctx.getMsgM4(msgM3);
                // A null M4 surfaces as IncorrectPinException, with the state left at M2DONE.
                if (msgM4 == null) {
                    throw new IncorrectPinException("Error. Incorrect pin.");
                }
                output = authMsgFmt.wrapM4(msgM4);
                if (output == null) {
                    return null;
                }
                loginCmd = new LoginCmd(userId, (byte) 4, output);
                state_next = States.M4DONE;
                break;
            }
            case M4DONE: {
                // Only an empty reply after M4 finishes the handshake; a non-empty one keeps
                // M4DONE, and both return null because no frame follows.
                if (length == 0) {
                    state = States.DONE;
                }
                return null;
            }
            default:
                return null;
        }
        // Reached only after a frame was built, so any exception above leaves the state where it
        // was.
        state = state_next;
        return loginCmd.getData();
    }

    @Override
    public boolean isDone() {
        return state == States.DONE;
    }

    @Override
    public void setPass(byte[] pass) {
        // Clearing before loading the new password means a changed PIN always restarts from INIT.
        ctx.clean();
        ctx.setP(pass);
        state = States.INIT;
    }

    @Override
    public void setRng(Rng rng) {
        ctx.setRng(rng);
    }

    @Override
    public void setUserId(int userid) {
        if (userid < 0 || userid > 0xFF) {
            throw new IllegalArgumentException("UserId expected in 0..255 range, real:" + userid);
        }
        this.userId = (byte) userid;
    }

    private class BpaceCtx extends BpaceA {

        private Rng rng;

        BpaceCtx() {
            super.init(new PrimeField(AuthCtxParams.curve_p_lebytes), AuthCtxParams.curve_a_lebytes,
                    AuthCtxParams.curve_b_lebytes, AuthCtxParams.curve_q_lebytes);
        }

        @Override
        public void genRandTo(byte[] buf) {
            int len = buf.length;
            rng.copyTo(buf, 0, len);
        }

        @Override
        public byte[] getHello() {
            return new byte[0];
        }

        public void setRng(Rng rng) {
            this.rng = rng;
        }
    }

}
