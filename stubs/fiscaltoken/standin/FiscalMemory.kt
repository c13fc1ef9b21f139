/* Stand-in for the fiscal token's fiscal memory: the shift, the cash documents and their numbers, the cash in the box, the reports and the queue of documents for the fiscal server. */
package fiscaltoken.standin

import by.peltelin.crypto.avcj.belt.BeltMD
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryReader
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter
import cashbox.errors.CashboxErrorCode
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.security.SecureRandom
import java.util.Date

/**
 * Documents are numbered one after another for the token's whole life (100 gives the next number);
 * each is the header (97), the bodies (98) and the totals (99) as sent, signed, kept in a slot of the
 * queue until the fiscal server's ticket takes it out (110), and known by its uid: the first 16 bytes
 * of its belt-hash. The counters of the open shift and the cash in the box are kept per currency.
 */
class FiscalMemory(private val data: RegisterData, private val keys: TokenKeys, private val random: SecureRandom) {
    private var next = 1L
    private var signCounter = 0L
    private var shiftNumber = 0
    private var shift: Shift? = null
    private var draft: Draft? = null
    private val cash = LinkedHashMap<String, BigDecimal>()
    private val slots = ArrayList<Document?>()
    private var keySet = ByteArray(0)
    private var timeSync = ByteArray(0)
    private val signing = ByteArrayOutputStream()

    fun nextNumber(): ByteArray = le(next, 4)

    /** A document's header: type (0 sale, 1 deposit, 2 withdraw, 3 money back, 4 rollback), register, cashier, number, date, currency. */
    fun header(header: ByteArray): ByteArray {
        val shift = currentShift()
        val fields = BinaryReader(header)
        val type = fields.readType()
        if (type !in 0..4) refuse(CashboxErrorCode.BadReceiptType)
        if (fields.nextInt() != data["register.number"].toLong()) refuse(CashboxErrorCode.BadCashRegNumber)
        fields.next(16)
        if (fields.nextInt() != next) refuse(CashboxErrorCode.BadReceiptNumber)
        fields.next(6)
        val currency = fields.nextCurrency()
        if (!currency.all { it in 'A'..'Z' }) refuse(CashboxErrorCode.BadCurrencyName)
        draft = Draft(type, currency, header, shift)
        return ByteArray(0)
    }

    fun body(body: ByteArray): ByteArray {
        (draft ?: refuse(CashboxErrorCode.InvalidCashboxCommandError)).bodies += body
        return ByteArray(0)
    }

    /** The totals close the document: checked against its bodies, counted, signed and queued; the answer is its uid. */
    fun totals(totals: ByteArray): ByteArray {
        val draft = draft ?: refuse(CashboxErrorCode.InvalidCashboxCommandError)
        this.draft = null
        val counter = draft.shift.counter(draft.currency)
        val sums = Sums(totals)
        val cashIn = cash[draft.currency] ?: BigDecimal.ZERO
        when (draft.type) {
            SALE -> {
                val items = draft.bodies.map { Sums(it).apply { skip(10) } }
                val itemSums = items.map { it.sum() }
                val itemDiscounts = items.map { it.sum() }
                val subtotal = sums.sum()
                val discount = sums.sum(signed = true) // negative: an increase
                val total = sums.sum()
                val cashless = sums.sum()
                val paid = sums.sum()
                sums.sum() // the other sum: the program sends it inside cashless too, so it is counted there once
                if (subtotal.compareTo(itemSums.zip(itemDiscounts) { sum, off -> sum - off }.fold(BigDecimal.ZERO, BigDecimal::add)) != 0) refuse(CashboxErrorCode.TotalCost)
                if (total.compareTo(subtotal - (discount - itemDiscounts.fold(BigDecimal.ZERO, BigDecimal::add))) != 0) refuse(CashboxErrorCode.BadReceiptTotal)
                counter.sales.add(total)
                counter.salesCashless += cashless
                counter.salesCash += paid
                cash[draft.currency] = cashIn + paid
                draft.shift.sales[draft.number] = false
            }
            DEPOSIT -> {
                val sum = sums.sum()
                counter.deposits.add(sum)
                cash[draft.currency] = cashIn + sum
            }
            WITHDRAW -> {
                val sum = sums.sum()
                if (sum > cashIn) refuse(CashboxErrorCode.NegativeShiftBalance)
                counter.withdrawals.add(sum)
                cash[draft.currency] = cashIn - sum
            }
            MONEY_BACK -> {
                val (sum, paid, cashless) = List(3) { sums.sum() }
                if (sum.compareTo(paid + cashless) != 0) refuse(CashboxErrorCode.BadReceiptTotal)
                if (paid > cashIn) refuse(CashboxErrorCode.NegativeShiftBalance)
                counter.moneyBacks.add(sum)
                cash[draft.currency] = cashIn - paid
            }
            ROLLBACK -> {
                val parent = BinaryReader(draft.bodies.singleOrNull() ?: refuse(CashboxErrorCode.IncorrectParam)).nextInt()
                if (draft.shift.sales[parent] != false) refuse(CashboxErrorCode.BadReceiptNumber)
                val sum = sums.sum()
                sums.skip(12)
                sums.sum()
                val paid = sums.sum()
                if (paid > cashIn) refuse(CashboxErrorCode.NegativeShiftBalance)
                draft.shift.sales[parent] = true
                counter.rollbacks.add(sum)
                cash[draft.currency] = cashIn - paid
            }
        }
        draft.shift.documents(next)
        next++
        return blob(store(draft.header + draft.bodies.fold(ByteArray(0), ByteArray::plus) + totals))
    }

