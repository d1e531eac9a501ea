/*
 * Finds or downloads a template package and its license file for a hot-clip item, then installs
 * the package through the asset package manager and turns the installed template's replaceable
 * footages into a sorted list of TemplateClip entries. downLoadAndInstallTemplate is the entry
 * point: checkOrDownLoadTemplate reports a pair of local paths, either found in an existing asset
 * directory or downloaded into it when that directory lacks one of the two files, and
 * startInstallAssets then starts the install. An event-bus listener fills the caller's clip list,
 * passes the install error code to the caller's callback and unregisters itself. The instance
 * holds that listener and two download flags between calls.
 */
package com.lanleza.aivoice.ui.main.template.commonbus

import android.app.Activity
import android.content.Context
import editor.AssetPackageManagerWrapper
import com.veltatix.base.utils.LogUtils
import com.veltatix.base.utils.ShapeDrawableUtils
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.TemplateClip
import com.galrevex.utils.FileUtils.isExistingDirectoryPath
import com.galrevex.utils.FileUtils.listAllFilesInPath
import com.galrevex.utils.MyDownloadManager
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import event.EventBusHelper
import footage.TemplateVideoClip
import logging.ErrorLogger
import observer.AssetInstallCallback

class TemplateHelper() {

    /**
     * Held in a field so the listener can unregister itself from the event bus; each install
     * replaces it and it is set to null once a completion event arrives.
     */
    private var installCallback: AssetInstallCallback? = null
    private var licenseDone = false
    private var templateDone = false
    /**
     * Reports the paths through installCallBack as (template path, license path). It returns
     * silently on a null context and shows a toast when either URL is null or empty. The callback
     * runs on the calling thread when both files are already local, or on a download thread
     * otherwise.
     */
    fun checkOrDownLoadTemplate(
        context: Context?,
        templateAI: HomeDataHotClipItem,
        installCallBack:  (String,String) -> Unit
    )
    {
        try {
            context ?: return
            if(templateAI.packageUrl.isNullOrEmpty() || templateAI.licFileUrl.isNullOrEmpty()){
                ToastUtil.showShortToastOnObject(this, "模版或相关校验证书不存在...")
                return
            }
            // 本地模板文件路径
            val templatePathDirPath = TemplateLogic.getTemplateAssetPath(templateAI)
            var isNeedDownloadTemplate = false
            var lcsFilePath = ""
            var templateFilePath = ""
            if(templatePathDirPath.isExistingDirectoryPath()){
                // 遍历所有本地模板文件
                val files = templatePathDirPath.listAllFilesInPath()
                if(files.isNotEmpty()){
                    // If several files share an extension, the last one listed wins.
                    files.forEach {
                        val filePath = it.absolutePath
                        if(filePath.endsWith(".template")){
                            templateFilePath = filePath
                        }
                        if(filePath.endsWith(".lic")){
                            lcsFilePath = filePath
                        }
                    }
                    if(lcsFilePath.isEmpty() || templateFilePath.isEmpty()){
                        // 如果有文件丢失，需要重新下载
                        isNeedDownloadTemplate = true
                    }else{
                        // 不需要下载模板，直接进行安装
                        installCallBack.invoke(templateFilePath,lcsFilePath)
                    }
                }else{
                    // 模板文件夹里面没有任何数据
                    isNeedDownloadTemplate = true
                }
            }
            if(isNeedDownloadTemplate){
                // 下载模板和证书
                val templateUrl = templateAI.packageUrl ?: ""
                val licUrl = templateAI.licFileUrl ?: ""
                // 提取模板文件名
                val templateIndex = templateUrl.lastIndexOf("/")
                val templateFileName = templateUrl.substring(templateIndex + 1)
                // 提取证书文件名
                val licenseFileName = licUrl.substring(licUrl.lastIndexOf("/") + 1)
                // 本地的存储路径
                templateFilePath = "${templatePathDirPath}/${templateFileName}"
                lcsFilePath = "${templatePathDirPath}/${licenseFileName}"
                // 下载模板文件
                MyDownloadManager.downloadFile(templateUrl,templateFilePath,
                        successCallback = {
                            try {
                                // The install runs from whichever download finishes second: each
                                // success handler checks the other's flag and sets its own under one
                                // lock, as the two downloads end on two network threads.
                                // Both flags stay set on this instance once true.
                                synchronized(this@TemplateHelper) {
                                    if (licenseDone) {
                                        installCallBack.invoke(templateFilePath, lcsFilePath)
                                    }
                                    templateDone = true
                                }
                            }catch (e: Exception){
                                ErrorLogger.log(e)
                            }
                        })
                // 下载证书文件
                MyDownloadManager.downloadFile(licUrl,lcsFilePath,
                    successCallback = {
                        try {
                            synchronized(this@TemplateHelper) {
                                if (templateDone) {
                                    installCallBack.invoke(templateFilePath, lcsFilePath)
                                }
                                licenseDone = true
                            }
                        }catch (e: Exception){
                            ErrorLogger.log(e)
                        }
                    })
            }
        }catch (e: Exception){
            ErrorLogger.log(e)
        }
    }


