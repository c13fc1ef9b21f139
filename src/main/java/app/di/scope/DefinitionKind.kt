/*
 * Enumerates the three kinds a dependency definition can be.
 */
package app.di.scope

enum class DefinitionKind { Singleton, Factory, Scoped }
