package com.melrivo.storage.vtc.data

import android.content.Context
import android.util.Base64
import com.melrivo.storage.core.BasePreferenceStore
import com.melrivo.storage.core.FileCache
import com.melrivo.storage.vtc.model.IconFile
import com.melrivo.storage.vtc.model.MapIcon
import com.melrivo.storage.vtc.model.PaymentSession2
import com.melrivo.storage.vtc.model.ServicesIcons

class VtcDataHandler(context: Context) : BasePreferenceStore(context) {

    /**
     * Service icons and map icons use separate caches, so the same ID can exist in both.
     */
    private val serviceIconCache: FileCache by lazy {
        FileCache(context, "service.icons")
    }

    private val mapIconCache: FileCache by lazy {
        FileCache(context, "map.icons")
    }

    fun getMapIconFile(mapICode: String): IconFile? {
        return mapIconCache.getFile(mapICode)?.let { IconFile(it) }
    }

    fun getSelectedPaymentSession(): PaymentSession2 {
        return preferences().getObject(PAYMENT_SESSION, PaymentSession2(), PaymentSession2::class.java)
    }

    fun getServiceIconFile(serviceID: String): IconFile? {
        return serviceIconCache.getFile(serviceID)?.let { IconFile(it) }
    }

    fun saveMapIcons(mapIcons: List<MapIcon>) {
        mapIcons.forEach { map ->
            val decodedString = Base64.decode(map.data.split(",")[1], Base64.DEFAULT)
            mapIconCache.saveFile(map.iCode, decodedString)
        }
    }

    fun saveServiceIcons(serviceIcons: List<ServicesIcons>) {
        serviceIcons.forEach { serviceIcon ->
            val decodedString = Base64.decode(serviceIcon.logo.split(",")[1], Base64.DEFAULT)
            serviceIconCache.saveFile(
                serviceIcon.serviceIconId,
                decodedString
            )
        }
    }

    private companion object {
        private const val PAYMENT_SESSION = "selected.payment.session"
    }
}
