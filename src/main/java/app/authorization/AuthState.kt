package app.authorization

/** Whether a cashier is logged in to the app (the fiscal token's own login is tracked apart). */
enum class AuthState {
    Unauthorized,
    Authorized,
}
