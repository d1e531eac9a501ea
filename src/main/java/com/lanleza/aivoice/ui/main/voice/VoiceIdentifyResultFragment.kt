/*
 * Shows the voice items passed in through the arguments as a three-column grid, titled either with
 * the supplied message or with a count sentence whose number is coloured. Item binding is handed
 * to VoiceAdapterCommonLogic, which reports a chosen position back into selectedPosition. When the
 * fragment resumes with a position recorded, refreshVoiceStatus asks the server for page 1
 * filtered by that item's id. If the first returned item has the same id, it replaces the cached
 * item in place. selectedPosition goes back to -1 after every response or failure, so each
 * selection triggers at most one refresh.
 */
package com.lanleza.aivoice.ui.main.voice

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.GridLayoutManager
import com.renrira.autohttp.AutoRequest
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.Voice
import com.lanleza.aivoice.data.VoiceItem
import com.lanleza.aivoice.ui.main.voice.common.VoiceAdapterCommonLogic
import app.databinding.IdentifyResultBinding
import app.databinding.ItemVoiceBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class VoiceIdentifyResultFragment : BaseFragment<IdentifyResultBinding>(R.layout.fragment_identify_result) {
    /**
     * Read from the "EXTRA_DATA" serializable argument; stays null when that argument is absent or
     * is not a list.
     */
    private var voiceList: List<VoiceItem>? = null
    /**
     * Stays null until initData builds the recycler adapter, so a refresh before then finds no
     * item to compare or replace.
     */
    private var adapter: BaseVoiceAdapter<VoiceItem, ItemVoiceBinding>? = null

    // 当前选中的位置，-1 表示没有
    private var selectedPosition: Int = -1

    companion object {
        const val ARG_MSG = "MSG"
    }


    /**
     * Sends one request for the recorded item, patches only that row on success, and clears the
     * selection on every outcome.
     */
    fun refreshVoiceStatus() {
        try {
            AutoRequest.execute(AutoRequest.params {
                put("pageNo", 1)
                put("pageSize", pageSize)

                // An out-of-range position throws inside get and is swallowed, so the request then
                // goes out without an id. A null item id is sent as 0L.
                if (selectedPosition != -1) {
                    try {
                        val resolvedId = adapter?.getData()?.get(selectedPosition)?.id ?: 0L
                        put("id", resolvedId)
                    } catch (e: Exception) {
                    }
                }
            }, { data: Voice ->
                val newList = data.dataList?.toMutableList() ?: run { selectedPosition = -1; return@execute }

                // 检查是否还有元素可以操作
                if (newList.isEmpty()) { selectedPosition = -1; return@execute }

                try {
                    // 获取第一个元素
                    val firstItem = newList[0]

                    // A position that no longer fits the list, including -1, throws here and is
                    // swallowed, so no row changes.
                    if (adapter?.getData()?.get(selectedPosition)?.id == firstItem.id) {
                        (adapter?.getData() as MutableList<VoiceItem>).set(selectedPosition, firstItem)
                        adapter?.notifyItemChanged(selectedPosition)
                    }
                } catch (e: Exception) {
                }

                // Cleared so the next onResume does not refresh again until a new item is
                // selected.
                selectedPosition = -1
            }, {
                try {
                    selectedPosition = -1
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            // 从Bundle获取数据
            arguments?.let {
                val voiceString1 = it.getSerializable("EXTRA_DATA")
                if (voiceString1 != null) {
                    voiceList = voiceString1 as? MutableList<VoiceItem>
                }
            }

            // Defaults to an empty string, which selects the count-title branch below.
            val title = arguments?.getString(ARG_MSG, "")
            // 初始化控件
            binding.imageFirst.setOnClickListener { safeClick ->
                try {
                    ViewClickTracker.track(safeClick)
                    if (ClickDebouncer.isFastClick(safeClick)) return@setOnClickListener
                    dispatchBackPressed()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // With 5 items the number text is "5", and the first "5" found in the formatted string
            // is coloured. If the digits are not found, the title is shown uncoloured.
            if (title.isNullOrEmpty()){
                // 修改数字颜色
                val formatted = String.format(
                    context?.getString(R.string.voice_identify_number)?:"",voiceList?.size?:0)
                val spannable = SpannableString(formatted)
                val numberText = (voiceList?.size?:0).toString()
                if (formatted.contains(numberText)){
                    spannable.setSpan(
                        ForegroundColorSpan(0xFF6765D2.toInt()),
                        formatted.indexOf(numberText),
                        formatted.indexOf(numberText) + numberText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.titleText.text = spannable
            }else{
                binding.titleText.text = title
            }


            // 初始化 RecyclerView
            binding.recyclerView.apply {
                // Three columns per row.
                layoutManager = GridLayoutManager(this@VoiceIdentifyResultFragment.context, 3) // 设置布局管理器

                adapter = BaseVoiceAdapter<VoiceItem, ItemVoiceBinding>(this@VoiceIdentifyResultFragment.context, R.layout.item_voice).apply {
                    setBindView { safeItem, safeBinding, safePosition ->
                        try {
                            VoiceAdapterCommonLogic.bindItem(this@VoiceIdentifyResultFragment, this, safeItem, safeBinding, safePosition) {
                                try {
                                    // Records the position reported by the shared binding logic,
                                    // for use by onResume.
                                    this@VoiceIdentifyResultFragment.selectedPosition = it
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    setBvForTrackEvent { safeItem, safeBinding, safePosition ->

                    }
                    // Stored before setData, so refreshVoiceStatus works against the same adapter
                    // that holds the data.
                    this@VoiceIdentifyResultFragment.adapter = this
                    // 设置数据
                    setData(this@VoiceIdentifyResultFragment.voiceList)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Refreshes only when an item was selected before the fragment was left.
            if (selectedPosition != -1) {
                refreshVoiceStatus()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
