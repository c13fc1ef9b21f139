@file:JvmName("DepositDocuments")

package deposit

import app.money.Money
import app.pelvolin.ExtraPrintable
import token.Header

/** A new deposit document as DepositUseCase builds it: not yet printed (isOriginalPrinted false). */
fun DepositDocument(uid: String, header: Header, money: Money, printable: ExtraPrintable): DepositDocument =
    DepositDocument(uid, header, money, false, printable)
