package solvotec

/** What the edit-user model reports to: the edit-user component, with its password errors named. */
interface DravaTiaView : ChequeListPresenter {
    fun showError(adminPasswordError: String? = null, newPasswordError: String? = null) =
        didPasswordErrorOccurred(adminPasswordError, newPasswordError)
}
