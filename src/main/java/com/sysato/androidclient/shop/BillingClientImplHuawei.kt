/*
 * Wraps the Huawei IAP client for the shop, and initialize must run first because it stores the
 * context and creates the client. Most later calls go through that nullable client with safe
 * calls, so before initialize they do nothing. A purchase starts in launchBillingFlow, which
 * launches a resolution screen with REQ_CODE_BUY. The host's activity result must then be passed
 * to onAppGalleryPurchaseFlowResult, which parses the intent, checks the RSA signature against the
 * bundled public key and reports to a PurchaseFlowResultDelegate. Product info, environment
 * readiness and consumption report back asynchronously through delegates, while queryPurchases
 * blocks the calling thread.
 */
package com.sysato.androidclient.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender

import com.huawei.hmf.tasks.Tasks
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.IsSandboxActivatedReq
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.support.api.client.Status
import com.huawei.hms.support.log.common.Base64
import com.sysato.androidclient.R
import com.sysato.billing.database.huawei.purchase.PurchaseWetter
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

import org.json.JSONException

import timber.log.Timber

class BillingClientImplHuawei {

    /**
     * Null until initialize runs; every method reads it through safe calls, so calls made before
     * initialize return without doing work.
     */
    private var huaweiIapBillingClient: IapClient? = null
    /**
     * Used only for the toasts shown in onAppGalleryPurchaseFlowResult; it stays null until
     * initialize.
     */
    private var context: Context? = null

    fun initialize(context: Context) {
        this.context = context
        huaweiIapBillingClient = Iap.getIapClient(context)

        // The sandbox check only logs its outcome; nothing is stored, so it has no effect on later
        // calls.
        huaweiIapBillingClient?.isSandboxActivated(IsSandboxActivatedReq())
            ?.addOnSuccessListener { result ->
                // Execute the operation if the service is switched to the sandbox testing environment.
                Timber.i("isSandboxActivated success. result=$result")
            }
            ?.addOnFailureListener { e ->
                // Process the operation if the service is not switched to the sandbox testing environment.
                if (e is IapApiException) e.statusCode
            }
    }

