/*
 * Holds up to ten integer settings indexed by id, with a bitmask recording which ids have been
 * assigned. Typed getters return the stored value when its bit is set and a fixed default
 * otherwise. merge copies another instance's assigned values over this one.
 */
package http2

class Settings2 {
    // Bit n is set when values[n] has been assigned.
    private var assignedMask: Int = 0
    private val values: IntArray = IntArray(10)

    operator fun get(id: Int): Int = values[id]

    fun isSet(id: Int): Boolean = assignedMask and (1 shl id) != 0

    fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0..9 are dropped without error, so only bits 0 to 9 of the mask can ever be
        // set.
        if (id in values.indices) {
            assignedMask = assignedMask or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * This counts assigned ids, not non-zero values; for example, setting id 4 to 0 still adds
     * one.
     */
    fun size(): Int = Integer.bitCount(assignedMask)

    val headerTableSize: Int
        get() = if ((assignedMask and 0x2) != 0) values[1] else -1

    fun getMaxFrameSize(defaultValue: Int): Int =
        if ((assignedMask and 0x20) != 0) values[5] else defaultValue

    val maxConcurrentStreams: Int
        get() = if ((assignedMask and 0x10) != 0) values[4] else Int.MAX_VALUE

    val initialWindowSize: Int
        get() = if ((assignedMask and 0x80) != 0) values[7] else 65535

    fun merge(other: Settings2) {
        // Only ids the other instance has assigned overwrite entries here; entries it has not
        // assigned are kept as they are.
        for (i in 0 until 10) {
            if (other.isSet(i)) {
                set(i, other[i])
            }
        }
    }

    companion object;
}
