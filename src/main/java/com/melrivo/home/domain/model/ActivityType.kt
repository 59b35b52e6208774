package com.melrivo.home.domain.model

/** The kind of ongoing activity a home card shows (OrderMappers). */
enum class ActivityType { TRIP, DELIVERY }

/** The store behind an ongoing delivery (OrderMappers.getServiceType). */
enum class ServiceCategory { FOOD, MARKET }
