/*
 * Holds one RatingComposeParam and hands back that same instance every time it is called.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_screen

private class SecondValueSupplier(private val param: RatingComposeParam) :
    () -> RatingComposeParam {
    override fun invoke(): RatingComposeParam = param
}
