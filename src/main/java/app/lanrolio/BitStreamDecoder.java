/*
 * Decodes a packed bit sequence into text, moving between numeric, alphanumeric and mixed
 * character modes as switch patterns appear. decode walks the bits segment by segment.
 * decodeSegmentAt resets the shared result buffer and cursor position, and decodeSegment runs the
 * current mode's decoder. Each finished segment's text goes through FieldParser.parseFields before
 * it is appended to the caller's builder. The cursor's mode is not reset between segments, so each
 * segment starts in the mode the previous one ended in.
 */
package app.lanrolio;

import bits.BitSource;
import codec.DecodeException;
import codec.InvalidSegmentException;

final class BitStreamDecoder {
   private final BitSource bits;
   /**
    * Read position and current mode, shared by every decode method and kept across segments.
    */
   private final BitCursor bitState = new BitCursor();
   /**
    * Text of the segment in progress; each decodeSegmentAt call clears it, so calls on one
    * instance must not overlap.
    */
   private final StringBuilder result = new StringBuilder();

   BitStreamDecoder(BitSource bits) {
      this.bits = bits;
   }

   /**
    * A 5-bit value of 5 to 14 is a digit (5 gives '0'), and 15 is '$'. Any other prefix means a
    * 6-bit code is read instead: 32 to 57 map to 'A' to 'Z' (32 + 33 = 65), and 58 to 62 map to
    * '*', ',', '-', '.', '/'.
    */
   private CharStep readAlphaChar(int position) {
      int i = this.readBitsAt(position, 5);
      if (i == 0xF) {
         return new CharStep(position + 5, '$');
      } else if (i < 5 || i >= 15) {
         i = this.readBitsAt(position, 6);
         if (i >= 32 && i < 58) {
            return new CharStep(position + 6, (char)(i + 33));
         } else {
            char c;
            switch(i) {
               case 58:
                  c = 42;
                  break;
               case 59:
                  c = 44;
                  break;
               case 60:
                  c = 45;
                  break;
               case 61:
                  c = 46;
                  break;
               case 62:
                  c = 47;
                  break;
               default:
                  throw new IllegalStateException("Decoding invalid alphanumeric value: " + i);
            }

            return new CharStep(position + 6, c);
         }
      } else {
         return new CharStep(position + 5, (char)(i + 48 - 5));
      }
   }

   /**
    * Digits and '$' use the same 5-bit codes as alpha mode. Otherwise 7-bit 64 to 89 give 'A' to
    * 'Z' (64 + 1 = 65) and 90 to 115 give 'a' to 'z' (90 + 7 = 97). Failing both, 8-bit 232 to 252
    * map through the table, e.g. 232 is '!' and 252 is a space.
    */
   private CharStep readMixedChar(int position) throws DecodeException {
      int i = this.readBitsAt(position, 5);
      if (i == 0xF) {
         return new CharStep(position + 5, '$');
      } else if (i < 5 || i >= 15) {
         i = this.readBitsAt(position, 7);
         if (i >= 64 && i < 90) {
            return new CharStep(position + 7, (char)(i + 1));
         } else if (i >= 90 && i < 116) {
            return new CharStep(position + 7, (char)(i + 7));
         } else {
            i = this.readBitsAt(position, 8);
            char c;
            switch(i) {
               case 232:
                  c = 33;
                  break;
               case 233:
                  c = 34;
                  break;
               case 234:
                  c = 37;
                  break;
               case 235:
                  c = 38;
                  break;
               case 236:
                  c = 39;
                  break;
               case 237:
                  c = 40;
                  break;
               case 238:
                  c = 41;
                  break;
               case 239:
                  c = 42;
                  break;
               case 240:
                  c = 43;
                  break;
               case 241:
                  c = 44;
                  break;
               case 242:
                  c = 45;
                  break;
               case 243:
                  c = 46;
                  break;
               case 244:
                  c = 47;
                  break;
               case 245:
                  c = 58;
                  break;
               case 246:
                  c = 59;
                  break;
               case 247:
                  c = 60;
                  break;
               case 248:
                  c = 61;
                  break;
               case 249:
                  c = 62;
                  break;
               case 250:
                  c = 63;
                  break;
               case 251:
                  c = 95;
                  break;
               case 252:
                  c = 32;
                  break;
               default:
                  throw DecodeException.getInstance();
            }

            return new CharStep(position + 8, c);
         }
      } else {
         return new CharStep(position + 5, (char)(i + 48 - 5));
      }
   }

   /**
    * Yields two values, each 0 to 10. With fewer than 7 bits left, a 4-bit value n is read and the
    * position jumps to the end of the source. n = 0 gives 10 for both values, and n > 0 gives
    * digit n - 1 followed by 10.
    */
   private NumericStep readNumericChunk(int position) throws DecodeException {
      int i = position + 7;
      if (i > this.bits.getSize()) {
         int j = this.readBitsAt(position, 4);
         if (j == 0) {
            return new NumericStep(this.bits.getSize(), 10, 10);
         } else {
            --j;
            return new NumericStep(this.bits.getSize(), j, 10);
         }
      } else {
         // two digits packed into 7 bits as first * 11 + second + 8
         int j = this.readBitsAt(position, 7) - 8;
         // Example: raw 100 gives j = 92, so the first value is 8 and the second is 92 % 11 = 4;
         // the largest raw value, 127, gives 10 and 9.
         int firstDigit = j / 11;
         j %= 11;
         return new NumericStep(i, firstDigit, j);
      }
   }

