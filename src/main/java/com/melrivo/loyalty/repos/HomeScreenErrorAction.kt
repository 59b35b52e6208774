/*
 * Pairs a click handler that receives the tapped View with its button label and hidden flag.
 */
package com.melrivo.loyalty.repos

import android.view.View

class HomeScreenErrorAction(val action: (View) -> Unit, val buttonName: String, val isHidden: Boolean = false)
