package support

import apihost.ApiHost
import java.util.TimeZone

/**
 * The register with the fiscal-token and API-host stand-ins, for a test that drives it through its HTTP API or
 * intents: the token plugged in, the API host trusted as LocalApiHost's (the JVM keeps the trust it first loaded)
 * and pointed at, the clock at Minsk time. [unplug] takes it all off again for the tests that follow.
 */
object StandInRegister {
    private val zone = TimeZone.getDefault()

    fun plugIn() {
        plugInTokenStandIn()
        LocalApiHost.trust()
        ApiHost.start()
        setRegisterClock()
    }

    fun unplug() {
        System.clearProperty("fiscaltoken")
        LocalApiHost.clear()
        TimeZone.setDefault(zone)
    }
}
