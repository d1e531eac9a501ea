/*
 * Applies a saved draft's materials to a template's clips and opens the cut-same editor with the
 * result; it runs as the first action given to CommonUtils.checkPermission. It first requires the
 * draft's material count to equal the clip count, then rewrites each clip's media type and file
 * path in place from the draft's local files. After the editor call it records the draft as the
 * fragment's selected draft and reports a click event.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateLogic
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import logging.ErrorLogger

class ApplyDraftTemplateAction(
        private val draft: TemplateDraft,
        private val clips: MutableList<TemplateClip>,
        private val delegate: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
        private val fragment: VideoClipRecordListFragment,
        private val builder: StringBuilder,
        private val template: Template,
        private val item: HomeDataHotClipItem
) : () -> Unit {
    override fun invoke() {
        try {
            //草稿素材数量和模版所需素材数量不一致，则不进入模版
            if ((draft.materialList?.size ?: 0) != clips.size) {
                ToastUtil.showShortToastOnObject(delegate, "草稿和模版所需素材列表长度不匹配...")
                return
            }

            //本地文件找不到时改用默认图片
            draft.materialList?.forEachIndexed { index, material ->
                var path = material.localPath ?: ""
                if (!File(path).exists()) {
                    path = TemplateLogic.getDefaultImagePath(fragment)
                }
                val media = LocalMedia.generateLocalMedia(delegate.getContext(), path)
                // The type comes from the resolved mime type: "video/mp4" gives 1, and
                // "image/jpeg" or anything else gives 2.
                clips[index].mediaType = if (media.mimeType.contains("video")) 1 else 2
                clips[index].filePath = media.realPath
            }
            TemplateLogic.openCutSameEditor(
                    fragment,
                    builder.toString(),
                    template,
                    clips,
                    item,
                    draft,
                    comeFrom = if (fragment.draftType == 0) 2 else 3
            )
            // Set only if the editor call above returned without throwing.
            fragment.selectedDraft = draft;
            val vipStatus = App.instance.user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                    "CustomClick",
                    "by_template_history_click",
                    mapOf(
                            "customer_type" to (if (vipStatus == 1) "21" else if (vipStatus == 2) "22" else "23"),
                            "custom_platform" to "1",
                            "click_text" to (item.displayName ?: ""),
                            "product_id" to item.productId.toString()
                    )
            )
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
