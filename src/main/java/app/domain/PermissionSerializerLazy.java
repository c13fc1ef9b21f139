/*
 * Returns the single PermissionSerializer instance the first time Permission's lazy serializer is
 * read, cast to the untyped KSerializer<Object> the Lazy holds.
 */
package app.domain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

final class PermissionSerializerLazy extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final PermissionSerializerLazy INSTANCE = new PermissionSerializerLazy();

    PermissionSerializerLazy() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer) Permission.PermissionSerializer.INSTANCE;
    }
}
