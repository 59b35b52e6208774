/*
 * A final class with an empty body: no fields, constructors or methods.
 */
package com.melrivo.express_orders.interactor;

public final class OrdersInteractor {
}
