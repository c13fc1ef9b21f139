/*
 * Keeps the chosen payment methods in a preference store that is fetched lazily through Koin on
 * first use. setMethods splits the given list into OtherPaymentType and QRPaymentType entries and
 * saves each group under its own preference key. getMethods reads both groups back and joins them,
 * other methods first. When nothing is stored it falls back to Certificate alone and an empty QR
 * list. getDefaultMethods instead lists every constant of both enums.
 */
package app.method.registry;

import app.preferences.PreferenceStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.mp.KoinPlatformTools;

import payment.OtherPaymentType;
import payment.PaymentType;
import payment.QRPaymentType;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import java.util.ArrayList;
import java.util.List;

public final class MethodRegistryImpl implements MethodRegistry, KoinComponent {
    // Resolved lazily from the Koin scope on first access
    private final Lazy storage$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
        @Override
        public final PreferenceStore invoke() {
            KoinComponent component = MethodRegistryImpl.this;
            // Uses the component's own scope when it is a scoped component, otherwise the root
            // scope of its Koin instance; the store is resolved once and reused by every later
            // getStorage call.
            return (PreferenceStore) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        }
    });

    private final PreferenceStore getStorage() {
        return (PreferenceStore) this.storage$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void setMethods(List<? extends PaymentType> methods) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        ArrayList otherMethods = new ArrayList();
        ArrayList qrMethods = new ArrayList();
        // Entries whose type is neither OtherPaymentType nor QRPaymentType fall through both
        // checks and are not saved, so getMethods will not return them.
        for (PaymentType paymentType : methods) {
            if (paymentType instanceof OtherPaymentType) {
                otherMethods.add(paymentType);
            } else if (paymentType instanceof QRPaymentType) {
                qrMethods.add(paymentType);
            }
        }
        // Both keys are overwritten on each call, so an input with no QR entries stores an empty
        // QR list rather than keeping the old one.
        getStorage().put(PreferenceStore.PreferenceKey.OtherMethodsKey.INSTANCE, otherMethods);
        getStorage().put(PreferenceStore.PreferenceKey.QRMethodsKey.INSTANCE, qrMethods);
    }

    @Override
    public List<PaymentType> getDefaultMethods() {
        // Every OtherPaymentType constant comes first, then every QRPaymentType constant, each
        // group in enum declaration order.
        return CollectionsKt.plus(ArraysKt.toList(OtherPaymentType.values()), ArraysKt.toList(QRPaymentType.values()));
    }

    @Override
    public List<PaymentType> getMethods() {
        List emptyMethods;
        List storedOther = (List) getStorage().get(PreferenceStore.PreferenceKey.OtherMethodsKey.INSTANCE);
        // A missing key (nothing saved yet) yields Certificate only; a saved empty list is kept as
        // empty.
        if (storedOther == null) {
            storedOther = CollectionsKt.listOf(OtherPaymentType.Certificate);
        }
        List otherMethods = storedOther;
        List qrMethods = (List) getStorage().get(PreferenceStore.PreferenceKey.QRMethodsKey.INSTANCE);
        if (qrMethods == null) {
            emptyMethods = CollectionsKt.emptyList();
            qrMethods = emptyMethods;
        }
        // Example: with nothing stored the result is [Certificate]; after setMethods with one QR
        // entry and no others, it is just that QR entry.
        return CollectionsKt.plus(otherMethods, qrMethods);
    }
}
