package dto

import app.welmelor.dto.WelmeLorTransactionResponse

/** The server's answer to the WelmeLor token request, under the name WelmeLorService reads it by. */
typealias TokenResponse = WelmeLorTransactionResponse
