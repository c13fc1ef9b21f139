/*
 * Infix helpers that let a bean paired with its module also be looked up by more classes. Each
 * class is added to the definition's class list, and the same bean is registered again in the
 * module under a key built from that class and the definition's scope and qualifier.
 */
package app.fenrezo

import app.di.instance.Bean
import app.di.module.ModuleDefinition
import app.di.scope.DefinitionKeys
import kotlin.collections.plus
import kotlin.reflect.KClass

infix fun <S : Any> Pair<ModuleDefinition, Bean<out S>>.bindClass(clazz: KClass<S>): Pair<ModuleDefinition, Bean<out S>> {
    with(second.beanDefinition) {
        this.classes = this.classes + clazz
        val key = DefinitionKeys.createKey(clazz, this.scope, this.qualifier)
        // Registration always passes overrideExisting = true, whatever flag the module was built
        // with.
        first.register(
            key = key,
            definition = second,
            overrideExisting = true
        )
        return this@bindClass
    }
}

infix fun Pair<ModuleDefinition, Bean<*>>.bindClasses(classes: Array<KClass<*>>): Pair<ModuleDefinition, Bean<*>> {
    with (second.beanDefinition) {
        this.classes = this.classes + classes
        // An empty array adds no classes and registers nothing, but the same pair is still
        // returned.
        classes.forEach { clazz ->
            val key = DefinitionKeys.createKey(kClass = clazz, scope = second.beanDefinition.scope, qualifier = second.beanDefinition.qualifier)
            first.register(
                key = key,
                definition = second,
                overrideExisting = true
            )
        }
        return this@bindClasses
    }
}
