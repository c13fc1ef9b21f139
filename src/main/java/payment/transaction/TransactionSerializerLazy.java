/*
 * Builds the polymorphic serializer for Transaction when the Lazy held by Transaction first asks
 * for it, acting as a no-argument function object. It pairs each of the three kinds with its own
 * Serializer singleton, and the base serial name tags the whole hierarchy.
 */
package payment.transaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

/**
 * Stateless singleton, so passing INSTANCE to the lazy holder needs no allocation per call.
 */
final class TransactionSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final TransactionSerializerLazy INSTANCE = new TransactionSerializerLazy();

    TransactionSerializerLazy() {
        // 0 is the function's arity, matching Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KSerializer<Object> invoke() {
        // The subclass array and the serializer array are parallel: position k of one must belong
        // to the same kind as position k of the other, here MoneyBack, RollBack, Sale in both. The
        // empty annotation array means no class-level annotations are passed in.
        return new SealedClassSerializer("by.altavia.smartx.domain.payment.transaction.cashless.Transaction", Reflection.getOrCreateKotlinClass(Transaction.class), new KClass[]{Reflection.getOrCreateKotlinClass(Transaction.MoneyBack.class), Reflection.getOrCreateKotlinClass(Transaction.RollBack.class), Reflection.getOrCreateKotlinClass(Transaction.Sale.class)}, new KSerializer[]{Transaction.MoneyBack.Serializer.INSTANCE, Transaction.RollBack.Serializer.INSTANCE, Transaction.Sale.Serializer.INSTANCE}, new Annotation[0]);
    }
}
