package by.peltelin.fiscal.cheque.rest.request;

/**
 * The cash document of type "z_report"; BasicCashDoc holds all its properties.
 */
public class CashDocZReport extends BasicCashDoc {
}
