/*
 * Models the items of a printed layout as a closed set of value types: text lines, comments,
 * multi-part text, QR codes, a receipt/uid group and two stateless markers. It also holds the code
 * that turns each item into format elements and back. Decoding works through a bit mask: each
 * subtype's serializer records which properties it read, and a mask-taking constructor then
 * applies the declared defaults or raises a missing-field error. Encoding runs the other way
 * through a static writeSelf, which skips properties equal to their default unless the format asks
 * for defaults. The base Companion exposes one lazily built sealed serializer that dispatches
 * among all seven subtypes, and each data subtype's Companion returns its own serializer directly.
 */
package printable;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Abstract root that holds no state of its own, so equality, hashing and every serialized property
 * live in the nested subtypes.
 */
@Serializable
public abstract class Printable {

    /**
     * Private, yet reachable from the nested subtypes: their plain constructors call it
     * implicitly, and NewLine and Separator reach it through the marker overload below.
     */
    private Printable() {}

    // Used by the generated serializers of the subclasses.
    public Printable(int seen, SerializationConstructorMarker marker) {}

    /**
     * The marker argument only selects this overload and is never read; callers pass null.
     */
    public Printable(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Horizontal placement shared by Comment and Text, where Center is the default in both; it is
     * serialized by ordinal against the descriptor built in AlignmentSerializer.
     */
    @Serializable
    public enum Alignment {
        Left,
        Center,
        Right;

        public static final Companion Companion = new Companion(null);

        /**
         * Defers creation until first use. In PUBLICATION mode, concurrent first calls may each
         * run the initializer, but all of them then see the first stored value. Here the
         * initializer just returns the existing singleton.
         */
        private static final Lazy serializerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                () -> AlignmentSerializer.INSTANCE
        );

        /**
         * Maps constants to and from their ordinals, so the descriptor's element order must match
         * the declaration order of Alignment.
         */
        public static final class AlignmentSerializer implements GeneratedSerializer<Alignment> {

            public static final AlignmentSerializer INSTANCE = new AlignmentSerializer();
            private static final EnumDescriptor descriptor;

            static {
                // The descriptor takes the fully qualified serial name and an element count of
                // three, one per constant. Formats that write enums by name take the names from
                // here.
                EnumDescriptor enumDescriptor = new EnumDescriptor("by.altavia.smartx.services.printer.converter.printable.Printable.Alignment", 3);
                // Names are added in the same order as the constants, so decoding the name Right
                // yields index 2, and values()[2] is Right.
                enumDescriptor.addElement("Left", false);
                enumDescriptor.addElement("Center", false);
                enumDescriptor.addElement("Right", false);
                descriptor = enumDescriptor;
            }

            private AlignmentSerializer() {}

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Delegates to the library's default implementation, since Alignment takes no type
                // parameters.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // An enum has no child elements handled by other serializers, so the array is
                // empty.
                return new KSerializer[0];
            }

            @Override
            public Alignment deserialize(Decoder decoder) {
                // The element index returned by the format is used directly as an ordinal into
                // values().
                return Alignment.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public void serialize(Encoder encoder, Alignment value) {
                // Writes the ordinal, for example 1 for Center; the format turns it into a name or
                // a number through the descriptor.
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the lazily built serializer; the cast is unchecked because the Lazy field
             * carries no type argument.
             */
            private final KSerializer getSerializer() {
                return (KSerializer) serializerLazy.getValue();
            }

            /**
             * Every call after the first returns the same serializer object.
             */
            public final KSerializer<Alignment> serializer() {
                return getSerializer();
            }
        }
    }



    /**
     * A comment line with bold and alignment options. Only text is required when decoding; isBold
     * defaults to false and align to Center.
     */
    @Serializable
    public static final class Comment extends Printable {

        private final String text;
        private final boolean isBold;
        private final Alignment align;

        public static final Companion Companion = new Companion(null);

        // `seen` holds one bit per property that was present in the input.
        public Comment(int seen, String text, boolean isBold, Alignment align, SerializationConstructorMarker marker) {
            super(seen, marker);
            // Bit 0 is text, which has no default. If the input lacked it, for example seen = 6
            // (isBold and align only), then 6 & 1 is 0 and the library throws a missing-field
            // exception that names the absent element from the descriptor.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, CommentSerializer.INSTANCE.getDescriptor());
            }
            this.text = text;
            // A clear bit means the property was absent, so the declared default replaces the
            // decoder's placeholder. With seen = 5, bit 1 is clear and isBold becomes false, while
            // bit 2 is set and align keeps the decoded value.
            if ((seen & 2) == 0) {
                this.isBold = false;
            } else {
                this.isBold = isBold;
            }
            if ((seen & 4) == 0) {
                this.align = Alignment.Center;
            } else {
                this.align = align;
            }
        }

        /**
         * Constructor for code that builds a Comment directly; unlike the decoding path, it
         * applies no defaults and checks nothing.
         */
        public Comment(String text, boolean isBold, Alignment align) {
            this.text = text;
            this.isBold = isBold;
            this.align = align;
        }

        public final Alignment getAlign() {
            return this.align;
        }

        public final String getText() {
            return this.text;
        }

        public final boolean isBold() {
            return this.isBold;
        }

        /**
         * Starts with the base writeSelf, which writes nothing, then writes elements 0 to 2. Text
         * is always written. The other two are skipped when equal to their default unless the
         * format asks for defaults, so Comment("Hi", false, Center) writes only its text under
         * default settings.
         */
        public static final void writeSelf(Comment self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Printable.writeSelf(self, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, self.text);
            // shouldEncodeElementDefault reports whether the format wants default-valued elements
            // written. When it returns false, a false isBold is omitted, and decoding restores
            // false through the seen mask.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isBold) {
                output.encodeBooleanElement(serialDesc, 1, self.isBold);
            }

            // Omitting a Center value still round-trips, because the decoding constructor supplies
            // Center when bit 2 is clear.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.align != Alignment.Center) {
                output.encodeSerializableElement(serialDesc, 2, Alignment.AlignmentSerializer.INSTANCE, self.align);
            }

        }

        @Override
        public boolean equals(Object obj) {
            // Compares all three properties: text with a null-tolerant check, and align by
            // identity, which works because enum constants are singletons.
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Comment)) {
                return false;
            } else {
                Comment other = (Comment)obj;
                if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else if (this.isBold != other.isBold) {
                    return false;
                } else {
                    return this.align == other.align;
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds the properties in the same order as equals, multiplying the running value by
            // 31 and adding each hash, with true counting as 1.
            int result = this.text.hashCode();
            result = result * 31 + (this.isBold ? 1 : 0);
            result = result * 31 + this.align.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Comment(text=" + this.text + ", isBold=" + this.isBold + ", align=" + this.align + ")";
        }

        /**
         * Singleton serializer for Comment, created in its static block together with a descriptor
         * that lists the three elements in index order.
         */
        public static final class CommentSerializer implements GeneratedSerializer<Comment> {

            public static final Comment.CommentSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private CommentSerializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // Order follows the element indices: text, isBold, align.
                return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, Alignment.AlignmentSerializer.INSTANCE};
            }

            @Override
            public Comment deserialize(Decoder decoder) {
                // A null from a Java caller is rejected here with the parameter name in the
                // message.
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                // Opens the Comment structure; the method closes it with endStructure on the same
                // descriptor before building the object.
                CompositeDecoder input = decoder.beginStructure(desc);
                // These start values are placeholders; only the bits recorded in seen decide
                // whether the constructor keeps them or substitutes defaults.
                String text = null;
                boolean isBold = false;
                Object align = null;
                int seen = 0;

                // A format that reports sequential decoding supplies every element in descriptor
                // order, so all three are read and seen becomes 7 (binary 111), marking each as
                // present.
                if (input.decodeSequentially()) {
                    text = input.decodeStringElement(desc, 0);
                    isBold = input.decodeBooleanElement(desc, 1);
                    align = input.decodeSerializableElement(desc, 2, Alignment.AlignmentSerializer.INSTANCE, null);
                    seen = 7;
                } else {
                    boolean reading = true;
                    while (reading) {
                        // In this branch elements may arrive in any order and any may be missing;
                        // the loop runs until the decoder returns -1 for the end of the structure.
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                text = input.decodeStringElement(desc, 0);
                                // Each branch sets only its own bit; a repeated element overwrites
                                // the earlier value and sets the same bit again.
                                seen |= 1;
                                break;
                            case 1:
                                isBold = input.decodeBooleanElement(desc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                // The align read so far is passed as the previous value, so a
                                // repeated align reaches its serializer together with the earlier
                                // result.
                                align = input.decodeSerializableElement(desc, 2, Alignment.AlignmentSerializer.INSTANCE, (Alignment)align);
                                seen |= 4;
                                break;
                            default:
                                // An index outside 0 to 2 matches no property and aborts decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // Closing the structure lets the format consume or verify its end before the
                // object is built; without it, the decoder would stay positioned inside this
                // structure.
                input.endStructure(desc);
                // The mask constructor checks that text was seen and fills in defaults; with seen
                // = 1 the result is Comment(text, false, Center).
                return new Comment(seen, text, isBold, (Alignment)align, null);
            }

            @Override
            public void serialize(Encoder encoder, Comment value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                // All property writing goes through writeSelf, bracketed by beginStructure and
                // endStructure on the same descriptor.
                Comment.writeSelf(value, output, desc);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // The instance is assigned first because the descriptor is created with a
                // reference to this serializer.
                Comment.CommentSerializer serializer = new Comment.CommentSerializer();
                INSTANCE = serializer;
                // Comment is the serial name the sealed Printable serializer uses to pick this
                // subtype when decoding.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Comment", serializer, 3);
                // The boolean marks an element optional: text is required, while isBold and align
                // may be absent and fall back to their defaults.
                serialDescriptor.addElement("text", false);
                serialDescriptor.addElement("isBold", true);
                serialDescriptor.addElement("align", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the serializer singleton directly, with no lazy step.
             */
            public final KSerializer<Comment> serializer() {
                return CommentSerializer.INSTANCE;
            }
        }
    }

    /**
     * A stateless marker with one shared instance. It serializes as an object with no elements,
     * and since equals is not overridden, NewLine values compare by identity.
     */
    @Serializable
    public static
    final class NewLine extends Printable {

        public static final Printable.NewLine INSTANCE;

        /**
         * Private, so the static INSTANCE is the only value; super(null) selects the marker
         * constructor of Printable.
         */
        private NewLine() {
            super(null);
        }

        private final KSerializer getSerializer() {
            return (KSerializer)serializerLazy.getValue();
        }

        /**
         * An instance method, so callers reach it through NewLine.INSTANCE.
         */
        public final KSerializer<NewLine> serializer() {
            return getSerializer();
        }

        private static final Lazy serializerLazy;
        static {
            // INSTANCE is set before the lazy initializer is created. The initializer reads
            // INSTANCE only when first evaluated, so the ObjectSerializer receives the real object
            // rather than null.
            NewLine instance = new NewLine();
            INSTANCE = instance;
            // ObjectSerializer writes an empty structure named NewLine and, when decoding, returns
            // the existing INSTANCE instead of building a new one.
            serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> new ObjectSerializer("NewLine", Printable.NewLine.INSTANCE, new Annotation[0]));
        }
    }

    /**
     * Several strings printed together under one bold setting; texts is required and isBold
     * defaults to false.
     */
    @Serializable
    public static final class MultiText extends Printable {

        private final List<String> texts;
        private final boolean isBold;

        /**
         * Serializer slots indexed by element and shared by writeSelf and the nested serializer.
         * Only slot 0, for the list, is filled, because isBold is written with a primitive boolean
         * call.
         */
        private static final KSerializer[] childSerializers;

        public MultiText(int seen, List<String> texts, boolean isBold, SerializationConstructorMarker marker) {
            super(seen, marker);
            // Bit 0 is texts, which has no default: seen = 2 fails this check and raises a
            // missing-field error.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, MultiTextSerializer.INSTANCE.getDescriptor());
            }
            this.texts = texts;
            // When bit 1 is clear, isBold is false whatever the argument holds.
            if ((seen & 2) == 0) {
                this.isBold = false;
            } else {
                this.isBold = isBold;
            }
        }

        /**
         * Stores the list reference as passed, so changes made later through the caller's
         * reference show through getTexts.
         */
        public MultiText(List<String> texts, boolean isBold) {
            this.texts = texts;
            this.isBold = isBold;
        }

        public final List<String> getTexts() {
            return this.texts;
        }

        public final boolean isBold() {
            return this.isBold;
        }


        /**
         * Element 0, the list, is always written through the list serializer in slot 0. isBold is
         * written only when true or when the format asks for defaults.
         */
        public static final void writeSelf(Printable.MultiText self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Printable.writeSelf(self, output, serialDesc);
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.texts);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isBold) {
                output.encodeBooleanElement(serialDesc, 1, self.isBold);
            }

        }

        /**
         * Lists compare with their own equals, so two values are equal when texts hold the same
         * strings in the same order and isBold matches.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Printable.MultiText)) {
                return false;
            } else {
                Printable.MultiText other = (Printable.MultiText)obj;
                if (!Intrinsics.areEqual(this.texts, other.texts)) {
                    return false;
                } else {
                    return this.isBold == other.isBold;
                }
            }
        }

        @Override
        public int hashCode() {
            // Example: an empty list hashes to 1, giving 31 when not bold and 32 when bold.
            int result = this.texts.hashCode();
            return result * 31 + (this.isBold ? 1 : 0);
        }

        @Override
        public String toString() {
            return "MultiText(texts=" + this.texts + ", isBold=" + this.isBold + ")";
        }

        /**
         * Static accessor through which the nested serializer reaches the private array.
         */
        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        public static final class MultiTextSerializer implements GeneratedSerializer<MultiText> {

            public static final Printable.MultiText.MultiTextSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private MultiTextSerializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                // Reuses the list serializer from the shared array, so describing, reading and
                // writing all use the same instance.
                return new KSerializer[]{Printable.MultiText.getChildSerializers()[0], BooleanSerializer.INSTANCE};
            }

            @Override
            public Printable.MultiText deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                // Fetched once, so both the sequential and the looping branch use the same list
                // serializer.
                KSerializer[] serializers = Printable.MultiText.getChildSerializers();
                Object texts = null;
                boolean isBold = false;
                int seen = 0;

                if (input.decodeSequentially()) {
                    texts = input.decodeSerializableElement(desc, 0, serializers[0], null);
                    isBold = input.decodeBooleanElement(desc, 1);
                    // Both elements are delivered in order, so seen is 3 (binary 11).
                    seen = 3;
                } else {
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // The list read so far is passed as the previous value, so a
                                // repeated texts element reaches the list serializer together with
                                // the earlier result.
                                texts = input.decodeSerializableElement(desc, 0, serializers[0], texts);
                                seen |= 1;
                                break;
                            case 1:
                                isBold = input.decodeBooleanElement(desc, 1);
                                seen |= 2;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(desc);
                // The cast is unchecked. If texts never appeared, the constructor throws before
                // the null placeholder can be stored.
                return new Printable.MultiText(seen, (List)texts, isBold, null);
            }

            @Override
            public void serialize(Encoder encoder, Printable.MultiText value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Printable.MultiText.writeSelf(value, output, desc);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Printable.MultiText.MultiTextSerializer serializer = new Printable.MultiText.MultiTextSerializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("MultiText", serializer, 2);
                // texts is required and isBold optional, matching bits 0 and 1 of the seen mask.
                serialDescriptor.addElement("texts", false);
                serialDescriptor.addElement("isBold", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<MultiText> serializer() {
                return Printable.MultiText.MultiTextSerializer.INSTANCE;
            }
        }

        static {
            // Fills both Companion and the serializer array. The Companion field is declared
            // further down, which Java allows because this block only assigns to it.
            Companion = new Companion((DefaultConstructorMarker)null);
            KSerializer[] serializers = new KSerializer[2];
            // A serializer for a list of strings; slot 1 stays null and is never read.
            serializers[0] = new ArrayListSerializer(StringSerializer.INSTANCE);
            childSerializers = serializers;
        }

        public static final Printable.MultiText.Companion Companion;
    }

    /**
     * Another stateless marker built like NewLine: a private constructor, one INSTANCE, and a
     * lazily created object serializer named Separator.
     */
    @Serializable
    public static
    final class Separator extends Printable {

        public static final Separator INSTANCE;

        private static final Lazy serializerLazy3;

        private Separator() {
            super(null);
        }

        public final KSerializer<Separator> serializer() {
            return getSerializer();
        }

        private final KSerializer getSerializer() {
            return (KSerializer)serializerLazy3.getValue();
        }

        static {
            Separator instance = new Separator();
            INSTANCE = instance;
            // As in NewLine, INSTANCE exists before the lazy initializer can first run.
            serializerLazy3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> new ObjectSerializer("Separator", Separator.INSTANCE, new Annotation[0]));
        }
    }

    /**
     * A text line with alignment, bold, a fill symbol and a line limit. Only text is required; the
     * rest default to Center, false, a single space and 0.
     */
    @Serializable
    public static
    final class Text extends Printable {

        private final String text;
        private final Printable.Alignment align;
        private final boolean isBold;
        private final String fillSymbol;
        private final int maxLines;

        public Text(int seen, String text, Alignment align, boolean isBold, String fillSymbol, int maxLines, SerializationConstructorMarker marker) {
            super(seen, marker);
            // Bit 0 is text; bits 1, 2, 3 and 4 (0x10) cover align, isBold, fillSymbol and
            // maxLines.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, TextSerializer.INSTANCE.getDescriptor());
            }
            this.text = text;
            if ((seen & 2) == 0) {
                this.align = Alignment.Center;
            } else {
                this.align = align;
            }
            if ((seen & 4) == 0) {
                this.isBold = false;
            } else {
                this.isBold = isBold;
            }
            // Example: input with only text and maxLines gives seen = 1 | 0x10 = 17, so align
            // becomes Center, isBold false and fillSymbol a space, while maxLines keeps the
            // decoded value.
            if ((seen & 8) == 0) {
                this.fillSymbol = " ";
            } else {
                this.fillSymbol = fillSymbol;
            }
            if ((seen & 0x10) == 0) {
                this.maxLines = 0;
            } else {
                this.maxLines = maxLines;
            }
        }

        /** The text alone, with the declared defaults: centred, not bold, space fill, no line limit. */
        public Text(String text) {
            this(text, Alignment.Center, false, " ", 0);
        }

        /**
         * Full constructor that stores every argument as given; the one-argument and mask
         * constructors both end up here.
         */
        public Text(String text, Alignment align, boolean isBold, String fillSymbol, int maxLines) {
            this.text = text;
            this.align = align;
            this.isBold = isBold;
            this.fillSymbol = fillSymbol;
            this.maxLines = maxLines;
        }

        // Bits set in `mask` mark the arguments that take their default value.
        public Text(String text, Alignment align, boolean isBold, String fillSymbol, int maxLines, int mask, DefaultConstructorMarker marker) {
            // Bit 0 would stand for text, which has no default, so it is not tested. Example: mask
            // 0x1A (bits 2, 8 and 16) yields Center, the passed isBold, a space and 0.
            this(text, (mask & 2) != 0 ? Alignment.Center : align, (mask & 4) != 0 ? false : isBold,
                    (mask & 8) != 0 ? " " : fillSymbol, (mask & 0x10) != 0 ? 0 : maxLines);
        }

        /**
         * Builds a copy in which each argument whose bit is set in mask is replaced by this
         * object's current value. For example, mask 0x1D keeps everything except align, so passing
         * Right yields the same text aligned right. The last parameter is not read.
         */
        public static Printable.Text copy$default(Printable.Text self, String text, Alignment align, boolean isBold, String fillSymbol, int maxLines, int mask, Object unused) {
            if ((mask & 1) != 0) {
                text = self.text;
            }

            if ((mask & 2) != 0) {
                align = self.align;
            }

            if ((mask & 4) != 0) {
                isBold = self.isBold;
            }

            if ((mask & 8) != 0) {
                fillSymbol = self.fillSymbol;
            }

            if ((mask & 0x10) != 0) {
                maxLines = self.maxLines;
            }

            // With the replacements done, the plain copy builds the new object through the full
            // constructor.
            return self.copy(text, align, isBold, fillSymbol, maxLines);
        }

        /**
         * Writes five elements in index order: text always, the others only when they differ from
         * their default or the format asks for defaults. A Text built with the one-argument
         * constructor therefore writes only its text under default settings.
         */
        public static final void writeSelf(Printable.Text self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Printable.writeSelf(self, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, self.text);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.align != Printable.Alignment.Center) {
                output.encodeSerializableElement(serialDesc, 1, Printable.Alignment.AlignmentSerializer.INSTANCE, self.align);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isBold) {
                output.encodeBooleanElement(serialDesc, 2, self.isBold);
            }

            // The default string is compared by value, so any fill symbol equal to a single space
            // counts as the default, whichever String object holds it.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.fillSymbol, " ")) {
                output.encodeStringElement(serialDesc, 3, self.fillSymbol);
            }

            // Only a maxLines of exactly 0 is omitted; any other value, negatives included, is
            // written.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.maxLines != 0) {
                output.encodeIntElement(serialDesc, 4, self.maxLines);
            }

        }

        /**
         * Returns a new Text and leaves the receiver unchanged.
         */
        public final Printable.Text copy(String text, Alignment align, boolean isBold, String fillSymbol, int maxLines) {
            return new Printable.Text(text, align, isBold, fillSymbol, maxLines);
        }

        public final Printable.Alignment getAlign() {
            return this.align;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares all five properties in declaration order: strings with a null-tolerant
            // check, align by identity, and primitives directly.
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Printable.Text)) {
                return false;
            } else {
                Printable.Text other = (Printable.Text)obj;
                if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else if (this.align != other.align) {
                    return false;
                } else if (this.isBold != other.isBold) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fillSymbol, other.fillSymbol)) {
                    return false;
                } else {
                    return this.maxLines == other.maxLines;
                }
            }
        }

        public final String getFillSymbol() {
            return this.fillSymbol;
        }

        public final int getMaxLines() {
            return this.maxLines;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public int hashCode() {
            // Each step multiplies the running value by 31 and adds the next property's hash;
            // isBold adds 1 or 0 and maxLines adds its own value.
            int result = this.text.hashCode();
            result = result * 31 + this.align.hashCode();
            result = result * 31 + (this.isBold ? 1 : 0);
            result = result * 31 + this.fillSymbol.hashCode();
            result = result * 31 + this.maxLines;
            return result;
        }

        public final boolean isBold() {
            return this.isBold;
        }

        @Override
        public String toString() {
            return "Text(text=" + this.text + ", align=" + this.align + ", isBold=" + this.isBold + ", fillSymbol=" + this.fillSymbol + ", maxLines=" + this.maxLines + ")";
        }

        /**
         * Singleton serializer for Text. Its childSerializers, its descriptor elements and the
         * seen bits all share one order: text, align, isBold, fillSymbol, maxLines.
         */
        public static final class TextSerializer implements GeneratedSerializer<Text> {

            public static final Printable.Text.TextSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private TextSerializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, Printable.Alignment.AlignmentSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public Printable.Text deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                // Placeholders, including null strings; the seen bits decide whether the
                // constructor keeps them.
                String text = null;
                Object align = null;
                boolean isBold = false;
                String fillSymbol = null;
                int maxLines = 0;
                int seen = 0;

                if (input.decodeSequentially()) {
                    text = input.decodeStringElement(desc, 0);
                    align = input.decodeSerializableElement(desc, 1, Printable.Alignment.AlignmentSerializer.INSTANCE, null);
                    isBold = input.decodeBooleanElement(desc, 2);
                    fillSymbol = input.decodeStringElement(desc, 3);
                    maxLines = input.decodeIntElement(desc, 4);
                    // 31 is binary 11111: all five properties are present.
                    seen = 31;
                } else {
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                text = input.decodeStringElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                align = input.decodeSerializableElement(desc, 1, Printable.Alignment.AlignmentSerializer.INSTANCE, (Printable.Alignment)align);
                                seen |= 2;
                                break;
                            case 2:
                                isBold = input.decodeBooleanElement(desc, 2);
                                seen |= 4;
                                break;
                            case 3:
                                fillSymbol = input.decodeStringElement(desc, 3);
                                seen |= 8;
                                break;
                            case 4:
                                maxLines = input.decodeIntElement(desc, 4);
                                // 0x10 is bit 4, the fifth property.
                                seen |= 0x10;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(desc);
                // If fillSymbol was absent, the constructor replaces its null placeholder with a
                // space rather than storing it.
                return new Printable.Text(seen, text, (Printable.Alignment)align, isBold, fillSymbol, maxLines, null);
            }

            @Override
            public void serialize(Encoder encoder, Printable.Text value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Printable.Text.writeSelf(value, output, desc);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Printable.Text.TextSerializer serializer = new Printable.Text.TextSerializer();
                INSTANCE = serializer;
                // Text is the serial name that selects this subtype inside the sealed Printable
                // serializer.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Text", serializer, 5);
                serialDescriptor.addElement("text", false);
                serialDescriptor.addElement("align", true);
                serialDescriptor.addElement("isBold", true);
                serialDescriptor.addElement("fillSymbol", true);
                serialDescriptor.addElement("maxLines", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<Text> serializer() {
                return Printable.Text.TextSerializer.INSTANCE;
            }
        }

        public static final Printable.Text.Companion Companion = new Companion((DefaultConstructorMarker)null);
    }

    /**
     * Groups a receipt string, a uid and the uid split into parts. Receipt and uid are required;
     * uidParts defaults to an empty list. Its serial name and toString label are UIDQRGroup rather
     * than the class name.
     */
    @Serializable
    public static
    final class UidQrGroup extends Printable {

        private final String receipt;
        private final String uid;
        private final List<String> uidParts;

        /**
         * Only slot 2, for the list of parts, is filled; receipt and uid are written with
         * primitive string calls.
         */
        private static final KSerializer[] childSerializers;

        public UidQrGroup(int seen, String receipt, String uid, List<String> uidParts, SerializationConstructorMarker marker) {
            super(seen, marker);
            // Both required properties share one check, because mask 3 covers bits 0 and 1. With
            // seen = 5 (receipt and uidParts), 5 & 3 is 1, not 3, so decoding fails and reports
            // uid as missing.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, UidQrGroupSerializer.INSTANCE.getDescriptor());
            }
            this.receipt = receipt;
            this.uid = uid;
            // Absent parts become the library's empty list.
            if ((seen & 4) == 0) {
                this.uidParts = CollectionsKt.emptyList();
            } else {
                this.uidParts = uidParts;
            }
        }

        public UidQrGroup(String receipt, String uid, List<String> uidParts) {
            this.receipt = receipt;
            this.uid = uid;
            this.uidParts = uidParts;
        }

        // Bits set in `mask` mark the arguments that take their default value.
        public UidQrGroup(String receipt, String uid, List<String> uidParts, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 has a default: with mask 4, uidParts becomes an empty list whatever was
            // passed.
            this(receipt, uid, (mask & 4) != 0 ? CollectionsKt.emptyList() : uidParts);
        }

        /**
         * receipt and uid are always written. uidParts is skipped when it equals an empty list by
         * list equality, unless the format asks for defaults.
         */
        public static final void writeSelf(Printable.UidQrGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Printable.writeSelf(self, output, serialDesc);
            // Slot 2 of the shared array holds the list serializer used below.
            KSerializer[] serializers = Printable.UidQrGroup.getChildSerializers();
            output.encodeStringElement(serialDesc, 0, self.receipt);
            output.encodeStringElement(serialDesc, 1, self.uid);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.uidParts, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 2, serializers[2], self.uidParts);
            }

        }

        /**
         * Unlike the constructors, copy rejects null arguments before building the new group.
         */
        public final Printable.UidQrGroup copy(String receipt, String uid, List<String> uidParts) {
            Intrinsics.checkNotNullParameter(receipt, "receipt");
            Intrinsics.checkNotNullParameter(uid, "uid");
            Intrinsics.checkNotNullParameter(uidParts, "uidParts");
            return new Printable.UidQrGroup(receipt, uid, uidParts);
        }

        /**
         * Bits 0, 1 and 2 choose receipt, uid and uidParts to take from this object. For example,
         * mask 3 with a new list keeps receipt and uid and swaps only the parts. The trailing
         * parameter is not read.
         */
        public static Printable.UidQrGroup copy$default(Printable.UidQrGroup self, String receipt, String uid, List<String> uidParts, int mask, Object unused) {
            if ((mask & 1) != 0) {
                receipt = self.receipt;
            }

            if ((mask & 2) != 0) {
                uid = self.uid;
            }

            if ((mask & 4) != 0) {
                uidParts = self.uidParts;
            }

            return self.copy(receipt, uid, uidParts);
        }

        /**
         * Equal when receipt, uid and the parts list all match, with the lists compared element by
         * element in order.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Printable.UidQrGroup)) {
                return false;
            } else {
                Printable.UidQrGroup other = (Printable.UidQrGroup)obj;
                if (!Intrinsics.areEqual(this.receipt, other.receipt)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.uid, other.uid)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.uidParts, other.uidParts);
                }
            }
        }

        public final String getReceipt() {
            return this.receipt;
        }

        public final String getUid() {
            return this.uid;
        }

        public final List<String> getUidParts() {
            return this.uidParts;
        }

        @Override
        public int hashCode() {
            // Folds the three hashes in the same order that equals checks them.
            int result = this.receipt.hashCode();
            result = result * 31 + this.uid.hashCode();
            return result * 31 + this.uidParts.hashCode();
        }

        @Override
        public String toString() {
            return "UIDQRGroup(receipt=" + this.receipt + ", uid=" + this.uid + ", uidParts=" + this.uidParts + ")";
        }

        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * Singleton that reads and writes the three-element structure named UIDQRGroup.
         */
        public static final class UidQrGroupSerializer implements GeneratedSerializer<UidQrGroup> {

            public static final Printable.UidQrGroup.UidQrGroupSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private UidQrGroupSerializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = Printable.UidQrGroup.getChildSerializers();
                // Two string serializers followed by the shared list serializer, matching element
                // indices 0 to 2.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[2]};
            }

            @Override
            public Printable.UidQrGroup deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                KSerializer[] serializers = Printable.UidQrGroup.getChildSerializers();
                String receipt = null;
                String uid = null;
                Object uidParts = null;
                int seen = 0;

                if (input.decodeSequentially()) {
                    receipt = input.decodeStringElement(desc, 0);
                    uid = input.decodeStringElement(desc, 1);
                    uidParts = input.decodeSerializableElement(desc, 2, serializers[2], null);
                    // 7 is binary 111: receipt, uid and parts are all present.
                    seen = 7;
                } else {
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                receipt = input.decodeStringElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                uid = input.decodeStringElement(desc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                // The parts read so far are passed back as the previous value, as
                                // with the list in MultiText.
                                uidParts = input.decodeSerializableElement(desc, 2, serializers[2], uidParts);
                                seen |= 4;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(desc);
                // A missing receipt or uid makes the constructor throw; missing parts become an
                // empty list.
                return new Printable.UidQrGroup(seen, receipt, uid, (List)uidParts, null);
            }

            @Override
            public void serialize(Encoder encoder, Printable.UidQrGroup value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Printable.UidQrGroup.writeSelf(value, output, desc);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Printable.UidQrGroup.UidQrGroupSerializer serializer = new Printable.UidQrGroup.UidQrGroupSerializer();
                INSTANCE = serializer;
                // UIDQRGroup is the serial name the sealed serializer matches when it decodes this
                // subtype.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("UIDQRGroup", serializer, 3);
                serialDescriptor.addElement("receipt", false);
                serialDescriptor.addElement("uid", false);
                serialDescriptor.addElement("uidParts", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<UidQrGroup> serializer() {
                return Printable.UidQrGroup.UidQrGroupSerializer.INSTANCE;
            }
        }

        static {
            // Fills Companion and a three-slot array whose first two slots stay null.
            Companion = new Companion((DefaultConstructorMarker)null);
            KSerializer[] serializers = new KSerializer[3];
            serializers[2] = new ArrayListSerializer(StringSerializer.INSTANCE);
            childSerializers = serializers;
        }

        public static final Printable.UidQrGroup.Companion Companion;
    }

    /**
     * Content for a QR code plus a float scale. When decoding, content is required and scale
     * defaults to 1.0; the direct constructor takes both values explicitly.
     */
    @Serializable
    public static
    final class QrCode extends Printable {

        private final String content;
        private final float scale;

        public QrCode(int seen, String content, float scale, SerializationConstructorMarker marker) {
            super(seen, marker);
            // Without content (bit 0 clear), decoding stops with a missing-field error.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, QrCodeSerializer.INSTANCE.getDescriptor());
            }
            this.content = content;
            // Scale falls back to 1.0 only on this decoding path; when bit 1 is clear, the 0.0
            // placeholder from the deserializer is discarded.
            if ((seen & 2) == 0) {
                this.scale = 1.0F;
            } else {
                this.scale = scale;
            }
        }

        public final String getContent() {
            return this.content;
        }

        public static final void writeSelf(Printable.QrCode self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Printable.writeSelf(self, output, serialDesc);
            output.encodeStringElement(serialDesc, 0, self.content);
            // Float.compare is used rather than !=, so only a scale of exactly 1.0 is omitted;
            // -0.0 and NaN are both written.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || Float.compare(self.scale, 1.0F) != 0) {
                output.encodeFloatElement(serialDesc, 1, self.scale);
            }

        }

        public QrCode(String content, float scale) {
            this.content = content;
            this.scale = scale;
        }

        public final float getScale() {
            return this.scale;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Printable.QrCode)) {
                return false;
            } else {
                Printable.QrCode other = (Printable.QrCode)obj;
                if (!Intrinsics.areEqual(this.content, other.content)) {
                    return false;
                } else {
                    // Float.compare makes 0.0 and -0.0 unequal and treats two NaN scales as equal.
                    return Float.compare(this.scale, other.scale) == 0;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.content.hashCode();
            // floatToIntBits maps every NaN to one bit pattern, which keeps the hash consistent
            // with the NaN rule in equals.
            return result * 31 + Float.floatToIntBits(this.scale);
        }

        @Override
        public String toString() {
            return "QrCode(content=" + this.content + ", scale=" + this.scale + ")";
        }

        /**
         * Singleton serializer for the two-element QrCode structure.
         */
        public static final class QrCodeSerializer implements GeneratedSerializer<QrCode> {

            public static final Printable.QrCode.QrCodeSerializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;

            private QrCodeSerializer() {}

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE};
            }

            @Override
            public Printable.QrCode deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(desc);
                String content = null;
                float scale = 0.0F;
                int seen = 0;

                if (input.decodeSequentially()) {
                    content = input.decodeStringElement(desc, 0);
                    scale = input.decodeFloatElement(desc, 1);
                    // Both elements are read in order, so seen is 3.
                    seen = 3;
                } else {
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        switch(index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                content = input.decodeStringElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                scale = input.decodeFloatElement(desc, 1);
                                seen |= 2;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                input.endStructure(desc);
                // The constructor applies the 1.0 default when bit 1 is clear and rejects input
                // without content.
                return new Printable.QrCode(seen, content, scale, null);
            }

            @Override
            public void serialize(Encoder encoder, Printable.QrCode value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = this.getDescriptor();
                CompositeEncoder output = encoder.beginStructure(desc);
                Printable.QrCode.writeSelf(value, output, desc);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                Printable.QrCode.QrCodeSerializer serializer = new Printable.QrCode.QrCodeSerializer();
                INSTANCE = serializer;
                // QrCode is the serial name matched by the sealed serializer.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("QrCode", serializer, 2);
                serialDescriptor.addElement("content", false);
                serialDescriptor.addElement("scale", true);
                descriptor = serialDescriptor;
            }
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer<QrCode> serializer() {
                return Printable.QrCode.QrCodeSerializer.INSTANCE;
            }
        }

        public static final Printable.QrCode.Companion Companion = new Companion((DefaultConstructorMarker)null);
    }

    /**
     * Entry point for serializing any Printable. It hands out the sealed serializer built on first
     * use, which lets the format record the subtype's serial name with its body and picks the
     * subtype by that name when decoding.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the static Lazy of the enclosing class; nothing is built until getValue is
         * called below.
         */
        private final Lazy getSerializerLazy() {
            return Printable.serializerLazy;
        }

        private final KSerializer getSerializer() {
            Lazy cached = this.getSerializerLazy();
            return (KSerializer)cached.getValue();
        }

        public final KSerializer<Printable> serializer() {
            return this.getSerializer();
        }
    }

    // The base class has no properties of its own to write.
    public static final void writeSelf(
            Printable self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
    }

    /**
     * Two parallel arrays: the class at each index pairs with the serializer at the same index,
     * Comment with CommentSerializer and so on through UidQrGroup, so reordering one without the
     * other would mismatch subtypes. NewLine and Separator get fresh ObjectSerializer instances
     * here, separate from those their own lazy fields create, but both wrap the same INSTANCE
     * objects.
     */
    private static final Lazy serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> new SealedClassSerializer("by.altavia.smartx.services.printer.converter.printable.Printable", Reflection.getOrCreateKotlinClass(Printable.class), new KClass[]{Reflection.getOrCreateKotlinClass(Comment.class), Reflection.getOrCreateKotlinClass(MultiText.class), Reflection.getOrCreateKotlinClass(NewLine.class), Reflection.getOrCreateKotlinClass(QrCode.class), Reflection.getOrCreateKotlinClass(Separator.class), Reflection.getOrCreateKotlinClass(Text.class), Reflection.getOrCreateKotlinClass(UidQrGroup.class)}, new KSerializer[]{Printable.Comment.CommentSerializer.INSTANCE, Printable.MultiText.MultiTextSerializer.INSTANCE, new ObjectSerializer("NewLine", Printable.NewLine.INSTANCE, new Annotation[0]), Printable.QrCode.QrCodeSerializer.INSTANCE, new ObjectSerializer("Separator", Printable.Separator.INSTANCE, new Annotation[0]), Printable.Text.TextSerializer.INSTANCE, Printable.UidQrGroup.UidQrGroupSerializer.INSTANCE}, new Annotation[0]));

    public static final Printable.Companion Companion;

    static {
        // Created when Printable is initialized; the sealed serializer itself waits until the
        // first call to serializer().
        Companion = new Companion((DefaultConstructorMarker)null);
    }
}
