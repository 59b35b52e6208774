/*
 * Stores a carousel section in the repository with the given name as its id, then calls the
 * supplied callback.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.setSectionUseCase

import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.utils.enums.CarouselType

class SetSectionUseCase(
    private val carouselDetailsRepository: CarouselDetailsRepository
) {

    operator fun invoke(
        section: CarouselType,
        name: String?,
        notifySectionSaved: () -> Unit
    ) {
        carouselDetailsRepository.setSection(
            sectionId = name,
            section = section
        )
        // Runs only after setSection returns, so an exception thrown there means the callback is
        // never called.
        notifySectionSaved()
    }
}
