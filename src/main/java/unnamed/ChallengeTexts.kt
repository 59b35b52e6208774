package unnamed

import android.content.Context
import com.melrivo.loyalty.models.response.Challenge

/** The challenge's title: the app's string named `challenge_<fact>`, else the fact as the backend names it. */
fun Challenge.getTitle(context: Context): String = context.textNamed("challenge_${getFact()}") ?: getFact()

/** The unit its progress counts in: the app's string named `challenge_unit_<fact>`, else none. */
fun Challenge.getUnit(context: Context): String = context.textNamed("challenge_unit_${getFact()}") ?: ""

private fun Context.textNamed(name: String): String? =
    resources.getIdentifier(name, "string", packageName).takeIf { it != 0 }?.let(::getString)
