package app.typenames

import kotlin.reflect.KClass

private val typeNames: MutableMap<KClass<*>, String> = m70.b_2.a.f()

/** Returns the cached name of this class, computing it on first use. */
fun KClass<*>.typeNameOf(): String {
    // On a miss, computeTypeName stores the result, so later calls read the cache.
    return typeNames.getOrElse(this) { computeTypeName() }
}

/** Computes the name of this class and adds it to the cache. */
fun KClass<*>.computeTypeName(): String = m70.b_2.a.d(this).also { typeNames[this] = it }
