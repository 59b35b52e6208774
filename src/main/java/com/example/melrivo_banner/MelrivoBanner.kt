/*
 * Sets up and exposes a banner feature through one shared instance. MelrivoBannerBuilder collects
 * the context, base URL and optional network settings, and build() runs the constructor. The
 * constructor's init block copies those values, adds a coroutine call adapter to any Retrofit,
 * publishes the instance and, on first use, creates a separate Koin application. getInstance works
 * only after build(); showUI then takes an InFlowViewModel from that Koin application and renders
 * InFlowBanner.
 */
package com.example.melrivo_banner

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.example.melrivo_banner.data.model.BannerLocation
import com.example.melrivo_banner.presentation.bannerVerticalPadding
import com.example.melrivo_banner.di.createNetworkModule
import com.example.melrivo_banner.di.repositoryModule
import com.example.melrivo_banner.di.viewModelModule
import com.example.melrivo_banner.domain.model.BannerActionDomain
import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import com.example.melrivo_banner.presentation.InFlowBanner
import com.example.melrivo_banner.presentation.InFlowViewModel
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

class MelrivoBanner private constructor(builder: MelrivoBannerBuilder) {
  companion object {
    @SuppressLint("StaticFieldLeak")
    private var instance: MelrivoBanner? = null

    fun getInstance(): MelrivoBanner = requireInstance()

    fun requireInstance(): MelrivoBanner {
      // Throws until a build() has got past the base URL check, because instance is set only in
      // initialize.
      return instance ?: throw RuntimeException("ExampleModule isn't initialized yet.")
    }
  }


  private var retrofit: Retrofit? = null

  /**
   * A null Retrofit stays null and is passed to the network module as null; otherwise a new
   * Retrofit is built from the given one with the coroutine adapter factory added.
   */
  private fun Retrofit?.addCallAdapter(): Retrofit? {
    return this?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())?.build()
  }


  /**
   * The fields are assigned before initKoin because the network module is created from retrofit,
   * okHttpClient and baseUrl.
   */
  private fun initialize(builder: MelrivoBannerBuilder) {

    location = builder.getLocation()

    // Without a base URL, construction stops here, so instance keeps its previous value and Koin
    // is not touched.
    baseUrl = builder.getBaseUrl()?: throw IllegalArgumentException("Must provide baseUrl")
    context = builder.getContext()
    flavorEnvironment = builder.getFlavorEnvironment()
    okHttpClient = builder.getOkHttpClient()
    retrofit = builder.getRetrofit().addCallAdapter()

    instance = this
    initKoin()
  }

  var location: BannerLocation? = null
    private set

  /**
   * Changes the location after construction and returns this instance for chaining; the builder's
   * location is only the starting value.
   */
  fun withLocation(newLocation: BannerLocation?)= apply {
    this.location = newLocation
  }

  private fun initKoin() {
    // The Koin application is created only while the holder is empty, so a later build with other
    // settings keeps the first network values.
    if (KoinHolder.koinApplication == null) {
      KoinHolder.koinApplication = koinApplication {
        androidContext(context)
        modules(
          repositoryModule,
          viewModelModule,
          createNetworkModule(retrofit, okHttpClient, baseUrl)
        )
      }
    }
  }

  @Composable
  fun showUI(
    campaignType: String,
    contentPadding: PaddingValues = PaddingValues(0.dp, MelrivoTheme2.spacing.bannerVerticalPadding),
    onBannerClicked: (BannerActionDomain, BannerAnalyticsData) -> Unit,
    onBannerViewed: ((BannerAnalyticsData) -> Unit)? = null
  ) {
    // If Koin has not been created yet, nothing is drawn.
    KoinHolder.koinApplication?.koin?.let { koin ->
      val inflowViewModel: InFlowViewModel = koin.get()
      InFlowBanner(
        vm = inflowViewModel,
        flowType = campaignType,
        contentPadding = contentPadding,
        onActionButtonClick = onBannerClicked,
        onBannerClick = onBannerViewed
      )
    }
  }


  private lateinit var context: Context
  private lateinit var baseUrl: String
  private var okHttpClient: OkHttpClient? = null
  private var flavorEnvironment: String? = null

  /**
   * Kotlin runs property initializers and init blocks in declaration order. Placing this block
   * after every initializer keeps the null initializers from overwriting the values that
   * initialize assigns.
   */
  init {
    initialize(builder)
  }

  // Koin application kept apart from the host app's global Koin.
  object KoinHolder {
    var koinApplication: KoinApplication? = null
  }

  class MelrivoBannerBuilder(private val application: Context) {

    private var okHttpClient: OkHttpClient? = null

    private var retrofit: Retrofit? = null

    private var baseUrl: String? = null

    private var flavorEnvironment: String? = null

    private var location: BannerLocation? = null

    fun setLocation(selectedLocation: BannerLocation?) = apply { this.location = selectedLocation }

    /**
     * Each call creates a new MelrivoBanner that replaces the shared instance, and it throws
     * IllegalArgumentException if setBaseUrl was never called.
     */
    fun build() = MelrivoBanner(this)
    fun getLocation() = location

    fun getOkHttpClient() = okHttpClient

    fun getBaseUrl() = baseUrl

    fun getFlavorEnvironment() = flavorEnvironment

    fun getContext() = application

    fun getRetrofit() = retrofit

    fun setBaseUrl(baseUrl: String): MelrivoBannerBuilder {
      this.baseUrl = baseUrl
      return this
    }

    fun setFlavorEnvironment(flavorEnvironment: String) = apply {
      this.flavorEnvironment = flavorEnvironment
    }

    fun setOkHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }
  }
}
