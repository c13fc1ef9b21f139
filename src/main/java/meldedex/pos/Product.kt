package meldedex.pos

import app.metainfo.MeldeDexMetaInfo

/** An approved MeldeDex operation: the RRN and card number the terminal gave, and its ERN. */
class Product(val rrn: String?, val pan: String?, val metaInfo: MeldeDexMetaInfo)
