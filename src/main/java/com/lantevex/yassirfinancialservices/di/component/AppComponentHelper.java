/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.lantevex.yassirfinancialservices.di.component;

public final class AppComponentHelper {
}
