/*
 * Binds one attachment item into a carousel cell view. It tints the cell's border, texts and icon
 * with one colour, formats the item's size and shortens long type names. It also sets the click
 * handler, builds spoken descriptions for accessibility and relabels the click action. The border
 * alpha is read from a dimension resource once, in init, before any bind. Holders are made through
 * create, which inflates the cell layout without attaching it to the parent.
 */
package zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.format.Formatter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import zendesk.core.android.internal.overrideAccessibilityNodeActionInfo
import zendesk.ui.android.R
import zendesk.ui.android.internal.adjustAlpha

internal class AttachmentViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val itemContainer =
        rootView.findViewById<RelativeLayout>(R.id.zuia_attachment_carousel_list_item_container)
    private val titleView = rootView.findViewById<TextView>(R.id.zuia_attachment_carousel_title)
    private var typeView = rootView.findViewById<TextView>(R.id.zuia_attachment_carousel_list_item_type)
    private val sizeView = rootView.findViewById<TextView>(R.id.zuia_attachment_carousel_list_item_size)
    private val separatorView = rootView.findViewById<TextView>(R.id.zuia_attachment_carousel_list_item_separator)
    private val imageView = rootView.findViewById<ImageView>(R.id.zuia_attachment_carousel_list_item_image)
    /**
     * This opacity factor is applied to the text colour to draw the cell border; it stays zero
     * until loadBorderAlpha runs in init.
     */
    private var borderAlpha = 0f

    init {
        loadBorderAlpha()
    }

    // Formatter uses decimal units from API 26; scale the size so the result matches binary units.
    private fun formatFileSize2(fileSize: Long, context: Context): String {
        var size = fileSize
        // Below API 26 the size goes to the Formatter unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val multiplier = 1000.0
            val divisor = 1024.0
            // Each unit step of 1,024 is scaled to 1,000. For example, 1,048,576 bytes becomes
            // 1,000,000, which formats as 1.0 MB, the same figure binary units give.
            var steps = 0
            var scaled = size.toDouble()
            // The loop divides by 1,024 until the value is at most 900, counting steps. For
            // example, 2,000 bytes becomes 1.95 after one step, so the size is scaled once by
            // 1000/1024 to 1,953. A value of 900 or less takes zero steps and keeps its exact byte
            // count.
            while (scaled > 900) {
                scaled /= divisor
                steps++
            }
            size = (size * (multiplier / divisor).pow(steps)).roundToLong()
        }
        return Formatter.formatFileSize(context, size)
    }

    internal fun loadBorderAlpha() {
        val value = TypedValue()
        // Passing true resolves references, so the TypedValue holds the float itself.
        rootView.context.resources.getValue(R.dimen.zuia_article_attachment_border_alpha, value, true)
        borderAlpha = value.float
    }

    private fun truncateFileType(fileType: String): String {
        val maxFileTypeLength = 4
        // A type longer than four characters is cut to four characters plus an ellipsis, so
        // "xlsxm" becomes "xlsx..."; shorter types stay whole.
        if (fileType.length > maxFileTypeLength) {
            return fileType.substring(0, maxFileTypeLength) + "..."
        }
        return fileType
    }

    fun bind(
        attachmentItem: ArticleAttachmentItem,
        @ColorInt textColor: Int,
        onAttachmentItemClicked: (attachmentItem: ArticleAttachmentItem) -> Unit
    ) {
        val background = itemContainer.background
        val backgroundDrawable = background as? GradientDrawable
        // Mutating first gives this view its own drawable state, so the stroke does not change
        // other views that share the same background. A background that is not a GradientDrawable
        // gets no border.
        backgroundDrawable?.mutate()
        // The stroke width is rounded to whole pixels, and its colour is the text colour passed
        // through adjustAlpha with borderAlpha.
        backgroundDrawable?.setStroke(
            itemContainer.resources.getDimension(R.dimen.zuia_inner_stroke_width).roundToInt(),
            adjustAlpha(textColor, borderAlpha)
        )

        titleView.text = attachmentItem.title
        typeView.text = truncateFileType(attachmentItem.type)
        sizeView.text = formatFileSize2(attachmentItem.size, rootView.context)
        separatorView.text = "•"
        imageView.setImageResource(R.drawable.zuia_ic_article_attachment_carousel)

        titleView.setTextColor(textColor)
        typeView.setTextColor(textColor)
        sizeView.setTextColor(textColor)
        separatorView.setTextColor(textColor)
        imageView.setColorFilter(textColor)

        // This replaces the listener from any earlier bind, so a recycled cell reports only the
        // item it now shows.
        itemContainer.setOnClickListener {
            onAttachmentItemClicked(attachmentItem)
        }

        // The spoken description uses the full, untruncated type and the same formatted size as
        // the visible text.
        val attachmentDescription = rootView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_value,
            attachmentItem.title,
            attachmentItem.type,
            formatFileSize2(attachmentItem.size, rootView.context)
        )

        titleView.contentDescription = attachmentDescription
        val articleAttachmentCarouselLabel =
            rootView.context.getString(R.string.zuia_guide_article_view_attachment_carousel_accessibility_label)
        val attachmentLabel = rootView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_value,
            attachmentItem.title,
            attachmentItem.type,
            formatFileSize2(attachmentItem.size, rootView.context)
        )

        val accessibilityAction = rootView.context.getString(R.string.zuia_guide_article_view_attachment_carousel_accessibility_action)
        // The root's description joins the carousel label and the item's description into one
        // phrase, with the label first and then the title, type and size.
        rootView.contentDescription = "$articleAttachmentCarouselLabel. $attachmentLabel."

        // On every bind, the action text is paired with ACTION_CLICK for the root view, alongside
        // its description.
        rootView.overrideAccessibilityNodeActionInfo(
            accessibilityAction,
            AccessibilityNodeInfo.ACTION_CLICK
        )
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AttachmentViewHolder {
            // Passing false leaves the view detached from the parent, because RecyclerView
            // attaches it itself.
            val view = layoutInflater.inflate(
                R.layout.zuia_view_attachment_item_article_cell,
                parent,
                false
            )
            return AttachmentViewHolder(view)
        }
    }
}
