/*
 * Renders a home-screen banner card in Compose: an optional background image fills the card, and a
 * content layer on top shows an optional leading image, up to four stacked text lines and a
 * trailing arrow. The outer card and the inner content layer each use the same click rule and
 * forward the widget's action to onClick. The outer ConstraintLayout stretches the background to
 * the card's size. The inner one places the texts between the leading image and the arrow, then
 * packs them into a vertical chain. A null or empty text field emits no Text, and a null image URL
 * hides its image with Visibility.Gone.
 */
package com.melrivo.home.presentation.home.adapter.dynamicbanner.composable

import com.melrivo.home.common.composables.arrowPadding
import com.melrivo.home.common.composables.caption
import com.melrivo.home.common.composables.captionText
import com.melrivo.home.common.composables.cardBackground
import com.melrivo.home.common.composables.cardPadding
import com.melrivo.home.common.composables.description
import com.melrivo.home.common.composables.imagePadding
import com.melrivo.home.common.composables.imageSize
import com.melrivo.home.common.composables.primaryText
import com.melrivo.home.common.composables.screenPadding
import com.melrivo.home.common.composables.secondaryText
import com.melrivo.home.common.composables.subtitle
import com.melrivo.home.common.composables.title
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.home.R
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget

/**
 * Takes the banner data and a callback. The callback receives the widget's Action only when that
 * action has a non-empty link.
 */
