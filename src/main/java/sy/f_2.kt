/*
 * Extension returning the p80.c_2 from the instance's environment via L().g().
 */
@file:JvmName("f_2")

package sy

fun a_2.a(): p80.c_2 = L().g()
