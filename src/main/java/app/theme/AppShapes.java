/*
 * Builds one Material Shapes set from rounded-corner shapes of 8, 12 and 16 dp, created once in
 * the static initializer and returned by shapes().
 */
package app.theme;

import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import compose.Bridge;

public final class AppShapes {

    public static final Shapes shapes() {
        return AppShapes.shapes;
    }
    private static final Shapes shapes;

    static {
        shapes = new Shapes(
                Bridge.roundedCornerShape(Bridge.dp(8)),
                Bridge.roundedCornerShape(Bridge.dp(12)),
                Bridge.roundedCornerShape(Bridge.dp(16))
        );
    }
}
