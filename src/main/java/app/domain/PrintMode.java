/*
 * Lists four output modes, Print, EMail, QRCode and PrintBank, as plain constants with no fields,
 * methods or serializer.
 */
package app.domain;

public enum PrintMode {
    Print,
    EMail,
    QRCode,
    PrintBank
}
