/*
 * Renders a full-screen error state from an ErrorModel: an image, a bold title, a description and,
 * when allowed, a retry button. The outer column fills the screen, and two inner columns with
 * equal weight split its height in half. The top half pushes the image down to the midline and the
 * bottom half starts the text right under it, so the content sits around the centre. Each element
 * carries a test tag so UI tests can find it.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorModel

@Preview(showBackground = true, showSystemUi = true, fontScale = 1f)
@Composable
fun ErrorPreview() {
    // Uses sample resource IDs with retry enabled so the preview shows the button; the empty
    // lambda makes taps do nothing.
    ErrorScreen(
        errorModel = ErrorModel(
            errorMessageBold = R.string.error_something_wrong,
            errorMessagedescription = R.string.error_something_wrong_description,
            image = R.drawable.something_wrong,
            isTryAgainEnabled = true,
        ),
        onTryAgainClicked = { },
    )
}

/**
 * ErrorModel holds resource IDs that are resolved here with painterResource and stringResource, so
 * each must name an existing drawable or string. onTryAgainClicked defaults to a no-op, so callers
 * that hide the button can leave it out.
 */
@Composable
fun ErrorScreen(
    errorModel: ErrorModel,
    onTryAgainClicked: () -> Unit = { },
) {
    Column(
        Modifier
            .fillMaxSize()
            .testTag(tag = "ErrorScreenOuterContainerId"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1f, the same as the text column, gives this column half the height, and Bottom
        // arrangement keeps the image against the midline.
        Column(
            Modifier.weight(1f).testTag(tag = "ErrorScreenColumnContainerId"),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty content description gives accessibility services no label for this image.
            Image(
                painter = painterResource(id = errorModel.image),
                modifier = Modifier.testTag(tag = "ErrorScreenImageId"),
                contentDescription = "",
            )
        }
        // Top arrangement places the title right below the midline, with the subtitle and button
        // stacked under it.
        Column(
            Modifier
                .weight(1f)
                .testTag(tag = "ErrorScreenTextContainerId"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = errorModel.errorMessageBold),
                modifier = Modifier.testTag(tag = "ErrorScreenTitleId"),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(
                    id = errorModel.errorMessagedescription,
                ),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag(tag = "ErrorScreenSubtitleId"),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // When retry is disabled the button is not composed at all, so the
            // ErrorScreenTryAgainButtonId tag is missing from the tree.
            if (errorModel.isTryAgainEnabled) {
                Button(
                    onClick = { onTryAgainClicked() },
                    modifier =
                        Modifier
                            .padding(top = 8.dp)
                            .testTag(tag = "ErrorScreenTryAgainButtonId"),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondary,
                    ),
                    content = errorScreenButtonContent,
                )
            }
        }
    }
}
