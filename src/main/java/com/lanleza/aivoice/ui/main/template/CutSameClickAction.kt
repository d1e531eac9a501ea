/*
 * Runs the start action for the previewed template in a set order: a stored privacy-consent flag
 * first, then install progress, then storage and media permissions, and only then the move to
 * material selection. Without consent it shows the fragment's service dialog and passes a
 * StartButtonClickAction, which clicks the fragment's tvLabel view. Any exception is logged and
 * not rethrown.
 */
package com.lanleza.aivoice.ui.main.template

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

class CutSameClickAction(private val fragment: TemplatePreviewFragment) : () -> Unit {
    override fun invoke() {
        try {
            // The flag defaults to false, so the dialog appears until the flag is stored as true.
            if (!MMKV.defaultMMKV().decodeBool("CUT_SAME_PRIVACY_AGREE", false)) {
                TemplatePreviewFragment.showServiceDialogStatic(fragment, true, StartButtonClickAction(fragment));
            } else {
                when {
                    // Each of these three waiting cases shows the same toast, so the user cannot
                    // tell them apart.
                    fragment.installState == 1 -> {
                        ToastUtil.showShortToastOnObject(fragment, "请等待模版下载安装成功...");
                    }
                    !fragment.isInstallSuccess(fragment.installState) -> {
                        ToastUtil.showShortToastOnObject(fragment, "请等待模版下载安装成功...");
                    }
                    fragment.templateClips.isEmpty() || fragment.assetPathBuilder.isEmpty() -> {
                        ToastUtil.showShortToastOnObject(fragment, "请等待模版下载安装成功...");
                    }
                    else -> {
                        // If permission is granted, NavigateToMaterialAction runs; if it is
                        // denied, NoOpPermissionAction runs and nothing happens.
                        CommonUtils.checkPermission(
                            fragment.context as FragmentActivity,
                            NavigateToMaterialAction(fragment),
                            NoOpPermissionAction,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_MEDIA_IMAGES
                        );
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

}
