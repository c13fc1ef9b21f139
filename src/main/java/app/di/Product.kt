package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Qualifiers for DI definitions that share a type: BaseLogger is the untagged Logger that tagged
 * loggers are made from.
 */
enum class Product {
    BaseLogger;

    fun nameKey(): Qualifier = named(this)
}
