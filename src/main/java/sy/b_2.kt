/*
 * Interface exposing an f0_2, an a_2, an hz.a_2, attributes and request.
 */
package sy

import ky.f0_2

interface b_2 {
    fun a(): f0_2
    fun c(): a_2
    fun d(): hz.a_2
    val attributes: jz.b_2
    val request: gz.c_2
}
