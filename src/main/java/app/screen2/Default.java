/*
 * Supplies ScreenLocal's default value, a Screen that is not high, chosen through bit 0 of the
 * defaults mask.
 */
package app.screen2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Default extends Lambda<Screen> implements Function0<Screen> {

    public static final Default INSTANCE = new Default();

    Default(){
        super(0);
    }

    @Override 
    public final Screen invoke() {
        return new Screen(false, 1, null);
    }

}
