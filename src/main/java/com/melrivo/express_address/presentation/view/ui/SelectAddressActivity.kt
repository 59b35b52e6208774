/*
 * Hosts the address-selection Compose screen. In onCreate it draws content edge-to-edge, registers
 * the injected permission dispatcher with this activity, then sets Compose content. That content
 * gets a Hilt view model, sends back presses to it, and renders MainContainer inside a light
 * ExpressTheme. Locale and analytics are supplied to the tree as composition locals.
 */
package com.melrivo.express_address.presentation.view.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 📍 Main Compose Screen
 */

@AndroidEntryPoint
internal class SelectAddressActivity : SelectAddressBaseActivity() {

    /**
     * Hilt fills these lateinit fields when onCreate runs; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var permissionsDispatcher: PermissionDispatcher

    @Inject
    lateinit var expressLocale: ExpressLocale

    @Inject
    lateinit var expressAnalytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // push content edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The dispatcher is handed this activity before any content is set.
        permissionsDispatcher.register(this)

        setContent {
            val viewModel: SelectAddressViewModel = hiltViewModel()

            // Keyed on viewModel, so the callback is added once for that instance rather than on
            // every recomposition.
            LaunchedEffect(viewModel) {
                // route system back presses to the view model
                this@SelectAddressActivity.onBackPressedDispatcher
                    .addCallback(
                        object : OnBackPressedCallback(true) {
                            // Enabled from construction, so it takes every back press instead of
                            // the default finish, leaving the outcome to the view model.
                            override fun handleOnBackPressed() {
                                viewModel.onBack(this@SelectAddressActivity)
                            }
                        }
                    )
            }

            // darkTheme is fixed to false, so the system dark setting is ignored.
            ExpressTheme(
                darkTheme = false,
                content = {
                    CompositionLocalProvider(
                        LocalExpressLocale provides expressLocale,
                        LocalExpressAnalytics provides expressAnalytics,
                    ) {
                        // Descendants read locale and analytics through the locals provided above,
                        // not through parameters.
                        MainContainer(
                            model = viewModel,
                        )
                    }
                }
            )
        }
    }
}
