@file:JvmName("c_2")

package sy

// Attribute key under which the requested receive type is stored.
private val a = jz.a_2<tz.a_2>("ReceiveType")

fun b_2.a(): tz.a_2 = attributes.f(a)

/**
 * Writes under the same key that a() reads, so a() sees the last stored value.
 */
fun b_2.c(value: tz.a_2) {
    attributes.d(a, value)
}

fun b_2.b(): Boolean = d().n()
