package documents

import app.cheque.model.SaleItemViewModel

/**
 * What the details screen of a sale document shows (CashBoxDocDetailsScreenKt): its lines, number,
 * sum (with the cheque discount beside it), date, and whether it has been rolled back.
 */
data class DocumentDetails(
    val items: List<SaleItemViewModel> = emptyList(),
    val number: String = "",
    val isReturn: Boolean = false,
    val sum: String = "",
    /** The cheque discount shown beside the sum; null when the cheque has none. */
    val sumColor: String? = null,
    val date: String = "",
)
