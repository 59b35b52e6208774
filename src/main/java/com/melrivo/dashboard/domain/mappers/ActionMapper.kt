package com.melrivo.dashboard.domain.mappers

import com.melrivo.dashboard.data.remote.model.AppVersionResponse
import com.melrivo.dashboard.data.remote.model.LocalizedString
import com.melrivo.dashboard.data.remote.model.PopupAction
import com.melrivo.dashboard.data.remote.model.PopupData

/**
 * A missing action yields a NOP popup with empty texts and URL; error is read independently of
 * action.
 */
fun AppVersionResponse.toActionModel(): PopupData {
  return PopupData(
    command = action?.command ?: PopupAction.NOP,
    title = action?.title ?: LocalizedString.emptyString,
    message = action?.message ?: LocalizedString.emptyString,
    url = action?.url.orEmpty(),
    label = action?.label ?: LocalizedString.emptyString,
    error = error.orEmpty()
  )
}
