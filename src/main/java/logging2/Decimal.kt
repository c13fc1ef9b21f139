package logging2

import app.logging2.DecimalKt
import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The display rounding of app.logging2.DecimalKt, as the catalogue's callers import it. */
fun BigDecimal.roundForDisplay(): BigDecimal = DecimalKt.roundForDisplay(this)
