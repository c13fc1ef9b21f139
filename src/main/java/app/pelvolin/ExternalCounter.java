/*
 * Holds one Currency together with a plain sale count and ten CountSum totals (other and card
 * sales, discount, increase, cash and cashless money backs, and three roll-back totals) in final
 * fields, and converts them to and from kotlinx.serialization structures. The nested Serializer
 * writes the eleven fields through the static write method as elements 0 to 10. It reads them back
 * either in one sequential pass or by element index, recording each index that arrives as a bit in
 * seen0. That mask goes to the seen0 constructor, which throws unless all eleven elements were
 * read. The trailing getters re-expose saleCard and moneyBackCashless under other names.
 */
package app.pelvolin;

import app.domain.Currency;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.db.reports.CountSum;

@Serializable
public final class ExternalCounter {
  /**
   * Single companion instance; its serializer() method is the usual way a format call obtains the
   * serializer for this class.
   */
  public static final Companion Companion = new Companion(null);
  private final Currency currency;
  /**
   * The only counter held as a bare long rather than a CountSum; it is written with
   * encodeLongElement, and the indexed decode path starts it at 0 until element 1 arrives.
   */
  private final long saleCashCount;
  private final CountSum saleOther;
  private final CountSum saleCard;
  private final CountSum discount;
  private final CountSum increase;
  private final CountSum moneyBackCash;
  private final CountSum moneyBackCashless;
  private final CountSum rollBackCash;
  private final CountSum rollBackCashless;
  private final CountSum rollBackOther;

