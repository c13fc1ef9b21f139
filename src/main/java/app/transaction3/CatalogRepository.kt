/*
 * Serves catalog entries from the local DatabaseDao store and rebuilds that store from the network
 * on demand. A refresh fetches credentials, loads items with them through the NetworkService,
 * rounds both prices with roundForDisplay and overwrites the store. loadCatalog, findByPeriod and
 * getAll can trigger this network work, while the id, status and rrn lookups only read the store.
 */
package app.transaction3

import credentials.CredentialProvider
import app.db.CatalogEntity
import logging2.roundForDisplay
import app.network.NetworkService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import database.DatabaseDao

class CatalogRepository : TransactionDao, KoinComponent {

    /**
     * These are resolved from Koin on first use, and only refreshCatalog reads this field and
     * settingsStore.
     */
    private val catalogSource: CredentialProvider by inject()
    private val settingsStore: NetworkService by inject()
    private val catalogStore: DatabaseDao by inject()

    // Falls back to loading from the server when the local catalog is empty.
    override suspend fun loadCatalog(periodMin: Long, periodMax: Long): List<CatalogEntity> {
        val catalog = catalogStore.getCatalog(periodMin, periodMax)
        // An empty local result triggers a full refresh, and the refreshed store is then read again,
        // filtering by periodMin or periodMax.
        return if (catalog.isEmpty()) {
            refreshCatalog()
            // If the refresh still leaves nothing in range, this second read returns an empty list
            // and no further retry is made.
            catalogStore.getCatalog(periodMin, periodMax)
        } else catalog
    }

    override suspend fun findById(id: Long): CatalogEntity? {
        return catalogStore.getCatalogBy(id)
    }

    // Replaces the locally stored catalog with the one loaded from the server.
    override suspend fun refreshCatalog(): List<CatalogEntity> {
        val credentials = catalogSource.getCredentials()
        val catalog = settingsStore.loadItems(credentials).map {
            CatalogEntity(
                id = it.id,
                externalId = it.externalId,
                name = it.name,
                price = it.price.roundForDisplay(),
                quantity = it.quantity,
                code = it.code,
                codeType = it.codeType,
                categories = it.categories,
                allowNegative = it.allowNegative,
                weight = it.weight,
                article = it.article,
                taxRate = it.taxRate,
                priceWithTax = it.priceWithTax.roundForDisplay(),
                discount = it.discount,
            )
        }

        with(catalogStore) {
            clearCatalog()
            updateCatalog(catalog)
        }

        // The method returns the mapped list it just wrote, not a fresh read from the store.
        return catalog
    }

    override suspend fun findByStatus(status: String): List<CatalogEntity> {
        return catalogStore.getCatalogBySearch(status)
    }

    override suspend fun findByRrn(rrn: String): CatalogEntity? {
        // A non-numeric rrn such as "12a" yields null without touching the store.
        val rrnLong = rrn.toLongOrNull() ?: return null
        return catalogStore.getCatalogByCode(rrnLong)
    }

    override suspend fun findByPeriod(startDate: Long, endDate: Long) = loadCatalog(startDate, endDate)

    /**
     * getAll always goes to the network and rewrites the store instead of reading the local
     * catalog.
     */
    override suspend fun getAll() = refreshCatalog()
}
