/*
 * Presenter for a document screen that passes the user's input (type, table, name, place) and the
 * save and print actions on to the CashBoxView model, and takes the model's replies through the
 * SettingsView methods. Those replies change three observable states: the text fields, the button
 * flags and the document type. Each state is one MutableValue held in two fields, so a write
 * through the private state field is seen by anyone observing the public one. The setters change
 * no local state themselves, so the observables move only when the model calls back.
 */
package app.document3;

import com.arkivanov.decompose.value.Value;
import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.ComponentContext;

import app.cheque.save2.CashBoxView;
import app.cheque.save2.SettingsView;
import app.cheque4.Cheque2;
import app.cheque4.ChequeInfo;
import app.component.base.BaseComponent;
import app.ui.controller.BasePresenter;
import payment2.PaymentFlowComponent;
import state.StateUpdater;

public final class DocumentPresenter extends BaseComponent implements DocumentView, SettingsView {

    /**
     * Holds the name, table and place text; only showWarning, showError and showHint change it,
     * each through a copy-based updater that replaces one field.
     */
    private final MutableValue<DocumentView.FieldsModel> fieldsState;

    /**
     * Same instance as fieldsState, returned by observeFields typed as a read-only Value.
     */
    private final Value<DocumentView.FieldsModel> fields;

    /**
     * Built with default arguments (mask 3 fills the first two parameters); getSheetController
     * returns it and hideProgress resets it.
     */
    private final BasePresenter navigator4;

    private final PaymentFlowComponent flow;

    private final CashBoxView model;

    /**
     * Same MutableValue as buttonsState; observeButtons exposes it.
     */
    private final MutableValue<DocumentView.ButtonsModel> buttons;

    private final MutableValue<DocumentView.ButtonsModel> buttonsState;

    /**
     * Same MutableValue as documentType; it is written only in showItems.
     */
    private final MutableValue<ChequeInfo.Type> typeState;

    private final MutableValue<ChequeInfo.Type> documentType;

    public DocumentPresenter(ComponentContext context, PaymentFlowComponent flow, CashBoxView model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(model, "model");
        this.flow = flow;
        this.model = model;
        this.navigator4 = new BasePresenter(null, false, 3, null);
        // Mask 7 applies all three defaults, so name, table and place start as "".
        MutableValue<DocumentView.FieldsModel> create = MutableValueBuilderKt.MutableValue(new DocumentView.FieldsModel(null, null, null, 7, null));
        this.fieldsState = create;
        this.fields = create;
        // Mask 3 applies both defaults, so save and print start enabled.
        MutableValue<DocumentView.ButtonsModel> create2 = MutableValueBuilderKt.MutableValue(new DocumentView.ButtonsModel(false, false, 3, null));
        this.buttonsState = create2;
        this.buttons = create2;
        // The type starts as Order until the model calls showItems.
        MutableValue<ChequeInfo.Type> create3 = MutableValueBuilderKt.MutableValue(ChequeInfo.Type.Order);
        this.typeState = create3;
        this.documentType = create3;
    }

    @Override // app.document3.DocumentView
    public void setDocumentType(ChequeInfo.Type chequeType) {
        Intrinsics.checkNotNullParameter(chequeType, "type");
        // Only forwards to the model; documentType changes when the model calls back showItems.
        getComponentDescriptor().showItem(chequeType);
    }

    @Override // app.document3.DocumentView
    public void setTable(String tableType) {
        Intrinsics.checkNotNullParameter(tableType, "table");
        getComponentDescriptor().showSubtitle(tableType);
    }

    @Override // app.document3.DocumentView
    public BasePresenter getSheetController() {
        return this.navigator4;
    }

    @Override // app.document3.DocumentView
    public MutableValue<DocumentView.ButtonsModel> observeButtons() {
        return this.buttons;
    }

    @Override // app.document3.DocumentView
    public MutableValue<ChequeInfo.Type> observeDocumentType() {
        return this.documentType;
    }

    @Override // app.component.base.BaseComponent
    protected PaymentFlowComponent getNavigator2() {
        return this.flow;
    }

    @Override // app.component.base.BaseComponent
    protected CashBoxView getComponentDescriptor() {
        return this.model;
    }

    public final void sendCheque(Cheque2 receipt) {
        Intrinsics.checkNotNullParameter(receipt, "cheque");
        getComponentDescriptor().showDocument(receipt);
    }

    @Override // app.document3.DocumentView
    public Value<DocumentView.FieldsModel> observeFields() {
        return this.fields;
    }

    @Override // app.document3.DocumentView
    public void save() {
        getComponentDescriptor().clear();
    }

    @Override // app.document3.DocumentView
    public void print() {
        getComponentDescriptor().close();
    }

    @Override // app.cheque.save2.SettingsView
    public void showWarning(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The buttons update keeps the print flag and enables save only for non-blank text, so "
        // " disables it; the fields update then replaces only the name.
        StateUpdater.update(this.buttonsState, new SaveEnabledUpdater(name));
        StateUpdater.update(this.fieldsState, new NameUpdater(name));
    }

    @Override // app.document3.DocumentView
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        getComponentDescriptor().showMessage(name);
    }

    @Override // app.cheque.save2.SettingsView
    public void showError(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        StateUpdater.update(this.fieldsState, new PlaceUpdater(place));
    }

    @Override // app.cheque.save2.SettingsView
    public void hideProgress() {
        // Resets the sheet controller returned by getSheetController.
        getSheetController().reset();
    }

    @Override // app.cheque.save2.SettingsView
    public void showProgress() {
        // Calls dismissProgress on the flow component.
        getNavigator2().dismissProgress();
    }

    @Override // app.document3.DocumentView
    public void setPlace(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        getComponentDescriptor().showTitle(place);
    }

    @Override // app.cheque.save2.SettingsView
    public void showHint(String table) {
        Intrinsics.checkNotNullParameter(table, "table");
        StateUpdater.update(this.fieldsState, new TableUpdater(table));
    }

    @Override // app.cheque.save2.SettingsView
    public void showItems(ChequeInfo.Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Keeps the save flag and enables print only for Order; typeState is then replaced
        // outright with the same type.
        StateUpdater.update(this.buttonsState, new OrderTypeUpdater(type));
        StateUpdater.update(this.typeState, new DocumentTypeUpdater(type));
    }
}
