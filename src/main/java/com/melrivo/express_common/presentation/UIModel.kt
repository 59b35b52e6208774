package com.melrivo.express_common.presentation

/** a data class representing the state of a screen's UI
 * @property loading to be used for controlling the visibility of the loader
 * @property data to be used for holding the screen's passed data
 * @property error to be used for holding the screen's possible errors
 * */
data class UIModel<T>(
    val loading: Boolean = false,
    val data: T,
    val error: ErrorUIModel? = null,
)