  // Used by the generated serializer; seen0 holds one bit per field that was read.
  public ExternalCounter(int seen0, Currency currency, long saleCashCount, CountSum saleOther, CountSum saleCard, CountSum discount, CountSum increase, CountSum moneyBackCash, CountSum moneyBackCashless, CountSum rollBackCash, CountSum rollBackCashless, CountSum rollBackOther, SerializationConstructorMarker serializationConstructorMarker) {
    // 2047 is 0x7ff, the eleven low bits, one per element 0 to 10, and higher bits are masked away
    // before the compare. For example, seen0 = 2046 means bit 0 (currency) never arrived, so the
    // call throws a missing-field exception built from the descriptor instead of leaving currency
    // null.
    if (2047 != (seen0 & 0x7ff)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 2047, Serializer.INSTANCE.getDescriptor());
    }
    // Fields are assigned without the null checks of the public constructor; completeness rests
    // only on the bit check above.
    this.currency = currency;
    this.saleCashCount = saleCashCount;
    this.saleOther = saleOther;
    this.saleCard = saleCard;
    this.discount = discount;
    this.increase = increase;
    this.moneyBackCash = moneyBackCash;
    this.moneyBackCashless = moneyBackCashless;
    this.rollBackCash = rollBackCash;
    this.rollBackCashless = rollBackCashless;
    this.rollBackOther = rollBackOther;
  }

  /**
   * Each of the ten reference arguments goes through checkNotNullParameter, which throws naming
   * the parameter; saleCashCount is a primitive and needs no check, and any long value, including
   * zero or a negative one, is accepted.
   */
  public ExternalCounter(Currency currency, long saleCashCount, CountSum saleOther, CountSum saleCard, CountSum discount, CountSum increase, CountSum moneyBackCash, CountSum moneyBackCashless, CountSum rollBackCash, CountSum rollBackCashless, CountSum rollBackOther) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(saleOther, "saleOther");
    Intrinsics.checkNotNullParameter(saleCard, "saleCard");
    Intrinsics.checkNotNullParameter(discount, "discount");
    Intrinsics.checkNotNullParameter(increase, "increase");
    Intrinsics.checkNotNullParameter(moneyBackCash, "moneyBackCash");
    Intrinsics.checkNotNullParameter(moneyBackCashless, "moneyBackCashless");
    Intrinsics.checkNotNullParameter(rollBackCash, "rollBackCash");
    Intrinsics.checkNotNullParameter(rollBackCashless, "rollBackCashless");
    Intrinsics.checkNotNullParameter(rollBackOther, "rollBackOther");
    this.currency = currency;
    this.saleCashCount = saleCashCount;
    this.saleOther = saleOther;
    this.saleCard = saleCard;
    this.discount = discount;
    this.increase = increase;
    this.moneyBackCash = moneyBackCash;
    this.moneyBackCashless = moneyBackCashless;
    this.rollBackCash = rollBackCash;
    this.rollBackCashless = rollBackCashless;
    this.rollBackOther = rollBackOther;
  }

  public final Currency getCurrency() {
    return this.currency;
  }

  /**
   * Returned as stored; no other member derives or adjusts this value.
   */
  public final long getSaleCashCount() {
    return this.saleCashCount;
  }

  public final CountSum getSaleOther() {
    return this.saleOther;
  }

  public final CountSum getSaleCard() {
    return this.saleCard;
  }

  public final CountSum getDiscount() {
    return this.discount;
  }

  public final CountSum getIncrease() {
    return this.increase;
  }

  public final CountSum getMoneyBackCash() {
    return this.moneyBackCash;
  }

  public final CountSum getMoneyBackCashless() {
    return this.moneyBackCashless;
  }

  public final CountSum getRollBackCash() {
    return this.rollBackCash;
  }

  public final CountSum getRollBackCashless() {
    return this.rollBackCashless;
  }

  public final CountSum getRollBackOther() {
    return this.rollBackOther;
  }

  @Override
  public boolean equals(Object other) {
    // Checks run in field order and return false at the first difference. currency is compared by
    // reference with !=, saleCashCount by value, and each CountSum through Intrinsics.areEqual,
    // which is a null-tolerant equals call.
    if (this == other) {
      return true;
    } else if (!(other instanceof ExternalCounter)) {
      return false;
    } else {
      ExternalCounter that = (ExternalCounter)other;
      if (this.currency != that.currency) {
        return false;
      } else if (this.saleCashCount != that.saleCashCount) {
        return false;
      } else if (!Intrinsics.areEqual(this.saleOther, that.saleOther)) {
        return false;
      } else if (!Intrinsics.areEqual(this.saleCard, that.saleCard)) {
        return false;
      } else if (!Intrinsics.areEqual(this.discount, that.discount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.increase, that.increase)) {
        return false;
      } else if (!Intrinsics.areEqual(this.moneyBackCash, that.moneyBackCash)) {
        return false;
      } else if (!Intrinsics.areEqual(this.moneyBackCashless, that.moneyBackCashless)) {
        return false;
      } else if (!Intrinsics.areEqual(this.rollBackCash, that.rollBackCash)) {
        return false;
      } else if (!Intrinsics.areEqual(this.rollBackCashless, that.rollBackCashless)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.rollBackOther, that.rollBackOther);
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the eleven field hashes in declaration order as h = h * 31 + next, with int overflow
    // simply wrapping. With two fields a and b this gives a.hashCode() * 31 + b.hashCode();
    // Long.hashCode turns saleCashCount = 5 into 5. Equal fields therefore give equal hashes, in
    // step with equals.
    return (((((((((this.currency.hashCode() * 31 + Long.hashCode(this.saleCashCount)) * 31 + this.saleOther.hashCode()) * 31 + this.saleCard.hashCode()) * 31 + this.discount.hashCode()) * 31 + this.increase.hashCode()) * 31 + this.moneyBackCash.hashCode()) * 31 + this.moneyBackCashless.hashCode()) * 31 + this.rollBackCash.hashCode()) * 31 + this.rollBackCashless.hashCode()) * 31 + this.rollBackOther.hashCode();
  }

  @Override
  public String toString() {
    // Lists the fields in declaration order; Currency and CountSum render through their own
    // toString.
    return "ExternalCounter(currency=" + this.currency + ", saleCashCount=" + this.saleCashCount + ", saleOther=" + this.saleOther + ", saleCard=" + this.saleCard + ", discount=" + this.discount + ", increase=" + this.increase + ", moneyBackCash=" + this.moneyBackCash + ", moneyBackCashless=" + this.moneyBackCashless + ", rollBackCash=" + this.rollBackCash + ", rollBackCashless=" + this.rollBackCashless + ", rollBackOther=" + this.rollBackOther + ")";
  }

  /**
   * Element indices here must match the order of the addElement calls in the descriptor and the
   * indices handled in deserialize; reordering any one of the three would make the encoder and
   * decoder disagree about which CountSum is which. A single CountSum serializer instance is
   * reused for indices 2 to 10.
   */
  public static final void write(ExternalCounter self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeSerializableElement(serialDesc, 0, Currency.CurrencySerializer.INSTANCE, self.currency);
    output.encodeLongElement(serialDesc, 1, self.saleCashCount);
    CountSum.CountSumSerializer countSumSerializer = CountSum.CountSumSerializer.INSTANCE;
    output.encodeSerializableElement(serialDesc, 2, countSumSerializer, self.saleOther);
    output.encodeSerializableElement(serialDesc, 3, countSumSerializer, self.saleCard);
    output.encodeSerializableElement(serialDesc, 4, countSumSerializer, self.discount);
    output.encodeSerializableElement(serialDesc, 5, countSumSerializer, self.increase);
    output.encodeSerializableElement(serialDesc, 6, countSumSerializer, self.moneyBackCash);
    output.encodeSerializableElement(serialDesc, 7, countSumSerializer, self.moneyBackCashless);
    output.encodeSerializableElement(serialDesc, 8, countSumSerializer, self.rollBackCash);
    output.encodeSerializableElement(serialDesc, 9, countSumSerializer, self.rollBackCashless);
    output.encodeSerializableElement(serialDesc, 10, countSumSerializer, self.rollBackOther);
  }

  /**
   * Holds serializer(); the DefaultConstructorMarker constructor only forwards to the private one
   * so that the outer class can create the single Companion instance.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<ExternalCounter> serializer() {
      return ExternalCounter.Serializer.INSTANCE;
    }
  }

  /**
   * Singleton serializer for an eleven-element structure: serialize opens the structure and
   * delegates field writing to ExternalCounter.write, and deserialize gathers the fields and
   * rebuilds the object through the seen0 constructor.
   */
  public static final class Serializer implements GeneratedSerializer<ExternalCounter> {
    public static final Serializer INSTANCE = new Serializer();
    private static final SerialDescriptor descriptor;

    private Serializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the interface's default answer is used.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, ExternalCounter value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // beginStructure and endStructure must be called on the same descriptor, with write running
      // between them; skipping endStructure would leave the encoder inside the structure.
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ExternalCounter.write(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public ExternalCounter deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Object currency;
      Object saleOther;
      Object saleCard;
      Object discount;
      Object increase;
      Object moneyBackCash;
      Object moneyBackCashless;
      Object rollBackCash;
      Object rollBackCashless;
      Object rollBackOther;
      long saleCashCount;
      int seen0;
      // In sequential mode the decoder supplies every element in index order, so all eleven are
      // read in one pass and seen0 is set straight to 2047 without checking indices.
      if (input.decodeSequentially()) {
        currency = input.decodeSerializableElement(descriptor, 0, Currency.CurrencySerializer.INSTANCE, null);
        saleCashCount = input.decodeLongElement(descriptor, 1);
        CountSum.CountSumSerializer countSumSerializer = CountSum.CountSumSerializer.INSTANCE;
        saleOther = input.decodeSerializableElement(descriptor, 2, countSumSerializer, null);
        saleCard = input.decodeSerializableElement(descriptor, 3, countSumSerializer, null);
        discount = input.decodeSerializableElement(descriptor, 4, countSumSerializer, null);
        increase = input.decodeSerializableElement(descriptor, 5, countSumSerializer, null);
        moneyBackCash = input.decodeSerializableElement(descriptor, 6, countSumSerializer, null);
        moneyBackCashless = input.decodeSerializableElement(descriptor, 7, countSumSerializer, null);
        rollBackCash = input.decodeSerializableElement(descriptor, 8, countSumSerializer, null);
        rollBackCashless = input.decodeSerializableElement(descriptor, 9, countSumSerializer, null);
        rollBackOther = input.decodeSerializableElement(descriptor, 10, countSumSerializer, null);
        seen0 = 2047;
      } else {
        // Indexed mode: every field starts at 0 or null and seen0 at 0. Each index read sets its
        // own bit, for example index 4 sets 0x10, so an element absent from the input leaves its
        // bit clear for the constructor to report.
        saleCashCount = 0L;
        currency = null;
        rollBackCashless = null;
        rollBackCash = null;
        moneyBackCashless = null;
        increase = null;
        rollBackOther = null;
        moneyBackCash = null;
        discount = null;
        saleOther = null;
        saleCard = null;
        seen0 = 0;
        boolean reading = true;
        while (reading) {
          // Indices may come in any order; -1 ends the loop. A repeated index is decoded again and
          // its value replaces the earlier one.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              // The value decoded so far is passed as the old value, which the decoder may use
              // when the same element appears twice.
              currency = input.decodeSerializableElement(descriptor, 0, Currency.CurrencySerializer.INSTANCE, currency);
              seen0 |= 1;
              break;
            case 1:
              saleCashCount = input.decodeLongElement(descriptor, 1);
              seen0 |= 2;
              break;
            case 2:
              saleOther = input.decodeSerializableElement(descriptor, 2, CountSum.CountSumSerializer.INSTANCE, saleOther);
              seen0 |= 4;
              break;
            case 3:
              saleCard = input.decodeSerializableElement(descriptor, 3, CountSum.CountSumSerializer.INSTANCE, saleCard);
              seen0 |= 8;
              break;
            case 4:
              discount = input.decodeSerializableElement(descriptor, 4, CountSum.CountSumSerializer.INSTANCE, discount);
              seen0 |= 0x10;
              break;
            case 5:
              increase = input.decodeSerializableElement(descriptor, 5, CountSum.CountSumSerializer.INSTANCE, increase);
              seen0 |= 0x20;
              break;
            case 6:
              moneyBackCash = input.decodeSerializableElement(descriptor, 6, CountSum.CountSumSerializer.INSTANCE, moneyBackCash);
              seen0 |= 0x40;
              break;
            case 7:
              moneyBackCashless = input.decodeSerializableElement(descriptor, 7, CountSum.CountSumSerializer.INSTANCE, moneyBackCashless);
              seen0 |= 0x80;
              break;
            case 8:
              rollBackCash = input.decodeSerializableElement(descriptor, 8, CountSum.CountSumSerializer.INSTANCE, rollBackCash);
              seen0 |= 0x100;
              break;
            case 9:
              rollBackCashless = input.decodeSerializableElement(descriptor, 9, CountSum.CountSumSerializer.INSTANCE, rollBackCashless);
              seen0 |= 0x200;
              break;
            case 10:
              rollBackOther = input.decodeSerializableElement(descriptor, 10, CountSum.CountSumSerializer.INSTANCE, rollBackOther);
              seen0 |= 0x400;
              break;
            default:
              // Any index other than -1 or 0 to 10 aborts decoding with UnknownFieldException.
              throw new UnknownFieldException(index);
          }
        }
      }

      // The input structure is closed before construction, so a missing element is reported by the
      // constructor only after endStructure has run.
      input.endStructure(descriptor);
      return new ExternalCounter(seen0, (Currency)currency, saleCashCount, (CountSum)saleOther, (CountSum)saleCard, (CountSum)discount, (CountSum)increase, (CountSum)moneyBackCash, (CountSum)moneyBackCashless, (CountSum)rollBackCash, (CountSum)rollBackCashless, (CountSum)rollBackOther, (SerializationConstructorMarker)null);
   }

   @Override
   public KSerializer<?>[] childSerializers() {
      // Element serializers in index order: 0 for Currency, 1 for the long count, 2 to 10 for the
      // shared CountSum serializer. These must stay aligned with the descriptor and with write.
      KSerializer<?>[] serializers = new KSerializer[11];
      serializers[0] = Currency.CurrencySerializer.INSTANCE;
      serializers[1] = LongSerializer.INSTANCE;
      CountSum.CountSumSerializer countSumSerializer = CountSum.CountSumSerializer.INSTANCE;
      serializers[2] = countSumSerializer;
      serializers[3] = countSumSerializer;
      serializers[4] = countSumSerializer;
      serializers[5] = countSumSerializer;
      serializers[6] = countSumSerializer;
      serializers[7] = countSumSerializer;
      serializers[8] = countSumSerializer;
      serializers[9] = countSumSerializer;
      serializers[10] = countSumSerializer;
      return serializers;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Declares the serial name and eleven elements, each marked not optional; position in this
      // sequence is the element index used by write and deserialize, so renaming or reordering an
      // element changes the encoded form.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.ExternalCounter", INSTANCE, 11);
      serialDescriptor.addElement("currency", false);
      serialDescriptor.addElement("saleCashCount", false);
      serialDescriptor.addElement("saleOther", false);
      serialDescriptor.addElement("saleCard", false);
      serialDescriptor.addElement("discount", false);
      serialDescriptor.addElement("increase", false);
      serialDescriptor.addElement("moneyBackCash", false);
      serialDescriptor.addElement("moneyBackCashless", false);
      serialDescriptor.addElement("rollBackCash", false);
      serialDescriptor.addElement("rollBackCashless", false);
      serialDescriptor.addElement("rollBackOther", false);
      descriptor = serialDescriptor;
   }
  }

    // The names RequestFactory reads, forwarding to the members that hold the values. No document
    // holds QR sales, or card, QR and other money backs apart: those read null (not reported).

    /** The card terminal's sales. */
    public final CountSum getCashlessSales() {
        // Returns the same saleCard object as getCardSales, so cashless sales and card sales
        // always report identical totals.
        return getSaleCard();
    }

    /**
     * Also forwards to saleCard, matching getCashlessSales.
     */
    public final CountSum getCardSales() {
        return getSaleCard();
    }

    /**
     * Forwards to moneyBackCashless; there is no separate card money-back total to split out of
     * it.
     */
    public final CountSum getCashlessMoneyBacks() {
        return getMoneyBackCashless();
    }

    /**
     * Callers must handle null here and in the three getters below; no zero-valued CountSum is
     * substituted.
     */
    public final CountSum getQrSales() {
        return null;
    }

    public final CountSum getCardMoneyBacks() {
        return null;
    }

    public final CountSum getQrMoneyBacks() {
        return null;
    }

    public final CountSum getOtherMoneyBacks() {
        return null;
    }
}
