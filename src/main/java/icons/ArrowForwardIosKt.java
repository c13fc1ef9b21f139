/*
 * Builds the outlined forward-arrow vector icon on first request and caches it in a static field,
 * so later calls return the same ImageVector. The shape is one closed polygon on a 24 by 24
 * viewport, filled with a solid color and the default fill type.
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.unit.Dp;

public final class ArrowForwardIosKt {
    /**
     * Null until the first getArrowForwardIos call builds the icon.
     */
    private static ImageVector _arrowForwardIos;

    public static final ImageVector getArrowForwardIos(Icons.Outlined icons) {
        if (_arrowForwardIos != null) {
            return _arrowForwardIos;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.ArrowForwardIos", Dp.m(24.0F),
                Dp.m(24.0F), 24.0F, 24.0F, 0L, 0, false, 224, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // The relative moves trace the polygon from (6.23,20.23) to (8,22), to the tip (18,12), to
        // (8,2), to (6.23,3.77), to the inner corner (14.46,12), and close back, giving a chevron
        // pointing right whose arms are offset by 1.77 units.
        path.moveTo(6.23F, 20.23F);
        path.lineToRelative(1.77F, 1.77F);
        path.lineToRelative(10.0F, -10.0F);
        path.lineToRelative(-10.0F, -10.0F);
        path.lineToRelative(-1.77F, 1.77F);
        path.lineToRelative(8.23F, 8.23F);
        path.close();
        ImageVector icon = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F,
                1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        // Stored before returning so every later call skips building the path.
        _arrowForwardIos = icon;
        return icon;
    }
}
