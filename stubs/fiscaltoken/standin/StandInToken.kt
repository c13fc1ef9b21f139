/* Stand-in for the fiscal token's own side of its command protocol (the chip behind the USB device): sessions, attributes, the BPACE login, secure messaging and the commands the program sends. */
package fiscaltoken.standin

import by.peltelin.crypto.avcj.bake.IncorrectPinException
import by.peltelin.crypto.avcj.bake.bpace.BpaceA
import by.peltelin.crypto.avcj.bake.bpace.MsgM1
import by.peltelin.crypto.avcj.bake.bpace.MsgM3
import by.peltelin.crypto.avcj.belt.BeltCTR
import by.peltelin.crypto.avcj.belt.BeltKey
import by.peltelin.crypto.avcj.belt.BeltMac
import by.peltelin.crypto.avcj.utils.HexBytesCvt
import by.peltelin.crypto.math.PrimeField
import cashbox.errors.CashboxErrorCode
import java.io.IOException
import java.security.SecureRandom

/**
 * The token: each whole message from the USB side is a command frame (version 01, the command, the
 * 4-byte session id, the content) and gets an answer frame (the command, the status, the content).
 * Once a session has logged in, contents both ways are protected with the keys of its login (belt-CTR
 * and belt-MAC), an answer's after a 4-byte prefix. A refusal is the status alone, with the code
 * `CashboxErrorCode` names for it.
 */
class StandInToken(private val data: RegisterData) {
    private val random = SecureRandom()
    private val keys = TokenKeys(data, random)
    private val memory = FiscalMemory(data, keys, random)
    private val sessions = HashMap<String, Session>()
    private var pin = data["pin"]
    private val wrongTries = IntArray(3)

    val usbInfo = TokenUsbInfo(data["token.serial"])

    /** The firmware loader (FirmwareLoader), which keeps the version the token reports. */
    val firmware = FirmwareLoader(data["token.version"])

    /**
     * Every command the token answers, with the login it needs: none (GUEST), any login (LOGGED_IN:
     * the PIN or the PUK) or the PIN's (CASHIER).
     */
    private val commands: Map<Int, Command> = mapOf(
        52 to Command(GUEST) { _, _ -> openSession() },
        53 to Command(GUEST) { session, _ -> closeSession(session) },
        17 to Command(GUEST) { _, content -> attribute(content.bytes(1)[0].toInt() and 0xFF) },
        54 to Command(GUEST) { session, content -> login(session, content) },
        77 to Command(GUEST) { _, _ -> blob(keys.certificate) },
        50 to Command(LOGGED_IN) { _, content -> setPin(String(content.bytes(content.bytes(1)[0].toInt() and 0xFF))) },
        100 to Command(CASHIER) { _, _ -> memory.nextNumber() },
        97 to Command(CASHIER) { _, content -> memory.header(content.blob()) },
        98 to Command(CASHIER) { _, content -> memory.body(content.blob()) },
        99 to Command(CASHIER) { _, content -> memory.totals(content.blob()) },
        104 to Command(CASHIER) { _, content -> memory.openShift(content) },
        103 to Command(CASHIER) { _, _ -> memory.xReport() },
        105 to Command(CASHIER) { _, content -> memory.closeShift(content.blob()) },
        106 to Command(CASHIER) { _, _ -> memory.slots() },
        109 to Command(CASHIER) { _, content -> memory.documentSize(content.short()) },
        120 to Command(CASHIER) { _, content -> memory.documentChunk(content.short(), content.short(), content.short()) },
        108 to Command(CASHIER) { _, content -> memory.documentInfo(content.short()) },
        110 to Command(CASHIER) { _, content -> memory.acceptTicket(content.blob(), content.blob()) },
        112 to Command(CASHIER) { _, _ -> memory.currencies() },
        113 to Command(CASHIER) { _, content -> memory.cash(content.blob()) },
        114 to Command(CASHIER) { _, content -> memory.cash(content.blob()) },
        117 to Command(CASHIER) { _, content -> memory.cancel(content) },
        79 to Command(CASHIER) { _, _ -> memory.keySet() },
        74 to Command(CASHIER) { _, content -> memory.uploadKeySet(content.rest()) },
        118 to Command(CASHIER) { _, _ -> memory.timeSyncRequest() },
        119 to Command(CASHIER) { _, content -> memory.timeSyncAnswer(content.blob(), content.blob()) },
        81 to Command(CASHIER) { _, _ -> memory.signStart() },
        82 to Command(CASHIER) { _, content -> memory.signData(content.blob()) },
        83 to Command(CASHIER) { _, _ -> memory.signEnd() },
    )

