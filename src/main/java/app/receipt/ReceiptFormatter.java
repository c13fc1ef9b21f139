/*
 * Lays out receipt content as rows of at most width characters: format walks the input printables
 * in order and turns each kind into plain text rows, passing QR codes through unchanged. Plain
 * texts are aligned and, when too long, word-wrapped by wrapWords and wrapWordList and cut to
 * their line limit. Multi-column texts are spread across the width, and comments are boxed between
 * '#' borders. Uid groups are either rebuilt as texts and formatted again, or have their uid split
 * into space-separated pairs. The only state is the width and the wrapText flag fixed at
 * construction.
 */
package app.receipt;

import app.logging2.ListExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import printable.Printable;
import printable.PrintableBuilder;

public final class ReceiptFormatter {
   /**
    * Row width in characters; wrapped, padded and framed rows are measured against it.
    */
   private final int width;
   /**
    * Chooses how tableRows handles a uid group: true re-lays it out as texts, false splits the uid
    * into pairs.
    */
   private final boolean wrapText;

   public ReceiptFormatter(int width, boolean wrapText) {
      this.width = width;
      this.wrapText = wrapText;
   }

   /** With the declared default: long text is wrapped. */
   public ReceiptFormatter(int width) {
      this(width, true);
   }

   public ReceiptFormatter(int width, boolean wrapText, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask marks wrapText as not given, so it falls back to true; the marker argument
      // is not used.
      this(width, (mask & 2) != 0 ? true : wrapText);
   }

