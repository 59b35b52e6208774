/*
 * Declares an empty model class that has no properties or behavior.
 */
package com.melrivo.express_orders.data.remote.models

class OrderTrackingModel
