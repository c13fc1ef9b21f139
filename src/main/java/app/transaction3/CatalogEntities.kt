package app.transaction3

import app.db.CatalogEntity
import catalog2.CategoryDto
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import app.network.NetworkService
import catalog2.CatalogDto
import token.TokenRegistrationInfo2

/** Builds a catalogue row by its field names (CatalogEntity is a Java class). */
fun CatalogEntity(
    id: Long,
    externalId: String,
    name: String,
    price: BigDecimal,
    quantity: BigDecimal,
    code: Long,
    codeType: Long,
    categories: List<CategoryDto>,
    allowNegative: Boolean,
    weight: Boolean,
    article: String?,
    taxRate: BigDecimal?,
    priceWithTax: BigDecimal,
    discount: BigDecimal,
): CatalogEntity = CatalogEntity(
    id, externalId, name, price, quantity, code, codeType, categories, allowNegative, weight,
    article, taxRate, priceWithTax, discount
)

/** The register's catalogue from the back office: it is stored under the register's device id. */
suspend fun NetworkService.loadItems(credentials: TokenRegistrationInfo2): List<CatalogDto> =
    loadItems(credentials.deviceId)
