/*
 * Wraps a list of FacebookLinkDomain values and has no Gson key mapping.
 */
package com.melrivo.assistance.model

data class GlobalAppDataDomain(val facebookLinks: List<FacebookLinkDomain>)
