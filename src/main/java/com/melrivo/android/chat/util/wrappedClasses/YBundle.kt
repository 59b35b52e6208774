/*
 * Adapts an Android Bundle to BundleWrapper, creating an empty Bundle when none is given.
 */
package com.melrivo.android.chat.util.wrappedClasses

import android.os.Bundle

class YBundle(val bundle: Bundle = Bundle()) : BundleWrapper {
    override fun getString(key: String) = bundle.getString(key)

    override fun putString(
        key: String,
        value: String,
    ) {
        bundle.putString(key, value)
    }
}
