package mapping

import payment.CashlessType
import payment.transaction.TransactionRef

/** The reference when it comes from the built-in (internal) terminal, whose meta info it carries; else null. */
fun TransactionRef.filterInternal(): TransactionRef? = takeIf { it.type == CashlessType.Internal }
