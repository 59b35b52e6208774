package com.melrivo.express_orders.data.remote.models

/**
 * Carries no fields, and instances compare by identity.
 */
class TrackingMapModel
