package cashless2;

/**
 * Service operations a bank terminal offers besides payments.
 */
public enum BankOperation {
    XReport,
    JournalOfBankDocuments,
    HostTest,
    BankReconciliation,
    CheckConfig,
    Configure
}
