/*
 * Drives the user editing screen by forwarding view callbacks to flow, which handles navigation
 * and user refresh, and to model, which handles dialogs, titles, cheques and closing. It holds two
 * MutableValue states, for the user fields and the edit buttons, which observers read. Saving goes
 * through a PasswordChangeViewModel whose attach callback opens a dialog on the model. showSuccess
 * installs a single Bin toolbar action whose handler finishes the model.
 */
package app.users

import app.component.base.BaseComponent
import app.db.KeyRegistry
import app.domain.Permission
import app.menu2.MenuAction
import app.password.PasswordChangeViewModel
import app.printer9.ResourceUtils
import cashbox.flow.UserManagementViewModel
import solvotec.DravaTiaView
import solvotec.ChequeListView
import app.context.AppContext
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import toolbar.TopBar
import app.users.UserManager.EditAbilityModel
import app.users.UserManager.UserModel
import state.StateUpdater

class EditUserComponent(
    context: AppContext,
    private val flow: UserManagementViewModel,
    private val model: ChequeListView
) : BaseComponent(context), UserManager, DravaTiaView {
    override val navigator2 get() = flow
    override val componentDescriptor get() = model

    /**
     * These JvmName annotations give the getters the JVM names flow and model; the methods below
     * reach the constructor arguments through them.
     */
    @JvmName("flow")
    protected fun getNavigator(): UserManagementViewModel {
        return flow
    }

    @JvmName("model")
    protected fun getComponentDescriptor(): ChequeListView {
        return model
    }

    /**
     * Read once from string resources when the component is built and returned by title; nothing
     * in this class reassigns it.
     */
    private var titleValue: String = ResourceUtils.getString(KeyRegistry.StringResourcesHolder.editUserTitle())
    private val passwordChangeModel = PasswordChangeViewModel()
    override fun observeUser(): MutableValue<UserModel> {
        return fieldsStateView
    }

    override fun observeEditAbility(): MutableValue<EditAbilityModel> {
        return buttonsStateView
    }

    private val fieldsState: MutableValue<UserModel> = MutableValue(UserModel())

    /**
     * In init the view fields are set to the same objects as the private states, so observers see
     * every update made through StateUpdater.
     */
    private val fieldsStateView: MutableValue<UserModel>

    private val buttonsState: MutableValue<EditAbilityModel> = MutableValue(EditAbilityModel())

    private val buttonsStateView: MutableValue<EditAbilityModel>

    init {
        fieldsStateView = fieldsState
        buttonsStateView = buttonsState
    }

    override fun getSettingsModel(): PasswordChangeViewModel {
        return passwordChangeModel
    }

    override fun save() {
        // The attach callback receives two values and passes them unchanged to the model's
        // showDialog.
        getSettingsModel().attach { first, second ->
            getComponentDescriptor().showDialog(
                first,
                second
            )
        }
    }

    override fun dismiss() {
        getComponentDescriptor().close()
    }

    private fun onBinAction() {
        getComponentDescriptor().finish()
    }

    override fun showCodeError(name: String, code: String?) {
        // Replaces the whole user model, and a null code becomes an empty string:
        // showCodeError("a", null) yields UserModel("a", "").
        StateUpdater.update(fieldsState) { UserModel(name, code ?: "") }
    }

    override fun updateDescription(text: String) {
        getComponentDescriptor().showError(text)
    }

    override fun showCheckItems(
        needRetainSelection: Boolean,
        permissions: List<Permission>
    ) {
        // The refresh callback holds this component only weakly, so if the component has been
        // collected before the callback runs, showCheques is skipped.
        val thisRef = WeakReference(this)
        getNavigator().refreshUsers(
            needRetainSelection,
            permissions
        ) { checkItems -> thisRef.get()?.getComponentDescriptor()?.showCheques(checkItems) }
    }


    override fun showEmptyState() {
        // Sets the first three positional fields of the current EditAbilityModel to false and
        // keeps any others.
        StateUpdater.update(buttonsState) { it.copy(false, false, false) }
    }


    override fun showSuccess() {
        // Replaces the toolbar items with one Bin action whose handler finishes the model, the
        // same path that onPermissions takes.
        setItems(
            listOf(
                TopBar.BarAction(
                    MenuAction.Bin,
                    ::onBinAction,
                    null
                )
            )
        )
    }

    override fun setUserName(text: String) {
        getComponentDescriptor().showTitle(text)
    }

    override fun showRetry() {
        messageSink.show(ResourceUtils.getString(KeyRegistry.StringResourcesHolder.userSaved()))
        // Resets the password model after the saved message is shown.
        getSettingsModel().reset()
    }

    override fun showPhone(userName: String) {
        messageSink.show(
            ResourceUtils.getString(
                KeyRegistry.StringResourcesHolder.userRenamed(),
                userName
            )
        )
        // Leaves the screen after showing the rename message with the new user name.
        getNavigator().pop()
    }

    override fun hideProgress() {
        getNavigator().pop()
    }

    override fun reload() {
        getComponentDescriptor().reload()
    }

    override fun didPasswordErrorOccurred(adminPass: String?, userPass: String?) {
        // Pushes the errors to the password model from a coroutine in scope2; either argument may
        // be null.
        scope2.launch { getSettingsModel().showErrors(adminPass, userPass) }
    }

    override val title: String? get() = titleValue

    override fun onPermissions() {
        onBinAction()
    }
}
