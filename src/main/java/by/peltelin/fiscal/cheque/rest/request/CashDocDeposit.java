package by.peltelin.fiscal.cheque.rest.request;

/**
 * The cash document of type "deposit"; BasicCashDoc holds all its properties.
 */
public class CashDocDeposit extends BasicCashDoc {
}
