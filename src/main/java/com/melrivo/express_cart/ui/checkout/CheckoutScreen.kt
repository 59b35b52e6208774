package com.melrivo.express_cart.ui.checkout

/** The screen that opens the recipient info dialog; its analytics events name it. */
enum class CheckoutScreen { CHECKOUT_SCREEN, ORDER_CONFIRMATION_SCREEN }
