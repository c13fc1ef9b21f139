/*
 * Drives a stack of cash box and user management screens. The handler methods push or reorder
 * configurations on one StackNavigation, and childStack turns each configuration into a
 * destination through createChild. A coroutine watching that stack keeps backEnabledState in step
 * with whether a top-level screen is showing. The users screen opens only when the Users
 * permission is enabled; otherwise an access-denied alert is shown. refreshUsers must store its
 * callback before pushing, because createChild reads that field when it builds the permissions
 * screen.
 */
package cashbox.flow

import android.os.Parcelable
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.push
import app.authorization.Permissions
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.db.KeyRegistry.Strings
import app.db.User
import app.domain.Permission
import app.logging.Alerts
import app.logging2.LifecycleStateFlowKt
import app.mainflow.ParentFlow
import app.printer9.ParcelableValue
import resources.getString
import com.arkivanov.decompose.value.update
import app.flow7.FlowFactory.createFlow as createEditUserComponent
import app.flowbuilder2.FlowFactory.createIncomingBalance as createCashBoxComponent
import app.permission.PermissionFlowKt.requestPermissions as createUserPermissionsComponent
import app.cachefactory.CacheFactory.createCache as createShiftsComponent
import app.session2.SessionFactory.createSessionPresenter as createUsersComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.core.component.inject

/**
 * Acts as the UserManagementViewModel passed to every child it creates, so child screens call back
 * into these navigation methods.
 */
internal class CashBoxFlowComponent(
    context: ComponentContext,
    parentFlow: ParentFlow
) : BaseFlowComponent(context, parentFlow), UserManagementViewModel {

    override fun onUserSelected(user: User) {
        // Only the user's id goes into the configuration, and createChild hands it to the edit
        // screen.
        navigation.push(Config.EditUser(user.userId))
    }

    override fun onAddUser() {
        // ShiftsConfig is turned by createChild into a RegisterUserDestination.
        navigation.push(Config.ShiftsConfig)
    }

    override fun onUsers() {
        when (permissions.isEnabled(Permission.Users)) {
            // bringToFront moves an existing UsersConfig entry to the top instead of stacking a
            // second one.
            true -> navigation.bringToFront(Config.UsersConfig)
            false -> alerts.alert(getString(Strings.accessDenied))
        }
    }

    override fun onCashBoxInfo() {
        navigation.bringToFront(Config.MainConfig)
    }

    /**
     * Main.immediate runs collection without re-dispatching when already on the main thread, and
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private val alerts by inject<Alerts>()
    private val permissions by inject<Permissions>()

    /**
     * Holds the permissions screen callback between refreshUsers and createChild, because a
     * function cannot travel inside a Parcelable configuration; it starts as a no-op.
     */
    private var resultCallback: (List<Permission>) -> Unit = {}

    override val navigation: StackNavigation<Config> = ObservableLists.create()

    /**
     * MainConfig is the first screen, and handleBackButton lets the system back button pop the
     * stack.
     */
    val childStackState: Value<ChildStack<Config, UserManagementViewModel.Destination>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = Config.MainConfig,
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Starts true, matching MainConfig, which is top-level.
     */
    val backEnabledState: MutableValue<Boolean> = MutableValue(true)

    init {
        val childStackFlow = LifecycleStateFlowKt.toFlow(childStackState, lifecycle)
        // The flag is on only while the cash box or the users screen is active.
        mainScope.launch {
            childStackFlow.collect {
                val current = backEnabledState.value
                val requestedState = it.isTopLevel
                // Writes only when the flag must flip. For example, going from MainConfig to
                // EditUser sets it false, and going back to UsersConfig sets it true.
                if (!current && requestedState) {
                    backEnabledState.update { true }
                } else if (current && !requestedState) {
                    backEnabledState.update { false }
                }
            }
        }
    }

    override fun refreshUsers(
        readOnly: Boolean,
        current: List<Permission>,
        callBack: (List<Permission>) -> Unit
    ) {
        // Must come before push, since pushing builds the child through createChild, which passes
        // on the value of resultCallback at that moment.
        resultCallback = callBack
        navigation.push(
            Config.UserPermissions(readOnly, ParcelableValue(current, Permission::class, true))
        )
    }

    override fun getChildStack(): Value<ChildStack<*, UserManagementViewModel.Destination>> = childStackState

    override val stack: Value<ChildStack<*, app.component.base.ScreenFactory>> get() = childStackState

    override fun getLoading(): Value<Boolean> = backEnabledState

    /**
     * Delegates to reset() from BaseFlowComponent.
     */
    override fun clearError() = reset()

    private val MutableValue<Boolean>.isDisplayed get() = value

    private val ChildStack<Config, *>.isTopLevel
        get() = when (active.configuration) {
            is Config.MainConfig, is Config.UsersConfig -> true
            else -> false
        }

    /**
     * True only when a screen lies below the active one and the active screen is not top-level.
     * For example, the stack [MainConfig, EditUser(5)] gives true, while the stack [MainConfig]
     * alone gives false.
     */
    val isRootBackEnabled: Boolean
        get() = !childStackState.value.backStack.isEmpty() && !backEnabledState.isDisplayed

    /**
     * Each child receives componentFactory, its own context and this flow as its parent. Only
     * EditUser and UserPermissions add arguments taken from their configuration.
     */
    private fun createChild(config: Config, ctx: ComponentContext): UserManagementViewModel.Destination = when (config) {
        Config.MainConfig -> UserManagementViewModel.Destination.CashBoxDestination(
            createCashBoxComponent(
                componentFactory,
                ctx,
                this
            )
        )

        Config.UsersConfig -> UserManagementViewModel.Destination.UsersDestination(
            createUsersComponent(
                componentFactory,
                ctx,
                this
            )
        )

        Config.ShiftsConfig -> UserManagementViewModel.Destination.RegisterUserDestination(
            createShiftsComponent(
                componentFactory,
                ctx,
                this
            )
        )

        is Config.EditUser -> UserManagementViewModel.Destination.EditUserDestination(
            createEditUserComponent(
                componentFactory,
                ctx,
                this,
                config.userId
            )
        )

        is Config.UserPermissions -> UserManagementViewModel.Destination.UserPermissionsDestination(
            createUserPermissionsComponent(
                componentFactory,
                ctx,
                this,
                config.isReadOnly,
                config.currentPermissions.value,
                resultCallback
            )
        )
    }

    /**
     * Entries are Parcelable. The three objects carry no data, while EditUser and UserPermissions
     * carry the arguments their screens need.
     */
    sealed class Config : Parcelable {

        @Parcelize
        object MainConfig : Config()

        @Parcelize
        object UsersConfig : Config()

        @Parcelize
        object ShiftsConfig : Config()

        @Parcelize
        data class EditUser constructor(
            val userId: Long
        ) : Config()

        /**
         * The permission list is wrapped in ParcelableValue with Permission::class and read back
         * through .value in createChild.
         */
        @Parcelize
        data class UserPermissions constructor(
            val isReadOnly: Boolean,
            val currentPermissions: ParcelableValue<List<Permission>>
        ) : Config()
    }

}
