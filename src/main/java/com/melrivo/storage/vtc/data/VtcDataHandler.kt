/*
 * Keeps app data on the device: service and map icons go to two separate file caches, while the
 * selected payment session and recent predictions go through the preference store inherited from
 * BasePreferenceStore. Icons arrive as Base64 text, are decoded once in the save methods and come
 * back as IconFile wrappers, looked up by the same code or id they were saved under.
 */
package com.melrivo.storage.vtc.data

import android.content.Context
import android.util.Base64
import com.melrivo.storage.core.BasePreferenceStore
import com.melrivo.storage.core.FileCache
import com.melrivo.storage.core.ListKey
import com.melrivo.storage.vtc.model.IconFile
import com.melrivo.storage.vtc.model.MapIconDAO
import com.melrivo.storage.vtc.model.PaymentSessionDAO
import com.melrivo.storage.vtc.model.PredictionDAO
import com.melrivo.storage.vtc.model.ServicesIconsDAO

class VtcDataHandler(context: Context) : BasePreferenceStore(context) {

    private val serviceIconCache: FileCache by lazy {
        FileCache(context, "service.icons")
    }

    private val mapIconCache: FileCache by lazy {
        FileCache(context, "map.icons")
    }

    fun getMapIconFile(mapICode: String): IconFile? {
        // A file missing from the cache gives null rather than an IconFile.
        return mapIconCache.getFile(mapICode)?.let { IconFile(it) }
    }

    fun getSelectedPaymentSession(): PaymentSessionDAO {
        // A fresh PaymentSessionDAO is passed as the fallback for when nothing is stored under the
        // key.
        return getHandler().getObject(PAYMENT_SESSION, PaymentSessionDAO(), PaymentSessionDAO::class.java)
    }

    fun getServiceIconFile(serviceID: String): IconFile? {
        return serviceIconCache.getFile(serviceID)?.let { IconFile(it) }
    }

    fun saveMapIcons(mapIcons: List<MapIconDAO>) {
        mapIcons.forEach { map ->
            val decodedString = Base64.decode(map.data.split(",")[1], Base64.DEFAULT)
            mapIconCache.saveFile(map.iCode, decodedString)
        }
    }

    fun saveServiceIcons(serviceIcons: List<ServicesIconsDAO>) {
        serviceIcons.forEach { serviceIcon ->
            val decodedString = Base64.decode(serviceIcon.logo.split(",")[1], Base64.DEFAULT)
            serviceIconCache.saveFile(
                serviceIcon.id,
                decodedString
            )
        }
    }

    /** The recent place predictions of the pickup search, oldest first. */
    fun getPredictionItems(): List<PredictionDAO> = readList(PREDICTION_ITEMS)

    fun savePredictionItems(predictionItems: List<PredictionDAO>) = writeList(PREDICTION_ITEMS, predictionItems)

    private companion object {
        private const val PAYMENT_SESSION = "selected.payment.session"
        private val PREDICTION_ITEMS = ListKey("recent.prediction.items", emptyList(), PredictionDAO::class.java)
    }
}
