/*
 * Runs fixed vectors through the belt cipher modes, hash and MAC, the BPACE key agreement and bign
 * signatures, and compares each result with the expected hex. Inputs and outputs travel as hex
 * strings through h() and x(), and the belt tests share key and data. The BPACE test replaces each
 * side's random source with Echo, so both sides produce the same messages on every run, and it
 * passes each side's message to the other in protocol order. The bign test signs with a given
 * 32-byte value and checks that one flipped hash bit makes verification fail.
 */
package by.peltelin.crypto.avcj

import by.peltelin.crypto.avcj.bake.bpace.BpaceA
import by.peltelin.crypto.avcj.bake.bpace.BpaceB
import by.peltelin.crypto.avcj.belt.BeltCTR
import by.peltelin.crypto.avcj.belt.BeltECB
import by.peltelin.crypto.avcj.belt.BeltKey
import by.peltelin.crypto.avcj.belt.BeltMD
import by.peltelin.crypto.avcj.belt.BeltMac
import by.peltelin.crypto.avcj.bign.KeyPairGenerator
import by.peltelin.crypto.avcj.bign.Prms
import by.peltelin.crypto.avcj.bign.Signer
import by.peltelin.crypto.avcj.bign.Verifier
import by.peltelin.crypto.avcj.utils.HexBytesCvt
import by.peltelin.crypto.math.PrimeField
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Examples of STB 34.101.31 (belt), 34.101.45 (bign) and 34.101.66 (BPACE), curve of level 128. */
class BeltBpaceTest {

    private fun h(s: String) = HexBytesCvt.hexStringToByteArray(s)
    private fun x(b: ByteArray) = HexBytesCvt.bytes2Hex(b)
    /**
     * A 32-byte belt key, used by ECB, CTR and the MAC alike.
     */
    private val key = "E9DEE72C8F0C0FA62DDB49F46F73964706075316ED247A3739CBA38303A98BF6"
    /**
     * 48 bytes of sample data. Its first 32 hex digits form the single 16-byte block that ECB
     * works on.
     */
    private val data = "B194BAC80A08F53B366D008E584A5DE48504FA9D1BB6C7AC252E72C202FDCE0D5BE3D61217B96181FE6786AD716B890B"

    @Test
    fun beltEncryptsAndDecrypts() {
        val block = h(data.substring(0, 32))
        val ecb = BeltECB()
        ecb.init(1, BeltKey(h(key)))
        // In mode 1, update overwrites block in place with the ciphertext, which is why the same
        // array is decrypted next.
        ecb.update(block)
        assertEquals("69CCA1C93557C9E3D66BC3E0FA88FA6E", x(block))
        // Mode 2 applied to the ciphertext must give back the original first block.
        ecb.init(2, BeltKey(h(key)))
        ecb.update(block)
        assertEquals(data.substring(0, 32), x(block))

        val msg = h(data)
        val ctr = BeltCTR()
        ctr.init(BeltKey(h(key)))
        // reset loads the 16-byte initial value. Resetting to the same value before the second
        // pass gives the same keystream, so the second update turns the ciphertext back into data.
        ctr.reset(h("BE32971343FC9A48A02A885F194B09A1"))
        ctr.update(msg)
        assertEquals("52C9AF96FF50F64435FC43DEF56BD797D5B5B1FF79FB41257AB9CDF6E63E81F8F00341473EAE409833622DE05213773A", x(msg))
        ctr.reset(h("BE32971343FC9A48A02A885F194B09A1"))
        ctr.update(msg)
        assertEquals(data, x(msg))
    }

    @Test
    fun beltHashAndMac() {
        val md = BeltMD()
        md.update(h("B194BAC80A08F53B366D008E58"))
        // digest is the 32-byte hash of this 13-byte message.
        assertEquals("ABEF9725D4C5A83597A367D14494CC2542F20F659DDFECC961A3EC550CBA8C75", x(md.digest))
        val mac = BeltMac()
        mac.init(BeltKey(h(key)))
        mac.update(h("B194BAC80A08F53B366D008E58"))
        // With the same key and message, hmac yields an 8-byte value.
        assertEquals("7260DA60138F96C9", x(mac.hmac))
    }

