/*
 * Creates a ModuleDefinition with the given override flag, runs the declaration block on it as
 * receiver, and returns it.
 */
package app.fenrezo

import app.di.module.ModuleDefinition

fun buildModule(
    allowOverriding: Boolean = false,
    moduleDeclaration: ModuleDefinition.() -> Unit
): ModuleDefinition {
    val moduleDefinition = ModuleDefinition(allowOverriding)
    moduleDeclaration.invoke(moduleDefinition)
    return moduleDefinition
}
