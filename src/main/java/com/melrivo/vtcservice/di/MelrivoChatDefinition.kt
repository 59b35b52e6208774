package com.melrivo.vtcservice.di

import android.content.Context
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.UserType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MelrivoChatDefinition : (Scope, ParametersHolder) -> MelrivoChat {
    override fun invoke(scope: Scope, params: ParametersHolder): MelrivoChat {
        // Chat is fixed to the MelrivoGo push service and the RIDER user type; the context comes
        // from Koin.
        return MelrivoChat(
            scope.get<Context>(),
            FCMServices.MelrivoGo,
            UserType.RIDER,
        )
    }
}
