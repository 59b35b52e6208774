/*
 * Lists the share targets, with More and None as non-app choices.
 */
package com.melrivo.loyalty.utils

enum class ShareSocialNetwork{
    Facebook,Messenger,Instagram,Twitter,More,None
}
