package by.peltelin.fiscal.hidapi.token;

import java.io.ByteArrayOutputStream;

/**
 * One token command: protocol version, command code and content. TokenSession puts the session id
 * between the command and the content.
 */
public class TokenPacket implements IPacket {

    private static final int API_VERSION = 0x01;

    private final int version;
    private final int command;
    private final byte[] content;

    TokenPacket(int version, int command, byte[] content) {
        this.version = version;
        this.command = command;
        this.content = content;
    }

    public int getVersion() {
        return version;
    }

    public int getCommand() {
        return command;
    }

    public byte[] getContent() {
        return content;
    }

    public boolean hasContent() {
        return content != null && content.length > 0;
    }

    public static class Builder {

        private int command;
        private final ByteArrayOutputStream content = new ByteArrayOutputStream();

        public Builder setCommand(int command) {
            this.command = command;
            return this;
        }

        public Builder addContent(byte[] data) {
            content.write(data, 0, data.length);
            return this;
        }

        /**
         * A blob is its length as two little-endian bytes followed by the bytes themselves.
         */
        public Builder addContentAsBlob(byte[] data) {
            content.write(data.length & 0xFF);
            content.write((data.length >> 8) & 0xFF);
            return addContent(data);
        }

        public TokenPacket build() {
            return new TokenPacket(API_VERSION, command, content.toByteArray());
        }
    }

}
