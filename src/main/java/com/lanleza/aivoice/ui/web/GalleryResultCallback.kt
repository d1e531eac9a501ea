/*
 * Uploads images picked in the picture selector. It shows a progress dialog and passes the media
 * with an empty key list to UploadFileUtils.getCOSToken, along with an ImageKeysCallback that
 * holds that same list and later answers the JS request named by callbackId.
 */
package com.lanleza.aivoice.ui.web

import com.luck.picture.lib.entity.LocalMedia
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.UploadFileUtils
import logging.ErrorLogger

/**
 * Gallery result callback for PictureSelector
 */
internal class GalleryResultCallback(
    private val activity: WebViewActivity,
    private val uploadUrl: String,
    private val callbackId: String
) : (ArrayList<LocalMedia>) -> Unit {

    override fun invoke(selected: ArrayList<LocalMedia>) {
        uploadSelectedImages(selected)
    }

    private fun uploadSelectedImages(mediaList: ArrayList<LocalMedia>) {
        try {
            val list: ArrayList<String> = ArrayList()
            // Stored on the activity so that ImageKeysCallback can dismiss it once uploading
            // finishes.
            activity.dialog = DialogUtil.showProgressDialog(activity, "正在上传图片")
            UploadFileUtils.getCOSToken(
                activity, 0, uploadUrl, mediaList, list,
                activity.dialog, ImageKeysCallback(activity, list, callbackId)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
