/*
 * Holds process-wide settings and cart operations for the dark store in one object. initialize
 * sets Retrofit, prepares the database and data store, and takes the cart repository and Gson.
 * configure stores the host's identifiers and interactor and sets the initialized flag. Cart edits
 * run on Dispatchers.IO and print failures instead of throwing, while two StateFlows carry refresh
 * and go-back signals to screens.
 */
package com.melrivo.darkstore

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.melrivo.darkstore.di.containers.DataStoreContainer
import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RepositoryContainer
import com.melrivo.darkstore.interactor.CartInteractor
import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags
import com.melrivo.darkstore.repository.CartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * Configuration and cart state holder for the dark store module.
 */
object AppConfig {

    /**
     * Only configure sets this flag, so it stays false after initialize alone.
     */
    val isInitialized get() = initialized

    /**
     * Assigned in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit

    var storeId: String? = null

    var clientId: String? = null
    var apiKey: String? = null
    var storeUrl: String? = null
    var remoteConfigValues: Map<String, FirebaseRemoteConfigValue>? = null
    var storeModel: DarkStoreFeatureFlags? = null
    private lateinit var articlesRepo: CartRepository
    private var initialized = false
    var sessionToken: String? = null
    var countryCode:String? = null
    var languageCode:String?=null

    /**
     * The start route the host opens the store on ("DS_Search", "DS_CategoryProducts", or null for
     * home).
     */
    var environmentType: String? = null

    /**
     * The promo shown in the promo info screen, kept for the cart.
     */
    var promoId: String? = null
        /**
         * The JvmName keeps this private setter apart from the public setPromoId function on the
         * JVM.
         */
        @JvmName("assignPromoId") private set

    fun setPromoId(id: String) {
        promoId = id
    }

    /**
     * Reads the same flag as isInitialized.
     */
    fun isEnabled(): Boolean = initialized

    /**
     * Go-back requests from the host: true asks the store screens to close.
     */
    object navigation {
        /**
         * Once true, it stays true until reset, so a second goBack before reset emits nothing new.
         */
        private val goBack = MutableStateFlow(false)

        fun goBackEvents(): StateFlow<Boolean> = goBack.asStateFlow()

        fun goBack() {
            goBack.value = true
        }

        fun reset() {
            goBack.value = false
        }
    }

    /**
     * True marks a pending cart reload until resetCartRefresh sets it back.
     */
    private val cartRefreshState = MutableStateFlow(false)
    val cartRefreshes: StateFlow<Boolean> = cartRefreshState.asStateFlow()

    var interactor : CartInteractor? = null

    var gson: Gson? = null

    /**
     * Any failure, including a call made before initialize, is printed and swallowed, so callers
     * get no signal.
     */
    suspend fun clearCart() {
        try {
            withContext(Dispatchers.IO) {
                articlesRepo.clearCart()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true once the repository call finishes without throwing, and false on any exception.
     */
    suspend fun deleteArticle(productId: String): Boolean {
        try {
            withContext(Dispatchers.IO) {
                articlesRepo.removeProduct(productId)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The quantity is passed through unchecked, so zero or negative values go straight to the
     * repository.
     */
    suspend fun updateArticleQuantity(productId: String, quantity: Int): Boolean {
        try {
            withContext(Dispatchers.IO) {
                articlesRepo.updateProductQuantity(productId, quantity)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun refreshCart() {

        // Dropping to false first makes the value change even if a refresh is already pending,
        // since a StateFlow ignores assigning an equal value.
        cartRefreshState.value = false

        cartRefreshState.value = true
    }

    fun resetCartRefresh() {
        cartRefreshState.value = false
    }

    fun initialize(context: Context,retrofit: Retrofit) {
        this.retrofit = retrofit


        // Init the database
        val databaseContainer: DatabaseContainer = DatabaseContainer
        // The database and data store are set up before the repository and Gson are taken from
        // RepositoryContainer.
        databaseContainer.initDatabase(context)
        val dataStoreContainer = DataStoreContainer
        dataStoreContainer.initDataStore(context)


        val repoContainer = RepositoryContainer
        articlesRepo = repoContainer.getRepository()
        gson = repoContainer.getGson()
    }



    fun configure(
        storeId: String?,
        clientId: String?,
        apiKey: String?,
        storeUrl: String?,
        remoteConfigValues: Map<String, FirebaseRemoteConfigValue>?,
        countryCode: String?,
        languageCode: String?,
        interactor : CartInteractor?
    ) {
        this.storeId = storeId
        this.clientId = clientId
        this.apiKey = apiKey
        this.storeUrl = storeUrl
        this.remoteConfigValues = remoteConfigValues
        this.countryCode = countryCode
        this.languageCode = languageCode
        this.interactor = interactor
        // Marks the module enabled even when every argument is null.
        initialized = true
    }

}
