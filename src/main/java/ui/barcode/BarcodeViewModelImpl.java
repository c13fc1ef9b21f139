package ui.barcode;

import app.cheque4.ProductId;
import app.cheque4.Section;
import app.codes.ProductCodeType;
import app.ui.controller.BasePresenter;

import bo.b_2;
import bo.c_2;

import e20.p_2;

import f20.s_2;

import r10.h0_2;

import z40.k_2;
import z40.o_2;

public final class BarcodeViewModelImpl extends BasePresenter implements BarcodeViewModel {
    private final e20.a_2<h0_2> onScanRequest;
    private final e20.a_2<h0_2> onSelectSectionRequest;

    private p_2<? super String, ? super ProductId, h0_2> callBack;

    /**
     * Accepts only 0 to 13 digits, so the empty string passes, while "12a" or a 14-digit string is
     * rejected.
     */
    private final k_2 codeRegex = new k_2("^[0-9]{0,13}$");

    private final bo.a_2<ScanState> stateSource;
    private final bo.a_2<ScanState> state;

    private final bo.a_2<Boolean> submitEnabledSource;
    private final bo.a_2<Boolean> submitEnabled;


    public BarcodeViewModelImpl(
            e20.a_2<h0_2> onScanRequest,
            e20.a_2<h0_2> onSelectSectionRequest,
            e20.a_2<h0_2> onCloseRequest
    ) {
        super(onCloseRequest, false);
        s_2.i(onScanRequest, "onScanRequest");
        s_2.i(onSelectSectionRequest, "onSelectSectionRequest");
        this.onScanRequest = onScanRequest;
        this.onSelectSectionRequest = onSelectSectionRequest;
        // Starts with all defaults (mask 7): empty name and code, type Plain. Submit starts
        // enabled.
        stateSource = b_2.a(new ScanState(null, null, null, 7, null));
        state = stateSource;
        submitEnabledSource = b_2.a(Boolean.TRUE);
        submitEnabled = submitEnabledSource;
    }

    // Bit 4 of mask makes onCloseRequest default to null
    public BarcodeViewModelImpl(
            e20.a_2<h0_2> onScanRequest, e20.a_2<h0_2> onSelectSectionRequest, e20.a_2<h0_2> onCloseRequest, int mask, f20.k_2 marker
    ) {
        this(onScanRequest, onSelectSectionRequest, (mask & 4) != 0 ? null : onCloseRequest);
    }

    private final void applyCode(String value) {
        // Rejected input changes neither the state nor the submit flag, so the previous code
        // stays.
        if (!this.codeRegex.d(value)) {
            return;
        }
        c_2.a(this.stateSource, new UpdateCode(value));
        c_2.a(this.submitEnabledSource, new CheckCodeNotEmpty(value));
    }

    @Override
    public void requestScan() {
        onScanRequest.F();
    }

    @Override
    public void submit() {
        stop();
        BarcodeViewModel.ScanState model = getState().a();
        p_2<? super String, ? super ProductId, h0_2> cb = callBack;
        // Until initWithProduct sets a callback, submit only calls stop.
        if (cb != null) {
            CharSequence name = model.getName();
            boolean isLongerThanZero = name.length() > 0;
            // An empty name is passed on as null. A name made only of spaces is non-empty here and
            // goes through o_2.Z0.
            if (!isLongerThanZero) {
                name = null;
            }
            String trimmedName = null;
            if (name != null) {
                trimmedName = o_2.Z0(name).toString();
            }

            ProductId.Companion companion = ProductId.Companion;
            ProductCodeType codeType = model.getCodeType();
            long code = 0L;
            Long codeLong = o_2.o(model.getCode());
            // When o_2.o yields null for the code, the product id falls back to 0.
            if (codeLong != null) {
                code = codeLong;
            }
            ProductId productId = companion.ofType(codeType, code);
            cheque.editor.M0(trimmedName, productId);
        }


    }

    @Override
    public void setCodeType(ProductCodeType type) {
        s_2.i(type, "type");
        c_2.a(stateSource, new UpdateCodeType(type));
    }

    @Override
    public void requestSectionSelection() {
        onSelectSectionRequest.F();
    }

    @Override
    public void onCodeChanged(String code) {
        s_2.i(code, "code");
        this.applyCode(code);
    }


    public final void setCode(String code) {
        s_2.i(code, "code");
        this.applyCode(code);
    }

    public final void selectSection(Section section) {
        s_2.i(section, "section");
        String code = String.valueOf(section.getCode());
        // A section code the regex rejects leaves the code unchanged, yet the name is still set.
        this.applyCode(code);
        setName(section.getName());
    }

    @Override
    public void setName(String name) {
        s_2.i(name, "name");
        c_2.a(this.stateSource, new UpdateName(name));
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
            String name, ProductId productId, p_2<? super String, ? super ProductId, h0_2> callBack
    ) {
        s_2.i(productId, "productId");
        s_2.i(callBack, "callBack");
        // Stores the callback before the state update, then forces submit enabled whatever the
        // code holds.
        this.callBack = callBack;
        c_2.a(this.stateSource, new InitWithProduct(name, productId));
        c_2.a(this.submitEnabledSource, AlwaysTrue.instance);
        reset();
    }
}
