package com.melrivo.express_common.utils

/** An absolute http(s) URL is kept; a relative path is joined to baseUrl with one slash between. */
fun resolveUrl(url: String, baseUrl: String): String =
    if (url.startsWith("http://") || url.startsWith("https://")) url
    else baseUrl.trimEnd('/') + "/" + url.trimStart('/')

/** A missing or blank image gives "", so the card shows its placeholder. */
fun resolveImageUrl(url: String?, baseUrl: String): String =
    if (url.isNullOrBlank()) "" else resolveUrl(url, baseUrl)
