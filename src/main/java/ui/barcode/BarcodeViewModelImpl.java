/*
 * Holds the barcode entry state in two observable values, a ScanState and a submit-enabled flag,
 * and changes them only through update with small function objects such as UpdateCode and
 * UpdateName. Codes from onCodeChanged, setCode and selectSection all pass through applyCode,
 * which drops anything that is not 0 to 13 digits. initWithProduct stores the result callback and
 * loads a product. submit then turns the current state into a trimmed name and a ProductId and
 * passes them to that callback.
 */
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
    private final kotlin.jvm.functions.Function0<Unit> onScanRequest;
    private final kotlin.jvm.functions.Function0<Unit> onSelectSectionRequest;

    /**
     * Set only by initWithProduct; while it is null, submit calls stop() and reports nothing.
     */
    private Function2<? super String, ? super ProductId, Unit> callBack;

    /**
     * Digits only, up to 13 of them, and the empty string also matches. For example,
     * "4601234567890" passes, while "12a" and any 14-digit string do not.
     */
    private final Regex codeRegex = new Regex("^[0-9]{0,13}$");

    private final com.arkivanov.decompose.value.MutableValue<ScanState> stateSource;
    /**
     * Same object as stateSource, exposed through getState; both fields are final, so they never
     * diverge.
     */
    private final com.arkivanov.decompose.value.MutableValue<ScanState> state;

    private final com.arkivanov.decompose.value.MutableValue<Boolean> submitEnabledSource;
    private final com.arkivanov.decompose.value.MutableValue<Boolean> submitEnabled;


    public BarcodeViewModelImpl(
            kotlin.jvm.functions.Function0<Unit> onScanRequest,
            kotlin.jvm.functions.Function0<Unit> onSelectSectionRequest,
            kotlin.jvm.functions.Function0<Unit> onCloseRequest
    ) {
        super(onCloseRequest, false);
        Intrinsics.checkNotNullParameter(onScanRequest, "onScanRequest");
        Intrinsics.checkNotNullParameter(onSelectSectionRequest, "onSelectSectionRequest");
        this.onScanRequest = onScanRequest;
        this.onSelectSectionRequest = onSelectSectionRequest;
        stateSource = MutableValueBuilderKt.MutableValue(new ScanState(null, null, null, 7, null));
        state = stateSource;
        // Submit starts enabled even though the initial code is empty.
        submitEnabledSource = MutableValueBuilderKt.MutableValue(Boolean.TRUE);
        submitEnabled = submitEnabledSource;
    }

    // Bit 4 of mask makes onCloseRequest default to null
    public BarcodeViewModelImpl(
            kotlin.jvm.functions.Function0<Unit> onScanRequest, kotlin.jvm.functions.Function0<Unit> onSelectSectionRequest, kotlin.jvm.functions.Function0<Unit> onCloseRequest, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Only bit 4 of mask is read: when it is set, onCloseRequest becomes null; the other
        // arguments pass through unchanged.
        this(onScanRequest, onSelectSectionRequest, (mask & 4) != 0 ? null : onCloseRequest);
    }

    private final void applyCode(String value) {
        // Rejected input returns early, leaving both the code and the submit flag as they were.
        if (!this.codeRegex.matches(value)) {
            return;
        }
        MutableValueExtKt.update(this.stateSource, new UpdateCode(value));
        // Submit is enabled exactly when the accepted code is non-empty, so clearing the field to
        // "" disables it.
        MutableValueExtKt.update(this.submitEnabledSource, new CheckCodeNotEmpty(value));
    }

    @Override
    public void requestScan() {
        onScanRequest.invoke();
    }

    @Override
    public void submit() {
        // stop() runs before the callback check, so it happens even when no callback is set.
        stop();
        BarcodeViewModel.ScanState model = getState().getValue();
        Function2<? super String, ? super ProductId, Unit> cb = callBack;
        if (cb != null) {
            CharSequence name = model.getName();
            // An empty name becomes null; otherwise it is trimmed, so "  Milk " gives "Milk", and
            // "   " gives an empty string rather than null.
            boolean isLongerThanZero = name.length() > 0;
            if (!isLongerThanZero) {
                name = null;
            }
            String trimmedName = null;
            if (name != null) {
                trimmedName = StringsKt.trim(name).toString();
            }

            ProductId.Companion companion = ProductId.Companion;
            ProductCodeType codeType = model.getCodeType();
            long code = 0L;
            // Any code the regex accepted has at most 13 digits and fits in a long; an empty code
            // fails to parse and falls back to 0.
            Long codeLong = StringsKt.toLongOrNull(model.getCode());
            if (codeLong != null) {
                code = codeLong;
            }
            ProductId productId = companion.ofType(codeType, code);
            cb.invoke(trimmedName, productId);
        }


    }

    @Override
    public void setCodeType(ProductCodeType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Changes only the code type; the submit flag is left alone.
        MutableValueExtKt.update(stateSource, new UpdateCodeType(type));
    }

    @Override
    public void requestSectionSelection() {
        onSelectSectionRequest.invoke();
    }

    @Override
    public void onCodeChanged(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.applyCode(code);
    }


    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.applyCode(code);
    }

    public final void selectSection(Section section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The section code is turned into decimal text and must still pass the regex. A code that
        // fails, such as a negative one, leaves the stored code unchanged while the name below is
        // still applied.
        String code = String.valueOf(section.getCode());
        this.applyCode(code);
        setName(section.getName());
    }

    @Override
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The name is stored untrimmed; trimming happens only in submit.
        MutableValueExtKt.update(this.stateSource, new UpdateName(name));
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<BarcodeViewModel.ScanState> getState() {
        return this.state;
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<Boolean> getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final void initWithProduct(
            String name, ProductId productId, Function2<? super String, ? super ProductId, Unit> callBack
    ) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
        // Replaces the whole state from the product, with a null name becoming empty; the
        // product's code is not checked against the regex.
        MutableValueExtKt.update(this.stateSource, new InitWithProduct(name, productId));
        // Forces submit on, whatever the loaded code is.
        MutableValueExtKt.update(this.submitEnabledSource, AlwaysTrue.instance);
        // reset() runs only after the new state and the flag are in place.
        reset();
    }
}
