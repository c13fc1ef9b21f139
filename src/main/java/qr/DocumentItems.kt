/*
 * Extension functions turn each kind of journal document (sale, deposit, withdrawal, rollback,
 * money-back and Z report) into the QrDocument shown on its QR screen. Each one passes its
 * receiver to the ItemMapperKt function of the same role.
 */
package qr

import app.cheque4.SaleDocument
import app.fiscal.moneyback.MoneyBackDocument
import app.pelvolin.QrDocument
import deposit.DepositDocument
import fiscal.withdraw.WithdrawDocument
import mappers.ItemMapperKt
import rollback3.RollBackDocument
import zreport.ZReportDocument

/** A journal document as the QR document its screen shows (mappers.ItemMapperKt does the mapping). */
fun SaleDocument.toItem(): QrDocument = ItemMapperKt.toItem(this)

/**
 * Each mapper below passes its receiver as ItemMapperKt's only argument.
 */
fun DepositDocument.toDepositItem(): QrDocument = ItemMapperKt.toDepositItem(this)

fun WithdrawDocument.toWithdrawItem(): QrDocument = ItemMapperKt.toWithdrawItem(this)

fun RollBackDocument.toRollBackItem(): QrDocument = ItemMapperKt.toRollBackItem(this)

fun MoneyBackDocument.toMoneyBackItem(): QrDocument = ItemMapperKt.toMoneyBackItem(this)

fun ZReportDocument.toZReportItem(): QrDocument = ItemMapperKt.toZReportItem(this)
