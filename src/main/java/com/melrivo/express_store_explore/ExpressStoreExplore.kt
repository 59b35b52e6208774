package com.melrivo.express_store_explore

import android.content.Context
import com.melrivo.express_store_explore.domain.models.FilterType
import com.melrivo.express_store_explore.domain.models.SelectedStore
import com.melrivo.home.HomeModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Retrofit

/**
 * Singleton entry point of the SDK.
 * Holds the dependencies passed by the [Builder] and the shared UI state.
 */
class ExpressStoreExplore private constructor(builder: Builder) {

    /* All the UI visibility flags and corresponding StateFlows to be controlled by the SDK.*/
    val filtersVisibleState = MutableStateFlow(ExpressStoreExploreFlags.ENABLED)
    val filtersVisible: StateFlow<Boolean> = filtersVisibleState.asStateFlow()
    val headerVisibleState = MutableStateFlow(true)
    val headerVisible: StateFlow<Boolean> = headerVisibleState.asStateFlow()
    val footerVisibleState = MutableStateFlow(false)
    val footerVisible: StateFlow<Boolean> = footerVisibleState.asStateFlow()
    val promoVisibleState = MutableStateFlow(true)
    val promoVisible: StateFlow<Boolean> = promoVisibleState.asStateFlow()
    val sortVisibleState = MutableStateFlow(true)
    val sortVisible: StateFlow<Boolean> = sortVisibleState.asStateFlow()
    /**
     * Loading starts as true, so observers see a loading state until something sets it to false.
     */
    val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /* Holds the selected filter type. */
    val filterType = MutableStateFlow<FilterType?>(null)

    /* Holds the selected store. */
    val storeSelection = MutableStateFlow<SelectedStore?>(null)

    /**
     * Context
     */
    val context: Context = builder.context

    /**
     * Retrofit instance
     */
    val retrofit: Retrofit = builder.retrofit

    /**
     * Images base url
     */
    val imagesBaseUrl: String = builder.imagesBaseUrl

    /** Home module instance. */
    val oneHome: HomeModule = builder.oneHome

    /** Whether the SDK runs in integration mode. */
    val isIntegration = builder.isIntegration

    /**
     * Each construction overwrites the shared instance, so the most recently built object is the
     * one requireInstance() returns.
     */
    init {
        instance = this
    }

    /**
     * Update the store selection state.
     */
    fun setStoreSelection(storeSelection: SelectedStore?) {
        // Passing null clears the selection. As with any StateFlow, assigning a value equal to the
        // current one emits nothing.
        this.storeSelection.value = storeSelection
    }

    /**
     * Update the selected filter type state.
     */
    fun setFilterType(filterType: FilterType) {
        // Takes a non-null type, so this setter cannot reset the filter to null. Only direct
        // writes to the public flow can.
        this.filterType.value = filterType
    }

    /**
     * Update filters visibility state.
     */
    fun setFiltersVisible(visible: Boolean) {
        filtersVisibleState.value = visible
    }

    /** Update header visibility state. */
    fun setHeaderVisible(visible: Boolean) {
        headerVisibleState.value = visible
    }

    /**
     * Builder class for ExpressStoreExplore configuration
     */
    class Builder(
        val context: Context,
        val retrofit: Retrofit,
        val imagesBaseUrl: String,
        val oneHome: HomeModule,
        val isIntegration: Boolean
    ) {
        /**
         * Every call creates a new instance, and its init block replaces the singleton held in the
         * companion.
         */
        fun build(): ExpressStoreExplore {
            return ExpressStoreExplore(this)
        }
    }

    companion object {
        /**
         * Singleton instance
         */
        private var instance: ExpressStoreExplore? = null

        /**
         * Get the singleton instance
         */
        fun requireInstance(): ExpressStoreExplore {
            // Throws if called before any Builder.build(), so build() must run before anything
            // reads shared state.
            return instance ?: throw RuntimeException(
                "ShopBrowseKit isn't initialized yet."
            )
        }
    }
}
