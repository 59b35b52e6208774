/*
 * Hosts the main layout in a plain activity and sends back presses to the MainFragment it
 * contains.
 */
package com.melrivo.vtcservice.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.vtcservice.ViewIds
import com.melrivo.vtcservice.databinding.ActivityMainBinding

/**
 * A test activity hosting the main layout.
 */
class TestRunnerActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        // The cast throws if that id holds no MainFragment; super.onBackPressed is never called,
        // so default back handling does not run.
        val fragment = supportFragmentManager.findFragmentById(ViewIds.mainFragment) as MainFragment
        fragment.showSearchDriverIfAbsent()
    }
}
