/*
 * Registers kotlinx JSON serialization for a content type on a Ktor serialization configuration,
 * by default application/json with JsonConfigurer's settings.
 */
package net.zalnotia

import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import io.ktor.serialization.kotlinx.serialization
import kotlinx.serialization.json.Json

fun Configuration.installContentNegotiation(
    json: Json = DefaultJson,
    contentType: ContentType = ContentType.Application.Json
) {
    serialization(contentType, json)
}

private val DefaultJson = Json(builderAction = JsonConfigurer)
