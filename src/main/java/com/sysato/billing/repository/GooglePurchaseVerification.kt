package com.sysato.billing.repository

import android.content.Context
import android.util.Base64
import com.sysato.billing.R
import com.sysato.billing.uimodel.Purchase
import com.sysato.shared.util.runCatchingWithNull
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlin.text.Charsets

/**
 * Verifies Android in-app purchases with Google Play.
 *
 * @param context The context used to read the encoded public key resource.
 */
class GooglePurchaseVerification(
	private val context: Context,
) {

	/**
	 * Verifies whether the purchase signature is valid one.
	 *
	 * @param purchase Android in-app-purchase entity to verify.
	 * @return Whether purchase was verified, false when verification is not performed successfully.
	 */
	fun isValid(purchase: Purchase): Boolean {
		val data = purchase.originalJson
		val signature = purchase.signature
		// An empty JSON or signature is rejected without building a key.
		return if (data.isNotEmpty() && signature.isNotEmpty()) {
			val key = generatePublicKey()
			// A key that cannot be built, or any exception during verification, yields false
			// rather than a throw.
			key?.let { runCatchingWithNull { isVerified(key, data, signature) } } ?: false
		} else {
			false
		}
	}

	private fun generatePublicKey() = runCatchingWithNull {
		val decodedKey = Base64.decode(getPublicKey(context), Base64.DEFAULT)
		KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
	}

	/**
	 * @return The developer public key used to verify the signature of in-app purchases,
	 * restored from the XOR-obfuscated key resource.
	 */
	private fun getPublicKey(context: Context): String {
		// The resource holds Base64 text. Its bytes are XORed with KEY_XOR, and the resulting
		// string is Base64-decoded again into X.509 key bytes in generatePublicKey.
		val decoded = Base64.decode(context.getString(R.string.google_iab_key), Base64.DEFAULT)
		val key = KEY_XOR.toByteArray(Charsets.UTF_8)
		return xorWithKey(decoded, key).toString(Charsets.UTF_8)
	}

	private fun xorWithKey(a: ByteArray, key: ByteArray): ByteArray {
		val out = ByteArray(a.size)
		for (i in a.indices) {
			// The key repeats cyclically, so with a 3-byte key, byte 5 is combined with key[2].
			out[i] = (a[i].toInt() xor key[i % key.size].toInt()).toByte()
		}
		return out
	}

	private fun isVerified(publicKey: PublicKey, data: String, signature: String): Boolean {
		return runCatchingWithNull {
			val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
			val signer = Signature.getInstance(SIGNATURE_ALGORITHM).apply {
				initVerify(publicKey)
				// The verified bytes must match originalJson exactly; toByteArray encodes as
				// UTF-8.
				update(data.toByteArray())
			}
			return@runCatchingWithNull signer.verify(signatureBytes)
		} ?: false
	}

	companion object {

		private const val KEY_FACTORY_ALGORITHM = "RSA"
		private const val KEY_XOR = "czJFOTZ0NXV3MVZMaFM5Q3dGRElCM2dkeTFTVGU5TDV2Tkx4V1RabkRqbExCMGE0bWRqRjcyaVFMZ0RtT1RkUFZRUjBQMGZHeXlvZ1ByMWo4TU55QUQzQVV1cWdscklTam"
		private const val SIGNATURE_ALGORITHM = "SHA1withRSA"
	}
}
