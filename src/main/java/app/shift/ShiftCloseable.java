/*
 * Declares a shift-closing operation that delivers a Z-report document through a coroutine
 * continuation and may fail with the two declared ShiftException cases, plus a helper that fills
 * in omitted arguments before delegating to it.
 */
package app.shift;

import by.altavia.smartx.usecase.shift.ShiftException;

import java.util.List;

import app.pelvolin.ExtraPrintable;

import app.domain.CashInBox;

import kotlin.coroutines.Continuation;

import zreport.ZReportDocument;

public interface ShiftCloseable {
   Object closeShift(boolean force, List<CashInBox> cashInBoxes, String comment, ExtraPrintable extraPrintable, Continuation<? super ZReportDocument> continuation) throws ShiftException.CloseBankShift, ShiftException.MustWithdraw;

   public static final class CloseShiftDefaults {
      public static Object closeShift$default(ShiftCloseable closeable, boolean force, List cashInBoxes, String comment, ExtraPrintable extraPrintable, Continuation continuation, int mask, Object superCall) throws ShiftException.CloseBankShift, ShiftException.MustWithdraw {
         // A non-null superCall is refused with UnsupportedOperationException.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeShift");
         } else {
            // Bits 2, 4 and 8 of mask mark the cash-in-box list, comment and extra printable as
            // omitted, and each becomes null; force has no default.
            if ((mask & 2) != 0) {
               cashInBoxes = null;
            }

            if ((mask & 4) != 0) {
               comment = null;
            }

            if ((mask & 8) != 0) {
               extraPrintable = null;
            }

            return closeable.closeShift(force, cashInBoxes, comment, extraPrintable, continuation);
         }
      }
   }
}
