/*
 * Encrypts and decrypts strings with AES-GCM keys held in the Android key store under a
 * caller-given alias. Both encrypt and decrypt take a Cipher from cipherHolder and a key from
 * getOrCreateKey, so whichever runs first for an alias creates its key. encrypt outputs the IV and
 * the ciphertext, each in Base64, joined by '|', which is the exact form decrypt splits apart.
 */
package com.melrivo.storage.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal object KeyStoreCipher {

    private val cipherHolder = SupplierThreadLocal { createCipher() }

    private val keyStore by lazy(KeyStoreFactory.instance)

    private val keyGenerator by lazy(KeyGeneratorFactory.instance)

    @Throws(Throwable::class)
    private fun createCipher(): Cipher = Cipher.getInstance(TRANSFORMATION)

    @Throws(Throwable::class)
    fun decrypt(keyAlias: String, data: String): String {
        // Base64 never contains '|', so a well-formed value splits into exactly two parts;
        // anything else is rejected before the key store is touched.
        val toks = data.split('|')
        if (2 != toks.size) {
            throw IllegalArgumentException()
        }

        return cipherHolder.get()?.run {
            // The first part is the IV written by encrypt; 128 is the GCM tag length in bits, and
            // a changed ciphertext or a wrong key makes doFinal throw.
            val spec = GCMParameterSpec(128, toks[0].fromBase64())
            init(Cipher.DECRYPT_MODE, keyAlias.getOrCreateKey(), spec)
            String(doFinal((toks[1].fromBase64())))
        } ?: throw IllegalStateException()
    }

    // Result format: base64(iv) + "|" + base64(ciphertext)
    @Throws(Throwable::class)
    fun encrypt(keyAlias: String, data: String): String = cipherHolder.get()?.run {
        // No IV is passed here, so the cipher picks a fresh one, which is then read back through
        // iv for the output.
        init(Cipher.ENCRYPT_MODE, keyAlias.getOrCreateKey())
        iv.toBase64() + "|" + doFinal(
            data.toByteArray()
        ).toBase64()
    } ?: throw IllegalStateException()

    private fun String.fromBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

    @Throws(Throwable::class)
    private fun String.getOrCreateKey(): SecretKey = synchronized(this@KeyStoreCipher) {
        var key = (keyStore.getEntry(this, null) as? KeyStore.SecretKeyEntry)?.secretKey

        if (null == key) {

            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    this,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).run {
                    setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    build()
                }
            )

            key = keyGenerator.generateKey()
        }

        return@synchronized key
    }

    private fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

    private const val TRANSFORMATION = "AES/GCM/NoPadding"

    private class KeyStoreFactory private constructor() : () -> KeyStore {
        @Throws(Throwable::class)
        override operator fun invoke(): KeyStore = synchronized(KeyStoreCipher) {
            // The Android key store has to be loaded before getEntry can be called; null means no
            // load parameter.
            KeyStore.getInstance("AndroidKeyStore")
                .apply { load(null) }
        }

        companion object {
            val instance = KeyStoreFactory()
        }
    }

    private class KeyGeneratorFactory private constructor() : () -> KeyGenerator {

        @Throws(Throwable::class)
        override operator fun invoke(): KeyGenerator = synchronized(KeyStoreCipher) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        }

        companion object {
            val instance = KeyGeneratorFactory()
        }
    }
}
