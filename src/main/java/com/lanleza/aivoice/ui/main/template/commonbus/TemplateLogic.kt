/*
 * Sets up template editing sessions and manages the template files kept in the app's external
 * files directory. Opening the editor registers the template package, builds a streaming timeline
 * from the clip footage and caches every clip's file path under the template id. It then converts
 * that timeline into the editor's current timeline and prepares editing before navigating to the
 * editor screen. The other functions create, fill or delete folders under NvStreamingSdk, where
 * each template's assets sit in a folder named templateId-id-version. They also copy a default
 * image out of raw resources and load the SDK licence.
 */
package com.lanleza.aivoice.ui.main.template.commonbus

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.galrevex.utils.FileUtils.createDirectory
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.meicam.sdk.NvsStreamingContext
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.data.TemplatePreTransform
import com.lanleza.aivoice.ui.main.template.CutSameEditorFragment
import com.lanleza.aivoice.ui.web.H5OfflineResManager
import cache.ClipMaterialCache
import editor.AssetPackageManagerWrapper
import logging.ErrorLogger
import com.veltatix.base.utils.LogUtils
import editor.EditorManager
import java.io.File
import java.io.FileOutputStream

object TemplateLogic {
    fun openCutSameEditor(
        baseFragment: BaseFragment<*>,
        templateId: String,
        template: Template?,
        clipList: List<TemplateClip>,
        templateAI: HomeDataHotClipItem?,
        templateDraft: TemplateDraft? = null,
        templatePreTransform: TemplatePreTransform? = null,
        comeFrom: Int = 1
    ) {
        try {
            // The package is registered before createTimeline, which takes the same id. When the
            // template or its ratio is null, 2 is passed as the aspect ratio.
            AssetPackageManagerWrapper.getInstance()
                .prepareTemplate(templateId, template?.defaultAspectRatio ?: 2)
            // One footage entry is built per clip, in clipList order, carrying its footage id,
            // file path and reverse path.
            val filterDataList = ArrayList<NvsStreamingContext.templateFootageInfo?>()
            for (data in clipList) {
                val footageInfo = NvsStreamingContext.templateFootageInfo()
                footageInfo.footageId = data.footageId
                footageInfo.reverseFilePath = data.reversePath
                footageInfo.filePath = data.filePath
                filterDataList.add(footageInfo)
            }

            // This stays set as the shared current id even if timeline creation fails below.
            ClipMaterialCache.currentTemplateId = templateId
            val nvsTimeline =
                NvsStreamingContext.getInstance().createTimeline(templateId, filterDataList, 0)
            // A null timeline ends the call silently, with no navigation and nothing logged.
            if (nvsTimeline != null) {
                for (i in 0 until nvsTimeline.videoTrackCount()) {
                    val track = nvsTimeline.getVideoTrackByIndex(i)
                    for (j in 0 until track.clipCount) {
                        val clip = track.getClipByIndex(j)
                        val filePath = clip.filePath
                        // Clips with a null or empty path are skipped. A path used by clips on
                        // several tracks is added once per clip.
                        if (!TextUtils.isEmpty(filePath)) {
                            //缓存片段素材
                            val clipMaterialData = ClipMaterialCache.MediaFileInfo(filePath)
                                .setFilePath(filePath)
                                .build()
                            ClipMaterialCache.addClipMaterial(templateId, clipMaterialData)
                        }
                    }
                }
                // Convert, set current, then prepare: the editor's timeline state is complete
                // before the editor screen is started.
                val meicamTimeline = EditorManager.getInstance().convertTimeline(nvsTimeline)
                EditorManager.getInstance().setCurrentTimeline(meicamTimeline)

                EditorManager.getInstance().prepareEditing()

                val fragmentName = CutSameEditorFragment::class.java.canonicalName
                val bundle = bundleOf("TEMPLATE_ID" to templateId,
                    "DATA_TEMPLATE" to template,
                    "TEMPLATE_CLIP_LIST" to clipList,
                    "DATA_TEMPLATE_AI" to templateAI,
                    "TEMPLATE_COME_FROM" to comeFrom)
                // Draft and pre-transform are put in the bundle only when non-null, so the editor
                // must treat their keys as optional.
                templateDraft?.let { bundle.putParcelable("TEMPLATE_DRAFT_KEY", it) }
                templatePreTransform?.let {
                    bundle.putParcelable("TEMPLATE_PRE_TRANSFORM_KEY", it)
                }
                // Started for a result with request code 1000, which the calling fragment's result
                // handling has to match.
                NavKt.startContainerForResultFromFragment(
                    baseFragment, fragmentName, 1000, bundle
                )
            }
        } catch (e: Exception) {
            // Every exception from the steps above is logged and swallowed, so the caller gets no
            // failure signal.
            ErrorLogger.log(e)
        }
    }

