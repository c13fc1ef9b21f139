package by.peltelin.fiscal.cheque.rest.request;

/**
 * The cash document of type "withdraw"; BasicCashDoc holds all its properties.
 */
public class CashDocWithdraw extends BasicCashDoc {
}
