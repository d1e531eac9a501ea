/*
 * Chooses the text for a permission explanation dialog from the requested permissions, with
 * storage and media permissions taking priority over the camera. onViewCreated delegates to
 * bindPermissionText, which sets contentText and titleText once for the matching case.
 */
package com.galrevex.utils

import android.Manifest
import android.app.Dialog
import app.databinding.DialogPermissionBinding
import com.norretor.base.BaseDialog
import logging.ErrorLogger

/**
 * File: PermissionDialogBinder.kt
 * Purpose: 权限提示弹窗视图绑定处理类，根据权限类型显示对应的提示文案
 */
class PermissionDialogBinder(
    private val permissions: Array<out String>
) : BaseDialog.OnCreateViewListener<DialogPermissionBinding> {

    override fun onViewCreated(vb: DialogPermissionBinding, dialog: Dialog) {
        try {
            vb.bindPermissionText(dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun DialogPermissionBinding.bindPermissionText(dialog: Dialog) {
        try {
            val storagePermissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )

            // Storage wins when both kinds are requested, so [CAMERA, READ_MEDIA_IMAGES] shows the
            // storage text. If neither kind is present, or permissions is empty, both labels keep
            // their layout text.
            if (permissions.any { it in storagePermissions }) {
                contentText.text = "存储权限申请"
                titleText.text = "“变影”需要读写设备上的照片及文件，用户读取/写入图片、文件等功能"
            } else if (permissions.any { it == Manifest.permission.CAMERA }) {
                contentText.text = "相机权限申请"
                titleText.text = "“变影”需要访问您的相机，用于拍摄图片"
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
