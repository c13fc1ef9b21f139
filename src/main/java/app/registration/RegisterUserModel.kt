/*
 * Holds the fields of a new-user form and turns each edit from the view into stored state plus an
 * output callback. Name and password edits go through runAndRefresh, which tells output whether
 * the form may be submitted. showEmptyState checks the form on backgroundContext. showError first
 * checks the admin password against the stored Admin users, then creates the user, then reports
 * its name to output on the main thread.
 */
package app.registration

import app.domain.Permission
import app.domain.UserRole
import presenter.BasePresenter
import by.altavia.smartx.models.main.cashbox.users.UserException
import database.DatabaseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class RegisterUserModel : BasePresenter("RegisterUser"), ListView {

	private val userService: DatabaseDao by inject()

	private var name = ""
	private var password = ""
	private var confirmPassword = ""
	private var description = ""
	private var permissions: List<Permission> = listOf()

	override lateinit var output: ListPresenter

	override fun showEmptyState() {
		launchTask(backgroundContext) {
			checkForm()
			withContext(Dispatchers.Main) {
				output.onRetry()
			}
		}
	}

	override fun showError(adminPassword: String) {
		launchTask(backgroundContext) {
			validateAdminPassword(adminPassword)
			userService.createUser(name, description, password, permissions)
			withContext(Dispatchers.Main) {
				output.onItemClick(name)
			}
		}
	}

	override fun showTitle(password: String) {
		runAndRefresh {
			this.password = password
			output.onCodeScanned(password)
		}
	}

	override fun showMessage(name: String) {
		runAndRefresh {
			this.name = name
			output.onQueryChanged(name)
		}
	}

	override fun showItems(permissions: List<Permission>) {
		this.permissions = permissions
	}

	override fun showLoading() {
		output.onItemsLoaded(permissions)
	}

	override fun showHint(password: String) {
		confirmPassword = password
		output.onTextEntered(password)
	}

	override fun showWarning(description: String) {
		this.description = description
		output.onSelect(description)
	}

	/**
	 * Passes when any Admin user's password equals the given one. Otherwise it throws
	 * AdminValidation, which also stops createUser in showError.
	 */
	private suspend fun validateAdminPassword(adminPassword: String) {
		val admins = userService.getUsers().filter { user -> user.role == UserRole.Admin }
		if (admins.none { admin -> admin.password == adminPassword }) {
			throw UserException.AdminValidation.INSTANCE
		}
	}

	private fun checkForm() {
		if (name.length > 16) throw UserException.TooLongName.INSTANCE
		if (password != confirmPassword) throw UserException.PasswordsDoNotMatch.INSTANCE
	}

	/**
	 * Enables refresh only when name is non-blank and password has at least four characters: name
	 * "bob" with password "123" gives false, and with "1234" gives true. Confirmation and
	 * description edits do not go through this check.
	 */
	private fun runAndRefresh(block: () -> Unit) {
		block()
		output.setRefreshing(name.isNotBlank() && password.length >= 4)
	}

}
