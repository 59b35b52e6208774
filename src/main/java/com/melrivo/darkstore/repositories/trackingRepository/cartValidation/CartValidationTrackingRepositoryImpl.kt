/*
 * Builds two analytics events and sends each through DarkStoreGateway.trackEvent, with a fixed
 * event name and a string-keyed metadata map. Both methods read the user, store and country
 * identifiers from SettingsRepository and stamp the current time through formatDate on every call.
 * Each event therefore reflects the settings at the moment it is tracked. The methods share no
 * state and can be called in any order.
 */
package com.melrivo.darkstore.repositories.trackingRepository.cartValidation

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.LimitedNumberProduct
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.OutOfStockProduct
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class CartValidationTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : CartValidationTrackingRepository {
    override suspend fun trackUpdateBasketAction(
        outOfStockProducts: List<OutOfStockProduct>,
        limitedNumberProducts: List<LimitedNumberProduct>,
    ) {
        val name = "GSE_AC_CartValidationUpdateBasket"

        // Every key is distinct, so toMap below keeps all six entries. Both product lists are
        // joined with joinToString's default ", " separator: two products give "(Product title: A,
        // Product id: 1), (Product title: B, Product id: 2)", and an empty list gives an empty
        // string.
        val metaData = listOf(
            // User Id
            "User ID" to credentialsRepository.getUserId(),
            // Darkstore
            "Darkstore ID" to credentialsRepository.getStoreId(),
            // Country
            "Country" to credentialsRepository.getCountryCode(),
            // Date
            "Date" to formatDate(Date()),
            // out of stock products
            "Out of stock products" to outOfStockProducts.joinToString {
                "(Product title: ${it.title}, Product id: ${it.id})"
            },
            // limited number products
            "Limited number products" to limitedNumberProducts.joinToString {
                "(Product title: ${it.title}, Product id: ${it.id}, requestedQTY: ${it.requestedQuantity}, adjustedQTY: ${it.adjustedQuantity})"
            },
        )

        adapter.trackEvent(name, metaData.toMap())
    }

    override suspend fun trackDisplayCartValidation(
        outOfStockProductsTitles: List<String>,
        limitedNumberProductsTitles: List<String>,
    ) {
        val name = "GSE_SC_CartValidation"

        val metaData = listOf(
            "User ID" to credentialsRepository.getUserId(),
            // Darkstore
            "Darkstore ID" to credentialsRepository.getStoreId(),
            // Country
            "Country" to credentialsRepository.getCountryCode(),
            // Date
            "Date" to formatDate(Date()),
            // out of stock products titles
            "Product title(s) Out of stock" to when {
                // Titles are joined with a bare comma and no space, unlike in the update event, so
                // ["Milk", "Eggs"] becomes "Milk,Eggs". A single title is sent as is, and no
                // titles send an empty value rather than leaving out the key.
                outOfStockProductsTitles.size > 1 -> {
                    outOfStockProductsTitles.joinToString(",")
                }
                outOfStockProductsTitles.size == 1 -> {
                    outOfStockProductsTitles.first()
                }
                else -> ""
            },
            // limited number Products titles
            "Product title(s) Limited number" to when {
                // The same rule applies to limited-number titles, so the map always carries both
                // title keys.
                limitedNumberProductsTitles.size > 1 -> {
                    limitedNumberProductsTitles.joinToString(",")
                }
                limitedNumberProductsTitles.size == 1 -> {
                    limitedNumberProductsTitles.first()
                }
                else -> ""
            },
        )

        adapter.trackEvent(name, metaData.toMap())
    }

    companion object
}
