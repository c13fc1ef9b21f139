/*
 * Builds the outlined close vector icon on first call and keeps it in a static field for every
 * later call. The shape is one closed twelve-corner polygon on a 24 by 24 viewport, drawn with
 * absolute lineTo points.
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

public final class CloseKt {
    /**
     * Null until getClose first builds the icon.
     */
    private static ImageVector _close;

    public static final ImageVector getClose(Icons.Outlined icons) {
        if (_close != null) {
            return _close;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Close", Dp.m(24.0F), Dp.m(24.0F),
                24.0F, 24.0F, 0L, 0, false, 224, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // The corners walk around two crossing diagonal bars centred on (12,12). Each arm ends in
        // a short edge such as (19,6.41) to (17.59,5), and each notch between arms sits 1.41 units
        // from the centre, for example (12,10.59) at the top. Moving one corner without its mirror
        // corners makes the bars uneven.
        path.moveTo(19.0F, 6.41F);
        path.lineTo(17.59F, 5.0F);
        path.lineTo(12.0F, 10.59F);
        path.lineTo(6.41F, 5.0F);
        path.lineTo(5.0F, 6.41F);
        path.lineTo(10.59F, 12.0F);
        path.lineTo(5.0F, 17.59F);
        path.lineTo(6.41F, 19.0F);
        path.lineTo(12.0F, 13.41F);
        path.lineTo(17.59F, 19.0F);
        path.lineTo(19.0F, 17.59F);
        path.lineTo(13.41F, 12.0F);
        path.lineTo(19.0F, 6.41F);
        path.close();
        ImageVector icon = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F,
                1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        // Cached so later calls return this same instance.
        _close = icon;
        return icon;
    }
}
