/*
 * Display-ready banner data; only name and shortDescription may be null.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model

data class SecondaryBannerPresenterModel(
    val id: String,
    val actionName: String,
    val name: String?,
    val shortDescription: String?,
    val image: String,
    val type: String,
    val url: String
)
