/*
 * Stand-in for the chip of an electronic passport, which cannot be had here (tests only): the card in
 * the NFC field of the Robolectric device. [ShadowChipIsoDep] hands each APDU that the SDK's IsoDep
 * sends to the chip placed in [PassportChip.inField]; the chip answers as ICAO Doc 9303 part 11 says:
 * SELECT of the eMRTD applet, GET CHALLENGE and MUTUAL AUTHENTICATE of Basic Access Control with the
 * keys of its own MRZ (a reader with other keys is refused with 6300), then SELECT and READ BINARY of
 * the files it holds under 3DES secure messaging (a file it does not hold answers 6A82).
 */
package me.didit.sdk.nfc

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import net.sf.scuba.smartcards.CommandAPDU
import net.sf.scuba.tlv.TLVInputStream
import net.sf.scuba.tlv.TLVUtil
import org.jmrtd.Util
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec

/**
 * Files are keyed by their two-byte file identifier. Only the files in [files] can be selected and
 * read.
 */
class PassportChip(documentNumber: String, dateOfBirth: String, dateOfExpiry: String, private val files: Map<Short, ByteArray>) {
    private val random = SecureRandom()
    /**
     * The seed is derived the same way the reader derives it. Different MRZ fields give different
     * kEnc and kMac, so the reader's MAC fails and the chip answers 6300.
     */
    private val seed = Util.computeKeySeed(documentNumber, dateOfBirth, dateOfExpiry, "SHA-1", true)
    private val kEnc = Util.deriveKey(seed, Util.ENC_MODE)
    private val kMac = Util.deriveKey(seed, Util.MAC_MODE)
    private var challenge: ByteArray? = null
    private var session: Session? = null
    private var selected: ByteArray? = null

    private class Session(val kEnc: Key, val kMac: Key, var ssc: Long)

    /**
     * Synchronized so that each APDU updates challenge, session, selection and the SSC as one
     * step.
     */
    @Synchronized
    fun transceive(bytes: ByteArray): ByteArray {
        val command = CommandAPDU(bytes)
        /**
         * Once a session exists, only commands with the 0x0C class bits go through secure
         * messaging. Plain commands still reach the branches below, so a new GET CHALLENGE can
         * start authentication again.
         */
        session?.let { if (command.cla and 0x0C == 0x0C) return secure(command, it) }
        return when (command.ins) {
            0xA4 -> if (command.data.contentEquals(APPLET)) OK else sw(0x6A82)
            // A later GET CHALLENGE replaces the stored challenge, so MUTUAL AUTHENTICATE must use
            // the most recent one.
            0x84 -> random(8).also { challenge = it } + OK
            0x82 -> authenticate(command.data)
            else -> sw(0x6D00)
        }
    }

    private fun authenticate(data: ByteArray): ByteArray {
        // MUTUAL AUTHENTICATE without an earlier GET CHALLENGE is refused.
        val rndIc = challenge ?: return sw(0x6985)
        // The command data is a 32-byte cryptogram followed by its 8-byte MAC. The MAC is checked
        // before anything is decrypted.
        val eIfd = data.copyOf(32)
        if (!mac(kMac, eIfd).contentEquals(data.copyOfRange(32, 40))) return sw(0x6300)
        val s = crypt(Cipher.DECRYPT_MODE, kEnc, eIfd) // RND.IFD, RND.IC, K.IFD
        // The reader must echo this chip's own challenge in bytes 8–15.
        if (!s.copyOfRange(8, 16).contentEquals(rndIc)) return sw(0x6300)
        val kIc = random(16)
        // The chip answers with RND.IC, RND.IFD, K.IC, which is the reader's order with the two
        // randoms swapped.
        val eIc = crypt(Cipher.ENCRYPT_MODE, kEnc, rndIc + s.copyOf(8) + kIc)
        // The session seed is K.IFD (bytes 16–31 of the decrypted data) XORed byte for byte with
        // K.IC.
        val sessionSeed = ByteArray(16) { (s[16 + it].toInt() xor kIc[it].toInt()).toByte() }
        // The SSC is the last 4 bytes of RND.IC followed by the last 4 bytes of RND.IFD. For
        // example, …01 02 03 04 and …05 06 07 08 give 0x0102030405060708.
        session = Session(
            Util.deriveKey(sessionSeed, Util.ENC_MODE), Util.deriveKey(sessionSeed, Util.MAC_MODE),
            ByteBuffer.wrap(rndIc.copyOfRange(4, 8) + s.copyOfRange(4, 8)).long,
        )
        return eIc + mac(kMac, eIc) + OK
    }

