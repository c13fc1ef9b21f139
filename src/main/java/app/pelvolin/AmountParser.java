package app.pelvolin;

/**
 * A document that can be printed as a receipt (a cheque, a sale or a money-back document): the
 * receipt converters and printers take it and choose the layout by its type.
 */
public interface AmountParser {
}
