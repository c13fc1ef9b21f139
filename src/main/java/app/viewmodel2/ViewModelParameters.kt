/*
 * Carries what is needed to build one view model: its class, an optional qualifier, optional state
 * and parameter suppliers, and its store and saved-state owners.
 */
package app.viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.enums.NameKey
import util.params.ParametersHolder
import kotlin.reflect.KClass

class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: NameKey?,
    val state: (() -> Bundle)?,
    val parameters: (() -> ParametersHolder)?,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val registryOwner: SavedStateRegistryOwner?,
)
