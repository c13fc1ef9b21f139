package by.peltelin.fiscal.cheque.rest.request;

/**
 * The cash document of type "moneyback"; BasicCashDoc holds all its properties.
 */
public class CashDocMoneyBack extends BasicCashDoc {
}
