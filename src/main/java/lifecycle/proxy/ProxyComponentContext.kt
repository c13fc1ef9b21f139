package lifecycle.proxy

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.LifecycleRegistry

/**
 * Component context for a component that no screen owns: it stands on a lifecycle of its own
 * unless one is given.
 */
class ProxyComponentContext @JvmOverloads constructor(
    lifecycle: Lifecycle = LifecycleRegistry(),
) : ComponentContext by DefaultComponentContext(lifecycle)
