/*
 * Builds and parses the login frame: user id byte, sub-command byte, auth-data length byte, then
 * the auth data.
 */
package by.peltelin.fiscaltoken.crypto;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;

class LoginCmd {

    private byte userId;
    private byte subCmd;
    private byte[] data;

    LoginCmd(int userId, byte subCmd, byte[] authData) throws IllegalMesssageException {
        int authDataLen = authData.length;
        // The length must fit in one byte, so auth data over 255 bytes cannot be framed; an
        // 80-byte M2 gives an 83-byte frame.
        if (authDataLen > 255) {
            throw new IllegalMesssageException("Error. Can't make login command. The authData is too long " + authDataLen + " bytes.");
        }
        this.userId = (byte) userId;
        this.subCmd = subCmd;
        data = new byte[authDataLen + 3];
        data[0] = this.userId;
        data[1] = this.subCmd;
        data[2] = (byte) authDataLen;
        System.arraycopy(authData, 0, data, 3, authDataLen);
    }

    /**
     * Parsing keeps the whole slice, header included, in data; getAuthData later drops the first
     * three bytes.
     */
    LoginCmd(byte[] input, int offset, int length) throws IllegalMesssageException {
        if (length < 3) {
            throw new IllegalMesssageException("Error. Incorrect LoginCmd Length. Excpected: more then 3, real: " + length + ".");
        }
        this.userId = input[offset];
        this.subCmd = input[offset + 1];
        data = new byte[length];
        System.arraycopy(input, offset, data, 0, length);
    }

    byte[] getAuthData() {
        // Returns a copy from byte 3 onward, ignoring the length byte at index 2.
        byte[] res = new byte[data.length - 3];
        System.arraycopy(data, 3, res, 0, data.length - 3);
        return res;
    }

    byte[] getData() {
        return data;
    }

    int getUserId() {
        return userId;
    }

}
