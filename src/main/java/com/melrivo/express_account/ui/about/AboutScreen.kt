/*
 * Renders an about screen with Jetpack Compose: a logo, body text, a list of social links taken
 * from country info, and the app version at the bottom. The Hilt overload obtains the view model
 * and hands it to the main overload, which reads the version once and collects countryInfo as
 * state. AboutContent shows the link rows only once that state is Resource.Success and shows
 * placeholder rows until then. Each link row opens its URL through the platform URI handler.
 */
package com.melrivo.express_account.ui.about

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_account.DrawableRes
import com.melrivo.express_account.StringIds
import com.melrivo.express_account.domain.entity.CountryInfo
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import java.net.URL
import timber.log.Timber

/**
 * The Scaffold content lambda never uses its inner padding, which is what the lint suppression
 * permits; AboutContent sets its own fixed padding instead.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun AboutScreen(
    model: AboutViewModel,
    onNavigateBack: () -> Unit,
) {
    // remember has no keys, so the version name is read once while this screen stays in
    // composition and later changes from the model are not picked up.
    val version = remember {
        model.getAppVersionName()
    }

    // Every new countryInfo value recomposes the screen, for example the switch from loading to
    // Success.
    val countryInfo by model.countryInfo.collectAsState()

    Scaffold(
        topBar = {
            AboutHeader(onNavigateBack)
        },
        content = {
            AboutContent(
                Modifier,
                countryInfo,
                version
            )
        }
    )
}

@Composable
fun AboutScreen(onNavigateBack: () -> Unit) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, such as a navigation
    // back stack entry, so it survives recomposition.
    val model = hiltViewModel<AboutViewModel>()
    AboutScreen(model, onNavigateBack)
}

@Composable
fun AboutContent(
    modifier: Modifier = Modifier,
    countryInfo: Resource<CountryInfo>,
    version: String
) {
    // The background is applied before the padding, so it also fills the padded area;
    // navigationBarsPadding adds the system inset on top of the fixed 32dp bottom padding.
    Column(
        modifier = modifier
            .background(ExpressTheme.colors.background)
            .fillMaxSize()
            .padding(top = 48.dp, bottom = 32.dp)
            .navigationBarsPadding()
    ) {
        AboutLogo(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(StringIds.about_body),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(36.dp))
        // Any state other than Success, including an error, leaves the three placeholder rows on
        // screen.
        if (countryInfo is Resource.Success) {
            Items(countryInfo.data.youtubeUrl, countryInfo.data.instagramUrl, countryInfo.data.facebookUrl)
        } else {
            ItemsLoading()
        }
        // The weighted spacer takes all leftover height, which pushes the version text to the
        // bottom edge of the column.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(StringIds.about_version, version),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ExpressTheme.colors.textSecondary,
            style = ExpressTheme.typography.body
        )
    }
}

@Composable
fun AboutLogo(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(DrawableRes.ic_express_about_logo),
            contentDescription = null,
            modifier = Modifier
                .size(156.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun Item(
    title: String,
    icon: Int,
    url: String,
    modifier: Modifier = Modifier
) {
    // The CompositionLocal is read during composition because it cannot be read inside the click
    // lambda.
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = modifier
            .clickable {
                // Invalid links are only logged.
                try {
                    // URL(url) throws for a string without a known protocol, so a value like
                    // "instagram.com/x" ends in the catch block and nothing opens; openUri can
                    // also throw when no app handles the link.
                    uriHandler.openUri(URL(url).toString())
                } catch (e: Throwable) {
                    Timber.d(e)
                }
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // A 40dp circle holds a 24dp icon; with 16dp start padding and the 8dp spacer the title
        // starts at 16 + 40 + 8 = 64dp, the same as the dividers' startIndent.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(ExpressTheme.colors.iconBackground),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ExpressTheme.colors.textPrimary
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun Items(
    twitter: String,
    instagram: String,
    facebook: String
) {
    // remember has no keys, so the list comes from the first URLs passed in; new URLs reaching an
    // Items call that is already composed do not rebuild it.
    val items = remember {
        buildList {
            // Blank URLs are skipped, so the list holds zero to three rows, and an empty list
            // draws nothing.
            if (twitter.isNotBlank()) {
                add(Triple(StringIds.about_twitter, DrawableResources.ic_twitter, twitter))
            }
            if (instagram.isNotBlank()) {
                add(Triple(StringIds.about_instagram, DrawableResources.ic_instagram, instagram))
            }
            if (facebook.isNotBlank()) {
                add(
                    Triple(
                        StringIds.about_facebook,
                        DrawableResources.ic_facebook_circle,
                        facebook
                    )
                )
            }
        }
    }
    items.forEachIndexed { index, (titleId, iconId, url) ->
        Item(
            title = stringResource(titleId),
            icon = iconId,
            url = url,
            modifier = Modifier.fillMaxWidth()
        )
        // Dividers go only between rows: with three items, only indices 0 and 1 get one.
        if (index != items.size - 1) {
            Divider(
                color = ExpressTheme.colors.divider,
                thickness = 1.dp,
                startIndent = 64.dp
            )
        }
    }
}

@Composable
fun ItemsLoading() {
    // Three placeholders match the most links Items can show. Unlike Items, a divider follows
    // every row, including the last one.
    repeat(3) {
        // The 16dp padding is applied before the background, so each 56dp row shows a 24dp-high
        // rounded bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(16.dp)
                .background(ExpressTheme.placeholder, RoundedCornerShape(8.dp))
        )
        Divider(
            color = ExpressTheme.colors.divider,
            thickness = 1.dp,
            startIndent = 64.dp
        )
    }
}
