/*
 * Drives the printer settings screen: the input methods forward text to the SolvoTec model, and
 * the model calls back through the ConfirmView methods to update observable state, the toolbar and
 * navigation. Form contents live in one MutableValue and a busy flag in another, and choices in
 * the encoding list are forwarded to the model as well. The screen starts with the new-printer
 * title; closeConfirmation switches it to the edit title, adds a delete action and sets busy.
 * showChequeDetails passes the finished PrinterConfig to the caller's callback and then pops the
 * screen.
 */
package app.printer;

import app.component.base.BaseComponent;

import com.arkivanov.decompose.ComponentContext;

import app.db.KeyRegistry;

import app.menu2.MenuAction;

import app.printer10.PrinterConfig;

import app.printer3.PrinterFlow;

import app.printer9.ResourceUtils;

import app.selection.SelectableItem;
import app.selection.SelectionState;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import app.ui.cheque2.SolvoTec;
import app.ui.cheque2.ConfirmView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import toolbar.TopBar;

import ui.alert.AlertDialogController;

import java.util.ArrayList;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

/**
 * Acts as the view for the screen and as the ConfirmView that receives results back from the
 * SolvoTec model.
 */
public final class PrinterConfigPresenter extends BaseComponent implements PrinterConfigView, ConfirmView {

    private final PrinterFlow flow;
    private final SolvoTec model;
    /**
     * modelSubject and modelFlow refer to the same MutableValue; updates go through modelSubject
     * and readers receive modelFlow.
     */
    private final MutableValue<PrinterConfigModel> modelSubject;
    private final MutableValue<PrinterConfigModel> modelFlow;
    /**
     * busy and busyFlow are likewise one value, starting as false.
     */
    private final MutableValue<Boolean> busy;
    private final MutableValue<Boolean> busyFlow;
    private final SelectionState<PrinterConfig.Encoding> encodings;
    /**
     * Called once for each showChequeDetails, with the config that the model supplies.
     */
    private final Function1<PrinterConfig, Unit> resultCallback;


    public PrinterConfigPresenter(ComponentContext context, PrinterFlow flow, SolvoTec model, Function1<? super PrinterConfig, Unit> resultCallback) {
        super(context);

        this.flow = flow;
        this.model = model;
        this.resultCallback = (Function1<PrinterConfig, Unit>) resultCallback;

        // The initial form state is the no-argument model, four empty strings.
        modelSubject = MutableValueBuilderKt.MutableValue(new PrinterConfigModel());
        modelFlow = modelSubject;
        busy = MutableValueBuilderKt.MutableValue(Boolean.FALSE);
        busyFlow = busy;

        // Builds one item per Encoding constant, in declaration order, each labelled with its
        // display name.
        PrinterConfig.Encoding[] encodingsArray = PrinterConfig.Encoding.values();
        ArrayList<SelectableItem<PrinterConfig.Encoding>> encodingsConverted = new ArrayList<>(encodingsArray.length);

        for (PrinterConfig.Encoding encoding : encodingsArray) {
            encodingsConverted.add(new SelectableItem.TextItem<>(encoding, encoding.getDisplayName()));
        }

        // mask 2: the second argument takes its default value
        encodings = new SelectionState<PrinterConfig.Encoding>(encodingsConverted, null,
                (Function1<PrinterConfig.Encoding, Unit>) (encoding) -> {
                    // Choosing an item goes through the static helper to selectEncoding, which
                    // passes the encoding to the model's showCheque.
                    handleEncodingSelected(this, encoding);
                    return Unit.INSTANCE;
                }, 2, null
        );

        // Starts with the new-printer title; closeConfirmation later replaces it with the edit
        // title.
        setTitle(ResourceUtils.getString(KeyRegistry.INSTANCE.newPrinterTitle()));
    }

    private void confirmDelete() {

        // The alert controller comes from the base component and shows the confirmation dialog.
        final AlertDialogController alert = getPrinterManager();
        final KeyRegistry strings = KeyRegistry.INSTANCE;

        String title = ResourceUtils.getString(strings.deletePrinterTitle());
        String message = ResourceUtils.getString(strings.deletePrinterMessage());

        // Cancel closes the dialog and does nothing; the delete action only calls the model's
        // showEmpty, so any removal happens in the model.
        alert.showActionsAlert(
                title,
                message,
                AlertDialogController.AlertAction.Factory.createCancelAction((Function0<Unit>) () -> Unit.INSTANCE),
                new AlertDialogController.AlertAction(ResourceUtils.getString(strings.deleteButton()), null, (Function0<Unit>) () -> {
                    getComponentDescriptor().showEmpty();
                    return Unit.INSTANCE;
                }, 2, null));
    }

