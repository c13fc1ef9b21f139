package ui.barcode;

import app.cheque4.ProductId;
import app.cheque4.Section;
import app.codes.ProductCodeType;
import app.ui.controller.BasePresenter;

import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class BarcodeViewModelImpl extends BasePresenter implements BarcodeViewModel {
    private final e20.a_2<Unit> onScanRequest;
    private final e20.a_2<Unit> onSelectSectionRequest;

    private Function2<? super String, ? super ProductId, Unit> callBack;

    /**
     * Accepts only 0 to 13 digits, so the empty string passes, while "12a" or a 14-digit string is
     * rejected.
     */
    private final Regex codeRegex = new Regex("^[0-9]{0,13}$");

    private final bo.a_2<ScanState> stateSource;
    private final bo.a_2<ScanState> state;

    private final bo.a_2<Boolean> submitEnabledSource;
    private final bo.a_2<Boolean> submitEnabled;


    public BarcodeViewModelImpl(
            e20.a_2<Unit> onScanRequest,
            e20.a_2<Unit> onSelectSectionRequest,
            e20.a_2<Unit> onCloseRequest
    ) {
        super(onCloseRequest, false);
        Intrinsics.i(onScanRequest, "onScanRequest");
        Intrinsics.i(onSelectSectionRequest, "onSelectSectionRequest");
        this.onScanRequest = onScanRequest;
        this.onSelectSectionRequest = onSelectSectionRequest;
        // Starts with all defaults (mask 7): empty name and code, type Plain. Submit starts
        // enabled.
        stateSource = MutableValueBuilderKt.a(new ScanState(null, null, null, 7, null));
        state = stateSource;
        submitEnabledSource = MutableValueBuilderKt.a(Boolean.TRUE);
        submitEnabled = submitEnabledSource;
    }

    // Bit 4 of mask makes onCloseRequest default to null
    public BarcodeViewModelImpl(
            e20.a_2<Unit> onScanRequest, e20.a_2<Unit> onSelectSectionRequest, e20.a_2<Unit> onCloseRequest, int mask, f20.k_2 marker
    ) {
        this(onScanRequest, onSelectSectionRequest, (mask & 4) != 0 ? null : onCloseRequest);
    }

    private final void applyCode(String value) {
        // Rejected input changes neither the state nor the submit flag, so the previous code
        // stays.
        if (!this.codeRegex.d(value)) {
            return;
        }
        MutableValueExtKt.a(this.stateSource, new UpdateCode(value));
        MutableValueExtKt.a(this.submitEnabledSource, new CheckCodeNotEmpty(value));
    }

    @Override
    public void requestScan() {
        onScanRequest.F();
    }

    @Override
    public void submit() {
        stop();
        BarcodeViewModel.ScanState model = getState().a();
        Function2<? super String, ? super ProductId, Unit> cb = callBack;
        // Until initWithProduct sets a callback, submit only calls stop.
        if (cb != null) {
            CharSequence name = model.getName();
            boolean isLongerThanZero = name.length() > 0;
            // An empty name is passed on as null. A name made only of spaces is non-empty here and
            // goes through StringsKt.Z0.
            if (!isLongerThanZero) {
                name = null;
            }
            String trimmedName = null;
            if (name != null) {
                trimmedName = StringsKt.Z0(name).toString();
            }

            ProductId.Companion companion = ProductId.Companion;
            ProductCodeType codeType = model.getCodeType();
            long code = 0L;
            Long codeLong = StringsKt.o(model.getCode());
            // When StringsKt.o yields null for the code, the product id falls back to 0.
            if (codeLong != null) {
                code = codeLong;
            }
            ProductId productId = companion.ofType(codeType, code);
            cheque.editor.M0(trimmedName, productId);
        }


    }

    @Override
    public void setCodeType(ProductCodeType type) {
        Intrinsics.i(type, "type");
        MutableValueExtKt.a(stateSource, new UpdateCodeType(type));
    }

    @Override
    public void requestSectionSelection() {
        onSelectSectionRequest.F();
    }

    @Override
    public void onCodeChanged(String code) {
        Intrinsics.i(code, "code");
        this.applyCode(code);
    }


    public final void setCode(String code) {
        Intrinsics.i(code, "code");
        this.applyCode(code);
    }

    public final void selectSection(Section section) {
        Intrinsics.i(section, "section");
        String code = String.valueOf(section.getCode());
        // A section code the regex rejects leaves the code unchanged, yet the name is still set.
        this.applyCode(code);
        setName(section.getName());
    }

    @Override
    public void setName(String name) {
        Intrinsics.i(name, "name");
        MutableValueExtKt.a(this.stateSource, new UpdateName(name));
    }

    @Override
    public bo.a_2<BarcodeViewModel.ScanState> getState() {
        return this.state;
    }

    @Override
    public bo.a_2<Boolean> getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final void initWithProduct(
            String name, ProductId productId, Function2<? super String, ? super ProductId, Unit> callBack
    ) {
        Intrinsics.i(productId, "productId");
        Intrinsics.i(callBack, "callBack");
        // Stores the callback before the state update, then forces submit enabled whatever the
        // code holds.
        this.callBack = callBack;
        MutableValueExtKt.a(this.stateSource, new InitWithProduct(name, productId));
        MutableValueExtKt.a(this.submitEnabledSource, AlwaysTrue.instance);
        reset();
    }
}
