package environment

/**
 * The server environment the cash register talks to. Every environment's servers are reached at
 * one host, which the system property "environment.host" sets; without it that is this machine.
 */
enum class EnvironmentConfig(val id: Int) {
    Prod(0),
    Test(1);

    val host: String
        get() = System.getProperty("environment.host") ?: "localhost"

    val url: String
        get() = "https://$host/"

    companion object {
        /** An unknown or missing id means Prod. */
        fun fromId(id: Int?): EnvironmentConfig = entries.firstOrNull { it.id == id } ?: Prod
    }
}
