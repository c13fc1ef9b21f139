/*
 * Contract for an item that reports its OperationType, a number, a uid and a validity flag.
 */
package app.pelvolin;

public interface FiscalItem {
   OperationType getType();

   long getNumber();

   String getUid();

   boolean isValid();
}
