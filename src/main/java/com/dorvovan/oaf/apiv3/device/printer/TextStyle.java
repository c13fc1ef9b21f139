/*
 * Describes the Chinese and ASCII fonts and the bold, underline and italic flags for printed text.
 * Only italic and the ASCII font can change after construction, and italic starts false. The
 * constructor takes the Chinese font first and the ASCII font second.
 */
package com.dorvovan.oaf.apiv3.device.printer;

/**
 * 打印字体属性描述类
 *
 */
public class TextStyle {
    private PrinterFont chineseFont;     //对应的中文字库
    private PrinterFont asciiFont;      //对应的ASCII字库
    private  boolean italic;             //字符是否斜体化 默认false
    private boolean bold;               // 字符加粗
    private boolean underline;          // 字符是否下划线

    /**
     * TextStyle构造函数
     *
     * @param chineseFont 中文打印字库枚举值
     * @param asciiFont ASCII打印字库枚举值
     * @param bold true--加粗字体，false--不加粗
     * @param underline true--字体下划线，false--字体不带下划线
     */
    public TextStyle(PrinterFont chineseFont, PrinterFont asciiFont, boolean bold, boolean underline) {
        this.asciiFont = asciiFont;
        this.chineseFont = chineseFont;
        this.bold=bold;
        this.underline=underline;
    }

    public PrinterFont getAsciiFont() {
        return asciiFont;
    }

    public PrinterFont getChineseFont() {
        return chineseFont;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setAsciiFont(PrinterFont asciiFont) {
        this.asciiFont = asciiFont;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }
}
