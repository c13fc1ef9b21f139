package app.logging

import app.di.lazyInjectWithTag
import logging.Logger
import org.koin.core.component.KoinComponent

/** The tagged app logger, resolved lazily (lazyInjectWithTag). */
fun KoinComponent.logger(tag: String): Lazy<Logger> = lazyInjectWithTag(tag)
