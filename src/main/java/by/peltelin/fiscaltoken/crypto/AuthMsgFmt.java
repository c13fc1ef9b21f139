/*
 * Converts BPACE messages to and from the fixed-size byte layouts carried inside LoginCmd frames,
 * with every size derived from the security level l. Unwrap methods copy slices of the caller's
 * buffer into new arrays, and unwrapM1 and unwrapM3 check the length first. Wrap methods
 * concatenate fields at fixed offsets. Both terminal drivers construct it with l = 128.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.bpace.MsgM0;
import by.peltelin.crypto.avcj.bake.bpace.MsgM1;
import by.peltelin.crypto.avcj.bake.bpace.MsgM2;
import by.peltelin.crypto.avcj.bake.bpace.MsgM3;
import by.peltelin.crypto.avcj.bake.bpace.MsgM4;

import java.util.Arrays;

/**
 * Упаковка и распаковка сообщений протокола BPACE в байтовые массивы.
 */
class AuthMsgFmt {

    private int l;

    private int Y_SIZE;
    private int V_SIZE;
    private int T_SIZE;

    /**
     * With l = 128: Y_SIZE = 16, V_SIZE = 32 and T_SIZE = 8, giving an 80-byte M2 and a 72-byte
     * M3.
     */
    AuthMsgFmt(int l) {
        this.l = l;
        this.Y_SIZE = l / 8;
        this.V_SIZE = l / 4;
        this.T_SIZE = 8;
    }

    final MsgM0 unwrapM0(byte[] input) {
        return unwrapM0(input, 0, input.length);
    }

    final MsgM0 unwrapM0(byte[] input, int offset, int length) {
        return new MsgM0(Arrays.copyOfRange(input, offset, offset + length));
    }

    final MsgM1 unwrapM1(byte[] input) throws IllegalMesssageException {
        return unwrapM1(input, 0, input.length);
    }

    MsgM1 unwrapM1(byte[] input, int offset, int length) throws IllegalMesssageException {
        if (length != Y_SIZE) {
            throw new IllegalMesssageException("Incorrect M1 Length. Excpected:" + Y_SIZE + " real:" + length + ".");
        }
        // The first MsgM1 field is passed empty; only the Y_SIZE bytes come from the reply.
        return new MsgM1(new byte[0], Arrays.copyOfRange(input, offset, offset + length));
    }

    final MsgM2 unwrapM2(byte[] input) {
        return unwrapM2(input, 0, input.length);
    }

    final MsgM2 unwrapM2(byte[] input, int offset, int length) {
        // Layout is ya | vaX | vaY; with l = 128 the slices start at offsets 0, 16 and 48 and span
        // 80 bytes.
        byte[] ya = Arrays.copyOfRange(input, offset, offset + Y_SIZE);
        byte[] vaX = Arrays.copyOfRange(input, offset + Y_SIZE, offset + Y_SIZE + V_SIZE);
        byte[] vaY = Arrays.copyOfRange(input, offset + Y_SIZE + V_SIZE, offset + Y_SIZE + V_SIZE + V_SIZE);
        return new MsgM2(ya, vaX, vaY);
    }

    final MsgM3 unwrapM3(byte[] input) throws IllegalMesssageException {
        return unwrapM3(input, 0, input.length);
    }

    final MsgM3 unwrapM3(byte[] input, int offset, int length) throws IllegalMesssageException {
        // l / 2 + 8 equals 2 * V_SIZE + T_SIZE, so with l = 128 M3 must be exactly 72 bytes.
        if (length != l / 2 + 8) {
            throw new IllegalMesssageException("Incorrect M3 Length. Excpected:" + (l / 2 + 8) + " real:" + length + ".");
        }
        // Rejects a buffer that ends before offset + length, instead of letting copyOfRange pad
        // the slices with zeros.
        if (input.length < offset + length) {
            throw new IllegalMesssageException("Input buffer to short. Excpected:" + (offset + length) + " real:" + input.length + ".");
        }
        byte[] vbX = Arrays.copyOfRange(input, offset, offset + V_SIZE);
        byte[] vbY = Arrays.copyOfRange(input, offset + V_SIZE, offset + V_SIZE + V_SIZE);
        byte[] tb = Arrays.copyOfRange(input, offset + V_SIZE + V_SIZE, offset + V_SIZE + V_SIZE + T_SIZE);
        return new MsgM3(vbX, vbY, tb);
    }

    final MsgM4 unwrapM4(byte[] input) {
        return unwrapM4(input, 0, input.length);
    }

    final MsgM4 unwrapM4(byte[] input, int offset, int length) {
        return new MsgM4(Arrays.copyOfRange(input, offset, offset + length));
    }

    final byte[] wrapM0(MsgM0 msgM0) {
        return msgM0.getHelloA();
    }

    final byte[] wrapM1(MsgM1 msgM1) {
        // copyOf pads a shorter Yb with zeros, or cuts a longer one, to exactly Y_SIZE bytes.
        return Arrays.copyOf(msgM1.getYb(), Y_SIZE);
    }

    byte[] wrapM2(MsgM2 msgM2) {
        // Each field is copied at its own length into a zeroed fixed-size buffer, so a shorter
        // field leaves zero bytes before the next offset.
        byte[] res = new byte[Y_SIZE + V_SIZE + V_SIZE];
        System.arraycopy(msgM2.getYa(), 0, res, 0, msgM2.getYa().length);
        System.arraycopy(msgM2.getVaX(), 0, res, Y_SIZE, msgM2.getVaX().length);
        System.arraycopy(msgM2.getVaY(), 0, res, Y_SIZE + V_SIZE, msgM2.getVaY().length);
        return res;
    }

    final byte[] wrapM3(MsgM3 msgM3) {
        byte[] res = new byte[V_SIZE + V_SIZE + T_SIZE];
        System.arraycopy(msgM3.getVbX(), 0, res, 0, msgM3.getVbX().length);
        System.arraycopy(msgM3.getVbY(), 0, res, V_SIZE, msgM3.getVbY().length);
        System.arraycopy(msgM3.getTb(), 0, res, V_SIZE + V_SIZE, msgM3.getTb().length);
        return res;
    }

    final byte[] wrapM4(MsgM4 msgM4) {
        return msgM4.getTa();
    }
}
