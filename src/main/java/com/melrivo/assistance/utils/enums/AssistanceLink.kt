/*
 * Enum that pairs each external destination with the address string kept in url.
 */
package com.melrivo.assistance.utils.enums

enum class AssistanceLink(val url :String){
    WEBSITE("https://www.company-site.example/"),
    FACEBOOK("https://www.facebook.com/CompanyPage/")
}
