package by.peltelin.fiscal.cheque.rest.request;

/**
 * The cash document of type "sale"; BasicCashDoc holds all its properties.
 */
public class CashDocSale extends BasicCashDoc {
}