    /**
     * Replays a fixed hex string as random bytes: each next() copies the following dst.size bytes
     * and advances pos, so the protocol draws its random values in a known order. Asking for more
     * than remains throws from arraycopy.
     */
    private class Echo(hex: String) {
        val bytes = HexBytesCvt.hexStringToByteArray(hex)
        var pos = 0
        fun next(dst: ByteArray) {
            System.arraycopy(bytes, pos, dst, 0, dst.size)
            pos += dst.size
        }
    }

    @Test
    fun bpaceSidesAgreeOnTheKey() {
        val p = h("43" + "FF".repeat(31))
        val a = h("40" + "FF".repeat(31))
        val b = h("F1039CD66B7D2EB253928B976950F54CBEFBD8E4AB3AC1D2EDA8F315156CCE77")
        val q = h("07663D2699BF5A7EFC4DFB0DD68E5CD9FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
        val randA = Echo("AD1362A8F9A3D42FBE1B8E6F1C88AAD50A4E8298BE0839E46F19409F637F4415572251DD0D39284F0F0390D93BBCE9EC")
        val randB = Echo("0F51D91347617C20BD4AB07AEF4F26A1F81B29D571F6452FF8B2B97F57E18A58BC946FEE45EAB32B06FCAC23A33F422B")
        val sideA = object : BpaceA() {
            override fun genRandTo(dst: ByteArray) = randA.next(dst)
            override fun getHello() = ByteArray(0)
        }
        val sideB = object : BpaceB() {
            override fun genRandTo(dst: ByteArray) = randB.next(dst)
            override fun getHello() = ByteArray(0)
        }
        sideA.init(PrimeField(p), a, b, q)
        sideB.init(PrimeField(p), a, b, q)
        sideA.setP("8086".toByteArray())
        sideB.setP("8086".toByteArray())
        // Each call takes the other side's previous message: A produces M0, B answers with M1, A
        // with M2, B with M3, and B checks A's M4.
        val m3 = sideB.getMsgM3(sideA.getMsgM2(sideB.getMsgM1(sideA.getMsgM0())))
        sideB.checkM4(sideA.getMsgM4(m3))
        assertEquals("DAC4D8F411F9C523D28BBAAB32A5270E4DFA1F0F757EF8E0F30AF08FBDE1E7F4", x(sideA.k0))
        assertArrayEquals(sideA.k0, sideB.k0)
    }

    @Test
    fun bignSignsAndVerifies() {
        // The same p, a, b and q that the BPACE test passes to init, as hex strings, plus a fifth
        // value.
        val prms = Prms("43" + "FF".repeat(31), "40" + "FF".repeat(31),
            "F1039CD66B7D2EB253928B976950F54CBEFBD8E4AB3AC1D2EDA8F315156CCE77",
            "07663D2699BF5A7EFC4DFB0DD68E5CD9FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF",
            "936A510418CF291E52F608C4663991785D83D651A3C9E45C9FD616FB3CFCF76B")
        // The key pair comes from the given private key bytes, so the public key is fixed. leBytes
        // is its 64-byte encoding.
        val keys = KeyPairGenerator(prms).generateKeyPair(h("1F66B5B84B7339674533F0329C74F21834281FED0732429E0C79235FC273E269"))
        assertEquals("BD1A5650179D79E03FCEE49D4C2BD5DDF54CE46D0CF11E4FF87BF7A890857FD0" +
            "7AC6A60361E8C8173491686D461B2826190C2EDA5909054A9AB84D2AB9D99A90", x(keys.public.leBytes))
        val hash = h("ABEF9725D4C5A83597A367D14494CC2542F20F659DDFECC961A3EC550CBA8C75")
        val sig = Signer(keys.private).sign(h("4C0E74B2CD5811AD21F23DE7E0FA742C3ED6EC483C461CE15C33A77AA308B7D2"), hash)
        // The signature is 48 bytes, which is 96 hex digits.
        assertEquals("E36B7F0377AE4C524027C387FADF1B20CE72F1530B71F2B5FD3A8C584FE2E1AED20082E30C8AF65011F4FB54649DFD3D", x(sig))
        assertTrue(Verifier(keys.public).verify(sig, hash))
        // Flipping the lowest bit of the first hash byte must make the same signature fail
        // verification.
        hash[0] = (hash[0].toInt() xor 1).toByte()
        assertFalse(Verifier(keys.public).verify(sig, hash))
    }
}
