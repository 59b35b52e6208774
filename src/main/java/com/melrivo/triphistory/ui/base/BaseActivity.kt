package com.melrivo.triphistory.ui.base

import androidx.appcompat.app.AppCompatActivity
import com.melrivo.triphistory.TripHistoryKoinContext.TripHistoryKoinComponent

/**
 * Activities extend this to get the trip-history Koin component alongside AppCompat.
 */
internal open class BaseActivity : AppCompatActivity(), TripHistoryKoinComponent
