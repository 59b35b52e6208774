package com.melrivo.loyalty.utils.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/**
 * An Epoxy holder whose views are found by id on first read: `val title by bind<TextView>(R.id.title)`.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    private lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        var found: V? = null
        return ReadOnlyProperty { holder, property ->
            found ?: (holder.itemView.findViewById<V>(id)
                ?: throw IllegalStateException("View ${property.name} (id $id) not found")).also { found = it }
        }
    }
}
