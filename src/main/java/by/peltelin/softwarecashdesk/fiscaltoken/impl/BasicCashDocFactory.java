package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.peltelin.fiscal.cheque.rest.request.BasicCashDoc;
import by.peltelin.fiscal.cheque.rest.request.CashDocDeposit;
import by.peltelin.fiscal.cheque.rest.request.CashDocMoneyBack;
import by.peltelin.fiscal.cheque.rest.request.CashDocRollback;
import by.peltelin.fiscal.cheque.rest.request.CashDocSale;
import by.peltelin.fiscal.cheque.rest.request.CashDocWithdraw;
import by.peltelin.fiscal.cheque.rest.request.CashDocZReport;
import by.peltelin.fiscal.hidapi.token.ITokenDocument;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryReader;

/**
 * Picks the cash document kind from the type byte that opens a token document: the numbers
 * DocumentHeader writes (sale 0, deposit 1, withdraw 2, money back 3, rollback 4) and 20 for the
 * Z report.
 */
final class BasicCashDocFactory {

    BasicCashDoc create(ITokenDocument tokenDocument) {
        int type = new BinaryReader(tokenDocument.getDocument()).readType();
        switch (type) {
            case 0:
                return new CashDocSale();
            case 1:
                return new CashDocDeposit();
            case 2:
                return new CashDocWithdraw();
            case 3:
                return new CashDocMoneyBack();
            case 4:
                return new CashDocRollback();
            case 20:
                return new CashDocZReport();
            default:
                throw new IllegalArgumentException("Unknown document type \"" + type + "\"");
        }
    }
}
