/*
 * Names the two link kinds: privacy policy and terms of use.
 */
package com.melrivo.vtcservice.model

enum class LinkType {
    PRIVACY_POLICY,
    TERMS_OF_USE
}
