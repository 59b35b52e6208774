/*
 * Converts an app version response into popup data, substituting defaults for any absent action
 * field or error.
 */
package com.melrivo.dashboard.domain.mappers

import com.melrivo.dashboard.data.remote.model.AppVersionResponse
import com.melrivo.dashboard.data.remote.model.LocalizedString2
import com.melrivo.dashboard.data.remote.model.PopupAction
import com.melrivo.dashboard.data.remote.model.PopupData

fun AppVersionResponse.toActionModel(): PopupData {
  // With no action at all, the command becomes NOP and every text uses the empty localized string.
  return PopupData(
    command = action?.command ?: PopupAction.NOP,
    title = action?.title ?: LocalizedString2.getEmptyString(),
    message = action?.message ?: LocalizedString2.getEmptyString(),
    url = action?.url.orEmpty(),
    buttonLabel = action?.label ?: LocalizedString2.getEmptyString(),
    error = error.orEmpty()
  )
}
