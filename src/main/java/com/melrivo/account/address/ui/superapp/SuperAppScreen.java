/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.melrivo.account.address.ui.superapp;

public final class SuperAppScreen {
}
