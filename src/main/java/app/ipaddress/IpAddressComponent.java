/*
 * Holds the IP address being edited in an observable Model. The Model is seeded from the initial
 * address and replaced on each setIpAddress call. When save runs, the current address goes to the
 * onSave callback, and then dismiss is called.
 */
package app.ipaddress;

import app.ui.controller.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IpAddressComponent extends BasePresenter implements IpAddressDialog {
    private final com.arkivanov.decompose.value.MutableValue<Model> mutableState;
    /**
     * Same object as mutableState. getState hands it out, so observers see every update made
     * through mutableState.
     */
    private final com.arkivanov.decompose.value.MutableValue<Model> state;

    private final Function1<String, Unit> onSave;

    public IpAddressComponent(Function1<? super String, Unit> onSave, String initialIpAddress) {
        super(null, false, 3, null);
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        this.onSave = (Function1<String, Unit>) onSave;
        this.mutableState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(new Model(null, 1, null));
        this.state = mutableState;
        // The state starts as an empty Model and is replaced here. A null initial address becomes
        // the empty string, because Model rejects null.
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.mutableState, new Function1<Model, Model>() {
            @Override
            public Model invoke(Model it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String ipAddress = initialIpAddress;
                if (ipAddress == null) {
                    ipAddress = "";
                }
                return it.withIpAddress(ipAddress);
            }
        });
    }

    @Override
    public void setIpAddress(String ipAddress) {
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        // Each call swaps in a new immutable Model that holds the text as typed.
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.mutableState, new Function1<Model, Model>() {
            @Override
            public Model invoke(Model it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.withIpAddress(ipAddress);
            }
        });
    }

    @Override
    public void save() {
        // The callback reads the current address before dismiss runs.
        this.onSave.invoke(((Model) getState().getValue()).getIpAddress());
        dismiss();
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<Model> getState() {
        return this.state;
    }
}
