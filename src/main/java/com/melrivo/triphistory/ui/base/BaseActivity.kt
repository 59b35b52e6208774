/*
 * Open AppCompatActivity base that also implements TripHistoryKoinComponent for every subclass.
 */
package com.melrivo.triphistory.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.melrivo.triphistory.TripHistory.TripHistoryKoinComponent

open class BaseActivity : AppCompatActivity(), TripHistoryKoinComponent
