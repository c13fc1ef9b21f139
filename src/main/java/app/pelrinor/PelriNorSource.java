package app.pelrinor;

import cashbox.CashBoxConfig;
import cheque2.ChequeField;

import java.util.List;

/**
 * Keeps the cheque header fields, split into external and internal ones.
 */
public interface PelriNorSource {
    /**
     * Chooses which half of the stored fields loadFields returns.
     */
    boolean isExternal();
    List<ChequeField> loadFields();
    void saveFields(List<ChequeField> pelriNor);
    void saveExternal(CashBoxConfig.ChequeConfig cashBoxChequeConfig);
}
