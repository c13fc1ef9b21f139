package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.ColorsKt;
import compose.Bridge;

/**
 * Every method taking a palette uses it only for the null check and always returns the same fixed
 * colour.
 */
public final class AppColors {

    public static final long ink(Color.Companion paletteLight) {
        Intrinsics.checkNotNullParameter(paletteLight, "<this>");
        return ColorKt.Color(4284900966L);
    }

    public static final long muted(Color.Companion paletteLight) {
        Intrinsics.checkNotNullParameter(paletteLight, "<this>");
        return ColorKt.Color(4280361249L);
    }

    public static final long getBackgroundColor() {
        return getBackground();
    }

    /**
     * The palette's surface colour.
     */
    public static final long getSurface() {
        return Bridge.getSurface(AppColors.colorScheme);
    }

    /**
     * The palette's background colour (screens and list rows).
     */
    public static final long getBackground() {
        return Bridge.colorsBackground(AppColors.colorScheme);
    }

    /**
     * The bottom sheets' background: the palette's surface colour.
     */
    public static final long sheetBackground() {
        return getSurface();
    }

    public static final long getScreenBackground() {
        return getBackground();
    }

    /**
     * The spacers between list rows take the divider colour.
     */
    public static final long getSpacerColor() {
        return AppColors.divider;
    }

    public static final long getDividerColor() {
        return divider();
    }

    /**
     * Hints under input fields take the secondary text colour.
     */
    public static final long getHintColor(Color.Companion paletteLight) {
        return ink(paletteLight);
    }

    public static final long divider() {
        return AppColors.divider;
    }

    /** The divider colour under the names the user-edit screens read it by. */
    public static final long getDivider() {
        return AppColors.divider;
    }

    public static final long getSeparatorColor() {
        return AppColors.divider;
    }

    public static final long accent(Color.Companion paletteLight) {
        Intrinsics.checkNotNullParameter(paletteLight, "<this>");
        return ColorKt.Color(4283215696L);
    }

    public static final long getSecondaryText(Color.Companion paletteLight) {
        return ink(paletteLight);
    }

    public static final long getTextSecondary(Color.Companion paletteLight) {
        return getSecondaryText(paletteLight);
    }

    public static final long getTitleColor(Color.Companion paletteLight) {
        return muted(paletteLight);
    }

    public static final long getPrimary(Color.Companion paletteLight) {
        return accent(paletteLight);
    }

    /** The deposited amount on the deposit result screen. */
    public static final long getDepositColor(Color.Companion paletteLight) {
        return accent(paletteLight);
    }

    public static final long getInputBackground() {
        return divider();
    }

    /** Cards (the Brarimex code confirmation) stand on the palette's surface colour. */
    public static final long cardBackground() {
        return getSurface();
    }

    private static final Colors colorScheme;
    private static final long divider;

    /**
     * Built once in the static initializer, so every caller gets the same Colors instance.
     */
    public static final Colors colorScheme() {
        return AppColors.colorScheme;
    }

    static {
        long j0 = ColorKt.Color(4294799137L);
        long j1 = ColorKt.Color(4292096513L);
        Color.Companion paletteLight = Color.Companion;
        long j2 = Bridge.colorWhite();
        long j3 = ColorKt.Color(4282164126L);
        long j4 = Bridge.colorWhite();
        long j5 = ColorKt.Color(4289724448L);
        // Both slots read through muted, so changing muted changes them together and everything
        // else that calls it.
        long j6 = muted(paletteLight);
        long j7 = muted(paletteLight);
        // the arguments passed as 0L are left to their defaults by the mask 2088
        Colors colorScheme2 = Bridge.lightColors(
                j0,
                j1,
                j3,
                0L,
                ColorKt.Color(4294967295L),
                0L,
                j5,
                j2,
                j4,
                j6,
                j7,
                0L,
                2088,
                null
        );
        colorScheme = colorScheme2;
        divider = ColorKt.Color(4294046193L);
    }
}
