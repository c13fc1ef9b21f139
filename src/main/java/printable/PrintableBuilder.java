/*
 * Keeps the added printables in one list, in call order. Each alias method (addLine,
 * addFormattedText, addColumns, addDivider, addEmptyLine) adds exactly what the method it forwards
 * to adds. The static $default methods give Java callers Kotlin-style default arguments: each
 * fills in the arguments whose mask bit is set before the instance method is reached.
 */
package printable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects printables in order; build() returns them as a list. Defaults as in Printable.Text:
 * Center, not bold, fill " ", no line limit; rows are not bold; a QR code has scale 1.
 */
public final class PrintableBuilder {

    /**
     * Grows with every add; build copies it, so the builder can still be used after a build.
     */
    private final List<Printable> items = new ArrayList<>();

    public final void add(Printable printable) {
        items.add(printable);
    }

    public final void addAll(List<? extends Printable> printables) {
        items.addAll(printables);
    }

    public final void addText(String text, Printable.Alignment align, boolean isBold, String fillSymbol, int maxLines) {
        items.add(new Printable.Text(text, align, isBold, fillSymbol, maxLines));
    }

    public final void addLine(String text, Printable.Alignment align, boolean isBold, String fillSymbol, int maxLines) {
        addText(text, align, isBold, fillSymbol, maxLines);
    }

    public final void addFormattedText(String text, Printable.Alignment align, boolean isBold, String fillSymbol, int maxLines) {
        addText(text, align, isBold, fillSymbol, maxLines);
    }

    /**
     * This overload adds a QR code, not text: the content at the given scale.
     */
    public final void addText(String content, float scale) {
        addQrCode(content, scale);
    }

    public final void addQrCode(String content, float scale) {
        items.add(new Printable.QrCode(content, scale));
    }

    public final void addRow(String[] texts, boolean isBold) {
        items.add(new Printable.MultiText(Arrays.asList(texts), isBold));
    }

    public final void addColumns(String[] texts, boolean isBold) {
        addRow(texts, isBold);
    }

    public final void addSeparator() {
        items.add(Printable.Separator.INSTANCE);
    }

    public final void addDivider() {
        addSeparator();
    }

    public final void newLine() {
        items.add(Printable.NewLine.INSTANCE);
    }

    public final void addEmptyLine() {
        newLine();
    }

    /**
     * Returns a new list on each call. Later adds don't show in a list already returned, and
     * changes to that list don't reach the builder.
     */
    public final List<Printable> build() {
        return new ArrayList<>(items);
    }

    // Bits set in `mask` mark the arguments that take their default value (bit 1 = the first
    // argument after the text).
    public static void addText$default(PrintableBuilder self, String text, Printable.Alignment align, boolean isBold, String fillSymbol, int maxLines, int mask, Object unused) {
        // Each set bit swaps one argument for its default: 2 gives alignment Center, 4 not bold, 8
        // fill " ", and 0x10 no line limit (0). Example: mask 0x14 keeps align and fillSymbol as
        // passed and gives isBold false and maxLines 0. Bit 1 is never read, so the text is always
        // used as passed.
        self.addText(text, (mask & 2) != 0 ? Printable.Alignment.Center : align, (mask & 4) != 0 ? false : isBold,
                (mask & 8) != 0 ? " " : fillSymbol, (mask & 0x10) != 0 ? 0 : maxLines);
    }

    /**
     * Gives the same defaults as addText$default, because it forwards the mask unchanged.
     */
    public static void addLine$default(PrintableBuilder self, String text, Printable.Alignment align, boolean isBold, String fillSymbol, int maxLines, int mask, Object unused) {
        addText$default(self, text, align, isBold, fillSymbol, maxLines, mask, unused);
    }

    public static void addFormattedText$default(PrintableBuilder self, String text, Printable.Alignment align, boolean isBold, String fillSymbol, int maxLines, int mask, Object unused) {
        addText$default(self, text, align, isBold, fillSymbol, maxLines, mask, unused);
    }

    /**
     * Only bit 2 is read. When it is set the QR code gets scale 1.0, so mask 2 with a scale of 3
     * still gives 1.0.
     */
    public static void addText$default(PrintableBuilder self, String content, float scale, int mask, Object unused) {
        self.addText(content, (mask & 2) != 0 ? 1.0f : scale);
    }

    /**
     * With bit 2 set the row is not bold; with mask 0 the passed isBold is kept.
     */
    public static void addRow$default(PrintableBuilder self, String[] texts, boolean isBold, int mask, Object unused) {
        self.addRow(texts, (mask & 2) != 0 ? false : isBold);
    }

    public static void addColumns$default(PrintableBuilder self, String[] texts, boolean isBold, int mask, Object unused) {
        self.addColumns(texts, (mask & 2) != 0 ? false : isBold);
    }
}
