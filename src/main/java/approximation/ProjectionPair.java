/*
 * Groups a type parameter with an in projection and an out projection, all three required non-null
 * at construction and fixed afterwards. hasEqualProjections passes both projections to e_2.a.b and
 * returns its answer.
 */
package approximation;

import kotlin.jvm.internal.Intrinsics;

import m40.e0_2;

import n40.e_2;

import v20.f1_2;

final class ProjectionPair {
    private final e0_2 inProjection;
    private final e0_2 outProjection;
    private final f1_2 typeParameter;

    public ProjectionPair(f1_2 typeParameter, e0_2 inProjection, e0_2 outProjection) {
        // Each check throws with the given parameter name if the argument is null, before any
        // field is set.
        Intrinsics.i(typeParameter, "typeParameter");
        Intrinsics.i(inProjection, "inProjection");
        Intrinsics.i(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final e0_2 getInProjection() {
        return this.inProjection;
    }

    public final e0_2 getOutProjection() {
        return this.outProjection;
    }

    public final f1_2 getTypeParameter() {
        return this.typeParameter;
    }

    public final boolean hasEqualProjections() {
        return e_2.a.b(this.inProjection, this.outProjection);
    }
}