    private void selectEncoding(PrinterConfig.Encoding encoding) {
        getComponentDescriptor().showCheque(encoding);
    }

    /**
     * Static bridge used by the toolbar's Bin action to reach the private confirmDelete.
     */
    public static void handleDelete(PrinterConfigPresenter presenter) {
        presenter.confirmDelete();
    }


    /**
     * Static bridge used by the encoding selection callback to reach the private selectEncoding.
     */
    public static void handleEncodingSelected(PrinterConfigPresenter presenter, PrinterConfig.Encoding encoding) {
        presenter.selectEncoding(encoding);
    }

    @Override
    public void onSymbolsInput(String text) {
        // Forwards the symbols-per-row text to the model's showTitle.
        getComponentDescriptor().showTitle(text);
    }

    @Override
    public void didNeedAskForPrinter(String message) {

        // Assigned inside the first action's expression; array elements are evaluated left to
        // right, so it is set before the second action reads it.
        KeyRegistry strings;

        // When invoked, calls the flow's navigate() and returns Unit; it serves as the Continue
        // action below.
        class NavigateAction extends Lambda<Unit> implements Function0<Unit> {

            NavigateAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                getNavigator().navigate();
            }
        }

        // mask 10: the second and fourth arguments take their default values
        AlertDialogController.AlertControllerDefaults.showAlert$default(getPrinterManager(), message, null, CollectionsKt.listOf(
                new AlertDialogController.AlertAction[]{
                        new AlertDialogController.AlertAction(ResourceUtils.getString((strings = KeyRegistry.INSTANCE).cancelButton()), null, (Function0<Unit>) () -> Unit.INSTANCE, 2, null),
                        new AlertDialogController.AlertAction(ResourceUtils.getString(strings.continueButton()), null, new NavigateAction(), 2, null)
                }
        ), null, 10, null);
    }

    @Override
    public void goBack() {
        // Back is handled by asking the model to finish the screen, not by popping the flow
        // directly.
        getComponentDescriptor().finishScreen();
    }

    @Override
    protected PrinterFlow getNavigator() {
        return flow;
    }

    @Override
    protected SolvoTec getComponentDescriptor() {
        return model;
    }

    @Override
    public MutableValue<PrinterConfigModel> getModelState() {
        return modelFlow;
    }

    @Override
    public MutableValue<Boolean> getBusy() {
        return busyFlow;
    }

    @Override
    public void onEncodingCodeInput(String encodingCode) {
        // Forwards the encoding code text to the model's showText.
        getComponentDescriptor().showText(encodingCode);


    }

    @Override
    public void showConfirmation(PrinterConfig config, String encodingCode, String symbolsInRow, String feedNumber) {
        // The selection is rebuilt from the config's encoding, labelled with the enum constant's
        // name().
        getEncodings().setSelected(new SelectableItem.TextItem<>(config.getEncoding(), config.getEncoding().name()));
        // The update ignores the current value and replaces it with a new model built from the
        // config's name and the three strings passed in.
        MutableValueExtKt.update(modelSubject, (Function1<PrinterConfigModel, PrinterConfigModel>) (v) -> new PrinterConfigModel(config.getName(), encodingCode, symbolsInRow, feedNumber));
    }

    @Override
    public void showChequeDetails(PrinterConfig config) {
        // The callback runs before the pop, while this screen is still on the flow.
        resultCallback.invoke(config);
        getNavigator().pop();
    }

    @Override
    public void onFeedNumberInput(String feedNumber) {
        // Forwards the feed number text to the model's showSubtitle.
        getComponentDescriptor().showSubtitle(feedNumber);
    }

    @Override
    public void closeConfirmation() {
        // mask 4: the third argument takes its default value
        setItems(CollectionsKt.listOf(new TopBar.BarAction(MenuAction.Bin, (Function0<Unit>) () -> {
                    // The Bin action only opens the delete confirmation; nothing is deleted until
                    // that dialog's delete action runs.
                    handleDelete(this);
                    return Unit.INSTANCE;
                }, null, 4, null
        )));
        setTitle(ResourceUtils.getString(KeyRegistry.INSTANCE.editPrinterTitle()));

        // Sets busy to true; this class has no code that sets it back to false.
        MutableValueExtKt.update(busy, (Function1<Boolean, Boolean>) (v) -> Boolean.TRUE);
    }

    @Override
    public void onSave() {

        // Saving only asks the model to hide its warning; nothing is saved here.
        getComponentDescriptor().hideWarning();
    }

    @Override
    public void onNameInput(String textInput) {
        // Forwards the typed name to the model's showWarning.
        getComponentDescriptor().showWarning(textInput);
    }

    @Override
    public SelectionState<PrinterConfig.Encoding> getEncodings() {
        return encodings;
    }
}
