/*
 * Wraps the PictureSelector library in three entry points: a view-only image preview, a preview
 * whose select badge and add button are run by PreviewSelectLifecycle, and an image-only gallery
 * picker. Each one builds a selector with the Glide image engine and a white title style, then
 * starts it. A null context makes each entry point return at once, and any exception inside is
 * caught and passed to ErrorLogger rather than thrown. getDisplayPath chooses which path to show
 * for a picked item, and getPreviewLayout supplies a custom layout to the selectable preview.
 */
package com.galrevex.utils

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.glide.GlideImageEngine
import app.glide.ImageCompressEngine
import com.lanleza.aivoice.utils.business.CommonUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lanleza.aivoice.R
import density.DensityUtil2
import logging.ErrorLogger

object PictureSelectorUtil {
    /**
     * 显示路径（优先使用availablePath）
     */
    fun getDisplayPath(localMedia: LocalMedia): String {
        // A null or empty availablePath falls back to realPath. A non-empty availablePath always
        // wins, even when realPath is also set.
        return if (localMedia.availablePath.isNullOrEmpty()) {
            localMedia.realPath
        } else {
            localMedia.availablePath
        }
    }

    /**
     * 预览图片（非选择状态）
     */
    fun previewImages(
        context: Context?,
        currentIndex: Int = 0,
        images: ArrayList<LocalMedia>
    ){
        // Any exception from building or launching the preview is logged and swallowed, so the
        // call returns normally whether or not anything opened.
        try {
            if(context == null) return
            // Only the image engine and style are set here, with no lifecycle or injected layout,
            // so no select badge or add button is added; isHidePreviewDownload(true) hides the
            // download option.
            val selector = PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideImageEngine)
                .setSelectorUIStyle(PictureSelectorStyle().apply {
                    titleBarStyle = TitleBarStyle().apply {
                        titleBarHeight = DensityUtil2.toPx(50f)
                        titleTextSize = 18
                        titleTextColor = 0xFF303030.toInt()
                        previewTitleBackgroundColor = 0xFFFFFFFF.toInt()
                        previewTitleLeftBackResource = R.drawable.arrow_left_black
                    }
                    selectMainStyle = SelectMainStyle().apply {
                        isDarkStatusBarBlack = true
                        previewBackgroundColor  = 0xFFFFFFFF.toInt()
                    }
                })
                .isHidePreviewDownload(true)
            // currentIndex picks which entry of images is shown first; the default of 0 opens on
            // the first item.
            selector.startActivityPreview(currentIndex, false, images)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * canSelect, selectedCount and position go to the PreviewSelectLifecycle constructor in that
     * order, as its canSelect, count and index. selectCallback runs on each badge tap and
     * addCallback on an add tap.
     */
    fun previewPicCanSelect(
        context: Context?,
        currentIndex: Int = 0,
        images: ArrayList<LocalMedia>,
        canSelect: Boolean,
        position: Int,
        selectedCount: Int,
        selectCallback: () -> Unit,
        addCallback: () -> Unit,
    ) {
        try {
            if(context == null) return
            // The injected layout listener sends each view type through getPreviewLayout. The
            // attached lifecycle then looks up tv_select and tv_add in the content view it
            // receives. isAutoVideoPlay(true) is set here but not in previewImages.
            val selector = PictureSelector.create(context)
                .openPreview()
                .isAutoVideoPlay(true)
                .setSelectorUIStyle(PictureSelectorStyle().apply {
                    titleBarStyle = TitleBarStyle().apply {
                        titleBarHeight = DensityUtil2.toPx(50f)
                        titleTextSize = 18
                        titleTextColor = 0xFF303030.toInt()
                        previewTitleBackgroundColor = 0xFFFFFFFF.toInt()
                        previewTitleLeftBackResource = R.drawable.arrow_left_black
                    }
                    selectMainStyle = SelectMainStyle().apply {
                        isDarkStatusBarBlack = true
                        previewBackgroundColor  = 0xFFFFFFFF.toInt()
                    }
                })
                .setAttachViewLifecycle(PreviewSelectLifecycle(canSelect, selectedCount, position, selectCallback, addCallback))
                .setInjectLayoutResourceListener { context, viewType ->
                    getPreviewLayout(context, viewType)
                }
                .isHidePreviewDownload(true)
                .setImageEngine(GlideImageEngine)
            selector.startActivityPreview(currentIndex, false, images)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Only viewType 2 maps to the custom preview layout; every other view type returns 0.
     */
    private fun getPreviewLayout(context: Context, viewType: Int): Int {
        return when (viewType) {
            2 -> R.layout.ps_custom_fragment_preview
            else -> 0
        }
    }




    /**
     * 选择图片
     */
    fun selectPic(
        context: Context?,
        maxCount: Int,
        showCamera: Boolean = false,
        callback: (ArrayList<LocalMedia>) -> Unit = {}
    ){
        // This outer try also catches a failed FragmentActivity cast, which is only logged.
        try{
            if( context == null) return
            // A context that is not a FragmentActivity throws at this cast, so nothing opens. The
            // gallery launch is the first lambda given to checkPermission, along with both the
            // external-storage and media-images read permissions; the second lambda does nothing.
            CommonUtils.checkPermission(context as FragmentActivity, {
                try{
                    // openGallery(SelectMimeType.ofImage()) limits the picker to images.
                    // setMaxSelectNum(maxCount) together with isMaxSelectEnabledMask(true) caps
                    // the selection, and the camera entry is shown only when showCamera is true.
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(PictureSelectorStyle().apply {
                            titleBarStyle = TitleBarStyle().apply {
                                titleBackgroundColor = 0xFFFFFFFF.toInt()
                                titleBarHeight = DensityUtil2.toPx(50f)
                                titleTextSize = 18
                                titleTextColor = 0xFF303030.toInt()
                                setTitleLeftBackResource(R.drawable.arrow_left_black)
                                setPreviewTitleLeftBackResource(R.drawable.arrow_left_black)
                                setTitleDrawableRightResource(R.drawable.icon_circle_arrow_down)
                                setTitleCancelTextSize(16)
                                setTitleCancelTextColor(0xFF6765D2.toInt())
                            }
                            selectMainStyle = SelectMainStyle().apply {
                                isDarkStatusBarBlack = true
                                mainListBackgroundColor = 0xFFFFFFFF.toInt()
                                setSelectNormalTextSize(16)
                                setSelectTextSize(16)
                                setSelectTextColor(0xFF6765D2.toInt())
                                selectBackground = R.drawable.selector_picture_check_num
                                previewSelectBackground = R.drawable.selector_picture_check
                                setSelectNumberStyle(true)
                                previewBackgroundColor = 0xFFFFFFFF.toInt()
                            }
                            bottomBarStyle = BottomNavBarStyle().apply {
                                bottomNarBarHeight = DensityUtil2.toPx(50f)
                                bottomNarBarBackgroundColor = 0xFFFFFFFF.toInt()
                                setBottomPreviewSelectTextColor(0xFF6765D2.toInt())
                                setBottomEditorTextColor(0xFF6765D2.toInt())
                                bottomPreviewNormalTextSize = 16
                                bottomEditorTextSize = 16
                                bottomSelectNumResources = R.drawable.bg_red_circle
                                bottomSelectNumTextColor = 0xFFFFFFFF.toInt()
                            }
                        })
                            .setImageEngine(GlideImageEngine)
                            .setMaxSelectNum(maxCount)
                            .setSandboxFileEngine { context, srcPath, mineType, call ->
                                try {
                                    // Each file is copied into the app sandbox, and call receives
                                    // the source path paired with the copy's path. If copying
                                    // throws, the error is logged and call is not invoked for that
                                    // file; a null call is skipped.
                                    call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                            .isMaxSelectEnabledMask(true)
                            .setRecyclerAnimationMode(2)
                            .isDisplayCamera(showCamera)
                            .setCompressEngine(ImageCompressEngine())

                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // result is handed straight to callback, and any exception thrown by
                            // the caller's callback is logged rather than propagated.
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                try {
                                    callback.invoke(result)
                                }catch (e:Exception){
                                    ErrorLogger.log(e)
                                }

                            }

                            // Cancelling leaves callback uncalled, so callers get nothing at all
                            // rather than an empty list.
                            override fun onCancel() {}
                        })
                }catch (e:Exception){
                    ErrorLogger.log(e)
                }
            }, {}, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

}
