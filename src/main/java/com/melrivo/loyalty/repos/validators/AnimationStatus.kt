/*
 * Five animation states: Empty, Init, Downloading, Completed and Error.
 */
package com.melrivo.loyalty.repos.validators

enum class  AnimationStatus {
    Empty ,
     Init ,
    Downloading ,
    Completed ,
    Error ,
}
