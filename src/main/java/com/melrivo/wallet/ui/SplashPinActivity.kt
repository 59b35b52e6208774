/*
 * Shows a loading screen and reacts to the four event flows the view model exposes. A success
 * event opens HomeActivity and closes this screen. Exceptions, failure messages and root detection
 * each show a short toast. A widget_action extra from the launching intent is kept and passed on
 * to HomeActivity. Every collector runs in lifecycleScope, so collection ends when the activity is
 * destroyed.
 */
package com.melrivo.wallet.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melrivo.wallet.R
import com.melrivo.wallet.ui.home.HomeActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashPinActivity : AppCompatActivity() {
    private val viewModel:SplashPinViewModel by viewModel()
    private var widgetAction: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        widgetAction = intent.getStringExtra("widget_action")
        // With FLAG_LAYOUT_NO_LIMITS the window may extend past the screen bounds, so content can
        // draw behind the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        super.onCreate(savedInstanceState)
        setContent {
            WalletLoadingScreen()
        }
        with(viewModel) {
            successEvents.onEach {
                navigateToHome()
            }.launchIn(lifecycleScope)
            exceptions.onEach {
                // A null message falls back to the unknown_error string, as it does for failure
                // messages below.
                displayMessage(it.message ?: getString(R.string.unknown_error))
            }.launchIn(lifecycleScope)
            failureMessages.onEach {
                displayMessage(it ?: getString(R.string.unknown_error))
            }.launchIn(lifecycleScope)
            rootedEvents.onEach {
                displayMessage(getString(R.string.root_detected_error))
            }.launchIn(lifecycleScope)
        }
    }


    private fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java)
            .apply {
                putExtra("widget_action", widgetAction)
            })
        // Calling finish removes this screen from the back stack, so pressing Back on the home
        // screen does not return here.
        finish()
    }

    private fun displayMessage(message: String) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }


    companion object {
        var pendingMessage = ""
    }
}
