package com.melrivo.activity.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.melrivo.activity.MelrivoActivity
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import org.koin.core.component.get

/**
 * "My activity": the ride and express history tabs of [MyActivityContent], started by
 * [MelrivoActivity.startUserActivity]. Its view model comes from the module's Koin application.
 */
class UserActivity : ComponentActivity(), MelrivoActivity.MelrivoKoinComponent {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { get<UserActivityViewModel>() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelrivoTheme {
                ComposableSingletonsUserActivityKt.UserActivityContentLambda()
            }
        }
    }
}
