package by.peltelin.fiscal.cheque.rest.request;

/**
 * The cash document of type "rollback"; BasicCashDoc holds all its properties.
 */
public class CashDocRollback extends BasicCashDoc {
}
