package users2;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r.RowScope;

import r10.Unit;

/**
 * Holds the cached add-user button content. Its key, 5939700, is the same one AddUserButtonLambda
 * passes to ComposerKt.Z, so keep the two equal.
 */
public final class UsersScreenLambdas {
    public static final UsersScreenLambdas INSTANCE = new UsersScreenLambdas();

    // Cached content of the add-user button.
    public static Function3<RowScope, Composer, Integer, Unit> addUserButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(5939700, false, AddUserButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getAddUserButtonLambda() {
        return addUserButtonLambda;
    }
}
