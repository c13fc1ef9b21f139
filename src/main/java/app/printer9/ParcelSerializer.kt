/*
 * Looks up a kotlinx.serialization serializer at runtime from a KClass, optionally wrapped so that
 * it also accepts null.
 */
package app.printer9

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer

fun KClass<*>.parcelSerializer(nullable: Boolean): KSerializer<*> {
    return serializer<Any?>(this, nullable)
}

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
private fun <T> serializer(type: KClass<*>, nullable: Boolean): KSerializer<T> {
    // The serializer is resolved from the class object rather than a reified type, hence the
    // internal-API opt-in and the unchecked casts.
    var typeKS: KSerializer<*> = (type as KClass<Any>).serializer()
    if (nullable) {
        typeKS = (typeKS as KSerializer<Any>).nullable
    }
    return typeKS as KSerializer<T>
}
