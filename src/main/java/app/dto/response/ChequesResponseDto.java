/*
 * Models a server response that carries a message, a numeric result code, a type string and a list
 * of cheques. Each cheque holds its info, currency, sale items, optional discount, money amounts
 * and payments. Both levels convert to and from any kotlinx.serialization format. Encoding runs
 * from a serializer's serialize into the static writeSelf, which writes the fields as numbered
 * elements in descriptor order. Decoding reads elements into locals, records each one in a
 * bitmask, and passes mask and values to the marker constructor, which rejects the result unless
 * every element was present.
 */
package app.dto.response;

import app.domain.Currency;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import money.serialization.BigDecimalSerializer;
import network.dto.common.ChequeInfo;
import network.dto.common.Discount;

import java.util.List;

@Serializable
public final class ChequesResponseDto {

  /**
   * Singleton companion whose serializer() returns the outer serializer instance, giving callers a
   * static entry point.
   */
  public static final ChequesResponseDtoCompanion Companion = new ChequesResponseDtoCompanion(null);
  /**
   * Per-element serializer table indexed by element number. Only index 4, the cheques list, has an
   * entry, because the other elements are strings and a long written with dedicated encoder calls.
   * ArrayListSerializer wraps the cheque serializer so that each list item is handled by
   * ChequeDtoSerializer.
   */
  private static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null,
      new ArrayListSerializer<>(ChequeDto.ChequeDtoSerializer.INSTANCE)};
  private final String messageDetail;
  private final String messageTitle;
  /**
   * Kept as a primitive long, so it gets no null check and is encoded with encodeLongElement.
   */
  private final long resultCode;
  private final String type;
  private final List<ChequeDto> cheques;

  // Used by the generated serializer; seen is the bitmask of decoded fields.
  public ChequesResponseDto(int seen, String messageDetail, String messageTitle, long resultCode,
      String type, List cheques, SerializationConstructorMarker serializationConstructorMarker) {
    // Each of the five elements sets one bit while decoding, so a full response yields 31 (binary
    // 11111). If messageTitle is absent, for example, the mask is 29; 29 & 31 is 29, and the
    // library raises a missing-field error against this descriptor.
    if (31 != (seen & 31)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 31,
          ChequesResponseDtoSerializer.INSTANCE.getDescriptor());
    }
    // Values are assigned without null checks here, because the mask check above is what
    // guarantees each element was decoded.
    this.messageDetail = messageDetail;
    this.messageTitle = messageTitle;
    this.resultCode = resultCode;
    this.type = type;
    this.cheques = cheques;
  }

  /**
   * Regular constructor for code that builds a response directly; every reference argument must be
   * non-null.
   */
  public ChequesResponseDto(String messageDetail, String messageTitle, long resultCode, String type,
      List<ChequeDto> cheques) {
    super();
    // checkNotNullParameter throws at once on a null argument, so hashCode and toString can rely
    // on the fields being non-null.
    Intrinsics.checkNotNullParameter(messageDetail, "messageDetail");
    Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(cheques, "cheques");
    this.messageDetail = messageDetail;
    this.messageTitle = messageTitle;
    this.resultCode = resultCode;
    this.type = type;
    this.cheques = cheques;
  }

  /**
   * Writes the five elements in the order and with the indexes declared in the descriptor; an
   * index changed here but not there would put values under the wrong names. The caller must open
   * the structure with beginStructure and close it afterwards, as serialize does.
   */
  public static final void writeSelf(ChequesResponseDto self, CompositeEncoder output,
      SerialDescriptor serialDesc) {
    KSerializer<Object>[] fieldSerializers = serializers;
    output.encodeStringElement(serialDesc, 0, self.messageDetail);
    output.encodeStringElement(serialDesc, 1, self.messageTitle);
    output.encodeLongElement(serialDesc, 2, self.resultCode);
    output.encodeStringElement(serialDesc, 3, self.type);
    // Uses the list serializer from the table, so each cheque goes through ChequeDto's writeSelf.
    output.encodeSerializableElement(serialDesc, 4, fieldSerializers[4], self.cheques);
  }

  @Override
  public boolean equals(Object other) {
    // Compares fields one by one and stops at the first difference. The strings and the list use
    // Intrinsics.areEqual, a null-tolerant equals, while resultCode is compared as a primitive.
    if (this == other) {
      return true;
    } else if (!(other instanceof ChequesResponseDto)) {
      return false;
    } else {
      ChequesResponseDto that = (ChequesResponseDto) other;
      if (!Intrinsics.areEqual(this.messageDetail, that.messageDetail)) {
        return false;
      } else if (!Intrinsics.areEqual(this.messageTitle, that.messageTitle)) {
        return false;
      } else if (this.resultCode != that.resultCode) {
        return false;
      } else if (!Intrinsics.areEqual(this.type, that.type)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.cheques, that.cheques);
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order with a multiplier of 31. The long is hashed with
    // Long.hashCode, which XORs its high and low 32 bits, so a resultCode of 0 adds 0 before the
    // next multiply.
    return (((this.messageDetail.hashCode() * 31 + this.messageTitle.hashCode()) * 31 + Long.valueOf(
        this.resultCode).hashCode()) * 31 + this.type.hashCode()) * 31 + this.cheques.hashCode();
  }

  @Override
  public String toString() {
    return "ChequesResponseDTO(messageDetail=" + this.messageDetail + ", messageTitle="
        + this.messageTitle + ", resultCode=" + this.resultCode + ", type=" + this.type
        + ", cheques=" + this.cheques + ")";
  }

  /**
   * Exposes the per-element table to the serializer's childSerializers and deserialize, which both
   * read index 4.
   */
  public static final KSerializer[] getSerializers() {
    return serializers;
  }

  /**
   * Nested model of a single cheque, serialized as its own structure with eight required elements.
   */
  @Serializable
  public static final class ChequeDto {

    public static final ChequeDtoCompanion Companion = new ChequeDtoCompanion(null);
    /**
     * Element-indexed table like the outer one. Entries 2 and 6 hold list serializers for sale
     * items and payments, and the null slots belong to elements whose serializers are named
     * directly in writeSelf and deserialize.
     */
    private static final KSerializer<Object>[] serializers = new KSerializer[]{null, null,
        new ArrayListSerializer<>(SaleItemResponse.SaleItemResponseSerializer.INSTANCE), null, null,
        null, new ArrayListSerializer<>(PaymentResponseDTO.PaymentResponseDTOSerializer.INSTANCE),
        null};
    private final ChequeInfo info;
    private final Currency currency;
    private final List<SaleItemResponse> items;
    /**
     * The only nullable field: it is encoded with encodeNullableSerializableElement, skipped by
     * the constructor's null checks, and hashed as 0 when null.
     */
    private final Discount chequeDiscount;
    /**
     * The three amounts are bignum BigDecimal values written through BigDecimalSerializer, as the
     * annotations on the marker constructor state.
     */
    private final BigDecimal subTotal;
    private final BigDecimal total;
    private final List<PaymentResponseDTO> payments;
    private final BigDecimal remain;

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public ChequeDto(int seen, ChequeInfo info, Currency currency, List items,
        Discount chequeDiscount, @Serializable(
            with = BigDecimalSerializer.class
        ) BigDecimal subTotal, @Serializable(
            with = BigDecimalSerializer.class
        ) BigDecimal total, List payments, @Serializable(
            with = BigDecimalSerializer.class
        ) BigDecimal remain, SerializationConstructorMarker serializationConstructorMarker) {
      // 255 is eight set bits, one per element. chequeDiscount is required here too: its key must
      // be present even though its value may be null, so input that lacks it yields, for example,
      // mask 247 and a missing-field error.
      if (255 != (seen & 255)) {
        PluginExceptionsKt.throwMissingFieldException(seen, 255,
            ChequeDtoSerializer.INSTANCE.getDescriptor());
      }
      this.info = info;
      this.currency = currency;
      this.items = items;
      this.chequeDiscount = chequeDiscount;
      this.subTotal = subTotal;
      this.total = total;
      this.payments = payments;
      this.remain = remain;
    }

    /**
     * Every argument except chequeDiscount must be non-null.
     */
    public ChequeDto(ChequeInfo info, Currency currency, List<SaleItemResponse> items,
        Discount chequeDiscount, BigDecimal subTotal, BigDecimal total, List<PaymentResponseDTO> payments,
        BigDecimal remain) {
      super();
      Intrinsics.checkNotNullParameter(info, "info");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(subTotal, "subTotal");
      Intrinsics.checkNotNullParameter(total, "total");
      Intrinsics.checkNotNullParameter(payments, "payments");
      Intrinsics.checkNotNullParameter(remain, "remain");
      this.info = info;
      this.currency = currency;
      this.items = items;
      this.chequeDiscount = chequeDiscount;
      this.subTotal = subTotal;
      this.total = total;
      this.payments = payments;
      this.remain = remain;
    }

    /**
     * Element order here must match the eight addElement calls in ChequeDtoSerializer, with
     * indexes 0 to 7 running from info through remain.
     */
    public static final void writeSelf(ChequeDto self, CompositeEncoder output,
        SerialDescriptor serialDesc) {
      KSerializer<Object>[] fieldSerializers = serializers;
      output.encodeSerializableElement(serialDesc, 0, ChequeInfo.ChequeInfoSerializer.INSTANCE, self.info);
      output.encodeSerializableElement(serialDesc, 1, Currency.CurrencySerializer.INSTANCE, self.currency);
      output.encodeSerializableElement(serialDesc, 2, fieldSerializers[2], self.items);
      // A null discount is written as the format's null rather than skipped, so the element is
      // still present on decode.
      output.encodeNullableSerializableElement(serialDesc, 3, Discount.DiscountSerializer.INSTANCE,
          self.chequeDiscount);
      // One serializer instance serves all three amounts.
      BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
      output.encodeSerializableElement(serialDesc, 4, bigDecimalSerializer, self.subTotal);
      output.encodeSerializableElement(serialDesc, 5, bigDecimalSerializer, self.total);
      output.encodeSerializableElement(serialDesc, 6, fieldSerializers[6], self.payments);
      output.encodeSerializableElement(serialDesc, 7, bigDecimalSerializer, self.remain);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ChequeDto)) {
        return false;
      } else {
        ChequeDto that = (ChequeDto) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.info, that.info)) {
          return false;
        } else if (this.currency != that.currency) {
          return false;
        } else if (!Intrinsics.areEqual(this.items, that.items)) {
          return false;
        } else if (!Intrinsics.areEqual(this.chequeDiscount, that.chequeDiscount)) {
          return false;
        } else if (!Intrinsics.areEqual(this.subTotal, that.subTotal)) {
          return false;
        } else if (!Intrinsics.areEqual(this.total, that.total)) {
          return false;
        } else if (!Intrinsics.areEqual(this.payments, that.payments)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.remain, that.remain);
        }
      }
    }

    @Override
    public int hashCode() {
      // Accumulates the first three fields with the usual 31 multiplier; the trailing * 31 makes
      // room for the discount hash.
      int result = ((this.info.hashCode() * 31 + this.currency.hashCode()) * 31 + this.items.hashCode()) * 31;
      Discount discount = this.chequeDiscount;
      int discountHash;
      // A null discount contributes 0, matching equals, under which two null discounts are equal.
      if (discount == null) {
        discountHash = 0;
      } else {
        discountHash = discount.hashCode();
      }

      // Continues the chain with the amounts and payments. The result depends on term order, so
      // reordering the terms changes hash values without affecting equality.
      return ((((result + discountHash) * 31 + this.subTotal.hashCode()) * 31 + this.total.hashCode()) * 31
          + this.payments.hashCode()) * 31 + this.remain.hashCode();
    }

    @Override
    public String toString() {
      return "Cheque(info=" + this.info + ", currency=" + this.currency + ", items=" + this.items
          + ", chequeDiscount=" + this.chequeDiscount + ", subTotal=" + this.subTotal + ", total="
          + this.total + ", payments=" + this.payments + ", remain=" + this.remain + ")";
    }

    /**
     * Read by ChequeDtoSerializer at indexes 2 and 6.
     */
    public static final KSerializer[] getSerializers() {
      return serializers;
    }

    /**
     * Holder for the serializer() accessor. The public constructor taking a
     * DefaultConstructorMarker only delegates to the private one, and it is how the Companion
     * field is built with null.
     */
    public static final class ChequeDtoCompanion {

      private ChequeDtoCompanion() {
        super();
      }

      public ChequeDtoCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public final KSerializer<ChequeDto> serializer() {
        return ChequeDtoSerializer.INSTANCE;
      }
    }

    /**
     * Single shared serializer for a cheque: it describes the structure with a fixed descriptor,
     * writes through writeSelf and reads into the marker constructor.
     */
    public static final class ChequeDtoSerializer implements GeneratedSerializer<ChequeDto> {

      public static final ChequesResponseDto.ChequeDto.ChequeDtoSerializer instance;
      /** The same serializer under the name the other DTOs use. */
      public static final ChequesResponseDto.ChequeDto.ChequeDtoSerializer INSTANCE;

      static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // it as an argument.
        ChequeDtoSerializer serializer = new ChequeDtoSerializer();
        instance = serializer;
        INSTANCE = serializer;
        // The serial name string and the element count of 8 identify this structure in encoded
        // output; the count must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "by.altavia.smartx.network.server.dto.response.ChequesResponseDTO.Cheque", serializer, 8);
        // Each addElement passes false for optional, so all eight elements are required, which the
        // 255 mask check in the marker constructor enforces.
        desc.addElement("info", false);
        desc.addElement("currency", false);
        desc.addElement("items", false);
        desc.addElement("chequeDiscount", false);
        desc.addElement("subTotal", false);
        desc.addElement("total", false);
        desc.addElement("payments", false);
        desc.addElement("remain", false);
        // Assigned at the end of the static block; descriptor has no initializer of its own, so
        // this assignment is its only value.
        descriptor = desc;
      }

      private static final PluginGeneratedSerialDescriptor descriptor;

      private ChequeDtoSerializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Returns one serializer per element in index order, for formats that inspect the structure.
       * The discount serializer is wrapped with getNullable so the element is marked nullable, and
       * the two list serializers come from the table.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
        KSerializer[] fieldSerializers = ChequesResponseDto.ChequeDto.getSerializers();
        return new KSerializer[]{ChequeInfo.ChequeInfoSerializer.INSTANCE,
            Currency.CurrencySerializer.INSTANCE, fieldSerializers[2],
            BuiltinSerializersKt.getNullable(Discount.DiscountSerializer.INSTANCE),
            BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, fieldSerializers[6],
            BigDecimalSerializer.INSTANCE};
      }

      /**
       * Reads a cheque either in one ordered pass or by looping over element indexes, then builds
       * it through the marker constructor, which checks the seen mask.
       */
      @Override
      public ChequesResponseDto.ChequeDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        // beginStructure must be paired with the endStructure call below before returning.
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] fieldSerializers = ChequesResponseDto.ChequeDto.getSerializers();
        ChequeInfo info = null;
        Currency currency = null;
        // The lists are held as Object because the table's serializers are untyped; they are cast
        // back to List when the constructor is called.
        Object items = null;
        Discount chequeDiscount = null;
        BigDecimal subTotal = null;
        BigDecimal total = null;
        Object payments = null;
        BigDecimal remain = null;
        // Bit i set means element i was read; for example, reading only info, currency and items
        // gives 1 | 2 | 4 = 7.
        int seenMask = 0;
        // Some decoders report that elements arrive in declaration order with none missing; then
        // each element is read once by index and no loop is needed.
        if (input.decodeSequentially()) {
          info = input.decodeSerializableElement(desc, 0, ChequeInfo.ChequeInfoSerializer.INSTANCE, null);
          currency = input.decodeSerializableElement(desc, 1, Currency.CurrencySerializer.INSTANCE, null);
          items = input.decodeSerializableElement(desc, 2, fieldSerializers[2], null);
          chequeDiscount = input.decodeNullableSerializableElement(desc, 3,
              Discount.DiscountSerializer.INSTANCE, null);
          BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
          subTotal = input.decodeSerializableElement(desc, 4, bigDecimalSerializer, null);
          total = input.decodeSerializableElement(desc, 5, bigDecimalSerializer, null);
          payments = input.decodeSerializableElement(desc, 6, fieldSerializers[6], null);
          remain = input.decodeSerializableElement(desc, 7, bigDecimalSerializer, null);
          // The ordered path reads every element, so all eight bits are set at once.
          seenMask = 255;
        } else {
          boolean reading = true;
          while (reading) {
            // The decoder returns the next element index, or -1 when the structure ends, and
            // formats may supply elements in any order.
            int index = input.decodeElementIndex(desc);
            switch (index) {
              case 0:
                // The value read so far is passed as the previous value, so a repeated key is
                // decoded with the earlier value at hand.
                info = input.decodeSerializableElement(desc, 0, ChequeInfo.ChequeInfoSerializer.INSTANCE, info);
                seenMask |= 1;
                break;
              case 1:
                currency = input.decodeSerializableElement(desc, 1, Currency.CurrencySerializer.INSTANCE,
                    currency);
                seenMask |= 2;
                break;
              case 2:
                items = input.decodeSerializableElement(desc, 2, fieldSerializers[2], items);
                seenMask |= 4;
                break;
              // A null discount still sets 8 in the mask, so an explicit null passes the presence
              // check.
              case 3:
                chequeDiscount = input.decodeNullableSerializableElement(desc, 3,
                    Discount.DiscountSerializer.INSTANCE, chequeDiscount);
                seenMask |= 8;
                break;
              case 4:
                subTotal = input.decodeSerializableElement(desc, 4, BigDecimalSerializer.INSTANCE, subTotal);
                seenMask |= 16;
                break;
              case 5:
                total = input.decodeSerializableElement(desc, 5, BigDecimalSerializer.INSTANCE, total);
                seenMask |= 32;
                break;
              case 6:
                payments = input.decodeSerializableElement(desc, 6, fieldSerializers[6], payments);
                seenMask |= 64;
                break;
              case 7:
                remain = input.decodeSerializableElement(desc, 7, BigDecimalSerializer.INSTANCE, remain);
                seenMask |= 128;
                break;
              // -1 marks the end of the structure and stops the loop.
              case -1:
                reading = false;
                break;
              // Any other index lies outside the descriptor's eight elements and aborts decoding.
              default:
                throw new UnknownFieldException(index);
            }
          }
        }

        // The structure is closed before the object is built, so the decoder finishes consuming
        // its input first.
        input.endStructure(desc);
        // The null marker argument only selects this constructor; missing elements surface there
        // as an exception rather than as null fields.
        return new ChequesResponseDto.ChequeDto(seenMask, info, currency,
            (List) items, chequeDiscount, subTotal, total, (List) payments, remain,
            (SerializationConstructorMarker) null);
      }

      /**
       * Opens a structure, hands the element writes to writeSelf and closes it; the value must be
       * non-null.
       */
      @Override
      public void serialize(Encoder encoder, ChequesResponseDto.ChequeDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ChequesResponseDto.ChequeDto.writeSelf(value, output, desc);
        output.endStructure(desc);
      }
    }
  }

  /**
   * Companion for the outer DTO, built like ChequeDtoCompanion and returning the outer serializer.
   */
  public static final class ChequesResponseDtoCompanion {

    private ChequesResponseDtoCompanion() {
      super();
    }

    public ChequesResponseDtoCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<ChequesResponseDto> serializer() {
      return ChequesResponseDtoSerializer.INSTANCE;
    }
  }

  /**
   * Shared serializer for the whole response, with the same shape as ChequeDtoSerializer but five
   * elements.
   */
  public static final class ChequesResponseDtoSerializer implements
      GeneratedSerializer<ChequesResponseDto> {

    public static final ChequesResponseDtoSerializer instance;
    /** The same serializer under the name the other DTOs use. */
    public static final ChequesResponseDtoSerializer INSTANCE;

    static {
      // As for cheques, the instance exists before the descriptor that refers to it.
      ChequesResponseDtoSerializer serializer = new ChequesResponseDtoSerializer();
      instance = serializer;
      INSTANCE = serializer;
      // Serial name string with an element count of 5, which must match the five addElement calls.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
          "by.altavia.smartx.network.server.dto.response.ChequesResponseDTO", serializer, 5);
      desc.addElement("messageDetail", false);
      desc.addElement("messageTitle", false);
      desc.addElement("resultCode", false);
      desc.addElement("type", false);
      // All five elements are declared non-optional, matching the mask of 31 that the marker
      // constructor requires.
      desc.addElement("cheques", false);
      descriptor = desc;
    }

    private static final PluginGeneratedSerialDescriptor descriptor;

    private ChequesResponseDtoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    /**
     * The strings use StringSerializer, resultCode uses LongSerializer, and cheques uses the list
     * serializer at index 4 of the table.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      KSerializer[] fieldSerializers = ChequesResponseDto.getSerializers();
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE,
          LongSerializer.INSTANCE, StringSerializer.INSTANCE, fieldSerializers[4]};
    }

    /**
     * Mirrors the cheque decoder: an ordered fast path or an index loop, followed by the mask
     * check in the marker constructor.
     */
    @Override
    public ChequesResponseDto deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] fieldSerializers = ChequesResponseDto.getSerializers();
      String messageDetail = null;
      String messageTitle = null;
      // resultCode starts at 0 because a primitive cannot be null. If the element is absent, this
      // 0 is never used, since bit 4 stays clear and construction fails.
      long resultCode = 0L;
      String type = null;
      Object cheques = null;
      int seenMask = 0;
      // On the ordered path all five elements are read in index order, and the mask becomes 31
      // (1+2+4+8+16).
      if (input.decodeSequentially()) {
        messageDetail = input.decodeStringElement(desc, 0);
        messageTitle = input.decodeStringElement(desc, 1);
        resultCode = input.decodeLongElement(desc, 2);
        type = input.decodeStringElement(desc, 3);
        cheques = input.decodeSerializableElement(desc, 4, fieldSerializers[4], null);
        seenMask = 31;
      } else {
        boolean reading = true;
        while (reading) {
          // Loops until the decoder returns -1, and each known index reads one element and sets
          // its bit.
          int index = input.decodeElementIndex(desc);
          switch (index) {
            case 0:
              messageDetail = input.decodeStringElement(desc, 0);
              seenMask |= 1;
              break;
            case 1:
              messageTitle = input.decodeStringElement(desc, 1);
              seenMask |= 2;
              break;
            case 2:
              resultCode = input.decodeLongElement(desc, 2);
              seenMask |= 4;
              break;
            case 3:
              type = input.decodeStringElement(desc, 3);
              seenMask |= 8;
              break;
            case 4:
              // Only the list element passes its previous value; a repeated string or long is
              // simply overwritten.
              cheques = input.decodeSerializableElement(desc, 4, fieldSerializers[4], cheques);
              seenMask |= 16;
              break;
            case -1:
              reading = false;
              break;
            default:
              // An unknown index aborts decoding with UnknownFieldException.
              throw new UnknownFieldException(index);
          }
        }
      }

      input.endStructure(desc);
      // The mask check inside the constructor raises the missing-field error, so partial input
      // never produces an object.
      return new ChequesResponseDto(seenMask, messageDetail, messageTitle, resultCode, type,
          (List) cheques, (SerializationConstructorMarker) null);
    }

    /**
     * Encodes a response by opening the structure, writing its five elements through writeSelf and
     * closing it.
     */
    @Override
    public void serialize(Encoder encoder, ChequesResponseDto value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      ChequesResponseDto.writeSelf(value, output, desc);
      output.endStructure(desc);
    }
  }
}
