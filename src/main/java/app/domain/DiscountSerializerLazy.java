/*
 * Supplies the function that Discount's lazy value runs to build the serializer for the Discount
 * base type. The returned SealedClassSerializer pairs Percent and Price with their serializers by
 * position in the two arrays, so a subtype added to one array needs its serializer at the same
 * index in the other.
 */
package app.domain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

final class DiscountSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final DiscountSerializerLazy INSTANCE = new DiscountSerializerLazy();

    DiscountSerializerLazy() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        return new SealedClassSerializer<>(
                "by.altavia.smartx.domain.Discount",
                Reflection.getOrCreateKotlinClass(Discount.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(Discount.Percent.class), Reflection.getOrCreateKotlinClass(Discount.Price.class)},
                new KSerializer[]{Discount.Percent.PercentSerializer.INSTANCE,
                        Discount.Price.PriceSerializer.INSTANCE
                }, new Annotation[0]);
    }
}
