package app.typenames

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

private val typeNames: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

/** Returns the cached name of this class, computing it on first use. */
fun KClass<*>.typeNameOf(): String {
    // On a miss, computeTypeName stores the result, so later calls read the cache.
    return typeNames.getOrElse(this) { computeTypeName() }
}

/** Computes the name of this class and adds it to the cache. */
fun KClass<*>.computeTypeName(): String = KoinPlatformTools.getClassName(this).also { typeNames[this] = it }
