package app.theme;

import androidx.compose.material.Shapes;

import e2.h_2;

import w.g_2;

public final class AppShapes {

    public static final Shapes shapes() {
        return AppShapes.shapes;
    }
    private static final Shapes shapes;

    static {
        // The sizes 8, 12 and 16 fill the three Shapes slots in constructor order; one instance is
        // shared by all callers.
        shapes = new Shapes(
                g_2.c(h_2.m(8)),
                g_2.c(h_2.m(12)),
                g_2.c(h_2.m(16))
        );
    }
}
