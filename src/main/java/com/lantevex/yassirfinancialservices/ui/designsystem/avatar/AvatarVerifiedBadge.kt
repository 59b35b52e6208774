package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources

/**
 * A verified-account check badge drawn from [spec] (defaults to [LocalAvatarBadgeSpec]).
 *
 * @param spec     Visual spec providing the badge padding and size.
 */

@Composable
fun  verifiedBadge(
    spec: AvatarBadgeSpec = LocalAvatarBadgeSpec.current,
) {
    // Null description keeps screen readers from announcing the badge. Padding comes before size,
    // so the total footprint is size plus twice the padding: 16.dp with 2.dp padding takes 20.dp.
    Image(
        painter            = painterResource(id = IconResources.system_verified),
        contentDescription = null,
        modifier = Modifier
            .padding(spec.padding)
            .size(spec.size),
    )
}
