/*
 * Keeps one instance per factory: get builds it under a lock on the first call and returns the
 * stored value on every later call.
 */
package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.mp.KoinPlatformTools

class SingleInstanceFactory<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    /**
     * Null until the first get stores a result, and written only inside the synchronized block.
     */
    private var value: T? = null

    private fun requireValue(): T {
        return value ?: throw IllegalStateException(
            "Single instance created couldn't return value".toString(),
        )
    }

    /**
     * Builds through the base class while nothing is cached and returns the cache otherwise, but
     * never stores the result itself.
     */
    override fun getOrCreate(context: InstanceContext): T {
        return if (value == null) {
            super.getOrCreate(context)
        } else {
            requireValue()
        }
    }

    override fun get(context: InstanceContext): T {
        // Creation is guarded so the instance is only built once
        KoinPlatformTools.synchronized(this) {
            if (!isCreated(context)) value = this.getOrCreate(context)
        }

        return requireValue()
    }

    /**
     * The context is ignored, so this is true once any value has been stored.
     */
    fun isCreated(context: InstanceContext?) = value != null
}
