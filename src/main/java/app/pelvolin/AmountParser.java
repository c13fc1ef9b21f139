package app.pelvolin;

/**
 * A document the receipt printer can lay out as it is (cheques, sale, deposit and money-back
 * documents, extra printables printed alone); FiscalItem.toPrintable returns it, and printing,
 * e-mail and HTML take it.
 */
public interface AmountParser {
}
