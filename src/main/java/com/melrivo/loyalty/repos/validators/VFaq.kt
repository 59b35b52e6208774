package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.FaqData
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.getTAG

/** responsible for handling false values of the response of the FAQ */
data class VFaq(private var faqData: FaqData?) : ValidatedData() {

    init {
        validate()
    }

    /** The FAQ as received; null when the response was empty. */
    fun getFaq(): FaqData? {
        return if (isValid()) {
            faqData
        } else {
            Analytics.warning(getTAG(this@VFaq), "Faq is not valid returning null")
            null
        }
    }

    /** Only a null response is invalid. */
    override fun validate() {
        setValid(true)
        if (faqData == null) {
            setValid(false)
            setMessage("Null Response")
        }
    }
}
