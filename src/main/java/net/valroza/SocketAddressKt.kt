/*
 * Returns the port of an InetSocketAddress, or 0 for any other address kind.
 */
package net.valroza

import java.net.InetSocketAddress
import java.net.SocketAddress

fun SocketAddress.port(): Int =
    if (this is InetSocketAddress) {
        this.port
    } else {
        0
    }
