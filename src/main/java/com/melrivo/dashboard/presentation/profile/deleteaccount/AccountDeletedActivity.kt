/*
 * Shows a full-screen screen in the app theme after an account is deleted and leaves it by handing
 * control to the onboarding flow. The start function packs a refund flag and an optional profile
 * into intent extras under string keys, and onCreate reads them back under the same keys before
 * rendering.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.MelrivoDashboard.KoinAccess
import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.dashboard.util.openUrl

class AccountDeletedActivity : AppCompatActivity(), KoinAccess {

  companion object {
    fun start(
      context: Context,
      isUserCanRequestRefund: Boolean,
      userProfile: UserProfile?
    ) {
      val intent = Intent(context, AccountDeletedActivity::class.java)
      val bundle = Bundle().apply {
        // These keys must match the ones read in onCreate, since a mismatch silently yields the
        // defaults there.
        putBoolean("IS_USER_CAN_REQUEST_REFUND", isUserCanRequestRefund)
        putParcelable("USER_PROFILE", userProfile)
      }
      intent.putExtras(bundle)
      context.startActivity(intent)
    }
  }

  // Sends the user back to onboarding and closes this screen.
  private fun logoutAndFinish() {
    // Passes this activity and null to the dashboard singleton's onboarding callback before
    // closing the screen.
    MelrivoDashboard.getInstance().onStartOnBoardingActivity.invoke(this, null)
    finish()
  }

  override fun onBackPressed() {
    logoutAndFinish()
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing flag falls back to false, and a missing profile comes back as null, which the
    // screen receives unchanged.
    val isUserCanRequestRefund = intent.getBooleanExtra("IS_USER_CAN_REQUEST_REFUND", false)
    val userProfile = intent.getParcelableExtra<UserProfile>("USER_PROFILE")

    setContent {
      MelrivoTheme {
        Surface(
          modifier = Modifier.fillMaxSize()
        ) {
          // The home button and the back press both leave through logoutAndFinish.
          AccountDeletedScreen(
            isAccountDeleted = isUserCanRequestRefund,
            profile = userProfile,
            onBackHomeClick = { logoutAndFinish() },
            onVisitSiteClick = {
              openUrl(
                "https://company.example"
              )
            }
          )
        }
      }
    }
  }
}
