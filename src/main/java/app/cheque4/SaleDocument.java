/*
 * Holds one finished sale cheque as an immutable value: its header, items, payments, amounts,
 * taxes, print state and optional identifiers. It reports itself to the fiscal layer as a sale
 * whose number comes from the header. The nested Serializer turns it into and out of a 14-element
 * structure. The same element order (0 to 13) and the same bit per element (1 shl index) are used
 * in the descriptor, in writeSelf, in deserialize and in the mask-taking constructors, so adding,
 * removing or reordering a field means changing all four together. The items total is computed
 * lazily and kept out of equality, hashing and serialization.
 */
package app.cheque4;

import app.pelvolin.AmountParser;
import app.pelvolin.FiscalItem;
import app.pelvolin.OperationType;

import app.domain.Discount;
import app.domain.Tax;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.mapping.LineItemUtils;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment.Payment;
import payment.PaymentType2;

import money.serialization.BigDecimalSerializer;

import token.Header;

@Serializable
public final class SaleDocument implements FiscalItem, AmountParser
{
	/**
	 * Singleton whose only job is handing out Serializer.INSTANCE.
	 */
	@NotNull
	public static final Companion Companion = new Companion(null);

	// Serializers of the list, polymorphic and enum elements, indexed like the descriptor's elements
	private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer<>(SaleItem.Serializer.INSTANCE),
			new ArrayListSerializer<>(Payment.Companion.serializer()), null, Discount.Companion.serializer(), null, null,
			new EnumSerializer<>("by.altavia.smartx.domain.payment.PaymentType", PaymentType2.values()), new ArrayListSerializer<>(Tax.Serializer.INSTANCE),
			null, null, null, null};

	/**
	 * Returned through FiscalItem.getUid and always written as element 0.
	 */
	@NotNull
	private final String uid;

	@NotNull
	private final Header header;

	@NotNull
	private final List<SaleItem> items;

	@NotNull
	private final List<Payment> payments;

	@NotNull
	private final BigDecimal total;

	@Nullable
	private final Discount chequeDiscount;

	@NotNull
	private final BigDecimal totalDiscount;

	@NotNull
	private final BigDecimal change;

	@NotNull
	private final PaymentType2 paymentType;

	@NotNull
	private final List<Tax> taxes;

	/**
	 * Its isOriginalPrinted flag decides isValid; when the element is absent it defaults to a
	 * SalePrintInfo built with the arguments shown in the constructors.
	 */
	@NotNull
	private final SalePrintInfo printInfo;

	private final boolean isRollBack;

	/**
	 * Defaults to DiscountType.Regular and is written with DocVersionSerializer rather than an
	 * entry in the child serializer table.
	 */
	@NotNull
	private final DiscountType docVersion;

	@Nullable
	private final String uuid;

	/**
	 * Created once per instance in every constructor; it holds the cached result of ItemsSum.
	 */
	@NotNull
	private final Lazy itemsSum;

	/**
	 * Primary constructor: every parameter except chequeDiscount and uuid is null-checked first,
	 * so a null throws before any field is set. Lists are stored as passed and are not copied.
	 */
	public SaleDocument(@NotNull String uid, @NotNull Header header, @NotNull List<SaleItem> items, @NotNull List<? extends Payment> payments, @NotNull BigDecimal total, @Nullable Discount chequeDiscount, @NotNull BigDecimal totalDiscount, @NotNull BigDecimal change, @NotNull PaymentType2 paymentType, @NotNull List<Tax> taxes, @NotNull SalePrintInfo printInfo, boolean isRollBack, @NotNull DiscountType docVersion, @Nullable String uuid)
	{
		super();
		Intrinsics.checkNotNullParameter(uid, "uid");
		Intrinsics.checkNotNullParameter(header, "header");
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(payments, "payments");
		Intrinsics.checkNotNullParameter(total, "total");
		Intrinsics.checkNotNullParameter(totalDiscount, "totalDiscount");
		Intrinsics.checkNotNullParameter(change, "change");
		Intrinsics.checkNotNullParameter(paymentType, "paymentType");
		Intrinsics.checkNotNullParameter(taxes, "taxes");
		Intrinsics.checkNotNullParameter(printInfo, "printInfo");
		Intrinsics.checkNotNullParameter(docVersion, "docVersion");
		this.uid = uid;
		this.header = header;
		this.items = items;
		// Narrows the wildcard list to List<Payment>; this is sound because the list is only read
		// through this field.
		this.payments = (List<Payment>) payments;
		this.total = total;
		this.chequeDiscount = chequeDiscount;
		this.totalDiscount = totalDiscount;
		this.change = change;
		this.paymentType = paymentType;
		this.taxes = taxes;
		this.printInfo = printInfo;
		this.isRollBack = isRollBack;
		this.docVersion = docVersion;
		this.uuid = uuid;
		// A new lazy is made for each document, so copies never share a cached sum.
		this.itemsSum = LazyKt.lazy(new ItemsSum());
	}

	/**
	 * Default-argument constructor: bits 10 to 13 of the mask swap in defaults for the last four
	 * parameters. For example, mask 0x3000 (4096 | 8192) gives docVersion Regular and uuid null,
	 * while printInfo and isRollBack keep the passed values.
	 */
	public SaleDocument(String uid, Header header, List items, List payments, BigDecimal total, Discount chequeDiscount, BigDecimal totalDiscount, BigDecimal change, PaymentType2 paymentType, List taxes, SalePrintInfo printInfo, boolean isRollBack, DiscountType docVersion, String uuid, int mask, DefaultConstructorMarker marker)
	{
		this(uid, header, items, payments, total, chequeDiscount, totalDiscount, change, paymentType, taxes, (mask & 1024) != 0 ? new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null) : printInfo, (mask & 2048) != 0 ? false : isRollBack, (mask & 4096) != 0 ? DiscountType.Regular : docVersion, (mask & 8192) != 0 ? null : uuid);
	}

	/**
	 * Used only by deserialize. The mask has a bit set for each element that was actually read,
	 * and elements 10 to 13 get defaults when their bit is clear.
	 */
	SaleDocument(int mask, String uid, Header header, List items, List payments, @Serializable(with = BigDecimalSerializer.class) BigDecimal total, Discount chequeDiscount, @Serializable(with = BigDecimalSerializer.class) BigDecimal totalDiscount, @Serializable(with = BigDecimalSerializer.class) BigDecimal change, PaymentType2 paymentType, List taxes, SalePrintInfo printInfo, boolean isRollBack, DiscountType docVersion, String uuid, SerializationConstructorMarker serializationConstructorMarker)
	{
		// the first ten elements are required
		if (1023 != (mask & 0x3ff)) {
			// Example: if taxes (bit 9) is missing, mask & 0x3ff is 511, not 1023, so a
			// MissingFieldException naming the absent fields is thrown before any field is
			// assigned.
			PluginExceptionsKt.throwMissingFieldException(mask, 1023, SaleDocument.Serializer.INSTANCE.getDescriptor());
		}
		this.uid = uid;
		this.header = header;
		this.items = items;
		this.payments = payments;
		this.total = total;
		this.chequeDiscount = chequeDiscount;
		this.totalDiscount = totalDiscount;
		this.change = change;
		this.paymentType = paymentType;
		this.taxes = taxes;
		// Bit 10 clear means printInfo was not read, so the value passed in (null) is replaced by
		// the default.
		if ((mask & 1024) == 0) {
			this.printInfo = new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null);
		} else {
			this.printInfo = printInfo;
		}
		// A clear bit yields false regardless of the decoded boolean, which stays false when the
		// element was not read.
		this.isRollBack = (mask & 2048) == 0 ? false : isRollBack;
		this.docVersion = (mask & 4096) == 0 ? DiscountType.Regular : docVersion;
		if ((mask & 8192) == 0) {
			this.uuid = null;
		} else {
			this.uuid = uuid;
		}
		// Needed here too, because this path does not go through the primary constructor.
		this.itemsSum = LazyKt.lazy(new ItemsSum());
	}

	/**
	 * Gives Serializer access to the shared table of element serializers.
	 */
	public static final KSerializer[] childSerializers()
	{
		return $childSerializers;
	}

	// Copies with the arguments whose bit is set in the mask taken from the source document
	public static SaleDocument copy$default(SaleDocument saleDocument, String uid, Header header, List items, List payments, BigDecimal total, Discount chequeDiscount, BigDecimal totalDiscount, BigDecimal change, PaymentType2 paymentType, List taxes, SalePrintInfo printInfo, boolean isRollBack, DiscountType docVersion, String uuid, int mask, Object marker)
	{
		return saleDocument.copy((mask & 1) != 0 ? saleDocument.uid : uid, (mask & 2) != 0 ? saleDocument.header : header, (mask & 4) != 0 ? saleDocument.items : items,
				(mask & 8) != 0 ? saleDocument.payments : payments, (mask & 0x10) != 0 ? saleDocument.total : total, (mask & 0x20) != 0 ? saleDocument.chequeDiscount : chequeDiscount,
				(mask & 0x40) != 0 ? saleDocument.totalDiscount : totalDiscount, (mask & 0x80) != 0 ? saleDocument.change : change, (mask & 0x100) != 0 ? saleDocument.paymentType : paymentType,
				(mask & 0x200) != 0 ? saleDocument.taxes : taxes, (mask & 0x400) != 0 ? saleDocument.printInfo : printInfo, (mask & 0x800) != 0 ? saleDocument.isRollBack : isRollBack,
				(mask & 0x1000) != 0 ? saleDocument.docVersion : docVersion, (mask & 0x2000) != 0 ? saleDocument.uuid : uuid);
	}

	// Optional elements are written only when they differ from their defaults or the format asks for defaults
	public static final void writeSelf(SaleDocument self, CompositeEncoder output, SerialDescriptor serialDesc)
	{
		// Elements 0 to 9 are written unconditionally and in index order, matching the required
		// bits checked on decode.
		KSerializer[] childSerializers = SaleDocument.$childSerializers;
		output.encodeStringElement(serialDesc, 0, self.getUid());
		output.encodeSerializableElement(serialDesc, 1, Header.Serializer.INSTANCE, self.header);
		output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.items);
		output.encodeSerializableElement(serialDesc, 3, childSerializers[3], self.payments);
		BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
		output.encodeSerializableElement(serialDesc, 4, bigDecimalSerializer, self.total);
		output.encodeNullableSerializableElement(serialDesc, 5, childSerializers[5], self.chequeDiscount);
		output.encodeSerializableElement(serialDesc, 6, bigDecimalSerializer, self.totalDiscount);
		output.encodeSerializableElement(serialDesc, 7, bigDecimalSerializer, self.change);
		output.encodeSerializableElement(serialDesc, 8, childSerializers[8], self.paymentType);
		output.encodeSerializableElement(serialDesc, 9, childSerializers[9], self.taxes);
		// The default is rebuilt and compared with equals, so a printInfo that merely equals the
		// default is omitted, just like the default itself.
		if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.printInfo, new SalePrintInfo(false, null, null, null, null, null, null, null, 255, null))) {
			output.encodeSerializableElement(serialDesc, 10, SalePrintInfo.Serializer.INSTANCE, self.printInfo);
		}
		// Only true is written unless the format asks for defaults, because false is what decoding
		// assumes when the element is absent.
		if (output.shouldEncodeElementDefault(serialDesc, 11) || self.isRollBack) {
			output.encodeBooleanElement(serialDesc, 11, self.isRollBack);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 12) || self.docVersion != DiscountType.Regular) {
			output.encodeSerializableElement(serialDesc, 12, DocVersionSerializer.INSTANCE, self.docVersion);
		}
		// A null uuid is omitted; when written it goes through the nullable string path, so an
		// explicit null can still be emitted if defaults are encoded.
		if (output.shouldEncodeElementDefault(serialDesc, 13) || self.uuid != null) {
			output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.uuid);
		}
	}

	@Override
	@NotNull
	public String getUid()
	{
		return this.uid;
	}

	@Override
	public boolean isValid()
	{
		// Validity is taken entirely from the print state: the document counts as valid once its
		// original copy is marked printed.
		return this.printInfo.isOriginalPrinted();
	}

	@NotNull
	public final Header getHeader()
	{
		return this.header;
	}

	@NotNull
	public final List<SaleItem> getItems()
	{
		return this.items;
	}

	@NotNull
	public final List<Payment> getPayments()
	{
		return this.payments;
	}

	@NotNull
	public final BigDecimal getTotal()
	{
		return this.total;
	}

	@Nullable
	public final Discount getChequeDiscount()
	{
		return this.chequeDiscount;
	}

	@NotNull
	public final BigDecimal getTotalDiscount()
	{
		return this.totalDiscount;
	}

	@NotNull
	public final BigDecimal getChange()
	{
		return this.change;
	}

	@NotNull
	public final PaymentType2 getPaymentType()
	{
		return this.paymentType;
	}

	@NotNull
	public final List<Tax> getTaxes()
	{
		return this.taxes;
	}

	@NotNull
	public final SalePrintInfo getPrintInfo()
	{
		return this.printInfo;
	}

	public final boolean isRollBack()
	{
		return this.isRollBack;
	}

	@NotNull
	public final DiscountType getDocVersion()
	{
		return this.docVersion;
	}

	@Nullable
	public final String getUuid()
	{
		return this.uuid;
	}

	@NotNull
	public final BigDecimal getItemsSum()
	{
		// The first call runs ItemsSum and stores the result; later calls return the cached sum,
		// so later changes to the items list are not reflected.
		return (BigDecimal) this.itemsSum.getValue();
	}

	@Override
	public long getNumber()
	{
		// The fiscal number is the cheque number carried in the header, not a field of this class.
		return this.header.getChequeNumber();
	}

	@Override
	@NotNull
	public OperationType getType()
	{
		// Always Sale, whatever the rollback flag or the totals are.
		return OperationType.Sale;
	}

	@NotNull
	public final SaleDocument copy(@NotNull String uid, @NotNull Header header, @NotNull List<SaleItem> items, @NotNull List<? extends Payment> payments, @NotNull BigDecimal total, @Nullable Discount chequeDiscount, @NotNull BigDecimal totalDiscount, @NotNull BigDecimal change, @NotNull PaymentType2 paymentType, @NotNull List<Tax> taxes, @NotNull SalePrintInfo printInfo, boolean isRollBack, @NotNull DiscountType docVersion, @Nullable String uuid)
	{
		Intrinsics.checkNotNullParameter(uid, "uid");
		Intrinsics.checkNotNullParameter(header, "header");
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(payments, "payments");
		Intrinsics.checkNotNullParameter(total, "total");
		Intrinsics.checkNotNullParameter(totalDiscount, "totalDiscount");
		Intrinsics.checkNotNullParameter(change, "change");
		Intrinsics.checkNotNullParameter(paymentType, "paymentType");
		Intrinsics.checkNotNullParameter(taxes, "taxes");
		Intrinsics.checkNotNullParameter(printInfo, "printInfo");
		Intrinsics.checkNotNullParameter(docVersion, "docVersion");
		// Goes through the primary constructor, so the copy gets the same null checks and its own
		// fresh lazy items sum.
		return new SaleDocument(uid, header, items, payments, total, chequeDiscount, totalDiscount, change, paymentType, taxes, printInfo, isRollBack, docVersion, uuid);
	}

	public String toString()
	{
		return "SaleDocument(uid=" + this.uid + ", header=" + this.header + ", items=" + this.items + ", payments=" + this.payments + ", total=" + this.total + ", chequeDiscount=" + this.chequeDiscount + ", totalDiscount=" + this.totalDiscount + ", change=" + this.change + ", paymentType=" + this.paymentType + ", taxes=" + this.taxes + ", printInfo=" + this.printInfo + ", isRollBack=" + this.isRollBack + ", docVersion=" + this.docVersion + ", uuid=" + this.uuid + ')';
	}

	public int hashCode()
	{
		// Standard 31-multiplier fold over the same fields equals compares, in declaration order.
		// Null chequeDiscount and uuid contribute 0, and isRollBack contributes 1 or 0. itemsSum
		// is left out, keeping hashing consistent with equals.
		int hashCode = ((((((((this.uid.hashCode() * 31) + this.header.hashCode()) * 31) + this.items.hashCode()) * 31) + this.payments.hashCode()) * 31) + this.total.hashCode()) * 31;
		Discount discount = this.chequeDiscount;
		int hashCode2 = (((((((((((hashCode + (discount == null ? 0 : discount.hashCode())) * 31) + this.totalDiscount.hashCode()) * 31) + this.change.hashCode()) * 31) + this.paymentType.hashCode()) * 31) + this.taxes.hashCode()) * 31) + this.printInfo.hashCode()) * 31;
		boolean z = this.isRollBack;
		return ((((hashCode2 + (z ? 1 : 0)) * 31) + this.docVersion.hashCode()) * 31) + (this.uuid != null ? this.uuid.hashCode() : 0);
	}

	/**
	 * Stateless singleton serializer. Its descriptor lists the 14 elements in the order that the
	 * bit masks and element indices rely on.
	 */
	public static final class Serializer implements GeneratedSerializer<SaleDocument> {
		@NotNull
		public static final Serializer INSTANCE = new Serializer();
		private static final PluginGeneratedSerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.altavia.smartx.domain.fiscal.sale.SaleDocument", INSTANCE, 14);
			serialDescriptor.addElement("uid", false);
			serialDescriptor.addElement("header", false);
			serialDescriptor.addElement("items", false);
			serialDescriptor.addElement("payments", false);
			serialDescriptor.addElement("total", false);
			serialDescriptor.addElement("chequeDiscount", false);
			serialDescriptor.addElement("totalDiscount", false);
			serialDescriptor.addElement("change", false);
			serialDescriptor.addElement("paymentType", false);
			serialDescriptor.addElement("taxes", false);
			// Elements 10 to 13 are marked optional, which matches bits 1024 to 8192 that the
			// serialization constructor fills with defaults.
			serialDescriptor.addElement("printInfo", true);
			serialDescriptor.addElement("isRollBack", true);
			serialDescriptor.addElement("docVersion", true);
			serialDescriptor.addElement("uuid", true);
			descriptor = serialDescriptor;
		}

		private Serializer()
		{
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers()
		{
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		@NotNull
		public SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Builds a full 14-entry array from the shared table, filling the null slots with the
			// serializers that writeSelf and deserialize use directly.
			KSerializer[] childSerializers = SaleDocument.childSerializers();
			KSerializer[] serializers = new KSerializer[14];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = Header.Serializer.INSTANCE;
			serializers[2] = childSerializers[2];
			serializers[3] = childSerializers[3];
			BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
			serializers[4] = bigDecimalSerializer;
			// chequeDiscount and uuid may be null, so their serializers are wrapped as nullable.
			serializers[5] = BuiltinSerializersKt.getNullable(childSerializers[5]);
			serializers[6] = bigDecimalSerializer;
			serializers[7] = bigDecimalSerializer;
			serializers[8] = childSerializers[8];
			serializers[9] = childSerializers[9];
			serializers[10] = SalePrintInfo.Serializer.INSTANCE;
			serializers[11] = BooleanSerializer.INSTANCE;
			serializers[12] = DocVersionSerializer.INSTANCE;
			serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
			return serializers;
		}

		@Override
		@NotNull
		public SaleDocument deserialize(@NotNull Decoder decoder) {
			Object header;
			Object docVersion;
			Object uuid;
			Object printInfo;
			boolean isRollBack;
			Object taxes;
			String uid;
			Object items;
			Object totalDiscount;
			Object paymentType;
			int mask;
			Object change;
			Object payments;
			Object total;
			Object chequeDiscount;
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor desc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(desc);
			KSerializer[] childSerializers = SaleDocument.childSerializers();
			// When the decoder reads elements strictly in order, all 14 are read in one pass. No
			// defaults are applied on this path.
			if (input.decodeSequentially()) {
				uid = input.decodeStringElement(desc, 0);
				header = input.decodeSerializableElement(desc, 1, Header.Serializer.INSTANCE, null);
				items = input.decodeSerializableElement(desc, 2, childSerializers[2], null);
				payments = input.decodeSerializableElement(desc, 3, childSerializers[3], null);
				BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
				total = input.decodeSerializableElement(desc, 4, bigDecimalSerializer, null);
				chequeDiscount = input.decodeNullableSerializableElement(desc, 5, childSerializers[5], null);
				totalDiscount = input.decodeSerializableElement(desc, 6, bigDecimalSerializer, null);
				change = input.decodeSerializableElement(desc, 7, bigDecimalSerializer, null);
				paymentType = input.decodeSerializableElement(desc, 8, childSerializers[8], null);
				taxes = input.decodeSerializableElement(desc, 9, childSerializers[9], null);
				printInfo = input.decodeSerializableElement(desc, 10, SalePrintInfo.Serializer.INSTANCE, null);
				isRollBack = input.decodeBooleanElement(desc, 11);
				docVersion = input.decodeSerializableElement(desc, 12, DocVersionSerializer.INSTANCE, null);
				uuid = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
				// 16383 is 0x3fff, all 14 bits set, so the constructor takes every decoded value
				// as it is.
				mask = 16383;
			} else {
				header = null;
				payments = null;
				uuid = null;
				paymentType = null;
				change = null;
				chequeDiscount = null;
				printInfo = null;
				totalDiscount = null;
				total = null;
				items = null;
				taxes = null;
				docVersion = null;
				uid = null;
				mask = 0;
				isRollBack = false;
				boolean reading = true;
				// Otherwise elements arrive in any order. Each one sets its bit, and absent
				// elements keep null or false until the constructor applies defaults or throws for
				// missing required ones.
				while (reading) {
					int index = input.decodeElementIndex(desc);
					switch (index) {
						// -1 is the decoder's signal that the structure has ended.
						case -1:
							reading = false;
							break;
						case 0:
							uid = input.decodeStringElement(desc, 0);
							mask |= 1;
							break;
						case 1:
							// The previously decoded value is passed back in, so a repeated
							// element is handed the earlier value for the serializer to merge or
							// replace. The mask bit is simply set again.
							header = input.decodeSerializableElement(desc, 1, Header.Serializer.INSTANCE, header);
							mask |= 2;
							break;
						case 2:
							items = input.decodeSerializableElement(desc, 2, childSerializers[2], items);
							mask |= 4;
							break;
						case 3:
							payments = input.decodeSerializableElement(desc, 3, childSerializers[3], payments);
							mask |= 8;
							break;
						case 4:
							total = input.decodeSerializableElement(desc, 4, BigDecimalSerializer.INSTANCE, total);
							mask |= 16;
							break;
						case 5:
							chequeDiscount = input.decodeNullableSerializableElement(desc, 5, childSerializers[5], chequeDiscount);
							mask |= 32;
							break;
						case 6:
							totalDiscount = input.decodeSerializableElement(desc, 6, BigDecimalSerializer.INSTANCE, totalDiscount);
							mask |= 64;
							break;
						case 7:
							change = input.decodeSerializableElement(desc, 7, BigDecimalSerializer.INSTANCE, change);
							mask |= 128;
							break;
						case 8:
							paymentType = input.decodeSerializableElement(desc, 8, childSerializers[8], paymentType);
							mask |= 256;
							break;
						case 9:
							taxes = input.decodeSerializableElement(desc, 9, childSerializers[9], taxes);
							mask |= 512;
							break;
						case 10:
							printInfo = input.decodeSerializableElement(desc, 10, SalePrintInfo.Serializer.INSTANCE, printInfo);
							mask |= 1024;
							break;
						case 11:
							isRollBack = input.decodeBooleanElement(desc, 11);
							mask |= 2048;
							break;
						case 12:
							docVersion = input.decodeSerializableElement(desc, 12, DocVersionSerializer.INSTANCE, docVersion);
							mask |= 4096;
							break;
						case 13:
							uuid = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, uuid);
							mask |= 8192;
							break;
						// An index outside 0 to 13 stops decoding with UnknownFieldException.
						default:
							throw new UnknownFieldException(index);
					}
				}
			}
			input.endStructure(desc);
			// The casts are unchecked; a missing required element has already been caught by the
			// mask check in the constructor before any of these nulls is stored.
			return new SaleDocument(mask, uid, (Header) header, (List) items, (List) payments, (BigDecimal) total, (Discount) chequeDiscount, (BigDecimal) totalDiscount, (BigDecimal) change, (PaymentType2) paymentType, (List) taxes, (SalePrintInfo) printInfo, isRollBack, (DiscountType) docVersion, (String) uuid, null);
		}

		@Override
		public void serialize(@NotNull Encoder encoder, @NotNull SaleDocument value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor desc = getDescriptor();
			// beginStructure and endStructure must bracket writeSelf so the format can open and
			// close the object around its elements.
			CompositeEncoder output = encoder.beginStructure(desc);
			SaleDocument.writeSelf(value, output, desc);
			output.endStructure(desc);
		}
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		/**
		 * Public form used by the static initializer, which passes null for the marker.
		 */
		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}

		@NotNull
		public final KSerializer<SaleDocument> serializer()
		{
			return Serializer.INSTANCE;
		}
	}

	@Override
	public boolean equals(@Nullable Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SaleDocument)) {
			return false;
		}
		SaleDocument saleDocument = (SaleDocument)obj;
		// Fields are compared in declaration order and the first mismatch returns false. The
		// lazily computed items sum is never compared.
		if (!Intrinsics.areEqual(this.uid, saleDocument.uid)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.header, saleDocument.header)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.items, saleDocument.items)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.payments, saleDocument.payments)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.total, saleDocument.total)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.chequeDiscount, saleDocument.chequeDiscount)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.totalDiscount, saleDocument.totalDiscount)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.change, saleDocument.change)) {
			return false;
		}
		// PaymentType2 is an enum, so reference comparison is enough.
		if (this.paymentType != saleDocument.paymentType) {
			return false;
		}
		if (!Intrinsics.areEqual(this.taxes, saleDocument.taxes)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.printInfo, saleDocument.printInfo)) {
			return false;
		}
		if (this.isRollBack != saleDocument.isRollBack) {
			return false;
		}
		// docVersion is compared by identity, in the same way as paymentType above.
		if (this.docVersion != saleDocument.docVersion) {
			return false;
		}
		if (!Intrinsics.areEqual(this.uuid, saleDocument.uuid)) {
			return false;
		}
		return true;
	}

	// Lazily sums the items on first access
	private final class ItemsSum extends Lambda<BigDecimal> implements Function0<BigDecimal> {
		ItemsSum()
		{
			super(0);
		}

		@Override
		public final BigDecimal invoke()
		{
			// Delegates the arithmetic to LineItemUtils.sumTotal over the current items list.
			return LineItemUtils.sumTotal(SaleDocument.this.getItems());
		}
	}

    /** The cheque's uuid as RequestFactory reads it (uuid). */
    public final String getChequeUuid() {
        // Returns the same value as getUuid, including null when the uuid element was absent or
        // defaulted.
        return getUuid();
    }
}
