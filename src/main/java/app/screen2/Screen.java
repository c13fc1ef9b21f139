package app.screen2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable holder of one flag. Equality and hash depend only on isHighScreen.
 */
public final class Screen {

     private final boolean isHighScreen;

     public Screen() {
        // Mask 1 sets bit 0, so the flag is false regardless of the passed value.
        this(false, 1, null);
     }

     public Screen(boolean isHighScreen){
        this.isHighScreen = isHighScreen;
     }

     // Default-argument constructor: bit 0 of the mask selects the default value
     public Screen(boolean isHighScreen, int defaults, DefaultConstructorMarker marker) {
        // Any mask with bit 0 clear, such as 0 or 2, keeps the passed flag.
        this((defaults & 1) != 0 ? false : isHighScreen);
     }

     public final boolean isHighScreen(){
         return isHighScreen;
     }

     /** A high (phone-shaped) screen shows the payment as its own screen, which can be dismissed. */
     public final boolean isDismissable(){
         return isHighScreen;
     }

     /** A screen that is not high is a tablet's. */
     public final boolean isTablet(){
         return !isHighScreen;
     }

     @Override
     public boolean equals(Object o) {
         if (this == o) {
             return true;
         }
         if (!(o instanceof Screen)) {
             return false;
         }
         Screen screen = (Screen) o;
         return isHighScreen == screen.isHighScreen;
     }

     @Override
     public int hashCode() {
         int hash = this.isHighScreen ? 1 : 0;
         // Maps true to 1 and false to 0, so equal screens always hash equal.
         return hash != 0 ? 1 : hash;
     }

     @Override
     public String toString() {
         return "Screen(isHighScreen=" + isHighScreen + ")";
     }
}
