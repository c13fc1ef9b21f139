/*
 * Drives the terminal as BPACE side B, with the same curve and message sizes as AuthCtxTerm. The
 * terminal first sends an empty sub-command 0 frame, then M1 and M3 with sub-commands 1 and 3.
 * Each initSecContext call consumes the token's reply to the previous frame. The token's first
 * reply is the byte 2 followed by its M0, and its last reply carries M4, which checkM4 verifies
 * before DONE. K0 and K1 can be read only in DONE, and clean or setPass restarts from INIT.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import by.peltelin.crypto.avcj.bake.bpace.BpaceB;
import by.peltelin.crypto.math.PrimeField;

class AuthCtxTermV2 implements AuthCtx {

    enum States {
        INIT, T0DONE, M1DONE, M3DONE, DONE
    };
    
    private BpaceCtx ctx = new BpaceCtx();
    private AuthMsgFmt authMsgFmt = new AuthMsgFmt(128);
    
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
        LoginCmd loginCmd;
        switch (state) {
            case INIT: {
                // The opening frame carries no auth data, so it is three bytes: user id, 0, length
                // 0.
                loginCmd = new LoginCmd(userId, (byte) 0, new byte[0]);
                state = States.T0DONE;
                return loginCmd.getData();
            }
            case T0DONE: {
                // The reply must be the single byte 2; the zero bytes after it form M0, so
                // unwrapM0 gets an empty slice.
                if ((length != 1) || (input[offset] != 2)) {
                    throw new IllegalMesssageException("Error. Wrong Auth protocol.");
                }
                output = authMsgFmt.wrapM1(ctx.getMsgM1(authMsgFmt.unwrapM0(input, offset + 1, length - 1)));
                // On a null M1 or M3 frame the switch breaks out to return null without changing
                // state.
                if (output != null) {
                    loginCmd = new LoginCmd(userId, (byte) 1, output);
                    state = States.M1DONE;
                    return loginCmd.getData();
                }
                break;
            }
            case M1DONE: { 
                output = authMsgFmt.wrapM3(ctx.getMsgM3(authMsgFmt.unwrapM2(input, offset, length)));
                if (output != null) {
                    loginCmd = new LoginCmd(userId, (byte) 3, output);
                    state = States.M3DONE;
                    return loginCmd.getData();
                }
                break;
            }
            case M3DONE: {
                // Any exception from checkM4 leaves the state at M3DONE; on success no frame is
                // returned and DONE is set.
                ctx.checkM4(authMsgFmt.unwrapM4(input, offset, length));
                state = States.DONE;
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean isDone() {
        return state == States.DONE;
    }

    @Override
    public void setPass(byte[] pass) {
        ctx.clean();
        // Rewinding to INIT here restarts the handshake whenever the password is replaced.
        ctx.setP(pass);
        state = States.INIT;
    }

    @Override
    public void setRng(Rng rng) {
        ctx.setRng(rng);
    }

    @Override
    public void setUserId(int userid) {
        // Values above 0xFF would not fit the one-byte user id field of LoginCmd.
        if (userid < 0 || userid > 0xFF) {
            throw new IllegalArgumentException("UserId expected in 0..255 range, real:" + userid);
        }
        this.userId = (byte) userid;
    }

    private class BpaceCtx extends BpaceB {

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
