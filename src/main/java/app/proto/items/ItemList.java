/*
 * Protocol Buffers lite message with one repeated field, number 1, of ItemMessage values, plus any
 * unknown fields kept as raw bytes. Parsing runs through the static parser into the stream
 * constructor, which fills the list and then freezes it. Builder collects items in a copy-on-write
 * list and produces messages through buildPartial. Serialization writes each item as field 1, then
 * the unknown bytes, using a cached size. A shared default instance with an empty list stands for
 * the empty message and short-cuts merges.
 */
package app.proto.items;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Each parse builds a fresh ItemList through the stream constructor, and a failure escapes as
     * an exception that carries the partly read message.
     */
    public static com.google.protobuf.Parser<ItemList> parser = new com.google.protobuf.AbstractParser<ItemList>() {
        @Override
        public ItemList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
            return new ItemList(input, extensionRegistry);
        }
    };

    /**
     * The no-init constructor leaves items null, so initFields must run right after it to give the
     * default instance its empty list.
     */
    private static final ItemList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemList(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * After construction this is either the shared empty list or an unmodifiable wrapper, so built
     * messages never change their items.
     */
    private List<ItemMessage> items;
    /**
     * -1 means not yet computed; isInitialized sets it to 1 on its first run.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached size is reused, which relies on
     * the message never changing.
     */
    private int memoizedSerializedSize = -1;

    private final com.google.protobuf.ByteString unknownFields;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemList, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        /**
         * Bit 1 set means items is an ArrayList owned by this builder; clear means it may be
         * shared with a built message and must be copied before it is modified.
         */
        private int bitField0_;
        private List<ItemMessage> items = Collections.emptyList();

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private static Builder create() {
            return new Builder();
        }

        private void maybeForceBuilderInitialization() {
        }

        /**
         * buildPartial freezes this builder's list, so the clone and the original share one
         * unmodifiable list until a merge into either copies it.
         */
        @Override
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        @Override
        public ItemList getDefaultInstanceForType() {
            return ItemList.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready.
            return true;
        }

        @Override
        public ItemList build() {
            // A fresh message's isInitialized returns true, so with the shown code build always
            // returns the result.
            ItemList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        /**
         * Hands the list to the message: an owned list is wrapped unmodifiable and the ownership
         * bit cleared, so a later merge into this builder copies rather than altering the built
         * message.
         */
        public ItemList buildPartial() {
            ItemList result = new ItemList(this);
            if ((this.bitField0_ & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0_ &= -2;
            }
            result.items = this.items;
            return result;
        }

        @Override
        public Builder mergeFrom(ItemList other) {
            // Merging the default instance, compared by identity, changes nothing.
            if (other == ItemList.getDefaultInstance()) {
                return this;
            }
            if (!other.items.isEmpty()) {
                // An empty builder adopts the other message's frozen list without copying and
                // marks it unowned; otherwise the list is made owned and the incoming items
                // appended, e.g. 2 existing and 3 incoming give 5 in that order.
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0_ &= -2;
                } else {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
            }
            // The other message's unknown bytes are appended after the builder's own, keeping
            // both.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            ItemList parsedMessage = null;
            ItemList result;
            try {
                try {
                    if (false) {
                        throw (com.google.protobuf.InvalidProtocolBufferException) null;
                    }
                    // A complete separate message is parsed first and merged into this builder
                    // only afterwards.
                    result = ItemList.parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly read message travels inside the exception and is saved here so
                    // that the outer handler can merge it before rethrowing.
                    parsedMessage = (ItemList) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (result != null) {
                mergeFrom(result);
            }
            return this;
        }

        /**
         * Copy-on-write: the list is copied into a new ArrayList only when the builder does not
         * own it yet, and is then marked owned.
         */
        private void ensureItemsMutable() {
            if ((this.bitField0_ & 1) != 1) {
                this.items = new ArrayList<>(this.items);
                this.bitField0_ |= 1;
            }
        }
    }

    /**
     * Used for the default instance: it sets no unknown bytes and leaves items null until
     * initFields runs.
     */
    private ItemList(boolean noInit) {
        this.unknownFields = com.google.protobuf.ByteString.EMPTY;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ItemList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads fields until end of input or an end tag, collecting items and keeping unrecognized
     * fields in their encoded form.
     */
    private ItemList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            initFields();
            com.google.protobuf.ByteString.Output unknownFieldsOutput = com.google.protobuf.ByteString.newOutput();
            // Skipped unknown fields are re-encoded into this buffer, which becomes unknownFields
            // at the end.
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput = com.google.protobuf.CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Local ownership flag: bit 1 is set once items has been replaced by a fresh
            // ArrayList.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        // Tag 0 means end of input, and tag 10 is field 1 with the
                        // length-delimited wire type (1 << 3 | 2), i.e. one embedded ItemMessage.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The list is allocated on the first item, so a message without
                                // items keeps the shared empty list.
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.items = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.items.add(input.readMessage(ItemMessage.parser, extensionRegistry));
                                continue;
                            }
                            // parseUnknownField copies the field into the unknown-field stream and
                            // returns false for an end-group tag, which ends the loop just as tag
                            // 0 does.
                            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches this partly built message so callers can recover what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException with
                        // the same message text and the partial message.
                        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On failure the list is still frozen and the unknown bytes captured before
                    // rethrowing, so the unfinished message has the same shape as a complete one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Flush errors are ignored, and the finally block still records whatever
                        // bytes reached the buffer.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On a normal end, the same freeze-and-capture steps as the failure path run.
            if ((mutable_bitField0_ & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Going through rethrow lets checked exceptions such as InvalidProtocolBufferException
            // leave a constructor that declares none.
            throw rethrow(thrown);
        }
    }

    private void initFields() {
        this.items = Collections.emptyList();
    }

    /**
     * Takes the unknown bytes from the builder; buildPartial assigns items right after this runs.
     */
    private ItemList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public int getItemsCount() {
        return this.items.size();
    }

    /**
     * Returns the internal list, which is unmodifiable or the shared empty list, so callers cannot
     * change the message through it.
     */
    public List<ItemMessage> getItemsList() {
        return this.items;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, an unset cache (-1) is set to 1 and true is returned.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Computes and caches the total size first, and that call also asks each item for its own
        // size.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            // Items are written in list order as field 1 with a length prefix, followed by the
            // unknown bytes exactly as they were read.
            output.writeMessage(1, this.items.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The size is the sum of each item's tag, length prefix and body plus the unknown bytes;
        // e.g. one item with a 5-byte body adds 1 + 1 + 5 = 7.
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public com.google.protobuf.Parser<ItemList> getParserForType() {
        return parser;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ItemList prototype) {
        // Starts from an empty builder and merges the prototype into it, so the builder shares the
        // prototype's frozen list until a merge copies it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
