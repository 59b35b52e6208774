package com.melrivo.vtcservice.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.melrivo.vtcservice.MelrivoVTC

/**
 * Adds no members; only mixes MelrivoVTC.CustomKoinComponent into AppCompatActivity.
 */
internal open class BaseActivity : AppCompatActivity(), MelrivoVTC.CustomKoinComponent