    /**
     * Passes context, templateIdInSdk, tClip and callback straight through to the install step
     * once both paths are known; callback defaults to a no-op.
     */
    fun downLoadAndInstallTemplate(context: Context?,
                                   templateAi: HomeDataHotClipItem,
                                   templateIdInSdk: StringBuilder,
                                   tClip: MutableList<TemplateClip>,
                                   callback: (Int) -> Unit = {}){
        try {
            checkOrDownLoadTemplate(context, templateAi) { templatePath,licPath ->
                try {
                    startInstallAssets(context, templatePath,licPath, templateIdInSdk, tClip, callback)
                }catch (e: Exception){
                    ErrorLogger.log(e)
                }
            }
        }catch (e: Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Uninstalls any earlier package that has the same base name before installing, and wires up
     * the completion listener.
     */
    private fun startInstallAssets(context: Context?,
                                   templatePath: String,
                                   licPath: String,
                                   templateIdInSdk: StringBuilder,
                                   tClip: MutableList<TemplateClip>,
                                   callback: (Int) -> Unit = {}){

        // A failure here is only printed, and the install still goes ahead.
        try {
            val packageName = templatePath.substring(templatePath.lastIndexOf("/") + 1)
            // Keeps the text before the first dot; for example "pack.v2.template" becomes "pack".
            // dropLastWhile only strips trailing empty pieces, so index 0 is unaffected.
            val fontKeywords = packageName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            AssetPackageManagerWrapper.getInstance().uninstallAssetPackage(fontKeywords, 13)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        installCallback = object : AssetInstallCallback {
            override fun isActive(): Boolean {
                // The listener counts as active only while the context is an Activity that is not
                // finishing; any other kind of context makes it inactive.
                return if (context is Activity) {
                    !context.isFinishing()
                } else false
            }

            override fun onFinishAssetPackageInstallation(id: String?, filepath: String?, status: Int, error: Int) {
                try {
                    LogUtils.log("error = $error")
                    // Codes 0 and 2 both count as success. The callback still receives the raw
                    // code either way.
                    if (isSuccess(error)) {
                        // Footages are looked up by the current text of templateIdInSdk, the same
                        // builder that was handed to installAssetPackage.
                        val footageInfo = AssetPackageManagerWrapper.getInstance().getTemplateFootages(templateIdInSdk.toString())
                        if (footageInfo != null) {
                            // Counts groups; starting at -1 makes the first group 0.
                            var index = -1
                            for (fileInfo in footageInfo) {
                                if (!fileInfo.canReplace) {
                                    continue
                                }
                                val list = ArrayList<TemplateVideoClip>()
                                for (info in fileInfo.correspondingClipInfos) {
                                    val clip = TemplateVideoClip()
                                    clip.copyFrom(info)
                                    list.add(clip)
                                }
                                // A footage forms a group only when it maps to two or more clips.
                                // For footages A with 3 clips, B with 1 and C with 2, A's clips
                                // get group 0, B's clip has hasGroup false but carries index 0,
                                // and C's clips get group 1.
                                val hasGroup = !ShapeDrawableUtils.isEmpty(list) && list.size >= 2
                                if (hasGroup) {
                                    index++
                                }

                                for (info in list) {
                                    // Duration is outpoint minus inpoint; for example, inpoint
                                    // 1000 and outpoint 4000 give 3000.
                                    val clip = TemplateClip()
                                        .setDuration(info.outpoint - info.inpoint)
                                        .setTrimDuration(info.trimOut - info.trimIn)
                                        .setTrimIn(info.trimIn)
                                        .setInPoint(info.inpoint)
                                        .setNeedReverse(info.needReverse)
                                        .setTrackIndex(info.trackIndex)
                                        .setType(fileInfo.type)
                                        .setHasGroup(hasGroup)
                                        .setGroupIndex(index)
                                        .setClipIndex(info.clipIndex)
                                        .setClipIndexInTimelineList(info.clipIndexInTimelineList)
                                        .setClipTrackIndexInTimelineList(info.clipTrackIndexInTimelineList)
                                        .setFootageId(fileInfo.id)
                                    tClip.add(clip)
                                }
                            }
                            // 对tClip排序
                            tClip.sort()
                            // Fallback used only when no footage had two or more clips. Clips that
                            // share a footage id with at least one other clip get a shared,
                            // consecutive group index. HashMap iteration order decides which
                            // footage gets which index.
                            if(index == -1){
                                // 如果仍未分组，按照素材ID分组
                                val groupedByFootageId = tClip.groupByTo(HashMap<String, MutableList<TemplateClip>>()) { it.getFootageId() }
                                groupedByFootageId.forEach { (footageId, clips) ->
                                    if(clips.size > 1){
                                        index++
                                        clips.forEach {
                                            it.setGroupIndex(index)
                                            it.setHasGroup(true)
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // Runs on both success and failure. The listener then unregisters, so each
                    // install reports only once.
                    callback.invoke(error)
                    EventBusHelper.getInstance().unregister(installCallback)
                    installCallback = null
                }catch (e: Exception){
                    ErrorLogger.log(e)
                }
            }

            // An upgrade completion only unregisters the listener; the callback is not called and
            // tClip is left unchanged.
            override fun onFinishAssetPackageUpgrading(id: String?, filepath: String?, status: Int, error: Int) {
                try {
                    EventBusHelper.getInstance().unregister(installCallback)
                    installCallback = null
                }catch (e: Exception){
                    ErrorLogger.log(e)
                }
            }
        }
        // Registration happens before the install starts, so the completion event has a receiver
        // when it is posted.
        EventBusHelper.getInstance().register(installCallback)
        AssetPackageManagerWrapper.getInstance().installAssetPackage(templatePath, licPath,
            13, templateIdInSdk)
    }

    private fun isSuccess(code: Int): Boolean {
        return code == 0 || code == 2
    }
}
