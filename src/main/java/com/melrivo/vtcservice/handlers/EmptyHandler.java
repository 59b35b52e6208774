/*
 * Declares a final class with no fields and an empty no-argument constructor.
 */
package com.melrivo.vtcservice.handlers;

public final class EmptyHandler {
    public EmptyHandler() {
    }
}
