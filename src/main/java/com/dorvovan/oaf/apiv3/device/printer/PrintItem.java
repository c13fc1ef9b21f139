/*
 * Holds the formatting and content of one print line, either text with an optional right-hand
 * sub-text or an image, as plain mutable fields that the converter and renderer read back. The
 * converter clones an item to split long text across lines, so the clones share the same font set
 * and bitmap objects with the original.
 */
package com.dorvovan.oaf.apiv3.device.printer;

import android.graphics.Bitmap;

public class PrintItem implements Cloneable {
    private boolean bold;
    private boolean underline;
    private boolean doubleWidth;
    private boolean doubleHeight;

    /**
     * Appended as the last byte after the encoded bitmap of this item.
     */
    private byte fontIndex;

    /**
     * Selects how the item is drawn: 0 renders text through the font set and 1 draws the bitmap;
     * the converter sends nothing for other values but still moves on to the next item.
     */
    private int mode;
    /**
     * Alignment codes as the renderer reads them: 0 is left at the indent, 1 is right and 2 is
     * centred; any other value starts at x = 0.
     */
    private int alignment;
    /**
     * Pixels before left-aligned content; the converter also subtracts it from the 384-pixel line
     * when it wraps text.
     */
    private int indent;
    private int margin;
    /**
     * Extra blank pixel rows added below the rendered line.
     */
    private int spacing;

    private String text;
    /**
     * Drawn right-aligned on the same row as the text; it is cleared on every wrapped chunk except
     * the last.
     */
    private String subText;

    private TextStyle fontSet;

    private Bitmap bitmap;

    public PrintItem() {
        indent = 0;
        underline = false;
        doubleWidth = false;
        doubleHeight = false;
    }

    @Override
    public Object clone() {
        PrintItem o = null;
        try {
            // super.clone copies each field as it is, so the clone shares the TextStyle and Bitmap
            // references, while its strings can be replaced without touching the original.
            o = (PrintItem) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, because the class implements Cloneable.
            e.printStackTrace();
        }
        return o;
    }

    public byte getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(byte fontIndex) {
        this.fontIndex = fontIndex;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFontSet(TextStyle fontSet) {
        this.fontSet = fontSet;
    }

    public TextStyle getFontSet() {
        return fontSet;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setIndent(int indent) {
        this.indent = indent;
    }

    public void setDoubleHeight(boolean doubleHeight) {
        this.doubleHeight = doubleHeight;
    }

    public void setDoubleWidth(boolean doubleWidth) {
        this.doubleWidth = doubleWidth;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isBold() {
        return bold;
    }

    public int getAlignment() {
        return alignment;
    }

    public int getIndent() {
        return indent;
    }

    public boolean isDoubleHeight() {
        return doubleHeight;
    }

    public boolean isDoubleWidth() {
        return doubleWidth;
    }

    public boolean isUnderline() {
        return underline;
    }

    public int getMargin() {
        return margin;
    }

    public int getSpacing() {
        return spacing;
    }

    public String getSubText() {
        return subText;
    }

    public String getText() {
        return text;
    }

    public int getMode() {
        return mode;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
