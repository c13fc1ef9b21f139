/*
 * Contract for an object that exposes one value as characters, bytes, data or a String.
 */
package app.transaction;

public interface ValueHolder {
    char[] getChars();

    byte[] getBytes();

    int readInto(byte bytes[], int offset);

    byte[] getData();

    String getValue();
}
