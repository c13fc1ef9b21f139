package app.cashmodel

import app.domain.CashInBox
import app.mapper.PaymentMapper
import raltenex.CashViewModel

/** The cash of one currency as its row on the shift screen (app.mapper.PaymentMapper). */
fun CashInBox.toModel(): CashViewModel = PaymentMapper.toModel(this)
