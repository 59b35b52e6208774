package com.melrivo.account.address.util

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lays a map screen out behind the status and navigation bars. */
class EdgeToEdge {
    companion object {
        fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()

        fun setup(activity: ComponentActivity) = enable(activity)
    }
}
