/*
 * Answers every get call by delegating straight to the inherited getOrCreate, with no caching of
 * its own.
 */
package app.di.instance

import org.koin.core.definition.BeanDefinition

class FactoryInstanceFactory<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {
    override fun get(context: InstanceContext): T {
        return this.getOrCreate(context)
    }
}
