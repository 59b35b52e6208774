/*
 * Registers Koin factories for the two mappers, so each injection gets a new instance.
 */
package com.melrivo.assistance.di

import com.melrivo.assistance.mapper.AssistanceDataMapper
import com.melrivo.assistance.mapper.ContactListMapper
import org.koin.dsl.module

val mapperModule = module {

    factory {
        ContactListMapper()
    }
    factory {
        AssistanceDataMapper()
    }
}
