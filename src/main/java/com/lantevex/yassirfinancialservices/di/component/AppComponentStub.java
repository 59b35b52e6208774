/*
 * An empty final class with no fields, methods or state.
 */
package com.lantevex.yassirfinancialservices.di.component;

public final class AppComponentStub {
}
