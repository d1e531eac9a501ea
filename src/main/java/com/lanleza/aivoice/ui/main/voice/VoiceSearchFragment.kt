/*
 * Runs the voice search screen: a vertical list of dictionary categories, each holding a
 * four-column grid of tags, and a suggestion list shown over it while text is typed. initData
 * wires both adapters and the input listeners, starts the dictionary request, then applies any
 * EXTRA_DATA text, which the text watcher turns into a suggestion request. Each non-empty text
 * change sends one tips request, and a response is shown only if the field still holds the keyword
 * it was sent for. Tapping a tag or a suggestion, or pressing search, stores a VoiceSearchTemp in
 * AppConfig.AppState, switches MainActivity to the VOICE tab and then calls dispatchBackPressed.
 */
package com.lanleza.aivoice.ui.main.voice

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemVoiceSearchBinding
import app.databinding.ItemVoiceSearchResultBinding
import app.databinding.VoiceSearchBinding2
import app.databinding.VoiceSearchSubBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.commonutil.StatusBarHelper
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceDictItem
import com.lanleza.aivoice.data.VoiceItem
import com.lanleza.aivoice.data.VoiceSearchTemp
import com.lanleza.aivoice.ui.main.MainActivity
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class VoiceSearchFragment: BaseFragment<VoiceSearchBinding2>(R.layout.fragment_voice_search) {
    /**
     * Category list adapter; kept as a field so the loadData callback can fill it, and every later
     * use goes through ?. so nothing happens while it is null.
     */
    private var dictAdapter: BaseVoiceAdapter<VoiceDict, ItemVoiceSearchBinding>? = null
    /**
     * Suggestion list adapter, filled only by the searchTips callback.
     */
    private var resultAdapter: BaseVoiceAdapter<VoiceItem, ItemVoiceSearchResultBinding>? = null

    override fun initData() {
        //界面初始化
        try {
            binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            dictAdapter = BaseVoiceAdapter(context, R.layout.item_voice_search)
            // dictAdapter is assigned on the line above and never set back to null in this class,
            // so the !! reads the adapter this lambda is registered on.
            dictAdapter?.setBindView { data, bv, index ->
                this@VoiceSearchFragment.bindDictItem(dictAdapter!!, data, bv, index)
            }
            dictAdapter?.setBvForTrackEvent { data, bv, index ->
                this@VoiceSearchFragment.onDictBound(data, bv, index)
            }
            binding.rv.adapter = dictAdapter

            binding.rvSearchResult.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            resultAdapter = BaseVoiceAdapter(context, R.layout.item_voice_search_result)
            resultAdapter?.setBindView { data, bv, index ->
                this@VoiceSearchFragment.bindResultItem(data, bv, index)
            }
            resultAdapter?.setBvForTrackEvent { data, bv, index ->
                this@VoiceSearchFragment.onResultBound(data, bv, index)
            }
            binding.rvSearchResult.adapter = resultAdapter

            binding.ivClear.setOnClickListener { this@VoiceSearchFragment.onClearClick(it) }
            // Only afterTextChanged acts, so the whole new text is handled once per edit.
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //不处理
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //不处理
                }
                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Empty text hides the clear button and the suggestion list without a
                        // request, and a null Editable hides only the list. Any other text shows
                        // the clear button and requests tips, so typing "abc" one letter at a time
                        // sends three requests.
                        if (s != null) {
                            if (s.isEmpty()) {
                                binding.ivClear.visibility = View.GONE
                                // The adapter keeps its old items; they stay hidden until a later
                                // response makes the list visible again.
                                binding.rvSearchResult.visibility = View.GONE
                            } else {
                                binding.ivClear.visibility = View.VISIBLE
                                searchFromText(s.toString())
                            }
                        } else binding.rvSearchResult.visibility = View.GONE
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            })
            // Editor actions are routed to onEditorAction, which reuses the search button's click
            // path.
            binding.etSearch.setOnEditorActionListener { view, action, event -> this@VoiceSearchFragment.onEditorAction(view, action, event) }
            binding.tvSearch.setOnClickListener { this@VoiceSearchFragment.onSearchClick(it) }

            // Posted, so showKeyboard runs after the rest of initData, including the EXTRA_DATA
            // text below.
            binding.etSearch.postDelayed({ showKeyboard() }, 500L)

            //数据初始化
            loadData()

            // setText fires the text watcher, so a passed-in keyword immediately requests tips;
            // the selection then puts the cursor at the end of that text.
            arguments?.getString("EXTRA_DATA")?.let {
                binding.etSearch.setText(it)
                binding.etSearch.setSelection(binding.etSearch.length())
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun showKeyboard() {
        //输入框获取焦点并弹出键盘
        try {
            binding.etSearch.requestFocus()
            // The input method service is looked up from the field's own context.
            val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, 0)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onBackPressed(): Boolean {
        // Closes the keyboard before the base class handles back.
        hideKeyboard()
        return super.onBackPressed()
    }

    private fun bindDictItem(parent: BaseVoiceAdapter<VoiceDict, ItemVoiceSearchBinding>, data: VoiceDict, bv: ItemVoiceSearchBinding, index: Int) {
        //分段数据绑定
        try {
            // A new grid manager and child adapter are built on every bind, so a recycled category
            // row always shows only the items of the category now bound to it.
            bv.rv.layoutManager = GridLayoutManager(parent.getContext(), 4)
            val adapter = BaseVoiceAdapter<VoiceDictItem, VoiceSearchSubBinding>(parent.getContext(), R.layout.item_voice_search_sub)
            adapter.setBindView { d, b, i ->
                this@VoiceSearchFragment.bindSubItem(d, b, i)
            }
            adapter.setBvForTrackEvent { d, b, i ->
                this@VoiceSearchFragment.onSubItemBound(d, b, i)
            }
            // The child items are loaded before the adapter is attached to the row's list.
            adapter.replaceData(data.itemList)
            bv.rv.adapter = adapter

            bv.tvStyle.text = data.name
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun bindSubItem(data: VoiceDictItem, bv: VoiceSearchSubBinding, index: Int) {
        //分段子项数据绑定
        try {
            bv.content.text = data.name
            // The listener captures this item, so rebinding a recycled cell replaces it with the
            // new item's click.
            bv.root.setOnClickListener { this@VoiceSearchFragment.onSubItemClick(data, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onSubItemBound(data: VoiceDictItem, bv: VoiceSearchSubBinding, index: Int) {
        //分段子项事件统计绑定
    }

    private fun onSubItemClick(data: VoiceDictItem, v: View) {
        //分段子项点击事件
        try {
            ViewClickTracker.track(v)
            // The tap is tracked before the debounce check, so it is counted even when ignored.
            if(ClickDebouncer.isDebounced(v)) return
            hideKeyboard()
            // Keys the voice screen on the tag id; a null name is stored as an empty string and no
            // search content is set.
            AppConfig.AppState.voiceSearchTemp = VoiceSearchTemp(voiceSearchId = data.id, voiceSearchName = data.name ?: "")
            // If MainActivity is not found the tab is not switched, but dispatchBackPressed still
            // runs.
            App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.VOICE)
            dispatchBackPressed()
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onResultBound(data: VoiceItem, bv: ItemVoiceSearchResultBinding, index: Int) {
        //声音搜索结果项事件统计绑定
    }

    private fun bindResultItem(data: VoiceItem, bv: ItemVoiceSearchResultBinding, index: Int) {
        //声音搜索结果项数据绑定
        try {
            // The highlight uses the field text at bind time, not the keyword the results were
            // requested with.
            val keyword = binding.etSearch.text.toString()
            val content = data.voiceName
            // A null voiceName leaves the text untouched but the click listener below is still
            // set.
            if(content != null) {
                val spanStr = SpannableString(content)
                // The whole name is painted dark grey, then only the first exact-case match of the
                // keyword is recoloured: for name "Warm voice" and keyword "voice", indexOf gives
                // 5, so characters 5 to 10 get the accent colour.
                spanStr.setSpan(ForegroundColorSpan(0xFF333333.toInt()),0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (content.contains(keyword)) spanStr.setSpan(
                    ForegroundColorSpan(0xFF6765D2.toInt()),
                    content.indexOf(keyword),
                    content.indexOf(keyword) + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                bv.tvSearchResult.text = spanStr
            }
            bv.root.setOnClickListener { this@VoiceSearchFragment.onResultClick(data, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onResultClick(data: VoiceItem, v: View) {
        //声音搜索结果项点击事件
        try {
            ViewClickTracker.track(v)
            if(ClickDebouncer.isDebounced(v)) return
            hideKeyboard()
            // Same hand-off as a tag click, but the id and name come from the suggested voice
            // item.
            AppConfig.AppState.voiceSearchTemp = VoiceSearchTemp(voiceSearchId = data.id, voiceSearchName = data.voiceName ?: "")
            App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.VOICE)
            dispatchBackPressed()
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onDictBound(data: VoiceDict, bv: ItemVoiceSearchBinding, index: Int) {
        //分段事件统计绑定
    }

    private fun onEditorAction(view: TextView, action: Int, event: KeyEvent?): Boolean {
        //软键盘搜索键事件
        if(action == EditorInfo.IME_ACTION_SEARCH){
            binding.tvSearch.performClick()
        }
        return true
    }

    private fun searchFromText(keyword: String) {
        //根据输入文字搜索
        try {
            // Gives the text watcher one logged wrapper around the tips request.
            searchTips(keyword)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun hideKeyboard() {
        //隐藏键盘
        try {
            // When the fragment has no activity the keyboard is left as it is.
            activity?.let { StatusBarHelper.hideSoftInput(it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onSearchClick(v: View) {
        //搜索按钮点击事件
        try {
            ViewClickTracker.track(v)
            if(ClickDebouncer.isDebounced(v)) return
            val keyword = binding.etSearch.text
            // Only a null Editable stops the search; empty text still goes through with an empty
            // content string.
            if(keyword == null) return
            hideKeyboard()
            val content = if(keyword.isNotEmpty()) keyword.toString() else ""
            // Unlike tag and suggestion clicks, this hands over free text as both content and
            // name, with no id.
            AppConfig.AppState.voiceSearchTemp = VoiceSearchTemp(voiceSearchContent = content, voiceSearchName = content)
            App.instance.findActivity(MainActivity::class.java)?.switchTab(MainActivity.TabEnum.VOICE)
            dispatchBackPressed()
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onClearClick(v: View) {
        //清空按钮点击事件
        try {
            ViewClickTracker.track(v)
            if(ClickDebouncer.isDebounced(v)) return
            // Clearing fires the text watcher's empty branch, which hides the clear button and the
            // suggestion list.
            binding.etSearch.setText("")
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun loadData() {
        //数据请求
        try {
            //1.声音标签列表请求
            AutoRequest.params(VoiceDictParams).fetchVoiceDicts({
                try {
                    // An empty dictionary response keeps whatever the category list already shows.
                    if(it.isEmpty()) return@fetchVoiceDicts
                    dictAdapter?.replaceData(it)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun searchTips(keyword: String) {
        //搜索建议数据请求
        try {
            // The keyword is captured both in the request parameters and in this callback for the
            // staleness check below.
            AutoRequest.params(SearchTipsParams(keyword)).fetchVoiceItems({
                try {
                    // Drops out-of-order answers: after typing "a" then "ab", a late response for
                    // "a" arrives while the field reads "ab" and is ignored.
                    if(keyword != binding.etSearch.text.toString()) return@fetchVoiceItems
                    // An empty answer for the current text hides the list rather than showing
                    // stale items.
                    if(it.isEmpty()) {
                        binding.rvSearchResult.visibility = View.GONE
                        return@fetchVoiceItems
                    }
                    // The list is made visible before its items are replaced, so it shows only
                    // when the current keyword has results.
                    binding.rvSearchResult.visibility = View.VISIBLE
                    resultAdapter?.replaceData(it)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(e)
        }
    }
}
