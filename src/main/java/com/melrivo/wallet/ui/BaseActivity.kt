package com.melrivo.wallet.ui

import androidx.appcompat.app.AppCompatActivity
import com.melrivo.wallet.new_utils.logCurrentScreen

/**
 * Base activity class: logs the current screen whenever it resumes.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to a screen logs it again.
        logCurrentScreen(this)
    }
}
