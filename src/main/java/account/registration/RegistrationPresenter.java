/*
 * Presenter for the user registration screen that answers both the registration screen and list
 * callbacks and holds two observable values, the form model and a busy flag. Within this class the
 * form model changes through four callbacks, each passing StateUpdater.update a function that
 * copies the current model with one property replaced. The remaining text-change callbacks and
 * button actions forward to the ListView given at construction. Loading permissions goes through
 * the navigator, whose reply reaches the list view through a weakly held callback; picking an item
 * shows a message and pops the navigator.
 */
package account.registration;

import ui.alert.AlertDialogController;

import app.component.base.BaseComponent;

import com.arkivanov.decompose.ComponentContext;

import app.db.KeyRegistry;

import app.domain.Permission;

import cashbox.flow.UserManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.registration.ListPresenter;
import app.registration.ListView;

import app.printer9.ResourceUtils;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;

import java.lang.ref.WeakReference;
import java.util.List;
import state.StateFactory;
import state.StateUpdater;

public final class RegistrationPresenter extends BaseComponent
        implements RegistrationView, ListPresenter {
    private final UserManagementViewModel navigator2;
    private final ListView model;
    private final MutableValue<RegistrationView.RegistrationModel> formState;
    /**
     * Same object as formState; getState hands it out, so observers see every update made through
     * formState.
     */
    private final MutableValue<RegistrationView.RegistrationModel> formStateFlow;
    private final MutableValue<Boolean> busyState;
    /**
     * Same object as busyState, returned by getBusy.
     */
    private final MutableValue<Boolean> busyFlow;
    /**
     * Read once from the string resources in the constructor; getTitle returns it unchanged
     * afterwards.
     */
    private String title5;

    public RegistrationPresenter(ComponentContext appContext, UserManagementViewModel flow, ListView model) {
        super(appContext);
        this.navigator2 = flow;
        this.model = model;
        this.title5 = ResourceUtils.getString(KeyRegistry.INSTANCE.registrationTitle());

        // Mask 15 sets all four default bits, so the form starts with userName, description,
        // password and repeatPassword all empty strings.
        this.formState = StateFactory.create(new RegistrationView.RegistrationModel(null, null, null, null, 15, null));
        this.formStateFlow = formState;

        // The busy flag starts false.
        this.busyState = StateFactory.create(false);
        this.busyFlow = busyState;
    }

    @Override
    public void cancel() {
        getComponentDescriptor().showLoading();
    }

    @Override
    public void onUserNameChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getComponentDescriptor().showMessage(text);
    }

    @Override
    public void onDescriptionChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getComponentDescriptor().showWarning(text);
    }

    @Override
    public void onPasswordChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getComponentDescriptor().showTitle(text);
    }

    @Override
    public void onRepeatPasswordChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getComponentDescriptor().showHint(text);
    }

    @Override
    public void onQueryChanged(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // UserNameUpdate copies the current model with only userName replaced by name.
        StateUpdater.update(formState, new UserNameUpdate(name));
    }

    @Override
    public void onItemClick(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The selected-name template is formatted with name and shown before pop is called, while
        // this screen is still current.
        getMessageSink().show(ResourceUtils.formatString(KeyRegistry.INSTANCE.selectedNameMessage(), name));
        getNavigator2().pop();
    }

    @Override
    public void onItemsLoaded(List<? extends Permission> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Only a weak reference goes to the callback, so the navigator's pending reply does not
        // keep this presenter alive; ItemsCallback skips the update if the presenter has been
        // collected.
        WeakReference<RegistrationPresenter> presenterRef = new WeakReference<>(this);
        getNavigator2().refreshUsers(false, permissions, new ItemsCallback(presenterRef));
    }

    @Override
    public void submit() {
        getComponentDescriptor().showEmptyState();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The busy flag is overwritten with refreshing, whatever its current value.
        StateUpdater.update(busyState, new BusyFlagUpdate(refreshing));
    }

    @Override
    public void onSelect(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        // Each of these updates replaces a single property of the form model and keeps the other
        // three, as the masks in the update classes show.
        StateUpdater.update(formState, new DescriptionUpdate(description));
    }

    @Override
    public void onCodeScanned(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        StateUpdater.update(formState, new PasswordUpdate(password));
    }

    @Override
    public void onTextEntered(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        StateUpdater.update(formState, new RepeatPasswordUpdate(password));
    }

    @Override
    public MutableValue<RegistrationView.RegistrationModel> getState() {
        // Returns the same MutableValue that the update callbacks write to.
        return formStateFlow;
    }

    @Override
    public MutableValue<Boolean> getBusy() {
        return busyFlow;
    }

    @Override
    public void onRetry() {
        AlertDialogController alertController = this.getPrinterManager();
        KeyRegistry strings = KeyRegistry.INSTANCE;

        // Receives the text from the dialog and passes it to the list view's showError.
        Function1<String, Unit> errorCallback = new Function1<String, Unit>() {

            @Override
            public Unit invoke(String text) {
                showError(text);
                return Unit.INSTANCE;
            }

            public void showError(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getComponentDescriptor().showError(it);
            }
        };
        // Title and hint are read from the string resources; the third argument and the callback
        // are passed to the dialog controller as they are.
        alertController.requestText(ResourceUtils.getString(strings.inputDialogTitle()),
                ResourceUtils.getString(strings.inputDialogHint()),
                true, errorCallback);
    }

    @Override
    public String getTitle() {
        return this.title5;
    }

    @Override
    protected UserManagementViewModel getNavigator2() {
        // Supplies the navigator given at construction to the base component.
        return this.navigator2;
    }

    @Override
    protected ListView getComponentDescriptor() {
        // Supplies the ListView given at construction; every forwarding callback above goes
        // through it.
        return model;
    }
}
