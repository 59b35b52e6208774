/*
 * Exposes the library version as a fixed string through an instance getter.
 */
package com.melrivo.android.chat.util.wrappedClasses

class BuildConfigWrapper {
    val libraryVersion: String
        get() = "2.0.5"
}
