/*
 * Pages catalog rows from the DAO's period query into the onPageSet and onNextLoaded callbacks. A
 * status search replaces the list and sets hasMore, which stops paging until the query is cleared
 * and loadInitial runs.
 */
package catalog.helpers

import app.db.CatalogEntity
import app.transaction3.TransactionDao

class CatalogPaginator(
   private val repository: TransactionDao,
   private val onPageSet: (List<CatalogEntity>) -> Unit,
   private val onNextLoaded: (List<CatalogEntity>) -> Unit,
   private val pageSize: Long = 30L
) {
   private var initialOffset: Long = 0L
   private var offset: Long = initialOffset
   private var hasMore: Boolean = false
   private var searchQuery: String = ""

   private suspend fun getNext(): List<CatalogEntity> {
      val feed = repository.findByPeriod(pageSize, offset)
      offset += feed.size
      // True after a short page: with pageSize 30, a fetch of 12 rows adds 12 to offset and sets
      // this flag, so later loads emit an empty list.
      hasMore = feed.size < pageSize
      return feed
   }

   suspend fun loadInitial() {
      offset = 0L
      hasMore = false
      onPageSet(getNext())
   }

   suspend fun loadNextItems() {
      if (hasMore) {
         onNextLoaded(emptyList())
      } else onNextLoaded(getNext())
   }

   suspend fun search(query: String) {
      when {
         searchQuery.isNotBlank() && query.isBlank() -> loadInitial()
         query.isNotBlank() -> {
            repository.findByStatus(query).also {
               onPageSet(it)
               hasMore = true
            }
         }
         else -> {}
      }
      searchQuery = query
   }
}
