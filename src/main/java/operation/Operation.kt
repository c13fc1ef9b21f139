package operation

/** An operation of the bank app's external-application interface; value is what its intent carries. */
interface Operation {
    val value: String
}
