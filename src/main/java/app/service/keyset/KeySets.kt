package app.service.keyset

/**
 * The fiscal servers' public key sets, base64, one for each server environment (index = the
 * EnvironmentConfig id). The tree holds no key data: each set comes from the setting
 * "keyset.<index>" (a system property), so a run points the token at the servers it talks to.
 */
class KeySets(private val setting: (String) -> String?) {
    fun forIndex(index: Int): String =
        setting("keyset.$index") ?: throw IllegalStateException("No key set for index $index")
}

val keySets = KeySets { System.getProperty(it) }
