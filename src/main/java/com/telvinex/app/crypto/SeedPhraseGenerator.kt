/*
 * Generates a 24-word mnemonic from 32 random bytes plus an 8-bit SHA-256 checksum, checks a word
 * list against that checksum, and stretches words plus an optional passphrase into a 64-byte seed
 * with Argon2. The word list is read lazily from an app asset the first time a method needs it.
 * generateMnemonic and validateMnemonic both require it to hold exactly 2048 words, while
 * deriveRootSeed never reads it. validateMnemonic rebuilds the entropy from the words alone and
 * recomputes the checksum the same way generateMnemonic made it.
 */
package com.telvinex.app.crypto

import org.bouncycastle.util.Arrays as SaltConverter
import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import org.bouncycastle.crypto.generators.Argon2BytesGenerator as Argon2KeyDeriver
import org.bouncycastle.crypto.params.Argon2Parameters
import java.security.MessageDigest
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeedPhraseGenerator @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Created once per singleton and reused for every mnemonic.
     */
    private val secureRandom = SecureRandom.getInstanceStrong()

    companion object {
        private const val WORD_COUNT = 24
        private const val ENTROPY_BYTES = 32 // 256 bits
        private const val BITS_PER_WORD = 11

        /** One byte as 8 binary digits, as the mnemonic's bit string is built. */
        @JvmStatic fun formatByte(b: Byte): String = (b.toInt() and 0xFF).toString(2).padStart(8, '0')

        /** One word index as 11 binary digits, as a mnemonic is read back. */
        @JvmStatic fun formatIndex(i: Int): String = i.toString(2).padStart(BITS_PER_WORD, '0')
    }

    data class MnemonicResult(
        val words: List<String>,
        val entropy: ByteArray
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MnemonicResult) return false
            return words == other.words && entropy.contentEquals(other.entropy)
        }
        override fun hashCode(): Int = words.hashCode() * 31 + entropy.contentHashCode()
    }

    /**
     * A read failure yields an empty list instead of an exception, which the size checks below
     * turn into a require failure or a false result. Blank lines are dropped so a trailing newline
     * adds no entry.
     */
    private val wordlist: List<String> by lazy {
        try {
            context.assets.open("bip39_english.txt")
                .bufferedReader(Charsets.UTF_8)
                .readLines()
                .filter { it.isNotBlank() }
        } catch (e: Exception) {
            Log.e("SeedPhrase", "Failed to load BIP39 wordlist: ${e.message}")
            emptyList()
        }
    }

    fun generateMnemonic(): MnemonicResult {
        // 2048 words means each index fits exactly in 11 bits, since 2^11 = 2048.
        require(wordlist.size == 2048) {
            "BIP39 wordlist has ${wordlist.size} words (expected 2048). Ensure assets/bip39_english.txt is present."
        }

        val entropy = ByteArray(ENTROPY_BYTES)
        secureRandom.nextBytes(entropy)

        // The checksum is the first hash byte, so 32 entropy bytes plus 1 give 264 bits, exactly
        // 24 × 11.
        val hash = MessageDigest.getInstance("SHA-256").digest(entropy)
        val checksum = hash[0]
        val totalBits = entropy + byteArrayOf(checksum)

        // Each byte as 8 binary digits
        val bitString = totalBits.joinToString(separator = "") { byte ->
            (byte.toInt() and 0xFF).toString(2).padStart(8, '0')
        }

        // Word i reads bits i*11 to i*11+10. For example, the last word, i = 23, reads bits 253 to
        // 263: the final 3 entropy bits and all 8 checksum bits.
        val words = (0 until WORD_COUNT).map { i ->
            val start = i * BITS_PER_WORD
            val end = start + BITS_PER_WORD
            val index = bitString.substring(start, end).toInt(2)
            wordlist[index]
        }
        // Returns a copy, so the result's array is independent of the local one.
        return MnemonicResult(words, entropy.copyOf())
    }

    /**
     * Derives a 64-byte root seed from the mnemonic and an optional passphrase
     * through Argon2.
     */
    fun deriveRootSeed(words: List<String>, passphrase: String = ""): ByteArray {
        // Encode mnemonic + optional passphrase
        val mnemonic = words.joinToString(" ")
        val mnemonicBytes = mnemonic.toByteArray(Charsets.UTF_8)
        // Only the salt depends on the passphrase, so different passphrases give unrelated seeds
        // from the same words.
        val saltBytes = ("mnemonic" + passphrase).toByteArray(Charsets.UTF_8)

        return try {
            argon2Derive(mnemonicBytes, saltBytes)
        } finally {
            // The UTF-8 bytes are wiped whether derivation succeeds or throws; the joined String
            // itself cannot be wiped.
            mnemonicBytes.fill(0)
        }
    }

    /**
     * Argon2 key derivation.
     * Produces 64 bytes.
     */
    private fun argon2Derive(password: ByteArray, salt: ByteArray): ByteArray {
        val argon2Salt = SaltConverter.clone(salt)
        // Only the salt is set, and every other Argon2 setting comes from the builder's defaults.
        // Changing any of them changes every derived seed.
        val config = Argon2Parameters.Builder().withSalt(
            argon2Salt,
        ).build()
        val deriver = Argon2KeyDeriver()
        deriver.init(config)
        // The output length is fixed by this array's size.
        val output = ByteArray(64)
        deriver.generateBytes(password, output)
        return output
    }

    fun validateMnemonic(words: List<String>): Boolean {
        if (words.size != WORD_COUNT) return false
        // Returns false rather than throwing when the word list failed to load.
        if (wordlist.size != 2048) return false
        if (!words.all { it in wordlist }) return false

        // indexOf gives 0..2047, written as 11 binary digits, so 24 words yield 264 digits.
        val indices = words.map { wordlist.indexOf(it) }
        val bitString = indices.joinToString(separator = "") { it.toString(2).padStart(BITS_PER_WORD, '0') }

        val entropyBits = bitString.substring(0, ENTROPY_BYTES * 8)
        val checksumBits = bitString.substring(ENTROPY_BYTES * 8)

        val entropy = ByteArray(ENTROPY_BYTES)
        for (i in 0 until ENTROPY_BYTES) {
            // Each 8-digit group parses to 0..255, and toByte maps values above 127 to negatives.
            // For example, 200 becomes -56, matching the original byte.
            entropy[i] = entropyBits.substring(i * 8, (i + 1) * 8).toInt(2).toByte()
        }

        val hash = MessageDigest.getInstance("SHA-256").digest(entropy)
        val expectedChecksum = hash[0].toInt() and 0xFF
        val expectedChecksumBits = expectedChecksum.toString(2).padStart(8, '0')

        // Compares digit strings, so the padded expected checksum must equal the trailing 8 bits
        // exactly.
        return checksumBits == expectedChecksumBits
    }
}