   /**
    * Pads text to width with fillSymbol: Center puts (width - length) / 2 copies on each side and
    * Right puts width - length copies before it, so width 10 and "abc" centered gives 3 + 3 + 3 =
    * 9 characters, one short whenever the free space is odd. Text longer than width makes the
    * count negative, and repeat then throws IllegalArgumentException; a fill symbol of several
    * characters makes the row longer than width.
    */
   private final String alignText(String text, Printable.Alignment align, String fillSymbol, int width) {
      String result;
      StringBuilder builder;
      switch(align) {
      case Left:
         result = text;
         break;
      case Center:
         fillSymbol = StringsKt.repeat(fillSymbol, (width - text.length()) / 2);
         builder = new StringBuilder();
         result = builder.append(fillSymbol).append(text).append(fillSymbol).toString();
         break;
      case Right:
         fillSymbol = StringsKt.repeat(fillSymbol, width - text.length());
         builder = new StringBuilder();
         result = builder.append(fillSymbol).append(text).toString();
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   private final List<String> limitLines(List<String> list, int maxLines) {
      // A non-positive maxLines means no limit. Otherwise only the first maxLines rows stay and
      // the last is cut to width - 3 characters plus "...": width 32, maxLines 2 and four rows
      // leave two, the second holding 29 characters and the dots.
      if (maxLines > 0 && list.size() > maxLines) {
         List limited = CollectionsKt.take(list, maxLines);
         limited = ListExtensionsKt.moveItem(limited, CollectionsKt.getLastIndex(limited), StringsKt.take((String)CollectionsKt.last(limited), this.width - 3) + "...");
         list = limited;
      }

      return list;
   }

   // Surrounds the comment text with '#' borders, wrapping it when it does not fit on one line.
   private final List<Printable> frameText(Printable.Comment line) {
      List lines = CollectionsKt.createListBuilder();
      String framed;
      // Only text strictly shorter than width - 2 fits on one row between the two borders; text of
      // exactly width - 2 characters goes through the wrapping branch instead.
      if (line.getText().length() < this.width - 2) {
         String spaces;
         StringBuilder builder;
         switch(line.getAlign()) {
         case Left:
            spaces = StringsKt.repeat(" ", this.width - 2 - line.getText().length());
            builder = new StringBuilder();
            framed = builder.append('#').append(line.getText()).append(spaces).append('#').toString();
            break;
         case Center:
            spaces = StringsKt.repeat(" ", (this.width - 2 - line.getText().length()) / 2);
            builder = new StringBuilder();
            // With odd free space the two halves lose one column, so an extra space goes before
            // the closing '#': width 20 and a 5-character text leave 13, giving 6 spaces per side
            // and 2 + 5 + 12 = 19, so " #" restores 20.
            if (2 + line.getText().length() + spaces.length() * 2 == this.width) {
               framed = builder.append('#').append(spaces).append(line.getText()).append(spaces).append('#').toString();
            } else {
               framed = builder.append('#').append(spaces).append(line.getText()).append(spaces).append(" #").toString();
            }
            break;
         case Right:
            spaces = StringsKt.repeat(" ", this.width - 2 - line.getText().length());
            builder = new StringBuilder();
            framed = builder.append('#').append(spaces).append(line.getText()).append('#').toString();
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         // Mask 26 leaves alignment, fill symbol and the int argument at their defaults, so only
         // the framed text and the comment's bold flag are set.
         lines.add(new Printable.Text(framed, (Printable.Alignment)null, line.isBold(), (String)null, 0, 26, (DefaultConstructorMarker)null));
      } else {
         // Wrapped to width - 2 so each row fits between the two borders.
         List wrapped = CollectionsKt.toMutableList(this.wrapWords(line.getText(), this.width - 2));
         // A first word longer than width - 2, for example, is chunked onto new rows and leaves
         // the initial row empty; dropping it avoids a blank framed row.
         if (((String)wrapped.get(0)).length() == 0) {
            wrapped.remove(0);
         }

         Iterator iterator = wrapped.iterator();

         while(iterator.hasNext()) {
            String text = (String)iterator.next();
            String spaces;
            StringBuilder builder;
            switch(line.getAlign()) {
            case Left:
               spaces = StringsKt.repeat(" ", this.width - 2 - text.length());
               builder = new StringBuilder();
               framed = builder.append('#').append(text).append(spaces).append('#').toString();
               break;
            case Center:
               spaces = StringsKt.repeat(" ", (this.width - 2 - text.length()) / 2);
               builder = new StringBuilder();
               if (2 + text.length() + spaces.length() * 2 == this.width) {
                  framed = builder.append('#').append(spaces).append(text).append(spaces).append('#').toString();
               } else {
                  framed = builder.append('#').append(spaces).append(text).append(spaces).append(" #").toString();
               }
               break;
            case Right:
               spaces = StringsKt.repeat(" ", this.width - 2 - text.length());
               builder = new StringBuilder();
               framed = builder.append('#').append(spaces).append(text).append('#').toString();
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            lines.add(new Printable.Text(framed, (Printable.Alignment)null, line.isBold(), (String)null, 0, 26, (DefaultConstructorMarker)null));
         }
      }

      return CollectionsKt.build(lines);
   }

   // Spreads the free width evenly between the texts; falls back to wrapping when they do not fit.
   private final List<Printable> justifyColumns(Printable.MultiText line, int width) {
      // Expects at least two texts, since separators is the divisor below.
      int separators = line.getTexts().size() - 1;
      Iterator<String> iterator = line.getTexts().iterator();
      int index = 0;
      int textLength = 0;
      while (iterator.hasNext()) {
         textLength += iterator.next().length();
      }

      // Free columns are shared out by integer division; only a remainder of exactly 1 is placed,
      // so a larger remainder leaves the row short of width.
      int totalSpaces = width - textLength;
      int gap = totalSpaces / separators;
      List rows = CollectionsKt.createListBuilder();
      // Less than one space per gap means the texts cannot share one row, so each text is treated
      // as a word and wrapped to width.
      if (gap < 1) {
         List wrappedRows = this.wrapWordList(line.getTexts(), width);
         for (Object item : wrappedRows) {
            String text = (String)item;
            if (index == CollectionsKt.getLastIndex(wrappedRows)) {
               // Right-aligned to the width it was wrapped to, as a fitting row's last text ends.
               text = this.alignText(text, Printable.Alignment.Right, " ", width);
            }

            rows.add(new Printable.Text(text, (Printable.Alignment)null, line.isBold(), (String)null, 0, 26, (DefaultConstructorMarker)null));
            index++;
         }
      } else {
         StringBuilder builder = new StringBuilder();
         for (String text : line.getTexts()) {
            int lastIndex = CollectionsKt.getLastIndex(line.getTexts());
            builder.append(text);
            if (index != lastIndex) {
               builder.append(StringsKt.repeat(" ", gap));
            }

            // Width 11 with "a", "bb", "ccc": 5 free columns over 2 gaps give gap 2 and remainder
            // 1, so the first gap gets 3 spaces and the row is exactly 11 wide.
            if (index == 0 && totalSpaces % separators == 1) {
               builder.append(" ");
            }
            index++;
         }

         String joined = builder.toString();
         boolean bold = line.isBold();
         rows.add(new Printable.Text(joined, (Printable.Alignment)null, bold, (String)null, 0, 26, (DefaultConstructorMarker)null));
      }

      return CollectionsKt.build(rows);
   }

   private final List<Printable> wrapLine(Printable.Text line) {
      List lines = CollectionsKt.createListBuilder();
      // Only text longer than width is wrapped and held to its line limit; shorter text is just
      // aligned.
      if (line.getText().length() > this.width) {
         Iterator<String> iterator = this.limitLines(this.wrapWords(line.getText(), this.width), line.getMaxLines()).iterator();

         while(iterator.hasNext()) {
            // Copy with mask 30 keeps every field of the original but the text, so each wrapped
            // row keeps its alignment, bold flag and fill symbol.
            lines.add(Printable.Text.copy$default(line, this.alignText(iterator.next(), line.getAlign(), line.getFillSymbol(), this.width), (Printable.Alignment)null, false, (String)null, 0, 30, (Object)null));
         }
      } else {
         lines.add(Printable.Text.copy$default(line, this.alignText(line.getText(), line.getAlign(), line.getFillSymbol(), this.width), (Printable.Alignment)null, false, (String)null, 0, 30, (Object)null));
      }

      return CollectionsKt.build(lines);
   }

   private final List<Printable> tableRows(Printable.UidQrGroup ug) {
      List rows;
      // The uid is added both as text and as formatted text, then a new line and the receipt, and
      // the result goes back through format so these rows get the same wrapping and alignment.
      if (this.wrapText) {
         PrintableBuilder builder = new PrintableBuilder();
         PrintableBuilder.addText$default(builder, ug.getUid(), 0.0F, 2, (Object)null);
         PrintableBuilder.addFormattedText$default(builder, ug.getUid(), (Printable.Alignment)null, false, (String)null, 0, 30, (Object)null);
         builder.newLine();
         PrintableBuilder.addText$default(builder, ug.getReceipt(), 0.0F, 2, (Object)null);
         rows = this.format(builder.build());
      } else {
         // The uid is cut into two-character pairs and the pairs into groups of half the pair
         // count, each joined with spaces: "A1B2C3D4" gives A1, B2, C3, D4 and rows "A1 B2" and
         // "C3 D4", while five pairs give three groups. Fewer than two pairs make the group size
         // zero, which chunked rejects with IllegalArgumentException.
         List pairs = StringsKt.chunked(ug.getUid(), 2);
         Iterable groups = CollectionsKt.chunked(pairs, pairs.size() / 2);
         ArrayList joined = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));

         for (Object group : groups) {
            joined.add(CollectionsKt.joinToString((List)group, " ", "", "", -1, "...", null));
         }

         // Mask 3 keeps the group's first two fields and replaces the third with the joined rows.
         rows = CollectionsKt.listOf(Printable.UidQrGroup.copy$default(ug, null, null, joined, 3, null));
      }

      return rows;
   }

   private final Printable.Text separatorLine() {
      return new Printable.Text(StringsKt.repeat(".", this.width), (Printable.Alignment)null, false, (String)null, 0, 30, (DefaultConstructorMarker)null);
   }

   private final List<String> wrapWords(String text, int width) {
      // Splitting on single spaces turns runs of spaces into empty words, which wrapWordList
      // counts as one column each.
      List words = StringsKt.split((CharSequence)text, new String[]{" "}, false, 0);
      return this.wrapWordList(words, width);
   }

   // Greedily packs words into lines of at most width characters; line breaks inside a word start a new line
   // and words longer than width are split into chunks.
   private final List<String> wrapWordList(List<String> words, int width) {
      // Starts with one empty row so the first word has somewhere to go; it stays empty if that
      // word has to be chunked.
      List lines = CollectionsKt.mutableListOf(new List[]{new ArrayList()});
      Iterator<String> iterator = words.iterator();
      // Length of the current row, including the single spaces that will join its words.
      int lineLength = 0;

      while (iterator.hasNext()) {
         // Each line break inside a word forces the following part onto a new row.
         Iterator parts = StringsKt.lines(iterator.next()).iterator();
         int partIndex = 0;

         while (parts.hasNext()) {
            String part = (String)parts.next();
            if (partIndex != 0) {
               lines.add(new ArrayList());
               lineLength = 0;
            }

            int partLength;
            if (StringsKt.isBlank(part)) {
               // A blank part is counted as one column whatever its length.
               partLength = 1;
            } else {
               partLength = part.length();
            }

            if (lineLength == 0) {
               lineLength = partLength;
            } else {
               // Plus one for the space that will separate it from the previous word.
               lineLength = lineLength + partLength + 1;
            }

            // Width 12 and "Hello world again": Hello gives 5, world gives 5 + 5 + 1 = 11 and
            // joins it, again gives 11 + 5 + 1 = 17 and starts a new row, so the rows are "Hello
            // world" and "again".
            if (lineLength <= width) {
               ((List)CollectionsKt.last(lines)).add(part);
            } else if (partLength > width) {
               List chunks = StringsKt.chunked(part, width);
               Iterator chunkIterator = chunks.iterator();
               while (chunkIterator.hasNext()) {
                  lines.add(CollectionsKt.mutableListOf(new String[]{(String)chunkIterator.next()}));
               }

               // Later words may continue on the last chunk's row, so its length carries on.
               lineLength = ((String)CollectionsKt.last(chunks)).length();
            } else {
               lines.add(CollectionsKt.mutableListOf(new String[]{part}));
               lineLength = partLength;
            }

            partIndex++;
         }
      }

      ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
      Iterator lineIterator = lines.iterator();

      while (lineIterator.hasNext()) {
         // A limit of -1 means no truncation, so the "..." argument never appears.
         result.add(CollectionsKt.joinToString((List)lineIterator.next(), " ", "", "", -1, "...", null));
      }

      return result;
   }

   public final List<Printable> format(List<? extends Printable> printables) {
      // Built once per call and reused for every separator and new-line item.
      List separator = CollectionsKt.listOf(this.separatorLine());
      // A new line becomes a row holding a single space.
      List newLine = CollectionsKt.listOf(new Printable.Text(" ", (Printable.Alignment)null, false, (String)null, 0, 30, (DefaultConstructorMarker)null));
      ArrayList<Printable> result = new ArrayList<>();

      for (Printable printable : printables) {
         List formatted;
         if (printable instanceof Printable.Text) {
            formatted = this.wrapLine((Printable.Text)printable);
         } else if (printable instanceof Printable.MultiText) {
            formatted = this.justifyColumns((Printable.MultiText)printable, this.width);
         } else if (printable instanceof Printable.QrCode) {
            formatted = CollectionsKt.listOf(printable);
         } else if (printable instanceof Printable.UidQrGroup) {
            formatted = this.tableRows((Printable.UidQrGroup)printable);
         } else if (Intrinsics.areEqual(printable, Printable.Separator.INSTANCE)) {
            formatted = separator;
         } else if (Intrinsics.areEqual(printable, Printable.NewLine.INSTANCE)) {
            formatted = newLine;
         } else {
            // Comment is the last kind handled; anything else throws NoWhenBranchMatchedException.
            if (!(printable instanceof Printable.Comment)) {
               throw new NoWhenBranchMatchedException();
            }

            formatted = this.frameText((Printable.Comment)printable);
         }

         CollectionsKt.addAll(result, formatted);
      }

      return result;
   }
}
