/*
 * Shows a promotional dialog once Glide has loaded an operation position's image into this custom
 * target. The image's aspect ratio sets the heights of the image view and of the dialog window.
 * Tapping the image dismisses the dialog and hands the position to CommonUtils.dealOperationJump
 * behind a login check, while tapping the root layout only closes it. For HomeFragment's tag, the
 * built dialog goes to HomeDialogManager instead of being shown here, and its dismissal calls
 * HomeDialogManager again. Every step runs inside try/catch blocks that send exceptions to
 * ErrorLogger.
 */
package com.lanleza.aivoice.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norretor.base.BaseDialog
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.AppResources
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.ui.main.home.HomeFragment
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.galrevex.utils.HomeDialogManager
import com.lanleza.aivoice.utils.business.LoginUtils.checkLogin
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import app.databinding.OperationDialogBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import density.DensityUtil2

class OperationDialogTarget(
    private val mPageTag: String, private val activity: Activity, private val it: OperationPositionInfo, private val tag: String
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            // An empty page tag ends the load with no dialog, and so does an activity that
            // ImageLoader reports as invalid.
            if (mPageTag.isEmpty()){
                return
            }
            if (ImageLoader.isActivityInvalid(activity)) return
            // The dialog is set up through one builder chain. A null id or backgroundImg reaches
            // setTrackSource or setPageTitle as an empty string.
            BaseDialog(activity, R.layout.dialog_operation,
                object : BaseDialog.OnCreateViewListener<OperationDialogBinding> {
                    override fun onViewCreated(dialogBinding: OperationDialogBinding, dialog: Dialog) {
                        try {
                            //处理高度
                            val width = resource.toBitmap().width
                            val height = resource.toBitmap().height


                            // The height is scaled from the 287dp width in integer math,
                            // multiplying before dividing: if dp2px(287f) gave 861 and the image
                            // were 600×400, rh would be 861 * 400 / 600 = 574.
                            val rh = DensityUtil2.dp2px(287f) * height / width
                            //设置dialog高度
                            val layoutParams = dialog.window?.attributes
                            if (layoutParams != null) {
                                // The window is made taller than the image by dp2px(41f). A zero
                                // rh leaves the window height as it was, while the image view
                                // still gets height 0.
                                if (rh != 0) layoutParams.height =
                                    DensityUtil2.dp2px(41f) + rh
                            }
                            dialog.window?.attributes = layoutParams
                            val params = dialogBinding.iconImage.layoutParams
                            params.width = DensityUtil2.dp2px(287f)
                            params.height = rh
                            dialogBinding.iconImage.layoutParams = params



                            dialogBinding.iconImage.setImageDrawable(resource)

                            // A GifDrawable handed to a custom target is not started
                            // automatically, so without start() only its first frame would show.
                            if (resource is GifDrawable) {
                                resource.start()
                            }

                            dialogBinding.iconImage.setOnClickListener { view ->
                                onConfirmClick(activity, it, dialog, view)
                            }

                            dialogBinding.rootLayout.setOnClickListener { view ->
                                onCloseClick(dialog, view)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

                    /**
                     * 点击事件
                     */
                    private fun onConfirmClick(activity: Activity, it: OperationPositionInfo, dialog: Dialog, view: View) {
                        try {
                            ViewClickTracker.trackClick(view)
                            // The click is tracked before the debounce check, so rapid repeat taps
                            // are still recorded but ignored.
                            if (ClickDebouncer.isFastClick(view)) return
                            // Dismissing, setting the search flag and the jump all run only inside
                            // the checkLogin block.
                            activity.checkLogin {
                                dialog.dismiss()
                                AppConfig.AppState.isSearchActive = true

                                // The jump follows the operation position's own fields, as
                                // on every other operation entry.
                                CommonUtils.dealOperationJump(activity, it)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

                    /**
                     * 点击关闭
                     */
                    private fun onCloseClick(dialog: Dialog, view: View) {
                        try {
                            ViewClickTracker.trackClick(view)
                            if (ClickDebouncer.isFastClick(view)) return
                            dialog.dismiss()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }) //设置布局gravity
                .setGravity(Gravity.CENTER)
                .setTrackSource(it.id ?: "")
                .setPageTitle(it.backgroundImg ?: "")
                //设置是否可以点空白地方关闭
                .setCancelable(false)
                //设置宽度
                .setWidth(DensityUtil2.dp2px(287f))
                //设置窗口弹出动画
                .setAnimationStyle(R.style.dialogAlphaEnter)
                //设置dismiss回调
                .setDismissCallback {
                    // Tag equality with HomeFragment's canonical class name is the same switch
                    // used here and in the also block below.
                    if (tag == HomeFragment::class.java.canonicalName) {
                        HomeDialogManager.unlockBAndEnqueue()
                    }
                }//最后调用show方法展示
                .also {
                    // Inside also, it is the built BaseDialog, which shadows the
                    // OperationPositionInfo property of the same name.
                    if (tag == HomeFragment::class.java.canonicalName) {
                        HomeDialogManager.unlockBAndEnqueue(dialog = it)
                    } else {
                        it.show()
                    }
                }

            // The flag is set as soon as the dialog is built, whether it was shown directly or
            // handed to HomeDialogManager.
            AppConfig.AppState.isSearchActive = true
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // 无需处理
    }
}
