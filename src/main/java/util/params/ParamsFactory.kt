package util.params

/**
 * Factory for creating [EncodedDataTable] instances.
 */
object ParamsFactory {
    /**
     * Creates an empty [EncodedDataTable].
     */
    @JvmStatic
    fun empty(): EncodedDataTable = EncodedDataTable()

    /**
     * Creates an [EncodedDataTable] holding the given values in their original order.
     *
     * @param parameters values to include
     * @return a new [EncodedDataTable] containing the provided values
     */
    @JvmStatic
    fun of(vararg parameters: Any?): EncodedDataTable {
        // Copies the vararg array into a new list, so the caller's array is not shared with the
        // table.
        return EncodedDataTable(parameters.toMutableList())
    }

}
