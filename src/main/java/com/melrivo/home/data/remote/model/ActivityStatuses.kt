package com.melrivo.home.data.remote.model

/** Status string of an ongoing delivery, as the activity endpoint sends it (OrderMappers). */
enum class RemoteOrderStatus { ACCEPTED, DRIVER_PICKED_UP, DRIVER_ARRIVED, FINISHED, CANCELLED }

/** Status string of an ongoing ride (OrderMappers). */
enum class RideStatus { SEARCHING, ACCEPTED, DRIVER_ARRIVED, STARTED, FINISHED, CANCELLED }

/** store_type of a delivery's store (OrderMappers.getServiceType). */
enum class ServiceType2 { RESTAURANT, STORE, DARK_STORE }