    /**
     *  Takes the [weatherSku] directly instead of the sku id, because Huawei also needs
     *  the price type (one time purchase or subscription) of the sku.
     **/
    fun launchBillingFlow(activity: Activity, weatherSku: WeatherSku) {
        // The product id comes straight from the sku string. The price type comes from
        // isSubscription, so a subscription sku is requested with 2 and anything else with 0.
        val req = PurchaseIntentReq().apply {
            this.productId = weatherSku.sku
            // 2 = subscription, 0 = consumable in-app product
            this.priceType = if (weatherSku.isSubscription) 2 else 0
        }

        huaweiIapBillingClient?.createPurchaseIntent(req)
            ?.addOnSuccessListener { result ->
                val status = result.status
                // The purchase screen opens only when the returned status carries a resolution;
                // otherwise nothing happens here. The outcome arrives later as an activity result
                // with REQ_CODE_BUY.
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(activity, REQ_CODE_BUY)
                    } catch (exp: IntentSender.SendIntentException) {
                        WeatherExceptionHandler.trackException("launchBillingFlow() Unable to start Billing Flow. Exception: $exp")
                    }
                }
            }
            ?.addOnFailureListener { e ->
                WeatherExceptionHandler.trackException("launchBillingFlow() Exception caught starting billing flow/activity for result. Exception: $e")
            }
    }

    /**
     * Blocks until the owned purchases have been obtained and returns them directly.
     **/
    fun queryPurchases(skuType: String): PurchaseResultWetter {
        val req = OwnedPurchasesReq().apply {
            // The skuType strings "0" and "2" map to the same ints. Any other string becomes
            // PRICE_TYPE_UNKNOWN (-1), and the request is still sent with that value.
            this.priceType = skuType.toPriceType()
        }

        // Tasks.await blocks the calling thread until the owned-purchases task finishes.
        return try {
            val purchaseResultHuawei: OwnedPurchasesResult =
                    Tasks.await(huaweiIapBillingClient?.obtainOwnedPurchases(req))
            // Huawei's errMsg and returnCode are passed through unchanged as the message and
            // response code, and the whole Huawei result becomes the purchase payload.
            purchaseResultHuawei.toPurchaseResultWetter()
        } catch (e: Exception) {
            val msg = "queryPurchase(): Exception thrown when trying to get purchase results: $e"
            WeatherExceptionHandler.trackException(Throwable(msg, e))
            PurchaseResultWetter(
                BillingResultWetter(msg, BillingResponseCode.ERROR),
                null
            )
        }
    }


    /**
     * Check whether the prerequisites (for example, HMS Core (APK) has been installed,
     * the Huawei account has been logged in) for using the In-App Purchases (IAP) service are met.
     **/
    fun isReady(isEnvReadyDelegate: IsEnvReadyDelegate, activity: Activity?) {
        // Verify whether the environment is ready.
        val checkEnv = huaweiIapBillingClient?.isEnvReady()
        // The success result itself is ignored; only readiness is signalled.
        checkEnv?.addOnSuccessListener { result ->
            isEnvReadyDelegate.onSuccess()

        }
            ?.addOnFailureListener { e ->
                if (e is IapApiException) {
                    val status: Status = e.status
                    // The status code is mapped to an error kind. For example, 60050 with a
                    // resolution gives NOT_LOGGED_IN_RESOLUTION_POSSIBLE, which also triggers the
                    // login screen below; 60050 without a resolution gives
                    // NOT_LOGGED_IN_NO_RESOLUTION_POSSIBLE; any other code not listed gives
                    // UNKNOWN.
                    val andyReadyError = when {
                        status.statusCode == OwnedPurchaseResult.QUERY_FAILED_NOT_LOGGED_IN ->
                            if (status.hasResolution()) {
                                IsEnvReadyError.NOT_LOGGED_IN_RESOLUTION_POSSIBLE
                            } else {
                                IsEnvReadyError.NOT_LOGGED_IN_NO_RESOLUTION_POSSIBLE
                            }
                        // account area not supported
                        status.statusCode == 60054 -> IsEnvReadyError.ACCOUNT_AREA_NOT_SUPPORTED
                        else -> IsEnvReadyError.UNKNOWN
                    }

                    // The delegate gets onError before the login resolution starts, so it is
                    // notified even when a login screen follows.
                    isEnvReadyDelegate.onError(andyReadyError)

                    // Request the user to log in.
                    if (andyReadyError == IsEnvReadyError.NOT_LOGGED_IN_RESOLUTION_POSSIBLE) {
                        // Without an activity, only the error is reported. The login result comes
                        // back with REQ_CODE_LOGIN, which onAppGalleryPurchaseFlowResult returns
                        // from at once.
                        activity?.let {
                            status.startResolutionForResult(activity, REQ_CODE_LOGIN)
                        }
                    }
                }
            }
    }

    /**
     * The product ids always come from huaweiInAppAllPurchases; skuType only selects the price
     * type sent with them.
     */
    fun querySkuDetailsAsync(skuType: String, skuDetailsResponseDelegate: SkuDetailsResponseDelegate) {
        // Query the available products information and pass the result to the delegate.
        val task = huaweiIapBillingClient?.obtainProductInfo(createProductInfoRequest(skuType.toPriceType()))
            ?.addOnSuccessListener { result ->
                val billingResultWetter = BillingResultWetter(null, BillingResponseCode.OK)
                val productInfoList: List<ProductInfo> = result.productInfoList

                skuDetailsResponseDelegate.onSkuDetailsResponse(
                    billingResultWetter,
                    productInfoList.mapToSkuDetailsWetter()
                )
            }
            ?.addOnFailureListener { e ->
                val responseCode: Int = if (e is IapApiException) {
                    val apiException = e
                    //returnCode can be used to quickly locate the cause of the query failure.
                    apiException.statusCode
                } else {
                    BillingResponseCode.ERROR
                }

                // On failure the delegate gets an empty list rather than null, along with the
                // exception message.
                skuDetailsResponseDelegate.onSkuDetailsResponse(
                    BillingResultWetter(e.message, responseCode),
                    ArrayList()
                )
            }

        // The task is null only when the client was never created, so this tracks a call made
        // before initialize.
        if (task == null) {
            WeatherExceptionHandler.trackException("BillingClientImplHuawei: huaweiIapBillingClient is tried to access before it is initialized")
        }
    }

    /**
     * Verify the signature data (signatureData) of the purchase information
     * in the InAppPurchaseData object against the signature (signature)
     * and obtain the verification result.
     */
    private fun isValidSignature(content: String, sign: String?): Boolean {
        // A missing signature counts as invalid and is not tracked.
        return if (sign == null) {
            false
        } else try {
            // The bundled Base64 key is decoded as an X.509 public key, and SHA256WithRSA is then
            // verified over the UTF-8 bytes of the raw purchase string. The content must be
            // exactly the string Huawei returned, since any change in its bytes fails
            // verification.
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            val encodedKey: ByteArray = Base64.decode(IN_APP_PURCHASES_PUBLIC_KEY)
            val pubKey: PublicKey =
                    keyFactory.generatePublic(X509EncodedKeySpec(encodedKey))
            val signature: Signature? = Signature.getInstance("SHA256WithRSA")
            signature?.apply {
                initVerify(pubKey)
                update(content.toByteArray(StandardCharsets.UTF_8))
            }

            signature?.verify(Base64.decode(sign)) ?: false
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException("BillingCLientImpl: Issue validating purchase signature. Signature=$sign content=$content exception:$e")
            false
        }
    }


    /**
     *  Consume a purchased product.
     */
    fun consumeOwnedPurchase(
            purchaseToken: String,
            acknowledgePurchaseResponseDelegate: AcknowledgePurchaseResponseDelegate
    ) {
        // The purchase token identifies which owned purchase is consumed.
        val req = ConsumeOwnedPurchaseReq().apply {
            this.purchaseToken = purchaseToken
        }

        huaweiIapBillingClient?.consumeOwnedPurchase(req)
                ?.addOnSuccessListener { result ->
                    //Consumption succeeded.
                    val errMsg = result.errMsg

                    // Success is reported with this class's OK code and Huawei's errMsg as the
                    // message.
                    acknowledgePurchaseResponseDelegate.onAcknowledgePurchaseResponse(
                        BillingResultWetter(errMsg, BillingResponseCode.OK)
                    )
                }
                ?.addOnFailureListener { e ->
                    //Handle the exception.
                    acknowledgePurchaseResponseDelegate.onAcknowledgePurchaseResponse(
                        BillingResultWetter(e.message, BillingResponseCode.ERROR)
                    )

                    WeatherExceptionHandler.trackException("consumeOwnedPurchase() Exception caught while trying to consume owned purchase. Exception: $e")
                }

    }

    /**
     * Handles the result of the purchase flow started in [launchBillingFlow].
     **/
    @Throws(JSONException::class)
    fun onAppGalleryPurchaseFlowResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        parpurchaseFlowResultDelegate: PurchaseFlowResultDelegate
    ) {
        // Other request codes, such as REQ_CODE_LOGIN, are ignored, so every activity result can
        // be forwarded here.
        if (requestCode != REQ_CODE_BUY) {
            return
        }
        // A null intent returns without a toast or any delegate call.
        if (data == null) {
            return
        }

        val purchaseResultInfo = huaweiIapBillingClient?.parsePurchaseResultInfoFromIntent(data)

        // A null result, which happens when the client is missing, has a null returnCode and falls
        // into the else branch.
        when (purchaseResultInfo?.returnCode) {
            0 -> { // purchase successful
                // The !! cannot throw here, because returnCode 0 was matched only on a non-null
                // result.
                val inAppPurchaseData: String = purchaseResultInfo!!.inAppPurchaseData
                val inAppPurchaseDataSignature: String = purchaseResultInfo.inAppDataSignature

                // Parsing the JSON can throw JSONException, which is declared with @Throws and
                // propagates to the caller.
                val inAppPurchaseDataBean = InAppPurchaseData(purchaseResultInfo.inAppPurchaseData)

                // This is built before the signature check but is handed to the delegate only if
                // the check passes.
                val purchaseWetter = PurchaseWetter(
                    inAppPurchaseData,
                    inAppPurchaseDataSignature,
                    inAppPurchaseDataBean.purchaseState,
                    false,
                    inAppPurchaseDataBean.productId,
                    inAppPurchaseDataBean.purchaseToken,
                    inAppPurchaseDataBean.purchaseTime,
                    inAppPurchaseDataBean.isAutoRenewing,
                    inAppPurchaseDataBean.orderID,
                    inAppPurchaseDataBean.purchaseType.toString()
                )

                // The purchase counts as successful only when the signature verifies; a return
                // code of 0 alone is not enough.
                when {
                    isValidSignature(
                        inAppPurchaseData,
                        inAppPurchaseDataSignature
                    ) ->
                        parpurchaseFlowResultDelegate.onSuccess(purchaseWetter)

                    else -> {
                        // For an invalid signature, the user sees the failure toast, the delegate
                        // gets onError, and the raw data and signature are tracked.
                        showToast(context, R.string.shop_purchase_failed, false)
                        parpurchaseFlowResultDelegate.onError()

                        WeatherExceptionHandler.trackException("OrderStatusCode.ORDER_STATE_SUCCESS but purchase signature is invalid! Inspection required. " +
                                        "inAppPurchaseData: $inAppPurchaseData " +
                                        "inAppPurchaseDataSignature: $inAppPurchaseDataSignature "
                        )
                    }
                }
            }

            // For codes 60051 and 60000 only a toast is shown, and no delegate method is called.
            60051 -> { // product already owned
                showToast(context, R.string.shop_toast_order_product_owned, false)
            }

            60000 -> { // purchase cancelled by user
                showToast(context, R.string.shop_user_cancelled_purchase, false)
            }

            -1 -> { // purchase failed
                // Return code -1 shows the failure toast and tracks the result code and intent; no
                // delegate method is called for it.
                showToast(context, R.string.shop_purchase_failed, false)
                WeatherExceptionHandler.trackException(
                    "onAppGalleryPurchaseFlowResult() Something went wrong purchasing the item. " +
                            "resultCode: $resultCode " +
                            "data: $data"
                )
            }

            else -> {
                // Any other return code, including a null one, shows the failure toast, calls
                // onError and tracks the codes and intent.
                showToast(context, R.string.shop_purchase_failed, false)
                parpurchaseFlowResultDelegate.onError()

                WeatherExceptionHandler.trackException(
                    "Unhandled purchase return code:${purchaseResultInfo?.returnCode} " +
                            "requestCode:$requestCode " +
                            "resultCode:$resultCode " +
                            "data:$data " +
                            ""
                )
            }
        }
    }

    private fun createProductInfoRequest(priceType: Int): ProductInfoReq {

        return ProductInfoReq().apply {
            this.priceType = priceType
            // Every configured product id is requested on each query, whatever the price type.
            this.productIds = huaweiInAppAllPurchases
        }
    }


    /**
     * QUERY_FAILED_NOT_LOGGED_IN is compared against the status code from the isEnvReady failure.
     */
    object OwnedPurchaseResult {
        const val QUERY_SUCCESSFUL = 0
        const val QUERY_FAILED_NOT_LOGGED_IN = 60050
    }

    /**
     * These are the codes this class puts into BillingResultWetter. Some failure paths pass
     * Huawei's own status or return codes instead, so a result may carry either kind.
     */
    object BillingResponseCode {
        const val ERROR = 4
        const val OK = 5
    }

    private fun OwnedPurchasesResult.toPurchaseResultWetter(): PurchaseResultWetter {
        return PurchaseResultWetter(
            BillingResultWetter(errMsg, returnCode), this
        )
    }

    /**
     * Convert skuType to the price type that the API requires ("0" -> 0, "2" -> 2)
     **/
    private fun String.toPriceType(): Int = when (this) {
        "0" -> 0
        "2" -> 2
        else -> {
            // Only logs; the caller still sends its request with PRICE_TYPE_UNKNOWN.
            Timber.e("Illegal SkuType. This should never happen! Inspection required! Returning $PRICE_TYPE_UNKNOWN (PRICE_TYPE_UNKNOWN) by default.")
            PRICE_TYPE_UNKNOWN
        }
    }

    /**
     * The two request codes let an activity result be told apart as a purchase or a login
     * resolution.
     */
    companion object {
        // Request code of the purchase flow
        private const val REQ_CODE_BUY = 6665

        // Request code of the login resolution
        private const val REQ_CODE_LOGIN = 6667
    }
}
