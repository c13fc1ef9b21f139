package app.runtime

import environment.EnvironmentConfig

/** The address the receipts of this environment point at (ReceiptSettings' default is Prod's). */
val EnvironmentConfig.melleNix: String
    get() = url