    @Synchronized
    fun exchange(frame: ByteArray): ByteArray {
        val code = frame[1].toInt() and 0xFF
        return try {
            val command = commands[code] ?: refuse(CashboxErrorCode.InvalidCashboxCommandError)
            val session = if (code == 52) Session("") else sessions[HexBytesCvt.bytes2Hex(frame.copyOfRange(2, 6))]
                ?: refuse(CashboxErrorCode.InvalidSessionID)
            if (session.role < command.login) refuse(CashboxErrorCode.SessionNotAuthorized)
            // the keys as the session stands now: a login's last answer still goes under the old ones
            val channel = session.channel
            val content = frame.copyOfRange(6, frame.size).let { if (channel != null && it.isNotEmpty()) channel.unwrap(it) else it }
            val answer = command.run(session, Content(content))
            byteArrayOf(code.toByte(), 0) + if (channel != null && answer.isNotEmpty()) channel.seal(answer) else answer
        } catch (e: Refusal) {
            byteArrayOf(code.toByte(), e.code.code.toByte())
        } catch (e: IOException) {
            byteArrayOf(code.toByte(), CashboxErrorCode.IncorrectParamSize.code.toByte())
        }
    }

    private fun openSession(): ByteArray {
        val id = ByteArray(4).also(random::nextBytes)
        sessions[HexBytesCvt.bytes2Hex(id)] = Session(HexBytesCvt.bytes2Hex(id))
        return byteArrayOf(4) + id
    }

    private fun closeSession(session: Session): ByteArray {
        sessions.remove(session.id)
        return ByteArray(0)
    }

    /** 7: the version (build, minor, major, little-endian); 0: the label (none); 33, 34: the PUK's and the PIN's sizes. */
    private fun attribute(id: Int): ByteArray = when (id) {
        7 -> firmware.version.split('.').map { it.toInt() }.let { (major, minor, build) ->
            byteArrayOf(build.toByte(), (build shr 8).toByte(), minor.toByte(), major.toByte())
        }
        0 -> byteArrayOf(0)
        33 -> byteArrayOf(4) + le(data["puk"].length.toLong(), 4)
        34 -> byteArrayOf(4) + le(pin.length.toLong(), 4)
        else -> refuse(CashboxErrorCode.InvalidAttrID)
    }

    /**
     * BPACE with the login's secret (role 2 the PIN, role 1 the PUK), the token as side A: step 0 picks
     * the protocol, step 1 takes M1 and answers M2, step 3 takes M3 and answers M4. A wrong secret is
     * counted and answered with an M4 that does not verify; after [MAX_TRIES] wrong ones in a row the
     * secret is blocked (the PIN until the PUK sets a new one).
     */
    private fun login(session: Session, content: Content): ByteArray {
        val role = content.bytes(1)[0].toInt() and 0xFF
        val step = content.bytes(1)[0].toInt()
        val message = content.bytes(content.bytes(1)[0].toInt() and 0xFF)
        if (role != PUK && role != PIN) refuse(CashboxErrorCode.AccessDenied)
        if (wrongTries[role] >= MAX_TRIES) refuse(CashboxErrorCode.AccessDenied)
        return when (step) {
            0 -> {
                session.handshake = TokenSide(if (role == PIN) pin else data["puk"])
                byteArrayOf(1, 2)
            }
            1 -> {
                val side = session.handshake ?: refuse(CashboxErrorCode.InvalidCashboxCommandError)
                val m2 = side.getMsgM2(MsgM1(ByteArray(0), message))
                // Ya (16 bytes), then Va's x and y (32 bytes each, a shorter number zero-padded)
                byteArrayOf(80) + m2.ya.copyOf(16) + m2.vaX.copyOf(32) + m2.vaY.copyOf(32)
            }
            3 -> {
                val side = session.handshake ?: refuse(CashboxErrorCode.InvalidCashboxCommandError)
                session.handshake = null
                val ta = try {
                    side.getMsgM4(MsgM3(message.copyOfRange(0, 32), message.copyOfRange(32, 64), message.copyOfRange(64, 72))).ta
                } catch (e: IncorrectPinException) {
                    wrongTries[role]++
                    return byteArrayOf(8) + ByteArray(8).also(random::nextBytes)
                }
                wrongTries[role] = 0
                session.channel = SecureChannel(side.k0, side.k1)
                session.role = if (role == PIN) CASHIER else LOGGED_IN
                byteArrayOf(8) + ta
            }
            else -> refuse(CashboxErrorCode.IncorrectParam)
        }
    }

