/*
 * Immutable settings carried while resolving how a Kotlin type is used: the howThisTypeIsUsed
 * kind, a Flexibility, an annotation-parameter flag, the set of type parameters already visited
 * and an optional default type. withDefaultType, withFlexibility and addVisitedTypeParameter each
 * return a new instance through copy$default. Its mask keeps every field from this object except
 * the one being replaced. addVisitedTypeParameter builds the visited set one parameter at a time
 * and leaves earlier instances unchanged. The masked constructor supplies defaults for every field
 * except howThisTypeIsUsed.
 */
package app.types.attributes;

import descriptors.TypeParameter;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import types.KotlinType;
import usage.ChequeItem;

import java.util.Set;

public final class TypeUsageAttributes {
    private final KotlinType defaultType;
    private final Flexibility flexibility;
    private final ChequeItem howThisTypeIsUsed;
    private final boolean isForAnnotationParameter;
    private final Set<TypeParameter> visitedTypeParameters;

    /**
     * Only howThisTypeIsUsed and flexibility are null-checked. A null visitedTypeParameters is
     * treated by addVisitedTypeParameter as no parameters yet, and a null defaultType means none.
     */
    public TypeUsageAttributes(ChequeItem howThisTypeIsUsed, Flexibility flexibility, boolean isForAnnotationParameter, Set<? extends TypeParameter> visitedTypeParameters, KotlinType defaultType) {
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = (Set<TypeParameter>) visitedTypeParameters;
        this.defaultType = defaultType;
    }

    // Bits set in mask keep the value of the given attributes.
    public static TypeUsageAttributes copy$default(TypeUsageAttributes typeUsageAttributes, ChequeItem howThisTypeIsUsed, Flexibility flexibility, boolean isForAnnotationParameter, Set visitedTypeParameters, KotlinType defaultType, int mask, Object obj) {
        // Mask bits: 1 usage kind, 2 flexibility, 4 annotation flag, 8 visited set, 16 default
        // type. For example, mask 15 keeps the first four and replaces only defaultType.
        if ((mask & 1) != 0) {
            howThisTypeIsUsed = typeUsageAttributes.howThisTypeIsUsed;
        }
        if ((mask & 2) != 0) {
            flexibility = typeUsageAttributes.flexibility;
        }
        if ((mask & 4) != 0) {
            isForAnnotationParameter = typeUsageAttributes.isForAnnotationParameter;
        }
        if ((mask & 8) != 0) {
            visitedTypeParameters = typeUsageAttributes.visitedTypeParameters;
        }
        if ((mask & 16) != 0) {
            defaultType = typeUsageAttributes.defaultType;
        }
        return typeUsageAttributes.copy(howThisTypeIsUsed, flexibility, isForAnnotationParameter, visitedTypeParameters, defaultType);
    }

    public final TypeUsageAttributes copy(ChequeItem howThisTypeIsUsed, Flexibility flexibility, boolean isForAnnotationParameter, Set<? extends TypeParameter> visitedTypeParameters, KotlinType defaultType) {
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        return new TypeUsageAttributes(howThisTypeIsUsed, flexibility, isForAnnotationParameter, visitedTypeParameters, defaultType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeUsageAttributes)) {
            return false;
        }
        TypeUsageAttributes typeUsageAttributes = (TypeUsageAttributes) obj;
        // Usage kind and flexibility are compared by reference, while the set and the default type
        // use equals and may both be null.
        if (this.howThisTypeIsUsed != typeUsageAttributes.howThisTypeIsUsed) {
            return false;
        }
        if (this.flexibility != typeUsageAttributes.flexibility) {
            return false;
        }
        if (this.isForAnnotationParameter != typeUsageAttributes.isForAnnotationParameter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitedTypeParameters, typeUsageAttributes.visitedTypeParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultType, typeUsageAttributes.defaultType)) {
            return false;
        }
        return true;
    }

    public final KotlinType getDefaultType() {
        return this.defaultType;
    }

    public final Flexibility getFlexibility() {
        return this.flexibility;
    }

    public final ChequeItem getHowThisTypeIsUsed() {
        return this.howThisTypeIsUsed;
    }

    public final Set<TypeParameter> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.howThisTypeIsUsed.hashCode() * 31) + this.flexibility.hashCode()) * 31;
        boolean forAnnotation = this.isForAnnotationParameter;
        if (forAnnotation) {
            forAnnotation = true;
        }
        // The flag adds 1 when true and 0 when false before the next multiply; a null set and a
        // null default type each add 0.
        int hashCode2 = (hashCode + (forAnnotation ? 1 : 0)) * 31;
        Set<TypeParameter> set = this.visitedTypeParameters;
        int hashCode3 = (hashCode2 + (set == null ? 0 : set.hashCode())) * 31;
        KotlinType kotlinType = this.defaultType;
        return hashCode3 + (kotlinType != null ? kotlinType.hashCode() : 0);
    }

    public final boolean isForAnnotationParameter() {
        return this.isForAnnotationParameter;
    }

    public final TypeUsageAttributes withDefaultType(KotlinType kotlinType) {
        // Mask 15 = 1+2+4+8 keeps every field but defaultType, so the null and false placeholders
        // are ignored.
        return copy$default(this, null, null, false, null, kotlinType, 15, null);
    }

    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }

    public final TypeUsageAttributes withFlexibility(Flexibility flexibility) {
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        // Mask 29 = 1+4+8+16 leaves bit 2 clear, so only flexibility takes the new value.
        return copy$default(this, null, flexibility, false, null, null, 29, null);
    }

    public final TypeUsageAttributes addVisitedTypeParameter(TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Set<TypeParameter> set = this.visitedTypeParameters;
        // Mask 23 = 1+2+4+16 replaces only the visited set. With no set yet, the result is a
        // one-element set; otherwise plus returns a new set with the parameter added and leaves
        // this instance's set unchanged. Adding a parameter already present gives a set equal to
        // the old one.
        return copy$default(this, null, null, false, set != null ? SetsKt.plus(set, typeParameter) : SetsKt.setOf(typeParameter), null, 23, null);
    }

    // Bits set in mask fall back to the default values.
    public TypeUsageAttributes(ChequeItem howThisTypeIsUsed, Flexibility flexibility, boolean isForAnnotationParameter, Set visitedTypeParameters, KotlinType defaultType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never tested, so howThisTypeIsUsed always comes from the argument. For example,
        // mask 30 yields flexibility INFLEXIBLE, flag false, no visited set and no default type.
        this(howThisTypeIsUsed, (mask & 2) != 0 ? Flexibility.INFLEXIBLE : flexibility, (mask & 4) != 0 ? false : isForAnnotationParameter, (mask & 8) != 0 ? null : visitedTypeParameters, (mask & 16) != 0 ? null : defaultType);
    }
}
