package com.melrivo.darkstore.repositories.preferencesRepository

import com.melrivo.darkstore.modules.home.businessLogic.model.StoreCredentials

/**
 * Interface for managing user preferences and settings related to the DarkStore feature.
 * This interface defines methods for retrieving and storing various user preferences, including
 * the store credentials (store id, user id, latitude and longitude), currency, and country codes.
 */
interface SettingsRepository {
    /**
     * Retrieves the user id saved with the store credentials.
     */
    suspend fun getUserId(): String

    /**
     * Retrieves the latitude saved with the store credentials.
     */
    suspend fun getLatitude(): String

    /**
     * Retrieves the dark store id saved with the store credentials.
     */
    suspend fun getStoreId(): String

    /**
     * Retrieves the longitude saved with the store credentials.
     */
    suspend fun getLongitude(): String

    /**
     * Retrieves the user's selected currency.
     * @return A string representing the currency code (e.g., "USD" for US Dollars).
     */
    suspend fun getCurrency(): String

    /**
     * Saves the user's selected currency.
     * @param currency A string representing the currency code (e.g., "USD" for US Dollars).
     */
    suspend fun saveCurrency(currency: String)

    /**
     * Retrieves the code of the country in which the DarkStore is operational.
     * @return A string representing the country code (e.g., "US" for the United States).
     */
    suspend fun getCountryCode(): String

    /**
     * Saves the code of the country in which the DarkStore is operational.
     * @param countryCode A string representing the country code (e.g., "US" for the United States).
     */
    suspend fun saveCountryCode(countryCode: String)

    /**
     * Retrieves the user's selected country name.
     * @return A string representing the country name (e.g., "United States").
     */
    suspend fun getCountryName(): String

    /**
     * Saves the user's selected country name.
     * @param countryName A string representing the country name (e.g., "United States").
     */
    suspend fun saveCountryName(countryName: String)

    /**
     * Counterpart of saveCredentials; suspending, so it must be called from a coroutine.
     */
    suspend fun clearCredentials()

    /**
     * Suspends until the given StoreCredentials are stored, so callers can await completion before
     * reading them back.
     */
    suspend fun saveCredentials(credentialsPreferences: StoreCredentials)
}
