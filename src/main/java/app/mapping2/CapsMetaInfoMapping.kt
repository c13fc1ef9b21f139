package app.mapping2

import app.dto.response.BankMetaInfoResponseDto
import app.metainfo.CapsMetaInfo

/** The bank and terminal of a card payment's meta info, as the HTTP API answers them. */
fun CapsMetaInfo.toPaymentInfo() = BankMetaInfoResponseDto(bankName, terminalId)
