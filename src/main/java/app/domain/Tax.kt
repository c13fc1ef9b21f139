package app.domain

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import money.serialization.BigDecimalSerializer

/**
 * VAT of a cheque item: the rate in percent and the tax amount it gives (CalculatorPresenter),
 * summed per rate for the cheque (LineItemUtils).
 */
@Serializable(with = Tax.Serializer::class)
data class Tax(val rate: BigDecimal, val amount: BigDecimal) {

    /** The rate under the name the per-rate totals use. */
    val base: BigDecimal
        get() = rate

    /** The amount under the name the per-rate totals use. */
    val taxValue: BigDecimal
        get() = amount

    object Serializer : KSerializer<Tax> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.domain.Tax") {
            element("rate", BigDecimalSerializer.INSTANCE.descriptor)
            element("amount", BigDecimalSerializer.INSTANCE.descriptor)
        }

        override fun serialize(encoder: Encoder, value: Tax) = encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE, value.rate)
            encodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, value.amount)
        }

        override fun deserialize(decoder: Decoder): Tax = decoder.decodeStructure(descriptor) {
            var rate: BigDecimal? = null
            var amount: BigDecimal? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> rate = decodeSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE)
                    1 -> amount = decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            Tax(requireNotNull(rate) { "rate" }, requireNotNull(amount) { "amount" })
        }
    }
    /** The serializer under the name the response DTOs use. */
    object TaxSerializer : KSerializer<Tax> by Serializer
}
