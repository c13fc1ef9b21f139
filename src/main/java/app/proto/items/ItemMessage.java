/*
 * A protobuf-lite message with no declared fields. Parsing copies every field it reads, tag and
 * value, into one unknown-fields byte string, and writeTo and getSerializedSize emit exactly those
 * bytes, so a parse-and-serialise round trip keeps them unchanged. The Builder only accumulates
 * such bytes, appending on each merge, and build wraps them in a new message.
 */
package app.proto.items;

import java.io.IOException;

/**
 * One entry of ItemList (its field 1). Its own fields are not named anywhere in the code, so every field read
 * is kept as it came and written back unchanged.
 */
public final class ItemMessage extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Each parse reads the stream to its end into a new message.
     */
    public static com.google.protobuf.Parser<ItemMessage> parser = new com.google.protobuf.AbstractParser<ItemMessage>() {
        @Override
        public ItemMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new ItemMessage(input, extensionRegistry);
        }
    };

    /**
     * Holds no bytes, so it serialises to zero bytes and reports size 0.
     */
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage(com.google.protobuf.ByteString.EMPTY);

    private final com.google.protobuf.ByteString unknownFields;

    private ItemMessage(com.google.protobuf.ByteString unknownFields) {
        this.unknownFields = unknownFields;
    }

    private ItemMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.protobuf.ByteString.Output unknownFieldsOutput = com.google.protobuf.ByteString.newOutput();
        // A one-byte buffer passes bytes almost at once to unknownFieldsOutput, so the finally
        // block sees nearly everything read even if parsing fails before the flush.
        com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput = com.google.protobuf.CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        try {
            int tag;
            // readTag gives 0 at end of input, and parseUnknownField gives false on an end-group
            // tag; both stop the loop, and each other field is copied verbatim.
            while ((tag = input.readTag()) != 0 && parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
            }
            unknownFieldsCodedOutput.flush();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        } finally {
            // Assigned in finally so the final field is set on every path out of the constructor.
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // The stored bytes already contain each field's tag, so no framing is added.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        return this.unknownFields.size();
    }

    @Override
    public com.google.protobuf.Parser<ItemMessage> getParserForType() {
        return parser;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemMessage, Builder> {
        private Builder() {
        }

        @Override
        public Builder clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public ItemMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public ItemMessage build() {
            return buildPartial();
        }

        @Override
        public ItemMessage buildPartial() {
            return new ItemMessage(getUnknownFields());
        }

        @Override
        public Builder mergeFrom(ItemMessage other) {
            // Appends the other message's bytes after this builder's; for example, bytes A merged
            // with B become A then B, and on parsing, repeated fields keep both sets while a
            // singular field takes B's value.
            return setUnknownFields(getUnknownFields().concat(other.unknownFields));
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses the stream into a whole message first, then appends its bytes as above.
            return mergeFrom(parser.parsePartialFrom(input, extensionRegistry));
        }
    }
}
