/*
 * Stores, removes and reads pending payment rollbacks for a sale through the DAO, logging each
 * step. Every call keys the record by the sale number and by the serial number taken from the
 * credential provider's token info, so entries saved under one token serial are not found under
 * another.
 */
package pending.rollback

import app.di.lazyInjectWithTag
import credentials.CredentialProvider
import database.DatabaseDao
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.PaymentRollBack

class PendingRollBackRepository : PendingRollBackService, KoinComponent {
   private val logger: Logger by lazyInjectWithTag("PendingRollBackRepository")
   private val pendingStore: CredentialProvider by inject()
   private val rollBackDao: DatabaseDao by inject()

   override suspend fun setPaymentRollBack(
      saleNumber: Long,
      paymentRollBack: List<PaymentRollBack>
   ) {
      logger.log("Set pending rollback for sale $saleNumber")
      with(rollBackDao) { setPendingRollBack(pendingStore.tokenInfo().serialNumber, saleNumber, paymentRollBack)}
   }

   override suspend fun deletePaymentRollBack(saleNumber: Long) {
      logger.log("Removing pending rollback for sale number $saleNumber")
      with(rollBackDao) { deletePendingRollBack(pendingStore.tokenInfo().serialNumber, saleNumber) }
   }

   override suspend fun getPaymentRollBack(saleNumber: Long): List<PaymentRollBack>? {
      val pendingRollBack = with(rollBackDao) {
         getPendingRollBack(pendingStore.tokenInfo().serialNumber, saleNumber)
      }?.component2()
      val log =
         pendingRollBack?.let { "Pending roll back for saleNumber: $saleNumber received" }
            ?: "No pending rollback payments"

      logger.log(log)
      return pendingRollBack
   }
}