   /**
    * Reads the most significant bit first: the bit at start lands in bit count - 1, so bits 1,0,1
    * give 5. No bounds are checked, so callers must keep start + count within the source.
    */
   static int readBits(BitSource bits, int start, int count) {
      int sum = 0;
      int i = 0;

      while(i < count) {
         if (bits.get(start + i)) {
            sum |= 1 << count - i - 1;
         }

         ++i;
      }

      return sum;
   }

   /**
    * True when three zero bits start at position; false if fewer than three bits remain.
    */
   private boolean isTerminator(int position) {
      int terminatorEndPosition = position + 3;
      if (terminatorEndPosition > this.bits.getSize()) {
         return false;
      } else {
         for(int i = position; i < terminatorEndPosition; ++i) {
            if (this.bits.get(i)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Matches the pattern 0,0,1,0,0 at position. If the source ends partway through, only the bits
    * present are checked and a truncated match counts as true, but at least one bit must remain.
    */
   private boolean isShiftStart(int position) {
      int i = position + 1;
      if (i > this.bits.getSize()) {
         return false;
      } else {
         int offset = 0;

         while(true) {
            int j = offset + position;
            if (j >= this.bits.getSize() || offset >= 5) {
               return true;
            }

            if (offset == 2) {
               if (!this.bits.get(position + 2)) {
                  return false;
               }
            } else if (this.bits.get(j)) {
               return false;
            }

            ++offset;
         }
      }
   }

   /**
    * True when up to four bits at position are all zero, including when the source ends before
    * four bits are checked.
    */
   private boolean isPadding(int position) {
      int i = position + 1;
      if (i > this.bits.getSize()) {
         return false;
      } else {
         int offset = 0;

         while(true) {
            int j = offset + position;
            if (j >= this.bits.getSize() || offset >= 4) {
               return true;
            }

            if (this.bits.get(j)) {
               return false;
            }

            ++offset;
         }
      }
   }

   /**
    * A 6-bit value of 16 to 31 starts with a 5-bit value of 8 to 15, which the first test already
    * accepts, so in effect only 6-bit codes 32 to 62 reach the second test.
    */
   private boolean canDecodeAlpha(int position) {
      if (position + 5 > this.bits.getSize()) {
         return false;
      } else {
         int i = this.readBitsAt(position, 5);
         if (i >= 5 && i < 16) {
            return true;
         } else if (position + 6 > this.bits.getSize()) {
            return false;
         } else {
            i = this.readBitsAt(position, 6);
            return i >= 16 && i < 63;
         }
      }
   }

   /**
    * Accepts the same ranges readMixedChar decodes and tests a wider code only when enough bits
    * remain.
    */
   private boolean canDecodeMixed(int position) {
      if (position + 5 > this.bits.getSize()) {
         return false;
      } else {
         int i = this.readBitsAt(position, 5);
         if (i >= 5 && i < 16) {
            return true;
         } else if (position + 7 > this.bits.getSize()) {
            return false;
         } else {
            i = this.readBitsAt(position, 7);
            if (i >= 64 && i < 116) {
               return true;
            } else if (position + 8 > this.bits.getSize()) {
               return false;
            } else {
               i = this.readBitsAt(position, 8);
               return i >= 232 && i < 253;
            }
         }
      }
   }

   /**
    * A packed pair is at least 8 (0001000), so four leading zero bits cannot be a pair and instead
    * end numeric mode for isPadding. Near the end, a pair is readable when at least 4 bits remain.
    */
   private boolean canDecodeNumeric(int position) {
      if (position + 7 > this.bits.getSize()) {
         return position + 4 <= this.bits.getSize();
      } else {
         for(int i = position; i < position + 3; ++i) {
            if (this.bits.get(i)) {
               return true;
            }
         }

         return this.bits.get(position + 3);
      }
   }

   /**
    * Appends characters until none can be decoded, returning a finished step if a terminal
    * character appears. Otherwise three zero bits switch to numeric mode and the 00100 pattern
    * switches to mixed mode. The unfinished step lets decodeSegment retry in the new mode.
    */
   private DecodeStep decodeAlphaSegment() {
      while(this.canDecodeAlpha(this.bitState.getPosition())) {
         CharStep step = this.readAlphaChar(this.bitState.getPosition());
         this.bitState.setPosition(step.getNextPosition());
         if (!step.isTerminal()) {
            this.result.append(step.getChar());
         } else {
            Segment segment = new Segment(this.bitState.getPosition(), this.result.toString());
            return new DecodeStep(segment, true);
         }
      }

      if (this.isTerminator(this.bitState.getPosition())) {
         this.bitState.advance(3);
         this.bitState.setNumericMode();
      } else if (this.isShiftStart(this.bitState.getPosition())) {
         if (this.bitState.getPosition() + 5 < this.bits.getSize()) {
            this.bitState.advance(5);
         } else {
            this.bitState.setPosition(this.bits.getSize());
         }

         this.bitState.setMixedMode();
      }

      return new DecodeStep();
   }

   /**
    * Stops on a finished step or when a pass leaves the position unchanged, e.g. when no
    * character, terminator or switch pattern matches. In that case the segment comes from an
    * unfinished step, and decodeSegmentAt accepts a null one.
    */
   private Segment decodeSegment() throws DecodeException {
      DecodeStep step;
      boolean isBreaking;
      boolean canDecode;
      do {
         int i = this.bitState.getPosition();
         if (this.bitState.isAlphaMode()) {
            step = this.decodeAlphaSegment();
         } else if (this.bitState.isMixedMode()) {
            step = this.decodeMixedSegment();
         } else {
            step = this.decodeNumericSegment();
         }

         isBreaking = step.isFinished();
         canDecode = i != this.bitState.getPosition();
         // keep going while the position moves and no segment has been completed
      } while(canDecode && !isBreaking);

      return step.getSegment();
   }

   /**
    * Same flow as decodeAlphaSegment, except the 00100 pattern switches back to alpha mode.
    */
   private DecodeStep decodeMixedSegment() throws DecodeException {
      while(this.canDecodeMixed(this.bitState.getPosition())) {
         CharStep step = this.readMixedChar(this.bitState.getPosition());
         this.bitState.setPosition(step.getNextPosition());
         if (!step.isTerminal()) {
            this.result.append(step.getChar());
         } else {
            Segment segment = new Segment(this.bitState.getPosition(), this.result.toString());
            return new DecodeStep(segment, true);
         }
      }

      if (this.isTerminator(this.bitState.getPosition())) {
         this.bitState.advance(3);
         this.bitState.setNumericMode();
      } else if (this.isShiftStart(this.bitState.getPosition())) {
         if (this.bitState.getPosition() + 5 < this.bits.getSize()) {
            this.bitState.advance(5);
         } else {
            this.bitState.setPosition(this.bits.getSize());
         }

         this.bitState.setAlphaMode();
      }

      return new DecodeStep();
   }

   /**
    * If a pair's first value is terminal, the segment ends, and the second digit is kept as the
    * remaining value unless it is terminal too. A terminal second value ends the segment after the
    * first digit. Four zero bits switch to alpha mode.
    */
   private DecodeStep decodeNumericSegment() throws DecodeException {
      while(this.canDecodeNumeric(this.bitState.getPosition())) {
         NumericStep step = this.readNumericChunk(this.bitState.getPosition());
         this.bitState.setPosition(step.getNextPosition());
         if (step.isFirstTerminal()) {
            Segment segment;
            if (step.isSecondTerminal()) {
               segment = new Segment(this.bitState.getPosition(), this.result.toString());
            } else {
               segment = new Segment(this.bitState.getPosition(), this.result.toString(), step.getSecondDigit());
            }

            return new DecodeStep(segment, true);
         }

         this.result.append(step.getFirstDigit());
         if (step.isSecondTerminal()) {
            Segment segment = new Segment(this.bitState.getPosition(), this.result.toString());
            return new DecodeStep(segment, true);
         }

         this.result.append(step.getSecondDigit());
      }

      if (this.isPadding(this.bitState.getPosition())) {
         this.bitState.setAlphaMode();
         this.bitState.advance(4);
      }

      return new DecodeStep();
   }

   /**
    * A remaining digit from one segment becomes the start of the next segment's text, e.g.
    * remaining value 7 makes it start with "7".
    */
   String decode(StringBuilder resultString, int initialPosition) throws DecodeException, InvalidSegmentException {
      String backup = null;
      int currentPosition = initialPosition;

      do {
         Segment segment = this.decodeSegmentAt(currentPosition, backup);
         String prefix = FieldParser.parseFields(segment.getText());
         if (prefix != null) {
            resultString.append(prefix);
         }

         if (segment.hasRemainingValue()) {
            backup = String.valueOf(segment.getRemainingValue());
         } else {
            backup = null;
         }

         int nextPosition = segment.getNewPosition();
         // A segment that consumed no bits ends the loop, which also happens once the position
         // reaches the end of the source.
         if (currentPosition == nextPosition) {
            return resultString.toString();
         }

         currentPosition = nextPosition;
      } while(true);
   }

   /**
    * Rebuilds the segment from the cursor's final position and the full result text and keeps only
    * its remaining value, so an unfinished or null inner segment still returns the text decoded so
    * far.
    */
   Segment decodeSegmentAt(int position, String prefix) throws DecodeException {
      this.result.setLength(0);
      if (prefix != null) {
         this.result.append(prefix);
      }

      this.bitState.setPosition(position);
      Segment segment = this.decodeSegment();
      return segment != null && segment.hasRemainingValue() ? new Segment(this.bitState.getPosition(), this.result.toString(), segment.getRemainingValue()) : new Segment(this.bitState.getPosition(), this.result.toString());
   }

   int readBitsAt(int offset, int numBits) {
      return readBits(this.bits, offset, numBits);
   }
}
