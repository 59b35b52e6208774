/*
 * Lists the two customer kinds a rider can be: B2C or B2B.
 */
package com.melrivo.vtcservice.core.model

enum class CustomerType{
    B2C,B2B
}
