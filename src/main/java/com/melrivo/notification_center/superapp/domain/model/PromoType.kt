package com.melrivo.notification_center.superapp.domain.model

/** The service a promo applies to; All stands for every service (the "all" filter). */
enum class PromoType { All, Rides, Food, Market }

/** What a row of the promotions list shows: a promo card or the in-flow banner. */
enum class PromoViewType { Promo, InFlowBanner }

/** The action a promo card offers. */
enum class PromoActionType { ACTIVATE_PROMO_TYPE, DEACTIVATE_PROMO_TYPE, COPY_PROMO_TYPE }
