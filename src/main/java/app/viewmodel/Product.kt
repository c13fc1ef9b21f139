package app.viewmodel

/**
 * What MainActivity shows: null until the firmware check ends, then whether the token is up to
 * date (the app) or not (the update screen).
 */
data class Product(val isUpToDate: Boolean? = null) {
    fun withSkoUpdating(flag: Boolean) = copy(isUpToDate = flag)
}