    private fun secure(command: CommandAPDU, sm: Session): ByteArray {
        val objects = HashMap<Int, ByteArray>()
        TLVInputStream(ByteArrayInputStream(command.data)).run {
            // readLength only moves the stream past the length. If a tag repeats, its last value
            // wins.
            while (available() > 0) objects[readTag()] = readLength().let { readValue() }
        }
        // The data objects are wrapped again because the command MAC covers them with their tag
        // and length.
        val do87 = objects[0x87]?.let { TLVUtil.wrapDO(0x87, it) } ?: ByteArray(0)
        val do97 = objects[0x97]?.let { TLVUtil.wrapDO(0x97, it) } ?: ByteArray(0)
        // Both sides step the SSC once for the command and once for the response. Missing either
        // step puts every later MAC out of step.
        sm.ssc++
        if (!mac(sm.kMac, ssc(sm) + Util.pad(command.bytes.copyOf(4), 8) + do87 + do97).contentEquals(objects[0x8E])) {
            // After a MAC mismatch the session is dropped. Later protected commands then fall
            // through to the plain branch until authentication runs again.
            session = null
            return sw(0x6988)
        }
        // The first byte of DO87 is the padding indicator, and it is stripped before decryption.
        val data = objects[0x87]?.let { Util.unpad(crypt(Cipher.DECRYPT_MODE, sm.kEnc, it.copyOfRange(1, it.size))) }
        val body = when (command.ins) {
            0xA4 -> {
                // On an unknown file identifier the function returns before the assignment, so the
                // earlier selection stays in place.
                selected = files[ByteBuffer.wrap(data).short] ?: return sw(0x6A82)
                ByteArray(0)
            }
            0xB0 -> {
                val file = selected ?: return sw(0x6986)
                // The offset is 15 bits, with the low 7 bits of P1 as the high byte. For example,
                // P1 0x01 and P2 0x20 give offset 288.
                val offset = (command.p1 and 0x7F shl 8) or command.p2
                // An offset equal to the file size is accepted and gives an empty body. An empty
                // body sends no DO87.
                if (offset > file.size) return sw(0x6B00)
                // An Le of 0, or no DO97 at all, means up to 256 bytes.
                val length = objects[0x97]?.let { it[0].toInt() and 0xFF }?.takeIf { it > 0 } ?: 256
                file.copyOfRange(offset, minOf(file.size, offset + length))
            }
            else -> return sw(0x6D00)
        }
        sm.ssc++
        val answer = (if (body.isEmpty()) ByteArray(0) else TLVUtil.wrapDO(0x87, byteArrayOf(1) + crypt(Cipher.ENCRYPT_MODE, sm.kEnc, Util.pad(body, 8)))) +
            TLVUtil.wrapDO(0x99, OK)
        // The response MAC covers the SSC followed by DO87 (if present) and DO99.
        return answer + TLVUtil.wrapDO(0x8E, mac(sm.kMac, ssc(sm) + answer)) + OK
    }

    private fun ssc(sm: Session) = ByteBuffer.allocate(8).putLong(sm.ssc).array()

    private fun random(size: Int) = ByteArray(size).also { random.nextBytes(it) }

    /**
     * A zero IV with no padding, so callers must pass whole 8-byte blocks.
     */
    private fun crypt(mode: Int, key: Key, data: ByteArray): ByteArray =
        Cipher.getInstance("DESede/CBC/NoPadding").apply { init(mode, key, IvParameterSpec(ByteArray(8))) }.doFinal(data)

    /**
     * The data is padded to a multiple of 8 before the retail MAC is computed.
     */
    private fun mac(key: Key, data: ByteArray): ByteArray =
        Mac.getInstance("ISO9797Alg3Mac", Util.getBouncyCastleProvider()).apply { init(key) }.doFinal(Util.pad(data, 8))

    companion object {
        private val APPLET = byteArrayOf(0xA0.toByte(), 0, 0, 2, 0x47, 0x10, 1)
        private val OK = sw(0x9000)

        // For example, 0x6A82 becomes the two bytes 6A 82.
        private fun sw(sw: Int) = byteArrayOf((sw shr 8).toByte(), sw.toByte())

        /** The chip the device's reader sees; none means every exchange loses the tag. */
        @Volatile
        var inField: PassportChip? = null
    }
}

/** IsoDep of the Robolectric device: its exchanges reach [PassportChip.inField]. */
@Implements(IsoDep::class)
class ShadowChipIsoDep : ShadowIsoDep() {
    /**
     * With no chip in the field, the exchange fails as if the card had been taken away.
     */
    @Implementation
    override fun transceive(data: ByteArray): ByteArray = PassportChip.inField?.transceive(data) ?: throw TagLostException()
}
