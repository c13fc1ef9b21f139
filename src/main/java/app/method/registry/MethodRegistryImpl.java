package app.method.registry;

import app.preferences.PreferenceStore;

import e20.Function0;

import f20.Intrinsics;
import f20.Reflection;

import time2.KoinPlatformTools;

import payment.OtherPaymentType;
import payment.PaymentType;
import payment.QRPaymentType;

import r10.Lazy;
import r10.LazyKt;

import s10.ArraysKt;
import s10.CollectionsKt;

import x60.Koin;

import scope.KoinComponent;
import scope.KoinScopeComponent;

import java.util.ArrayList;
import java.util.List;

public final class MethodRegistryImpl implements MethodRegistry, KoinComponent {
    // Resolved lazily from the Koin scope on first access
    private final Lazy storage$delegate = LazyKt.b(KoinPlatformTools.INSTANCE.b(), new Function0() {
        @Override
        public final PreferenceStore F() {
            KoinComponent component = MethodRegistryImpl.this;
            return (PreferenceStore) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).p5() : component.Q6().d().c()).g(Reflection.b(PreferenceStore.class), null, null);
        }
    });

    private final PreferenceStore getStorage() {
        return (PreferenceStore) this.storage$delegate.getValue();
    }

    @Override
    public Koin Q6() {
        return KoinComponent.DefaultImpls.a(this);
    }

    @Override
    public void setMethods(List<? extends PaymentType> methods) {
        Intrinsics.i(methods, "methods");
        ArrayList otherMethods = new ArrayList();
        ArrayList qrMethods = new ArrayList();
        for (PaymentType paymentType : methods) {
            if (paymentType instanceof OtherPaymentType) {
                otherMethods.add(paymentType);
            } else if (paymentType instanceof QRPaymentType) {
                qrMethods.add(paymentType);
            }
        }
        getStorage().put(PreferenceStore.PreferenceKey.OtherMethodsKey.INSTANCE, otherMethods);
        getStorage().put(PreferenceStore.PreferenceKey.QRMethodsKey.INSTANCE, qrMethods);
    }

    @Override
    public List<PaymentType> getDefaultMethods() {
        // Built from every value of both enums, independent of what is stored.
        return CollectionsKt.w0(ArraysKt.A0(OtherPaymentType.values()), ArraysKt.A0(QRPaymentType.values()));
    }

    @Override
    public List<PaymentType> getMethods() {
        List emptyMethods;
        List storedOther = (List) getStorage().get(PreferenceStore.PreferenceKey.OtherMethodsKey.INSTANCE);
        if (storedOther == null) {
            storedOther = CollectionsKt.e(OtherPaymentType.Certificate);
        }
        List otherMethods = storedOther;
        List qrMethods = (List) getStorage().get(PreferenceStore.PreferenceKey.QRMethodsKey.INSTANCE);
        if (qrMethods == null) {
            emptyMethods = CollectionsKt.j();
            qrMethods = emptyMethods;
        }
        return CollectionsKt.w0(otherMethods, qrMethods);
    }
}
