/*
 * Binds each Reward into a profile gift row, choosing the picture or a tinted icon, and the row's
 * state by reward type. convert first reads whether the reward was discovered, hides the physical
 * block, code text and button, then reveals what the type needs. Physical gifts and promo codes
 * start with a Discover button; tapping it shows progress, waits, switches the row to its acquired
 * look and stores the id through PreferencesRepo, the same store discovered reads. Points rows
 * always show the amount with a disabled acquired button.
 */
package com.melrivo.loyalty.ui.screens.profile

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivo.loyalty.Config
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Reward
import com.melrivo.loyalty.repos.PreferencesRepo
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.RewardType
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.copyToClipBoard
import com.melrivo.loyalty.utils.ext.disable
import com.melrivo.loyalty.utils.ext.enable
import com.melrivo.loyalty.utils.ext.getColorRes
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.invisible
import com.melrivo.loyalty.utils.ext.parseHTML
import com.melrivo.loyalty.utils.ext.setBackgroundTint
import com.melrivo.loyalty.utils.ext.setSrcTint
import com.melrivo.loyalty.utils.ext.visible

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * scope runs both the Discover click jobs and the preference writes, so cancelling it stops a
 * pending Discover before the reward is stored.
 */
class LevelRewardsAdapter(layoutResId: Int = R.layout.element_profile_gift, data: MutableList<Reward>, val scope: CoroutineScope) : BaseQuickAdapter<Reward, BaseViewHolder>(layoutResId, data) {

    init {
        // animationEnable and its mode
        setAnimationEnable(true)
        // With first-only set, a row animates the first time it appears and not again when
        // scrolled back into view.
        setAnimationFirstOnly(true)
        setAnimationWithDefault(Config.RECYCLERVIEW_ANIMATION)
    }

    override fun convert(holder: BaseViewHolder, item: Reward) {
        // Any exception while binding is reported through Analytics.crash and swallowed, so the
        // row can stay partly bound.
        try {
            // Read before binding, as the row's state depends on it.
            val isDiscovered = runBlocking { discovered(item) }

            holder.getView<TextView>(R.id.tv_title).text = item.name?.accordingToLocale(context)
            holder.getView<TextView>(R.id.tv_description).text = item.description?.accordingToLocale(context)?.html?.parseHTML()
            val button = holder.getView<Button>(R.id.btn_action)
            val ivImg = holder.getView<ImageView>(R.id.iv_icon)

            val hasImage = item.pictures.isNullOrEmpty().not()
            // The picture is used only when the first entry is non-blank; for example pictures =
            // [""] falls through to determineIconAndTint.
            if (hasImage && !(item.pictures?.firstOrNull() ?: "").isBlank()){
                // Clearing tint, background and padding stops the loaded picture from being tinted
                // or framed like the placeholder icon.
                ivImg.setImageTintList(null)
                ivImg.background = null
                ivImg.setPadding(0,0,0,0)
                Glide.with(context).load(item.pictures?.firstOrNull()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImg)
            } else determineIconAndTint(ivImg, item)
            val llPhysical = holder.getView<LinearLayout>(R.id.ll_physical)
            val tvCode = holder.getView<TextView>(R.id.tv_code_promoe)
            val flAction = holder.getView<FrameLayout>(R.id.fl_action)



            // Rows are recycled, so all three optional views are reset here; otherwise a view
            // shown for an earlier reward type would stay visible.
            llPhysical.gone()
            tvCode.gone()
            button.gone()

            when (item.rewardType_2) {
                RewardType.physicalGifts -> {
                    // setState is the acquired look, shared by an already-discovered bind and the
                    // end of a Discover click; tv_borders shows the confirmation id or empty text,
                    // and tapping it toasts the pick-up date and location.
                    val setState = {
                        llPhysical.visible()
                        holder.getView<TextView>(R.id.tv_borders).text = item.redeem?.confirmationId ?: ""
                        holder.getView<TextView>(R.id.tv_borders)?.setOnClickListener {
                            var date = item.pickUpInfo.getPickUpDate(context)
                            var address = item.pickUpInfo.getPickUpLocation(context)
                            Toast.makeText(context, "$date\n$address", Toast.LENGTH_LONG).show()
                        }
                        button.visible()
                        button.text = context.getString(R.string.acquired)
                        button.disable()
                        button.alpha = .4f
                    }

                    if(isDiscovered) setState()
                    else {
                        llPhysical.gone()
                        button.visible()
                        button.text = context.getString(R.string.Discover)
                        button.enable()
                        button.alpha = 1f

                        // The click shows pb_action and disables the button on Main, sleeps 1500
                        // ms on an IO thread, then applies setState and saves the id back on Main;
                        // the holder and views used are the ones captured at bind time.
                        button.setOnClickListener {
                            scope.launch(Dispatchers.IO) {
                                withContext(Dispatchers.Main){
                                    holder.getView<View>(R.id.pb_action).visible()
                                    button.alpha = .4f
                                    button.disable()
                                }
                                TimeUnit.MILLISECONDS.sleep(1500)
                                withContext(Dispatchers.Main){
                                    setState()
                                    saveRewardDiscovered(item)
                                    holder.getView<View>(R.id.pb_action).invisible()
                                }
                            }
                        }
                    }
                }
                RewardType.promo -> {
                    // The code comes from the French part of the name, or an empty string if
                    // missing; the title is then replaced with the generic promo code label,
                    // overriding the one set above.
                    var promoCode = item.name?.french ?: ""
                    holder.getView<TextView>(R.id.tv_title).text = context.getString(R.string.promo_code)
                    // Same acquired look as for physical gifts, but it reveals the promo code
                    // instead of the confirmation block.
                    val setState = {
                        tvCode.visible()
                        tvCode.text = "“$promoCode”"
                        tvCode.setOnClickListener{ promoCode.copyToClipBoard(context, true) }
                        button.visible()
                        button.text = context.getString(R.string.acquired)
                        button.disable()
                        button.alpha = .4f
                    }

                    if(isDiscovered) setState()
                    else {
                        tvCode.gone()
                        button.visible()
                        button.text = context.getString(R.string.Discover)
                        button.enable()
                        button.alpha = 1f

                        // Same delayed Discover flow as for physical gifts, ending with the code
                        // revealed.
                        button.setOnClickListener {
                            scope.launch(Dispatchers.IO) {
                                withContext(Dispatchers.Main){
                                    holder.getView<View>(R.id.pb_action).visible()
                                    button.alpha = .4f
                                    button.disable()
                                }
                                TimeUnit.MILLISECONDS.sleep(1500)
                                withContext(Dispatchers.Main){
                                    setState()
                                    saveRewardDiscovered(item)
                                    holder.getView<View>(R.id.pb_action).invisible()
                                }
                            }
                        }
                    }
                }
                // A null amount counts as 0; the plural string is chosen by amount, so amount 5
                // shows "+" followed by the plural form for 5. The button text is set twice and
                // ends as acquired.
                RewardType.points,RewardType.earningPoints -> {
                    val amount = item.amount ?: 0
                    button.text = context.getString(R.string.collect)

                    tvCode.visible()
                    tvCode.text = "+" + context.resources.getQuantityString(R.plurals.number_of_points,
                            amount, amount
                    )

                    button.visible()
                    button.text = context.getString(R.string.acquired)
                    button.disable()
                    button.alpha = .4f
                }
                else -> {}
            }
        }catch (e: Exception){ Analytics.crash(e, TAG, "convert") }
    }


