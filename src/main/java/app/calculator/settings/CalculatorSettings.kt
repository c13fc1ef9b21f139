package app.calculator.settings

import app.codes.ProductCodeType
import app.cheque4.ProductId
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.PreferenceKey.LastProductIdKey
import app.preferences.PreferenceStore.PreferenceKey.LastProductNameKey

/**
 * The calculator's last product (name and code), kept in the settings store so that a new
 * calculator starts with the product chosen last. Without a stored code the product is a plain one.
 */
class CalculatorSettings(private val store: PreferenceStore) {
    var name: String?
        get() = store.get(LastProductNameKey.INSTANCE)
        set(value) {
            store.put(LastProductNameKey.INSTANCE, value)
        }

    var productId: ProductId
        get() = store.get(LastProductIdKey.INSTANCE) ?: ProductId(0, ProductCodeType.Plain)
        set(value) {
            store.put(LastProductIdKey.INSTANCE, value)
        }
}
