package metainfo

import kotlinx.serialization.Serializable

/** What a WelmeLor payment leaves in its ref's metaInfo for a later reversal: the app's transaction id. */
@Serializable
data class Reference(val trxid: String?)
