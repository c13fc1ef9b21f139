package scope

import org.koin.mp.KoinPlatformTools

/** Resolves T from the owner's Koin container on first use. */
inline fun <reified T : Any> ScopeOwner.inject(): Lazy<T> =
    lazy(KoinPlatformTools.defaultLazyMode()) { getScope().get<T>() }

/** Resolves T from the owner's Koin container now. */
inline fun <reified T : Any> ScopeOwner.get(): T = getScope().get<T>()
