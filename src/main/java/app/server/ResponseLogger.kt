/*
 * Logs every response body through the given logger: a Ktor plugin hooks each respond call, turns
 * the payload into text and picks the log level from the response status.
 */
package app.server

import logging.Logger
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin

fun ResponseLogger(log: Logger): ApplicationPlugin<Unit> =
    createApplicationPlugin("ResponseLogger") {
        onCallRespond { call ->
            transformBody { payload ->
                val body = when (payload) {
                    is TextContent -> payload.text
                    is String -> payload
                    else -> payload.toString()
                }
                // A missing status counts as success
                val status = call.response.status()
                // A status such as 404 or 500 fails isSuccess and is logged as an error.
                if (status != null && !status.isSuccess()) {
                    log.error("Returning error: $body")
                } else {
                    log.info("Returning result: $body")
                }
                // Returning the payload itself leaves the sent response unchanged.
                payload
            }
        }
    }
