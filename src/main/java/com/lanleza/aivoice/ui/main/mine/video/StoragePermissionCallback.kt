/*
 * Guards and starts the permission request that comes before applying a draft to a downloaded
 * template. It receives the same clips list and builder that TemplateInstallCallback passed to the
 * template helper, so it sees whatever was written into them before it runs. If either one is
 * still empty it reports an install failure. Otherwise it asks CommonUtils.checkPermission for the
 * two storage/media permissions, passing ApplyDraftTemplateAction as the first action and
 * NoOpAction as the second.
 */
package com.lanleza.aivoice.ui.main.mine.video

import androidx.fragment.app.FragmentActivity
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

class StoragePermissionCallback(
    private val clips: MutableList<TemplateClip>,
    private val builder: StringBuilder,
    private val delegate: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
    private val draft: TemplateDraft,
    private val fragment: VideoClipRecordListFragment,
    private val template: Template,
    private val item: HomeDataHotClipItem
) : (Int) -> Unit {
    /**
     * The Int argument is forwarded, but onPermissionResult never reads it.
     */
    override fun invoke(permissionResult: Int) {
        onPermissionResult(permissionResult)
    }

    fun onPermissionResult(permissionResult: Int) {
        try {
            if (clips.isEmpty() || builder.isEmpty()) {
                ToastUtil.showShortToastOnObject(delegate, "模版安装失败...")
                return
            }
            // A context that is not a FragmentActivity throws here, and the catch below logs it.
            val context = delegate.getContext() as FragmentActivity
            CommonUtils.checkPermission(
                context,
                ApplyDraftTemplateAction(draft, clips, delegate, fragment, builder, template, item),
                NoOpAction,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
