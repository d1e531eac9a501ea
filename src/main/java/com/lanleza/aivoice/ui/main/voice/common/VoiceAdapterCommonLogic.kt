/*
 * Fills one voice row from a VoiceItem: icon, badge, name, favorite icon, style text, a horizontal
 * row of tag chips, a colored ownership label, and two click handlers. bindItem is called once per
 * row by the adapter's owner, and the tag chips get their own nested BaseVoiceAdapter that is
 * built on every bind. A tap on the favorite icon is tracked, debounced and passed through a login
 * check before an AutoRequest call runs; that call's success callback flips data.isFavorite and
 * refreshes the whole outer adapter, so bindItem draws the new icon. A tap on the row reports the
 * position to the caller's callback and then opens the item's detail URL in a web view. Each step
 * logs its exceptions through ErrorLogger and swallows them.
 */
package com.lanleza.aivoice.ui.main.voice.common

import android.view.View

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemVoiceBinding
import app.databinding.VoiceTagBinding

import com.renrira.autohttp.AutoRequest
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.VoiceItem
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImageForActivity
import com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewFromFragment

import density.DensityUtil2

import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

object VoiceAdapterCommonLogic {

    fun bindItem(
        fragment: BaseFragment<*>,
        adapter: BaseVoiceAdapter<VoiceItem, ItemVoiceBinding>,
        data: VoiceItem,
        binding: ItemVoiceBinding,
        position: Int,
        jump2DetailCallback: (Int) -> Unit = {},
    ) {
        // The whole bind sits in one try, so an exception partway through leaves the later views
        // showing whatever an earlier bind set on them.
        try {
            binding.pictureImage.loadImageForActivity(
                fragment.context,
                data.iconUrl,
                R.drawable.icon_voice_default
            )
            // isDaka wins over isHot: an item with both flags set to 1 shows only the big-cheese
            // badge, and hotImage is hidden only when neither flag is 1.
            if (data.isDaka == 1) {
                binding.hotImage.visibility = View.VISIBLE
                binding.hotImage.setImageResource(R.drawable.icon_voice_big_cheese)
            } else {
                if (data.isHot == 1) {
                    binding.hotImage.visibility = View.VISIBLE
                    binding.hotImage.setImageResource(R.drawable.icon_voice_hot)
                } else {
                    binding.hotImage.visibility = View.GONE
                }
            }
            binding.roleText.text = data.voiceName
            // Only the value 1 counts as favorited; 0 or any other value shows the un-collection
            // icon.
            binding.collectionImage.setImageResource(
                if (data.isFavorite == 1) {
                    R.drawable.icon_voice_collection
                } else {
                    R.drawable.icon_voice_un_collection
                }
            )
            // The position is captured at bind time; the later refresh rebinds all rows, so it
            // does not depend on this position still matching the item.
            binding.collectionImage.setOnClickListener { it ->
                onFavoriteClick(fragment, data, adapter, position, it)
            }
            // The voice_style resource is used as a format string with styleNumber as its
            // argument; if the fragment has no context, the format string is empty and so is the
            // resulting text.
            binding.styleText.text = String.format(R.string.voice_style.run {
                fragment.context?.getString(this)
            } ?: "", data.styleNumber)

            // A new layout manager and a new nested adapter are created on every bind, so tags
            // from an item this row showed before never carry over.
            binding.tagRecyclerView.layoutManager =
                LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            binding.tagRecyclerView.adapter = BaseVoiceAdapter<String, VoiceTagBinding>(
                fragment.context,
                R.layout.item_voice_tag
            ).apply {
                setBindView { tag, tagBinding, tagPosition ->
                    bindTagItem(tag, tagBinding, tagPosition)
                }
                // The track-event hook is given a callback that does nothing.
                setBvForTrackEvent { tag, tagBinding, tagPosition ->
                    noopTagCallback(tag, tagBinding, tagPosition)
                }
                // The order of labelList sets the chip order; bindTagItem gives the first chip no
                // start margin.
                addData(data.labelList)
            }

            // 角色按钮类型:
            // VIP等级为1的是紫色的，其他都是橙色的
            if (data.vipLevel == 1) {
                binding.haveText.background = DrawableCreator.Builder().setSolidColor(0xfff1f0f9.toInt())
                    .setCornersRadius(DensityUtil2.dp(4f).toFloat()).build()
                binding.haveText.setTextColor(0xff6765d2.toInt())
                // When isHave is 1, both branches show voice_have; only the not-owned text
                // differs, voice_vip for VIP level 1 and voice_un_have otherwise.
                binding.haveText.text = fragment.context?.getString(
                    if (data.isHave == 1) {
                        R.string.voice_have
                    } else {
                        R.string.voice_vip
                    }
                )
            } else {
                binding.haveText.background = DrawableCreator.Builder().setSolidColor(0xfffff2e8.toInt())
                    .setCornersRadius(DensityUtil2.dp(4f).toFloat()).build()
                binding.haveText.setTextColor(0xffff9800.toInt())
                binding.haveText.text = fragment.context?.getString(
                    if (data.isHave == 1) {
                        R.string.voice_have
                    } else {
                        R.string.voice_un_have
                    }
                )
            }

            // Like the favorite listener, this one keeps the position and data from this bind.
            binding.root.setOnClickListener { it ->
                onDetailClick(jump2DetailCallback, position, fragment, data, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun noopTagCallback(tag: String, tagBinding: VoiceTagBinding, tagPosition: Int) {

    }

    /**
     * Gives each tag chip except the first a 4dp start margin, which spaces the chips without a
     * leading gap; updateLayoutParams casts the root's params to RecyclerView.LayoutParams, and if
     * that cast fails the exception is logged.
     */
    private fun bindTagItem(tag: String, tagBinding: VoiceTagBinding, tagPosition: Int) {
        try {
            tagBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                marginStart = if (tagPosition == 0) {
                    0
                } else {
                    DensityUtil2.dp(4f).toInt()
                }
            }
            tagBinding.tagText.text = tag
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The tap is tracked before the debounce check, so blocked repeat taps are still tracked; the
     * callback runs before navigation, so if it throws, the web view does not open.
     */
    private fun onDetailClick(jump2DetailCallback: (Int) -> Unit, position: Int, fragment: BaseFragment<*>, data: VoiceItem, view: View?) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.shouldBlock(view)) return
            jump2DetailCallback(position)
            fragment.startWebViewFromFragment(data.skipDetailUrl)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The current isFavorite value picks which request is sent, and the flag changes only in that
     * request's success callback, so a request that does not succeed leaves the icon unchanged.
     * The un-favorite request goes out only when isFavorite is exactly 1.
     */
    private fun onFavoriteClick(
        fragment: BaseFragment<*>,
        data: VoiceItem,
        adapter: BaseVoiceAdapter<VoiceItem, ItemVoiceBinding>,
        position: Int,
        view: View?
    ) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.shouldBlock(view)) return
            // The request is sent only from inside the checkLoginFromFragment block, so whether it
            // runs depends on that login check.
            LoginUtils.checkLoginFromFragment(fragment) {
                try {
                    if (data.isFavorite == 1) {
                        AutoRequest.params {
                            try {
                                put("speakerId", data.id)
                                // A null thirdType is sent as an empty string.
                                put("thirdType", data.thirdType ?: "")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }.fetchOrderPayStatus({
                            try {
                                // Changes the VoiceItem held by the outer adapter, then
                                // notifyDataSetChanged rebinds every row, so this row redraws its
                                // icon and gets new listeners built from the updated flag.
                                data.isFavorite = 0
                                adapter.notifyDataSetChanged()
                                ToastUtil.showShortToastOnObject(this, "取消收藏成功")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                    } else {
                        AutoRequest.params {
                            try {
                                put("speakerId", data.id)
                                put("thirdType", data.thirdType ?: "")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }.fetchOrderPayRecord({
                            try {
                                // Same pattern as the un-favorite path: set the flag to 1, rebind
                                // all rows, then show a short toast.
                                data.isFavorite = 1
                                adapter.notifyDataSetChanged()
                                ToastUtil.showShortToastOnObject(this, "收藏成功")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
