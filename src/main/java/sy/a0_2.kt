/*
 * Holds the requested tz.a_2 value in a private field.
 */
package sy

class a0_2(requestedType: tz.a_2) {
    private val a: tz.a_2 = requestedType
}
