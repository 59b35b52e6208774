/*
 * Keeps its own list of banner models, which is swapped wholesale through replaceBanners, and
 * renders each one as a SecondaryBannerItemView built in code. Binding shows the model's image and
 * name. A click reports that banner's id through the onItemSelected callback given at
 * construction.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.recyclerViewAdapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.customeView.SecondaryBannerItemView
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model.SecondaryBannerPresenterModel

class SecondaryBannerListAdapter(private val onItemSelected: (String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and filled by copying the caller's elements, so later changes to the
     * caller's list do not reach it.
     */
    private val banners = ArrayList<SecondaryBannerPresenterModel>()

    private fun handleItemClick(secondaryBanner: SecondaryBannerPresenterModel, view: View) {
        onItemSelected(secondaryBanner.id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemViewHolder {
        return BannerItemViewHolder(SecondaryBannerItemView(parent.context))
    }

    fun replaceBanners(secondaryBanners: List<SecondaryBannerPresenterModel>) {
        banners.clear()
        banners.addAll(secondaryBanners)
        // Every row is redrawn because no diff is computed; the annotation only silences the lint
        // warning for this call.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BannerItemViewHolder; any
        // other holder type would throw here.
        val secondaryBannerViewHolder = holder as BannerItemViewHolder
        val secondaryBanner = banners[position]
        secondaryBannerViewHolder.bind(secondaryBanner)
        // The listener is set again on each bind so that a recycled view reports the banner now at
        // this position, not one it showed earlier.
        holder.itemView.setOnClickListener {
            handleItemClick(secondaryBanner, it)
        }
    }

    class BannerItemViewHolder(
        private val bannerItemView: SecondaryBannerItemView) : RecyclerView.ViewHolder(bannerItemView) {

        fun bind(secondaryBanner: SecondaryBannerPresenterModel) {
            bannerItemView.bind(secondaryBanner.image, secondaryBanner.name)
        }
    }
}
