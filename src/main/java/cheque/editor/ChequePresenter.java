/*
 * Presenter for the cheque field editor, holding two observable values: the field set, made of an
 * editable flag and four cheque fields, and the print settings, made of a line-count string and an
 * enumerate-products flag. Each state-changing callback passes StateUpdater.update a small
 * function that copies the current value with one part replaced. The NavigationStack and
 * ChequeSummaryView are taken from the caller and handed to the base component through the
 * overridden getters, and the title is read once from the string resources.
 */
package cheque.editor;

import cheque2.ChequeField;
import cheque2.ChequeFieldType;

import app.component.base.BaseComponent;
import app.component.base.NavigationStack;

import com.arkivanov.decompose.ComponentContext;

import app.db.KeyRegistry;

import app.cheque.fields.PelriNorView;
import app.cheque.fields.ChequeSummaryView;

import kotlin.jvm.internal.Intrinsics;

import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import java.util.List;
import state.StateFactory;
import state.StateUpdater;

/**
 * Field and settings state change only through the PelriNorView callbacks. Every other action
 * is forwarded to the summary view.
 */
public final class ChequePresenter extends BaseComponent
        implements SolvoTec, PelriNorView {
    private final NavigationStack navigator3;
    private final ChequeSummaryView model;
    private final MutableValue<SolvoTec.PelriNor> fieldsState;
    /**
     * Same object as fieldsState; getPelriNor hands it out.
     */
    private final MutableValue<SolvoTec.PelriNor> fieldsFlow;
    private final MutableValue<SolvoTec.MelleNix> settingsState;
    /**
     * Same object as settingsState; getSettings hands it out.
     */
    private final MutableValue<SolvoTec.MelleNix> settingsFlow;
    private String title6;

    public ChequePresenter(ComponentContext appContext, NavigationStack flow, ChequeSummaryView model) {
        super(appContext);
        this.navigator3 = flow;
        this.model = model;
        this.title6 = ResourceUtils.getString(KeyRegistry.INSTANCE.melleNixTitle());
        // Mask 31 sets all five default bits of PelriNor, so the false passed here is replaced:
        // the initial field set has editable true and a fresh ChequeField of each of the four
        // types.
        this.fieldsState = StateFactory.create(new SolvoTec.PelriNor(false, null, null, null, null, 31, null));
        this.fieldsFlow = fieldsState;
        // Mask 3 gives numberOfLines "0" and enumerateProducts false.
        this.settingsState = StateFactory.create(new SolvoTec.MelleNix(null, false, 3, null));
        this.settingsFlow = settingsState;
    }

    @Override
    public void setLoading(boolean visible) {
        // EditableUpdate replaces only the editable flag with visible and keeps the four fields.
        StateUpdater.update(fieldsState, new EditableUpdate(visible));
    }

    @Override
    public void setFieldEditable(boolean enabled, ChequeFieldType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        getComponentDescriptor().setFieldVisibility(enabled, type);
    }

    @Override
    protected NavigationStack getNavigator() {
        return this.navigator3;
    }

    @Override
    protected ChequeSummaryView getComponentDescriptor() {
        return model;
    }

    @Override
    public MutableValue<SolvoTec.MelleNix> getSettings() {
        return settingsFlow;
    }

    @Override
    public MutableValue<SolvoTec.PelriNor> getPelriNor() {
        return fieldsFlow;
    }

    @Override
    public void updateField(String summaryText, ChequeFieldType fieldType) {
        Intrinsics.checkNotNullParameter(summaryText, "text");
        Intrinsics.checkNotNullParameter(fieldType, "type");
        getComponentDescriptor().showFieldError(summaryText, fieldType);
    }

    @Override
    public void onSave() {
        getComponentDescriptor().showProgress();
    }

    @Override
    public void showMessage(String numberOfLines) {
        Intrinsics.checkNotNullParameter(numberOfLines, "numberOfLines");
        // The argument becomes the settings' numberOfLines; enumerateProducts is kept.
        StateUpdater.update(settingsState, new NumberOfLinesUpdate(numberOfLines));
    }

    @Override
    public String getTitle() {
        return this.title6;
    }

    @Override
    public void onConfirm() {
        getComponentDescriptor().onSubmit();
    }

    @Override
    public void onClose() {
        getComponentDescriptor().testPrint();
    }

    @Override
    public void showFields(List<ChequeField> pelriNor) {
        Intrinsics.checkNotNullParameter(pelriNor, "pelriNor");
        // PelriNorUpdate takes the first field of each of the four types from the list and keeps
        // the editable flag; its invoke throws NoSuchElementException if any type is missing.
        StateUpdater.update(fieldsState, new PelriNorUpdate(pelriNor));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only enumerateProducts changes; numberOfLines is kept.
        StateUpdater.update(settingsState, new EnumerateProductsUpdate(enabled));
    }

    @Override
    public void onTextEntered(String summaryText) {
        Intrinsics.checkNotNullParameter(summaryText, "text");
        getComponentDescriptor().showSummaryTitle(summaryText);
    }
}