    /**
     * Used only when there is no usable picture; promo, physical gifts and points each get their
     * own colours, while earningPoints and any other type take the default colours.
     */
    private fun determineIconAndTint(ivImg: ImageView, item: Reward) {
        when (item.rewardType_2) {
            RewardType.promo -> {
                ivImg.setImageResource(R.drawable.icn_advantage)
                ivImg.setBackgroundTint(context.getColorRes(R.color.positive_50))
                ivImg.setSrcTint(context.getColorRes(R.color.positive_500_p))
            }
            RewardType.physicalGifts -> {
                ivImg.setImageResource(R.drawable.primary_icn_gift)
                ivImg.setBackgroundTint(context.getColorRes(R.color.express_50))
                ivImg.setSrcTint(context.getColorRes(R.color.express_900))
            }
            RewardType.points -> {
                ivImg.setImageResource(R.drawable.primary_icn_gift)
                ivImg.setBackgroundTint(context.getColorRes(R.color.go_50))
                ivImg.setSrcTint(context.getColorRes(R.color.go_500_p))
            }
            else -> { // Default icon and tint
                ivImg.setImageResource(R.drawable.primary_icn_gift)
                ivImg.setBackgroundTint(context.getColorRes(R.color.market_50))
                ivImg.setSrcTint(context.getColorRes(R.color.market_500_p))
            }
        }
    }

    /**
     * A null or blank id stores nothing; the write runs in scope without waiting, so convert does
     * not wait for it.
     */
    fun saveRewardDiscovered(item: Reward){
        scope.launch { item.id?.takeIf { it.isNotBlank() }?.let { PreferencesRepo(context).addDiscoveredReward(it)} }
    }

    /**
     * Returns false when the id is null, when the repo returns no flow or when its first value is
     * null; otherwise whether that value contains the id. first() suspends until the flow emits.
     */
    private suspend fun discovered(item: Reward) : Boolean {
        val id = item.id ?: return false
        val discoveredRewards = PreferencesRepo(context).getDiscoveredRewards(id) ?: return false
        return discoveredRewards.first()?.contains(id) ?: false
    }

}
