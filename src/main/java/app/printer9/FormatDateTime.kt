package app.printer9

import kotlinx.datetime.LocalDateTime

/** The date as sent to the servers (DateFormats.format). */
fun formatDateTime(dateTime: LocalDateTime): String = DateFormats.format(dateTime)