    /**
     * The new PIN, of the PIN's size, unblocks it: the size (attribute 34) is the token's, which the program reads when it
     * opens the token and logs in only with a PIN of that size.
     */
    private fun setPin(newPin: String): ByteArray {
        if (newPin.length != pin.length) refuse(CashboxErrorCode.IncorrectParamSize)
        pin = newPin
        wrongTries[PIN] = 0
        return ByteArray(0)
    }

    private inner class TokenSide(secret: String) : BpaceA() {
        init {
            init(PrimeField(CURVE_P), CURVE_A, CURVE_B, CURVE_Q)
            setP(secret.toByteArray())
        }

        override fun genRandTo(dst: ByteArray) = random.nextBytes(dst)
        override fun getHello() = ByteArray(0)
    }

    /** A session's messages under its login's keys: 16 random bytes, the belt-CTR text, 8 bytes of belt-MAC. */
    private inner class SecureChannel(k0: ByteArray, k1: ByteArray) {
        private val ctr = BeltCTR().apply { init(BeltKey(k0)) }
        private val mac = BeltMac().apply { init(BeltKey(k1)) }

        fun unwrap(input: ByteArray): ByteArray {
            if (input.size < 24) refuse(CashboxErrorCode.INCORRECT_DATA_FOR_SESSION)
            mac.reset()
            mac.update(input, 0, input.size - 8)
            if (!mac.hmacEquals(input, input.size - 8)) refuse(CashboxErrorCode.INCORRECT_DATA_FOR_SESSION)
            val text = input.copyOfRange(16, input.size - 8)
            ctr.reset(input, 0)
            ctr.update(text)
            return text
        }

        /** The wrapped answer after its 4-byte prefix: the wrapped length, little-endian. */
        fun seal(answer: ByteArray): ByteArray {
            val out = ByteArray(16 + answer.size + 8)
            random.nextBytes(out)
            answer.copyInto(out, 16)
            ctr.reset(out)
            ctr.update(out, 16, answer.size)
            mac.reset()
            mac.update(out, 0, 16 + answer.size)
            mac.hmacCopy(out, 16 + answer.size)
            return le(out.size.toLong(), 4) + out
        }
    }

    private inner class Session(val id: String) {
        var role = GUEST
        var channel: SecureChannel? = null
        var handshake: TokenSide? = null
    }

    private class Command(val login: Int, val run: (Session, Content) -> ByteArray)

    private companion object {
        const val GUEST = 0
        const val LOGGED_IN = 1
        const val CASHIER = 2
        const val PUK = 1
        const val PIN = 2
        const val MAX_TRIES = 5

        // bign-curve256v1 (STB 34.101.45), little-endian
        val CURVE_P: ByteArray = HexBytesCvt.hexStringToByteArray("43" + "FF".repeat(31))
        val CURVE_A: ByteArray = HexBytesCvt.hexStringToByteArray("40" + "FF".repeat(31))
        val CURVE_B: ByteArray = HexBytesCvt.hexStringToByteArray("F1039CD66B7D2EB253928B976950F54CBEFBD8E4AB3AC1D2EDA8F315156CCE77")
        val CURVE_Q: ByteArray = HexBytesCvt.hexStringToByteArray("07663D2699BF5A7EFC4DFB0DD68E5CD9FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
    }
}

/** A refusal: the token answers with this code as its status. */
class Refusal(val code: CashboxErrorCode) : Exception(code.name)

fun refuse(code: CashboxErrorCode): Nothing = throw Refusal(code)

/** A command's content, read field by field; a blob is a 2-byte little-endian length and its bytes. */
class Content(private val bytes: ByteArray) {
    private var at = 0

    fun bytes(count: Int): ByteArray {
        if (count < 0 || at + count > bytes.size) refuse(CashboxErrorCode.IncorrectParamSize)
        return bytes.copyOfRange(at, at + count).also { at += count }
    }

    fun short(): Int = bytes(2).let { (it[0].toInt() and 0xFF) or ((it[1].toInt() and 0xFF) shl 8) }
    fun int(): Long = bytes(4).foldRight(0L) { byte, value -> (value shl 8) or (byte.toLong() and 0xFF) }
    fun blob(): ByteArray = bytes(short())
    fun rest(): ByteArray = bytes(bytes.size - at)
}

/** [value] in [size] bytes, little-endian. */
fun le(value: Long, size: Int) = ByteArray(size) { (value shr (8 * it)).toByte() }

fun blob(bytes: ByteArray) = le(bytes.size.toLong(), 2) + bytes
