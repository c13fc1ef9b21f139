package by.altavia.smartx.services.cashless.welmelor

import app.domain.Currency
import app.money.Money
import app.welmelor.dto.WelmeLorTransactionRequest
import credentials.CredentialProvider

// WelmeLorService's names for the token request's pieces.

/** The certificate the token request sends as X-Certificate: the fiscal token's own. */
suspend fun CredentialProvider.getToken(): String = tokenBase64Certificate()

/** The token request: smartphone is the request's edit flag, beep its stay flag. */
fun WelmeLorTransactionRequest(
    amount: Money,
    smartphone: Boolean,
    operation: String,
    rrn: String?,
    beep: Boolean,
    currency: Currency,
): WelmeLorTransactionRequest = WelmeLorTransactionRequest(amount, smartphone, operation, rrn, beep, currency)