    fun getDefaultImagePath(fragment: BaseFragment<*>): String {
        val sb_path = StringBuilder()
        sb_path.append(fragment.context?.getExternalFilesDir("")?.absolutePath)
            .append("/NvStreamingSdk/material/default")
        val slashPath = sb_path.toString()
        slashPath.createDirectory()
        val imageUrl = "$slashPath/default_image.png"
        // The raw resource is copied only once. Later calls reuse the file already on disk.
        if (!File(imageUrl).exists()) {
            try {
                fragment.resources.openRawResource(R.raw.pic_template_default).use { inputStream ->
                    FileOutputStream(File(imageUrl)).use { fileOutputStream ->
                        var byteCount = 0
                        val buffer = ByteArray(1024) //指定一个字节缓冲区的大小
                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream.
                        while (inputStream.read(buffer).also {
                                byteCount = it
                            } > 0) {
                            fileOutputStream.write(buffer, 0, byteCount)
                        }
                    }
                }
            } catch (e: Exception) {
                // A partly written file is removed so the next call does not take it for a
                // finished copy. The error is then rethrown to the caller.
                File(imageUrl).delete()
                throw e
            }
        }
        return imageUrl
    }

    fun getTemplateAssetPath(templateAI: HomeDataHotClipItem): String {
        val sb_path = StringBuilder()
        sb_path.append(App.instance.getExternalFilesDir("")?.absolutePath)
            .append("/NvStreamingSdk/Asset/Template")
        val folderPath = sb_path.toString()
        folderPath.createDirectory()
        // For example, templateId 12, id 34 and version 2 give the folder "12-34-2", so a new
        // version gets its own folder.
        val assetPath =
            "$folderPath/${templateAI.templateId}-${templateAI.id}-${templateAI.version}"
        assetPath.createDirectory()
        return assetPath
    }

    /** Removes the downloaded package and licence of a template, so the next use downloads them again. */
    fun deleteTemplateFile(template: Template?) {
        template ?: return
        // Uses the same folder-name format as getTemplateAssetPath, so the folder removed is the
        // one that function creates.
        deleteAssetFolder("${template.templateId}-${template.id}-${template.version}")
    }

    fun deleteTemplateFileOfAi(templateAI: HomeDataHotClipItem?) {
        templateAI ?: return
        deleteAssetFolder("${templateAI.templateId}-${templateAI.id}-${templateAI.version}")
    }

    private fun deleteAssetFolder(name: String) {
        try {
            // Failures are logged and not rethrown. The Boolean result of deleteRecursively, false
            // when some files remain, is ignored.
            File("${App.instance.getExternalFilesDir("")?.absolutePath}/NvStreamingSdk/Asset/Template/$name")
                .deleteRecursively()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Logs the template's declared size beside what its local asset folder holds. */
    fun showTemplateAssetSize(templateAI: HomeDataHotClipItem, templateSize: Number) {
        // getTemplateAssetPath creates the folder if it is missing, so a template never downloaded
        // reports local=0. The local figure is the sum of the byte lengths of all files in every
        // subfolder.
        val local = File(getTemplateAssetPath(templateAI)).walkTopDown().filter { it.isFile }.sumOf { it.length() }
        LogUtils.d("template ${templateAI.templateId} size=$templateSize local=$local")
    }

    fun loadLicense() {
        try {
            // The licence is read from the app's assets. A failure is only logged, so the caller
            // cannot tell whether the SDK started.
            EditorManager.initSdk("assets:/meishesdk.lic")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
