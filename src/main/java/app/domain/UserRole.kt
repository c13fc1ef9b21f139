package app.domain

/** A cashier account's role; the database keeps it by name. */
enum class UserRole {
    Admin,
    Employee,
    ExternalEmployee,
}