    /** Opens the shift: its date, the UNP and the register's number (little-endian), the currency rates. */
    fun openShift(content: Content): ByteArray {
        val date = content.blob()
        if (content.int() != data["unp"].toLong()) refuse(CashboxErrorCode.BadTaxpayerNumber)
        if (content.int() != data["register.number"].toLong()) refuse(CashboxErrorCode.BadCashRegNumber)
        content.blob()
        if (shift != null) refuse(CashboxErrorCode.ShiftIsOpened)
        shift = Shift(++shiftNumber, date)
        return ByteArray(0)
    }

    fun xReport(): ByteArray = blob(report(currentShift(), ByteArray(6)))

    /** Closes the shift: its Z report is a document of its own (type 20), queued like the others; the answer is its uid. */
    fun closeShift(date: ByteArray): ByteArray {
        val report = report(currentShift(), date)
        shift = null
        draft = null
        return blob(store(report))
    }

    /** The queue: its slots (2 bytes), 2 bytes kept zero, the documents waiting in it (2 bytes). */
    fun slots(): ByteArray = le(slots.size.toLong(), 2) + le(0, 2) + le(slots.count { it != null }.toLong(), 2)

    fun documentSize(slot: Int): ByteArray = le(document(slot).bytes.size.toLong(), 2)

    fun documentChunk(slot: Int, size: Int, offset: Int): ByteArray {
        val bytes = document(slot).bytes
        if (offset + size > bytes.size) refuse(CashboxErrorCode.InvalidOffset)
        return blob(bytes.copyOfRange(offset, offset + size))
    }

    fun documentInfo(slot: Int): ByteArray = document(slot).let { blob(it.sign) + blob(it.uid) + le(it.counter, 4) }

    /** The fiscal server's ticket for a document: its body is the document's uid; the document leaves the queue. */
    fun acceptTicket(sign: ByteArray, request: ByteArray): ByteArray {
        val slot = slots.indexOfFirst { it != null && it.uid.contentEquals(request) }
        if (slot < 0) refuse(CashboxErrorCode.NoData)
        slots[slot] = null
        if (slots.all { it == null }) slots.clear()
        return ByteArray(0)
    }

    /** The currencies the box has held, each 3 letters and a zero byte. */
    fun currencies(): ByteArray = blob(cash.keys.fold(ByteArray(0)) { all, code -> all + code.toByteArray() + 0 })

    fun cash(currency: ByteArray): ByteArray = blob(sumBytes(cash[String(currency)] ?: BigDecimal.ZERO))

    /** A sale given up before it was paid: its currency, amount, reason and correction sum, counted in the shift. */
    fun cancel(content: Content): ByteArray {
        val currency = String(content.blob())
        val amount = Sums(content.blob()).sum()
        content.bytes(2)
        content.blob()
        currentShift().counter(currency).cancels.add(amount)
        return ByteArray(0)
    }

    fun keySet(): ByteArray = blob(keySet)

    /** The fiscal server's key set: records of 133 bytes. */
    fun uploadKeySet(records: ByteArray): ByteArray {
        if (records.isEmpty() || records.size % 133 != 0) refuse(CashboxErrorCode.BadKey)
        keySet = records
        return ByteArray(0)
    }

    /** The time-sync request: 16 random bytes and the token's time (6 bytes), signed. */
    fun timeSyncRequest(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(ByteArray(16).also(random::nextBytes))
        BinaryWriter(out).writeDate(Date())
        timeSync = out.toByteArray()
        signCounter++
        return blob(keys.sign(timeSync)) + blob(timeSync)
    }

    /** The fiscal server's answer to it: the request followed by the server's time (6 bytes). */
    fun timeSyncAnswer(sign: ByteArray, answer: ByteArray): ByteArray {
        if (timeSync.isEmpty() || answer.size != timeSync.size + 6 || !answer.copyOf(timeSync.size).contentEquals(timeSync)) {
            refuse(CashboxErrorCode.IncorrectParam)
        }
        timeSync = ByteArray(0)
        return ByteArray(0)
    }