@Composable
fun DynamicBannerComponent(widget: HomeWidget.DynamicBannerWidget, onClick: (Action) -> Unit) {
    MelrivoTheme {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme2.spacing.screenPadding)
                .defaultMinSize(minHeight = 116.dp)
                .clickable(enabled = widget.action != null && widget.action.link.isNotEmpty()) {
                    // The safe call keeps the lambda null-safe on its own, apart from the enabled
                    // flag.
                    widget.action?.let(onClick)
                }
                .background(MelrivoTheme2.colors.cardBackground, RoundedCornerShape(MelrivoTheme2.spacing.cardPadding)),
        ) {
            // A single reference, used only for the background image.
            val (bg) = createRefs()
            // The Coil request crossfades when loading finishes. Its data may be null, in which
            // case the image below is hidden.
            val painter = ImageRequest.Builder(LocalContext.current)
                .data(widget.backgroundImg)
                .crossfade(true)
                .build()
            AsyncImage(
                modifier = Modifier.constrainAs(bg) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    // With no background URL, the image is removed from the layout instead of
                    // drawing an empty area.
                    if(widget.backgroundImg == null) visibility = Visibility.Gone
                    else visibility = Visibility.Visible
                }.fillMaxSize().clip(RoundedCornerShape(MelrivoTheme2.spacing.cardPadding)),
                model = painter,
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
            // Banner content drawn on top of the background image
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme2.spacing.screenPadding)
                .defaultMinSize(minHeight = 116.dp)
                .clickable(enabled = widget.action != null && widget.action.link.isNotEmpty()) {
                    // The inner layer repeats the outer click rule and minimum height. Its own
                    // horizontal screenPadding plus cardPadding insets the content from each card
                    // edge by screenPadding + cardPadding.
                    widget.action?.let(onClick)
                }
                .padding(MelrivoTheme2.spacing.cardPadding)) {
                // The refs named subtitle, description and box hold the caption, subTitle and
                // description texts respectively, so the ref names do not match the fields.
                val (img, subtitle, title, description, arrowImg, box) = createRefs()
                val painter = ImageRequest.Builder(LocalContext.current)
                    .data(widget.imageUrl)
                    .crossfade(true)
                    .build()
                // The leading image has a fixed size of imageSize by imageSize. The same
                // placeholder drawable is shown while loading and on error.
                AsyncImage(
                    modifier = Modifier
                        .constrainAs(img) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // Each text's start is linked to img.end. When imageUrl is null and
                            // the image is Gone, ConstraintLayout collapses it, so the texts start
                            // near the parent's start instead.
                            if (widget.imageUrl == null) {
                                visibility = Visibility.Gone
                            } else {
                                visibility = Visibility.Visible
                            }
                        }
                        .padding(end = MelrivoTheme2.spacing.imagePadding)
                        .width(MelrivoTheme2.spacing.imageSize)
                        .height(MelrivoTheme2.spacing.imageSize),
                    model = painter,
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(id = R.drawable.ic_placeholder),
                    error = painterResource(id = R.drawable.ic_placeholder),
                    contentDescription = ""
                )

                // The caption is drawn only when it is non-null and non-empty. It is limited to
                // one ellipsized line.
                widget.caption?.let { caption ->
                    if (caption.isNotEmpty()) {
                        Text(
                            text = caption,
                            overflow = TextOverflow.Ellipsis,
                            style = MelrivoTheme2.typography.caption,
                            color = MelrivoTheme2.colors.captionText,
                            maxLines = 1,
                            modifier = Modifier
                                .constrainAs(subtitle) {
                                    // The caption's top is set 6dp below the parent's top.
                                    top.linkTo(parent.top, 6.dp)
                                    // Bias 0f pushes the text to the start of the span between the
                                    // image and the arrow. preferredWrapContent lets the text wrap
                                    // to its content without exceeding that span, so long text
                                    // ellipsizes instead of overlapping the arrow.
                                    linkTo(start = img.end, end = arrowImg.start, bias = 0f)
                                    width = Dimension.preferredWrapContent
                                }
                        )
                    }
                }

                // The title allows up to two lines and sits directly under the caption.
                widget.title?.let { titleText ->
                    if (titleText.isNotEmpty()) {
                        Text(
                            text = titleText,
                            overflow = TextOverflow.Ellipsis,
                            style = MelrivoTheme2.typography.title,
                            color = MelrivoTheme2.colors.primaryText,
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            modifier = Modifier
                                .constrainAs(title) {
                                    top.linkTo(subtitle.bottom)
                                    linkTo(start = img.end, end = arrowImg.start, bias = 0f)
                                    width = Dimension.preferredWrapContent
                                }
                                .padding(top = 1.dp, bottom = 1.dp)
                        )
                    }
                }

                // The subTitle field uses the subtitle style and is placed in the description ref,
                // below the title.
                widget.subTitle?.let { subTitle ->
                    if (subTitle.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .constrainAs(description) {
                                    top.linkTo(title.bottom)
                                    linkTo(start = img.end, end = arrowImg.start, bias = 0f)
                                    width = Dimension.preferredWrapContent
                                }
                                .padding(top = 1.dp, bottom = 1.dp),
                            text = subTitle,
                            style = MelrivoTheme2.typography.subtitle,
                            color = MelrivoTheme2.colors.primaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
                // The description field uses the secondary text colour and is placed in the box
                // ref, below the subTitle.
                widget.description?.let { descriptionText ->
                    if (descriptionText.isNotEmpty()) {
                        Text(
                            text = descriptionText,
                            modifier = Modifier
                                .constrainAs(box) {
                                    top.linkTo(description.bottom)
                                    linkTo(start = img.end, end = arrowImg.start, bias = 0f)
                                    width = Dimension.preferredWrapContent
                                }
                                .padding(vertical = 1.dp),
                            overflow = TextOverflow.Ellipsis,
                            style = MelrivoTheme2.typography.description,
                            color = MelrivoTheme2.colors.secondaryText,
                            maxLines = 2
                        )
                    }
                }
                // Linking the arrow's top and bottom to the parent centres it vertically at the
                // end edge. arrowPadding adds extra space above it.
                Image(
                    painter = painterResource(id = R.drawable.ic_branded_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(arrowImg) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            // The arrow is hidden whenever the card is not clickable, using the
                            // negation of the clickable condition above.
                            visibility =
                                if (widget.action == null || widget.action.link.isEmpty()) Visibility.Gone
                                else Visibility.Visible
                        }
                        .wrapContentHeight()
                        .padding(top = MelrivoTheme2.spacing.arrowPadding)
                )
                // A packed chain keeps the four texts adjacent as one block, in the order caption,
                // title, subTitle, description.
                val chain = createVerticalChain(subtitle, title, description, box, chainStyle = ChainStyle.Packed)
                // The text block's vertical range is bounded by the leading image's top and the
                // parent's bottom.
                constrain(chain) {
                    top.linkTo(img.top)
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }
}
