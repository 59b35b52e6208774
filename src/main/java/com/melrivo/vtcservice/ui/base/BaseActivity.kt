package com.melrivo.vtcservice.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.melrivo.vtcservice.MelrivoVtc

/**
 * Adds no members; only mixes MelrivoVtc.KoinAware into AppCompatActivity.
 */
internal open class BaseActivity : AppCompatActivity(), MelrivoVtc.KoinAware
