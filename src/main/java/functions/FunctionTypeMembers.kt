/*
 * Gives a function class its member functions. Function and SuspendFunction kinds each get one
 * descriptor from FunctionTypes.Factory.create, with true passed only for the suspend kind, and
 * every other kind gets an empty list.
 */
package functions

import descriptors.FunctionDescriptor
import scopes.FunctionMemberScope
import storage.StorageManager

class FunctionTypeMembers(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : FunctionMemberScope(storageManager, containingClass) {

    override fun computeFunctionDescriptors(): List<FunctionDescriptor> {
        // containingClass is cast back to FunctionClassDescriptor at each use because the value
        // read here comes from the FunctionMemberScope superclass.
        val functionType = when ((containingClass as FunctionClassDescriptor).functionKind) {
            FunctionKind.Function -> {
                FunctionTypes.Factory.create(
                    containingClass as FunctionClassDescriptor,
                    false
                )
            }
            FunctionKind.SuspendFunction -> {
                FunctionTypes.Factory.create(
                    containingClass as FunctionClassDescriptor,
                    true
                )
            }
            else -> return emptyList()
        }
        return listOf(functionType)
    }
}
