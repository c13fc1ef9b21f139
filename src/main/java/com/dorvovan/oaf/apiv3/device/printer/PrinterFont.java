/*
 * Lists printer font sizes, each carrying a cell width and height. Several constants share the
 * same dimensions, such as ASC_SONG_8X16 and ASC_SONG_BOLD_8X16, or CH_SONG_24X24 and
 * CH_SONG_24X24_TRA. getWidth and getHeight therefore cannot tell them apart, and code that must
 * distinguish them has to compare the constants themselves. Declaration order sets ordinal(), so
 * inserting a constant shifts the ordinals of those after it.
 */
package com.dorvovan.oaf.apiv3.device.printer;

/**
 * 打印模块常用字体库枚举类
 *
 */
public enum PrinterFont {
    /**
     * 系统默认英文宋体字体，宽度 x 高度
     */
    ASC_SONG_6X8(6, 8),                         // 系统默认英文宋体字体
    ASC_SONG_6X12(6, 12),                       // 系统默认英文宋体字体
    ASC_SONG_8X16(8, 16),                       // 系统默认英文宋体字体
    ASC_SONG_12X24(12, 24),                     // 系统默认英文宋体字体
    ASC_SONG_16X24(16, 24),                     // 系统默认英文宋体字体
    ASC_SONG_16X32(16, 32),                     // 系统默认英文宋体字体
    ASC_SONG_16X48(16, 48),                     // 系统默认英文宋体字体
    ASC_SONG_BOLD_8X16(8, 16),                  // 系统默认英文宋体粗体字体
    ASC_SONG_BOLD_12X24(12, 24),                // 系统默认英文宋体粗体字体
    ASC_SONG_BOLD_16X24(16, 24),                // 系统默认英文宋体粗体字体
    ASC_SONG_BOLD_16X32(16, 32),                // 系统默认英文宋体粗体字体
    ASC_SONG_BOLD_16X48(16, 48),                // 系统默认英文宋体粗体字体
    ASC_MYuen_12X24(12, 24),                    // 系统默认英文醒目圆体字体
    ASC_MYuen_16X24(16, 24),                    // 系统默认英文醒目圆体字体
    ASC_MYuen_16X32(16, 32),                    // 系统默认英文醒目圆体字体
    ASC_MYuen_16X48(16, 48),                    // 系统默认英文醒目圆体字体
    ASC_MYuen_BOLD_12X24(12, 24),               // 系统默认英文醒目圆体粗体字体
    ASC_MYuen_BOLD_16X24(16, 24),               // 系统默认英文醒目圆体粗体字体
    ASC_MYuen_BOLD_16X32(16, 32),               // 系统默认英文醒目圆体粗体字体
    ASC_MYuen_BOLD_16X48(16, 48),               // 系统默认英文醒目圆体粗体字体
    ASC_MYuen_BOLD_20X32(20, 32),               // 系统默认英文醒目圆体粗体字体
    ASC_SONG_BOLD_28X48(28, 48),                // 系统默认英文宋体粗体字体
    ASC_SONG_BOLD_24X48(24, 48),                // 系统默认英文宋体粗体字体
    ASC_SONG_BOLD_16X16(16, 16),                // 系统默认英文宋体粗体字体
    ASC_SONG_24X48(24, 48),                     // 系统默认英文宋体字体
    /**
     * The constants are not sorted by size; the 5x7 ASCII font comes last in its group.
     */
    ASC_SONG_5X7(5, 7),                         // 系统默认英文宋体字体


    /**
     * 系统默认中文宋体字体，宽度 x 高度
     */
    CH_SONG_12X12(12, 12),                      // 系统默认中文宋体字体
    /**
     * Every Chinese font is square, with width equal to height.
     */
    CH_SONG_16X16(16, 16),                      // 系统默认中文宋体字体
    CH_SONG_24X24(24, 24),                      // 系统默认中文宋体字体
    CH_SONG_32X32(32, 32),                      // 系统默认中文宋体字体
    CH_SONG_48X48(48, 48),                      // 系统默认中文宋体字体
    CH_SONG_20X20(20, 20),                      // 系统默认中文宋体字体
    CH_SONG_12X12_TRA(12, 12),                  // 系统默认中文繁体宋体字体
    CH_SONG_16X16_TRA(16, 16),                  // 系统默认中文繁体宋体字体
    CH_SONG_20X20_TRA(20, 20),                  // 系统默认中文繁体宋体字体
    CH_SONG_24X24_TRA(24, 24),                  // 系统默认中文繁体宋体字体
    CH_SONG_48X48_TRA(48, 48);                  // 系统默认中文繁体宋体字体

    private final int height;
    private final int width;

    /**
     * Width comes first, matching the order in each name: ASC_SONG_6X12 has width 6 and height 12.
     */
    PrinterFont(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