    fun signStart(): ByteArray {
        signing.reset()
        return ByteArray(0)
    }

    fun signData(bytes: ByteArray): ByteArray {
        signing.write(bytes)
        return ByteArray(0)
    }

    /** The signature of what 82 brought, and the sign counter after it (4 bytes). */
    fun signEnd(): ByteArray {
        val sign = keys.sign(signing.toByteArray())
        signing.reset()
        return blob(sign) + le(++signCounter, 4)
    }

    private fun currentShift(): Shift = shift ?: refuse(CashboxErrorCode.ShiftIsClosed)

    private fun document(slot: Int): Document = slots.getOrNull(slot) ?: refuse(CashboxErrorCode.NoData)

    private fun store(bytes: ByteArray): ByteArray {
        val uid = BeltMD().apply { update(bytes) }.digest.copyOf(16)
        slots += Document(bytes, keys.sign(bytes), uid, ++signCounter)
        return uid
    }

    /**
     * An X or Z report (type 20): the UNP, the register's number, the shift's opening date, its closing
     * date (zeros in an X report), the shift's number, the last and first document numbers of the shift
     * (0 while none), how many it holds, then one counter block per currency.
     */
    private fun report(shift: Shift, closed: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        val writer = BinaryWriter(out)
        writer.writeType(20)
        writer.writeInt(data["unp"].toLong())
        writer.writeInt(data["register.number"].toLong())
        out.write(shift.opened)
        out.write(closed)
        writer.writeShort(shift.number.toLong())
        writer.writeShort(shift.last)
        writer.writeInt(shift.first)
        writer.writeInt(shift.count)
        out.write(shift.counters.size)
        for ((currency, counter) in shift.counters) {
            writer.writeCurrency(currency)
            writer.writeShort(counter.sales.count)
            writer.writeSum(counter.sales.sum)
            writer.writeSum(counter.salesCashless)
            writer.writeSum(counter.salesCash)
            for (pair in listOf(counter.moneyBacks, counter.deposits, counter.withdrawals, counter.cancels, counter.rollbacks, counter.corrections)) {
                writer.writeShort(pair.count)
                writer.writeSum(pair.sum)
            }
        }
        return out.toByteArray()
    }

    private fun sumBytes(sum: BigDecimal): ByteArray = ByteArrayOutputStream().also { BinaryWriter(it).writeSum(sum) }.toByteArray()

    /** Sums of 6 bytes (5 of roubles, the top bit the sign, 1 of kopecks) read one after another: one of more than 99 kopecks is refused, and a negative one unless [sum] is told it may be. */
    private class Sums(bytes: ByteArray) {
        private val reader = BinaryReader(bytes)

        fun sum(signed: Boolean = false): BigDecimal {
            val raw = reader.next(6)
            if ((raw[5].toInt() and 0xFF) > 99) refuse(CashboxErrorCode.BadReceiptCents)
            return BinaryReader(raw).nextSum().also { if (!signed && it.signum() < 0) refuse(CashboxErrorCode.ReceiptNegativeValue) }
        }

        fun skip(count: Int) {
            reader.next(count)
        }
    }

    private class Draft(val type: Int, val currency: String, val header: ByteArray, val shift: Shift) {
        val number: Long = BinaryReader(header.copyOfRange(21, 25)).nextInt()
        val bodies = ArrayList<ByteArray>()
    }

    private class Document(val bytes: ByteArray, val sign: ByteArray, val uid: ByteArray, val counter: Long)

    private class Shift(val number: Int, val opened: ByteArray) {
        val counters = LinkedHashMap<String, Counter>()
        /** Whether each sale of the shift, by number, is rolled back. */
        val sales = HashMap<Long, Boolean>()
        var first = 0L
        var last = 0L
        var count = 0L

        fun counter(currency: String) = counters.getOrPut(currency) { Counter() }

        fun documents(number: Long) {
            if (first == 0L) first = number
            last = number
            count++
        }
    }

    private class Counter {
        val sales = CountSum()
        var salesCashless: BigDecimal = BigDecimal.ZERO
        var salesCash: BigDecimal = BigDecimal.ZERO
        val moneyBacks = CountSum()
        val deposits = CountSum()
        val withdrawals = CountSum()
        val cancels = CountSum()
        val rollbacks = CountSum()
        val corrections = CountSum()
    }

    private class CountSum {
        var count = 0L
        var sum: BigDecimal = BigDecimal.ZERO

        fun add(amount: BigDecimal) {
            count++
            sum += amount
        }
    }

    private companion object {
        const val SALE = 0
        const val DEPOSIT = 1
        const val WITHDRAW = 2
        const val MONEY_BACK = 3
        const val ROLLBACK = 4
    }
}
