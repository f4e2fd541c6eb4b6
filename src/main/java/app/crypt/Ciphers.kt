package app.crypt

import com.soywiz.krypto.AES
import com.soywiz.krypto.Padding
import com.soywiz.krypto.encoding.Base64
import com.soywiz.krypto.encoding.Hex
import com.soywiz.krypto.sha256

/** krypto's padding modes, under the name the repositories use. */
typealias PaddingMode = Padding

/** AES-CBC decryption (krypto) under the name the repositories call it by. */
object AesCipher {
    fun decrypt(data: ByteArray, keyBytes: ByteArray, ivBytes: ByteArray, mode: PaddingMode): ByteArray =
        AES.decryptAesCbc(data, keyBytes, ivBytes, mode)
}

/** The key of a candidate name: the SHA-256 of its bytes (krypto), called decode or digest. */
object Base642 {
    fun digest(bytes: ByteArray): ByteArray = bytes.sha256().bytes

    fun decode(bytes: ByteArray): ByteArray = digest(bytes)
}

/** Base64 text to bytes (krypto). */
object ByteDecoder {
    fun decodeBytes(text: String): ByteArray = Base64.decode(text)
}

/** Hex text to bytes (krypto). */
object HexCodec {
    fun hexToByteArray(text: String): ByteArray = Hex.decode(text)
}
