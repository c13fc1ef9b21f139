package cashbox.flow

import android.os.Parcelable
import ao.b
import ao.g
import app.authorization.Permissions
import app.component.base.BaseFlowComponent
import app.component.base.stackNavigation
import app.db.KeyRegistry.Strings
import app.db.User
import app.domain.Permission
import app.logging.Alerts
import app.logging2.toFlow
import app.mainflow.ParentFlow
import app.printer9.ParcelableValue
import app.printer9.textOf
import bo.a
import cashbox.edituser.createEditUserComponent
import cashbox.main.createCashBoxComponent
import cashbox.permissions.createUserPermissionsComponent
import cashbox.shifts.createShiftsComponent
import cashbox.users.createUsersComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.b
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.core.component.inject

/**
 * Flow hosting the cash box screens on one stack that starts at the cash box screen; users,
 * shifts, user editing and permissions are opened from it.
 */
internal class CashBoxFlowComponent(
    context: ComponentContext,
    parentFlow: ParentFlow
) : BaseFlowComponent(context, parentFlow), ICashBoxFlowComponent {

    override fun onUserSelected(user: User) {
        configStack.g(Config.EditUser(user.userId))
    }

    override fun openShifts() {
        configStack.g(Config.ShiftsConfig)
    }

    override fun openUsers() {
        // Without the Users permission the stack is left as it is and only an access-denied alert
        // is shown.
        when (permissions.check(Permission.Users)) {
            true -> configStack.b(Config.UsersConfig)
            false -> alerts.alert(textOf(Strings.accessDenied))
        }
    }

    override fun openCashBox() {
        configStack.b(Config.MainConfig)
    }

    private val scope = CoroutineScope(Dispatchers.Main.immediate + b())

    private val alerts by inject<Alerts>()
    private val permissions by inject<Permissions>()

    private var resultCallback: (List<Permission>) -> Unit = {}

    override val configStack: StackNavigation<Config> = stackNavigation()

    override val childStackState: Value<ChildStack<Config, ICashBoxFlowComponent.Child>> = childStack(
        source = configStack,
        initialConfiguration = Config.MainConfig,
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Starts true to match the initial MainConfig, which counts as top level.
     */
    override val backEnabledState: MutableValue<Boolean> = MutableValue(true)

    init {
        val childStackFlow = childStackState.toFlow(lifecycle)
        // The flag is on only while the cash box or the users screen is active.
        scope.launch {
            childStackFlow.collect {
                val current = backEnabledState.value
                val requestedState = it.isTopLevel
                // Writes only when the flag actually flips, so observers see no repeated values
                // for consecutive top-level screens.
                if (!current && requestedState) {
                    backEnabledState.a { true }
                } else if (current && !requestedState) {
                    backEnabledState.a { false }
                }
            }
        }
    }

    override fun requestPermissions(
        readOnly: Boolean,
        current: List<Permission>,
        callBack: (List<Permission>) -> Unit
    ) {
        // Must be set before the permissions config is pushed, because createChild hands over
        // whatever resultCallback holds when the child is built.
        resultCallback = callBack
        configStack.g(
            Config.UserPermissions(readOnly, ParcelableValue(current, Permission::class, true))
        )
    }

    private val MutableValue<Boolean>.isDisplayed get() = value

    /**
     * Top level here means the cash box or users screen is active.
     */
    private val ChildStack<Config, *>.isTopLevel
        get() = when (active.configuration) {
            is Config.MainConfig, is Config.UsersConfig -> true
            else -> false
        }

    /**
     * True only when something is under the active screen and that screen is not top level; for
     * example, Main then EditUser gives true, while Main then Users gives false.
     */
    override val isRootBackEnabled: Boolean
        get() = !childStackState.value.backStack.isEmpty() && !backEnabledState.isDisplayed

    private fun createChild(config: Config, ctx: ComponentContext): ICashBoxFlowComponent.Child = when (config) {
        Config.MainConfig -> ICashBoxFlowComponent.Child.CashBoxDestination(
            createCashBoxComponent(
                dependencies,
                ctx,
                this
            )
        )

        Config.UsersConfig -> ICashBoxFlowComponent.Child.UsersDestination(
            createUsersComponent(
                dependencies,
                ctx,
                this
            )
        )

        Config.ShiftsConfig -> ICashBoxFlowComponent.Child.RegisterUserDestination(
            createShiftsComponent(
                dependencies,
                ctx,
                this
            )
        )

        is Config.EditUser -> ICashBoxFlowComponent.Child.EditUserDestination(
            createEditUserComponent(
                dependencies,
                ctx,
                this,
                config.userId
            )
        )

        is Config.UserPermissions -> ICashBoxFlowComponent.Child.UserPermissionsDestination(
            createUserPermissionsComponent(
                dependencies,
                ctx,
                this,
                config.isReadOnly,
                config.currentPermissions.value,
                resultCallback
            )
        )
    }

    /**
     * Configs are Parcelable so the stack can be saved and restored; EditUser carries only the
     * user id.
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

        @Parcelize
        data class UserPermissions constructor(
            val isReadOnly: Boolean,
            val currentPermissions: ParcelableValue<List<Permission>>
        ) : Config()
    }

}
