/*
 * Fills the plan-progress home-screen widget. It first shows a loading text, then reads stored
 * progress in a main-dispatcher coroutine and shows either the no-plan text or the title, message,
 * progress bar, small icon and plan image. The views are pushed once after the text is set and
 * again when Glide delivers the bitmap.
 */
package com.melrivo.loyalty.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.ProgressBox
import com.melrivo.loyalty.repos.PreferencesRepo
import com.melrivo.loyalty.ui.logic_ext.SmallIcons
import com.melrivo.loyalty.ui.logic_ext.getPercentage
import com.melrivo.loyalty.ui.logic_ext.getSmallIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,

    ) {
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.widget_plan_progress)
    loading( views, context)
    // GlobalScope ties this work to no lifecycle, so the push still happens after this function
    // returns.
    GlobalScope.launch(Dispatchers.Main) {
        val widgetItem = PreferencesRepo(context).getPlanProgress()

        // With no stored progress, only the no-plan text replaces the loading text, and the single
        // push below is the only one.
        if (widgetItem == null) {
            showNullWidget(views, context)
        } else
            populate(views,widgetItem,context){
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)

    }


}

fun populate(views:RemoteViews, widgetItem:ProgressBox, context: Context, update:()->Unit){
    // Hides the loading or no-plan text that shares this view.
    views.setViewVisibility(R.id.tv_no_plan_info, View.GONE)
    views.setTextViewText(R.id.tv_plan_name, widgetItem.title?.english)
    views.setTextViewText(R.id.tv_message, widgetItem.subTitle?.english)
    // The maximum is 100, so the percentage is rounded to a whole step; for example, 42.6 becomes
    // 43.
    views.setProgressBar(
        R.id.pb_progress,
        100,
        widgetItem.getPercentage().roundToInt(),
        false
    )
    // Any other SmallIcons value leaves the icon as the layout defines it.
    when (widgetItem.getSmallIcon()) {
        SmallIcons.lock -> views.setImageViewResource(
            R.id.iv_text_icon,
            R.drawable.ic_lock
        )
        SmallIcons.sand_clock -> views.setImageViewResource(
            R.id.iv_text_icon,
            R.drawable.ic_time_lock
        )
        SmallIcons.none -> views.setViewVisibility(
            R.id.iv_text_icon,
            View.INVISIBLE
        )
        else -> {
        }
    }

    // Only a decoded bitmap calls update. On a failed load, the ic_shield error drawable never
    // reaches onResourceReady, so no second push happens.
    Glide.with(context).asBitmap().load(widgetItem.image)
        .error(R.drawable.ic_shield).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                views.setImageViewBitmap(
                    R.id.iv_plan_icon,
                    resource
                )
                update()
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })

}

 fun showNullWidget(views: RemoteViews, context: Context) {
  views.setViewVisibility(R.id.tv_no_plan_info, View.VISIBLE)
  views.setTextViewText(R.id.tv_no_plan_info, context.getText(R.string.no_plan_info))
}

 /**
  * The loading and no-plan states share tv_no_plan_info and differ only in their text.
  */
 fun loading( views: RemoteViews, context: Context) {
     views.setViewVisibility(R.id.tv_no_plan_info, View.VISIBLE)
     views.setTextViewText(R.id.tv_no_plan_info, context.getText(R.string.loading))
}
