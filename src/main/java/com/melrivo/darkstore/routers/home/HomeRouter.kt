/*
 * Navigation actions the home screen can request; implementations choose the destinations.
 */
package com.melrivo.darkstore.routers.home

interface HomeRouter {
  fun navigateBack()

  fun openCart()

  fun openProfile()

  fun openOrders()

  fun gotoProductDetails()

  fun gotoPromotionsList()
}
