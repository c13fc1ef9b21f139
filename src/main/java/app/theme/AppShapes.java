package app.theme;

import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class AppShapes {

    public static final Shapes shapes() {
        return AppShapes.shapes;
    }
    private static final Shapes shapes;

    static {
        // The sizes 8, 12 and 16 fill the three Shapes slots in constructor order; one instance is
        // shared by all callers.
        shapes = new Shapes(
                compose.Bridge.roundedCornerShape(compose.Bridge.dp(8)),
                compose.Bridge.roundedCornerShape(compose.Bridge.dp(12)),
                compose.Bridge.roundedCornerShape(compose.Bridge.dp(16))
        );
    }
}
