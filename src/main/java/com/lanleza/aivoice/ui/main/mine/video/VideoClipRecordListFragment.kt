/*
 * Shows the local template drafts of one type in a list, with a header delegate and a draft
 * delegate on one multi-type adapter. Every onResume reloads the drafts and shows either the list
 * or an empty state. It updates the parent tab's count, fetches remote draft ids and reports an
 * exposure event. remoteCount, remoteIds and selectedIds are public state that collaborators fill
 * and read. uploadFile sends picked media and returns their paths. onActivityResult deletes
 * selectedDraft when a finished result returns for type 0.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.track.core.EventTracker
import com.luck.picture.lib.entity.LocalMedia
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.NoData
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateLogic
import com.galrevex.utils.UploadFileUtils
import app.databinding.VideoClipRecordListBinding

class VideoClipRecordListFragment : BaseFragment<VideoClipRecordListBinding>(R.layout.fragment_video_clip_record_list) {

    /**
     * Zero means remote status 1 and page "24", and any other value means status 2 and page "23".
     */
    var draftType = 0

    private val adapterHeader by lazy(LazyThreadSafetyMode.NONE) {
        HeaderViewDelegate(activity, R.layout.item_video_clip_record_header)
    }

    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        TemplateDraftViewDelegate(this, activity, R.layout.item_video_clip_record)
    }

    /**
     * Read in onActivityResult, where it is deleted after a finished result for type 0.
     */
    var selectedDraft: TemplateDraft? = null

    override fun initData() {
        // Missing arguments or a missing key both give type 0.
        draftType = arguments?.getInt("EXTRA_TYPE") ?: 0
        TemplateLogic.loadLicense()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = BaseMultiTypeAdapter().apply {
            addDelegate(adapterHeader)
            addDelegate(adapter)
        }
        // This only fills in the tab count, and the list rows are loaded in onResume.
        refreshTitleNumber()
    }

    private fun getDraftData(){
        DraftLogic.getAllDraftList(draftType) { list ->
            if(list.isEmpty()){
                showNoData()
            }else{
                binding.recyclerView.visibility = View.VISIBLE
                binding.networkError.root.visibility = View.GONE
                // A single empty-string item gives the header delegate exactly one row.
                adapterHeader.setItems(mutableListOf(""))
                adapter.setItems(list as MutableList<Any>)
            }

            val parentFragment = parentFragment
            if(parentFragment is VideoClipRecordTabFragment) {
                // Runs for empty lists too, so an empty type shows a count of 0 in its tab.
                parentFragment.updateTabTitle(draftType, list.size)
            }
        }
    }
    /**
     * Size of the last remote id list, set before the local drafts are matched against it.
     */
    var remoteCount = 0
    val selectedIds = mutableListOf<String>()
    val remoteIds = mutableListOf<String>()

    private fun getRemoteDraftIds(){
        val autoRequest = AutoRequest.params{
            // Type 0 asks for status 1, and every other type asks for status 2.
            put("status", if (draftType == 0) 1 else 2)
        }
        // After the remote IDs arrive, the local drafts are loaded again; each draft uploaded under
        // one of those IDs is marked in remoteIds, then the rows rebind.
        autoRequest.fetchStringList({
            remoteCount = it.size
            // Clearing first drops ids collected on an earlier resume before the collector refills
            // the list.
            remoteIds.clear()

            DraftLogic.getAllDraftList(draftType, RemoteDraftIdsCollector(this, it))
        })
    }

    override fun onResume() {
        super.onResume()
        getDraftData()

        getRemoteDraftIds()

        // vipStatus 1 maps to "21", 2 maps to "22", and null or any other value maps to "23".
        val vipStatus = App.getInstance().user.customerInfo?.vipStatus
        val customerType = when(vipStatus){
            1-> "21"
            2-> "22"
            else-> "23"
        }
        EventTracker.reportCustomEvent("CustomExpose","by_template_history_page_expose", mutableMapOf(
            "customer_type" to customerType,
            "custom_platform" to "1",
            "custom_page" to if (draftType == 0) "24" else "23"
        ))
    }

    /**
     * Counts the drafts for the tab title without touching the list rows.
     */
    fun refreshTitleNumber(){
        DraftLogic.getAllDraftList(draftType){
            val parentFragment = parentFragment
            if(parentFragment is VideoClipRecordTabFragment) {
                parentFragment.updateTabTitle(draftType, it.size)
            }
        }
    }

    fun showNoData(){
        binding.recyclerView.visibility = View.GONE
        binding.networkError.root.visibility = View.VISIBLE
        // Swaps the list for the shared empty-state layout with its icon and prompt text.
        NoData(R.drawable.icon_no_data, "快去制作视频吧").fillNoDataInUI(binding.networkError)
    }

    fun uploadFile(selectData: ArrayList<LocalMedia>, callback: (List<String> ?)-> Unit){
        val cosPaths = ArrayList<String>()
        // With no media the callback gets an empty list at once, and no upload is started.
        if(selectData.isEmpty()){
            callback(cosPaths)
        }else{
            // The same cosPaths list goes to the upload call and to UploadFileAction, so both work
            // on one list of paths.
            UploadFileUtils.getCOSToken(activity, 0, "0", selectData, cosPaths, null, UploadFileAction(callback, cosPaths))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 with RESULT_OK counts, and a missing flag extra defaults to 0, so no
        // draft is deleted then.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            data?.getIntExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 0)?.let {
                if (it == 1 && draftType == 0) {
                    selectedDraft?.let {
                        DraftLogic.deleteDraft(it)
                    }
                }
            }
        }
    }

    companion object {
        const val MAX_COUNT = 50
    }
}
