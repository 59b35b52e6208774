/*
 * One-off signals from the banner view model; loading start is the only case.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model

sealed interface SecondaryBannerEvent {
    object LoadingStartedEvent : SecondaryBannerEvent
}
