package com.zaltevo.engage.core.domain.repo

import com.zaltevo.engage.core.component.IContactComponent
import com.zaltevo.engage.core.component.IFirebaseComponent
import com.zaltevo.engage.core.component.IOverlayComponent

/** The optional components that are loaded: contacts, the call overlay and Firebase. */
interface ComponentRepository {
    fun getComponent(): IContactComponent?
    fun isComponentInitialized(): Boolean
    fun getPrimaryComponent(): IOverlayComponent?
    fun isEnabled(): Boolean
    fun getTertiaryComponent(): IFirebaseComponent?
    fun isFirebaseEnabled(): Boolean
}
