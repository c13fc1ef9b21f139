/*
 * Loads this device's cash box configuration and applies it to local stores. checkAndSetConfig
 * fetches the details remotely using the registration info and caches them in the database. If the
 * remote step throws, it falls back to that cache. A status check then rejects a missing or
 * blocked config before sections, users and cheque settings are written. Collectors of
 * getConfigFlow get a Unit event only after all of those writes finish.
 */
package by.altavia.smartx.services.cashbox.config

import app.cheque4.Section
import app.pelrinor.PelriNorSource
import details.DetailsRepository
import database.DatabaseDao
import app.db.CashBoxConfigsEntity
import app.db.KeyRegistry.Res
import app.di.lazyInjectWithTag
import app.domain.Permission
import app.domain.UserRole
import logging.Logger
import app.preferences.PreferenceStore
import app.printer9.ResourceUtils
import app.session.SessionApi
import app.settings.SettingsManager
import app.settings.receipt.MelleNixStore
import cashbox.CachedPayload
import cashbox.CashBoxConfig
import credentials.CredentialProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashBoxConfigService : SessionApi, KoinComponent {
    private val logger: Logger by lazyInjectWithTag("CashBoxConfigService")
    private val configRepository: DetailsRepository by inject()
    private val remoteConfigSource: CredentialProvider by inject()
    private val sectionsRepository: PreferenceStore by inject()
    private val cashBoxStore: PelriNorSource by inject()
    private val settingsStore: MelleNixStore by inject()
    private val auxiliaryService: SettingsManager by inject()
    private val cashBoxApi: DatabaseDao by inject()
    /**
     * Created with default settings, so there is no replay: a collector that subscribes after an
     * emit never sees that event.
     */
    private val configEvents = MutableSharedFlow<Unit>()
    private val configFlow = configEvents.asSharedFlow()

    override suspend fun checkAndSetConfig() {
        logger.info("Loading remote configs")
        val registrationInfo = remoteConfigSource.loadRegistrationInfo()
        var loadDetails: CachedPayload? = try {
            val configDetails = configRepository.loadDetails(
                registrationInfo.deviceId,
                registrationInfo.certificateBase64,
            )
            // The cache write is inside the try, so if it throws, the freshly loaded details are
            // discarded too and the cached copy is used instead.
            cashBoxApi.setCashBoxConfigs(
                CashBoxConfigsEntity(
                    registrationInfo.deviceId,
                    configDetails
                )
            )
            configDetails
        } catch (e: Exception) {
            logger.error("Unable to receive remote config, reason: ${e.message}", e)
            null
        }
        // Fallback get from cache
        loadDetails = loadDetails ?: cashBoxApi.getCashBoxConfigs(registrationInfo.deviceId)?.configs

        // Check cash box status
        val config = checkCashBoxStatus(loadDetails)
        val cashbox = config.config
        updateSections(cashbox.sections)
        // A null user list counts as empty, which makes setUsers delete every existing
        // ExternalEmployee user.
        setUsers(cashbox.cashboxUsers ?: emptyList())
        // A missing cheque config is replaced by a default instance, so both stores below always
        // receive a value.
        val chequeConfig = cashbox.chequeConfig ?: CashBoxConfig.ChequeConfig()
        cashBoxStore.saveExternal(chequeConfig)
        settingsStore.applyChequeConfig(chequeConfig)
        // Reached only when no earlier step threw, so a failed load or a blocked status emits
        // nothing.
        configEvents.emit(Unit)
        logger.info("Configuration check and set complete")
    }

    override fun getConfigFlow(): SharedFlow<Unit> {
        return configFlow
    }

    /**
     * Accepts only a config whose status code is 1 and which is not blocked. A null config throws
     * InitializationRequired. Code 1 with blocked set to true, or any other code, throws Blocked.
     */
    private fun checkCashBoxStatus(config: CachedPayload?): CachedPayload {
        logger.info("Check cash box status")
        if (config == null) {
            throw CashBoxConfigException.InitializationRequired.INSTANCE
        } else if (config.status.code != 1 || config.status.blocked) {
            throw CashBoxConfigException.Blocked.INSTANCE
        }
        return config
    }

    // Maps permission ids from the remote config; unknown ids are skipped
    private fun toPermissions(permissionIds: List<Int>): List<Permission> {
        // Duplicates are dropped by toSet, keeping first-seen order; for example, [101, 100, 101,
        // 999] becomes [CloseShift, OpenShift].
        return permissionIds.mapNotNull {
            when (it) {
                100 -> Permission.OpenShift
                101 -> Permission.CloseShift
                102 -> Permission.Deposit
                103 -> Permission.Withdraw
                104 -> Permission.RollBack
                105 -> Permission.MoneyBack
                106 -> Permission.Catalog
                107 -> Permission.Calculator
                108 -> Permission.Users
                109 -> Permission.Terminal
                110 -> Permission.MultiCurrency
                else -> null
            }
        }.toSet().toList()
    }

    private fun updateSections(sections: List<Section>) {
        logger.info("Set sections: $sections")
        // An empty list is replaced by 15 sections with ids 1 to 15, each labelled with the
        // section resource string plus its id, such as "<section> 3".
        val fixedSections = sections.takeIf { it.isNotEmpty() } ?: (1L..15L).map {
            Section(
                it,
                ResourceUtils.getString(Res.string.section) + " $it"
            )
        }
        sectionsRepository.put(PreferenceStore.PreferenceKey.SectionsKey.INSTANCE, fixedSections)
    }

    /**
     * Reconciles only ExternalEmployee users with the remote list; users with any other role are
     * left untouched.
     */
    private suspend fun setUsers(users: List<CashBoxConfig.CashboxUser>) {
        logger.info("Set users: $users")
        val mutableUsers = users.toMutableList()
        val existedUsers = cashBoxApi.getUsers()
        existedUsers.forEach { user ->
            if (user.role == UserRole.ExternalEmployee) {
                // A match needs name, description and password all equal. The matched entry is
                // removed below, so each remote entry pairs with at most one existing user, and a
                // second identical existing user is deleted.
                val suitableUser = mutableUsers.firstOrNull {
                    it.name == user.name
                            && it.description == user.description
                            && it.password == user.password
                }
                if (suitableUser != null) {
                    mutableUsers.remove(suitableUser)
                    // Keeps the user's id, name, description, role and password, replacing only
                    // the permissions with the remote ones.
                    cashBoxApi.updateUser(
                        user.copy(
                            user.userId, user.name, user.description, user.role, user.password, toPermissions(
                                suitableUser.permissions
                            )
                        )
                    )
                } else {
                    cashBoxApi.deleteUser(user.userId)
                }
            }
        }
        // Whatever remote entries matched no existing user are created as new ExternalEmployee
        // users.
        mutableUsers.forEach {
            cashBoxApi.createUser(
                name = it.name,
                description = it.description,
                password = it.password,
                permissions = toPermissions(it.permissions),
                role = UserRole.ExternalEmployee,
            )
        }
    }
}
