/*
 * Turns groups of voice segments into caption lists by sending one group at a time through upload,
 * speech-to-text submission and result polling. startRecognition begins at group 0. runRecognition
 * uploads the group's files, and the upload callback passes the file names to submitRecognition,
 * which builds requests for submitStt. queryResult then polls the task, and onQueryResult either
 * polls again or converts the subtitles and starts the next group. Groups run strictly in order,
 * because the next group is started only from the success branch for the previous one. Exceptions
 * thrown inside a step are logged, not passed to the listener.
 */
package com.lanleza.aivoice.ui.main.videoedit

import recognition.RecognitionListener
import android.app.Activity
import com.renrira.autohttp.AutoRequest
import com.luck.picture.lib.entity.LocalMedia
import com.veltatix.myvideo.bean.CaptionRecognition
import com.lanleza.aivoice.data.SttRequest
import com.lanleza.aivoice.data.SttRequestItem
import com.lanleza.aivoice.data.SttResult
import com.lanleza.aivoice.data.SttSubmit
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.UploadFileUtils
import logging.ErrorLogger
import voice.VoiceSegment

object CaptionRecognitionLogic {
    /**
     * 开始识别
     */
    fun startRecognition(
        context: Activity?,
        voiceParams: List<List<VoiceSegment>>,
        listener: RecognitionListener
    ) {
        try {
            // An empty outer list is reported to the listener as an error; an empty inner group is
            // not checked here.
            if (voiceParams.isEmpty()) {
                listener.onError(Exception("请求参数为空"))
                return
            }
            runRecognition(voiceParams, context, listener, 0)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Used only by onQueryResult to advance to the next group.
     */
    private fun runRecognitionSafely(
        voiceParams: List<List<VoiceSegment>>,
        context: Activity?,
        listener: RecognitionListener,
        index: Int
    ) {
        try {
            runRecognition(voiceParams, context, listener, index)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun runRecognition(
        voiceParams: List<List<VoiceSegment>>,
        context: Activity?,
        listener: RecognitionListener,
        index: Int
    ) {
        try {
            // An index past the last group ends the chain without any listener call.
            if (index > voiceParams.size - 1) {
                return
            }
            val localMediaList = ArrayList<LocalMedia>()
            val voiceSegments = voiceParams[index]
            // Segments map to LocalMedia in the same order, so upload results can later be paired
            // with segments by position.
            for (i in voiceSegments.indices) {
                val picPath = voiceSegments[i].path()
                val localMedia = LocalMedia.generateLocalMedia(context, picPath)
                localMediaList.add(localMedia)
            }
            // A group with no segments starts no upload, so the chain stops here without calling
            // the listener.
            if (localMediaList.isNotEmpty()) {
                // Starts empty and is handed to getCOSToken; submitRecognition reads it only
                // inside the callback and expects one name per segment.
                val fileNames = ArrayList<String>()
                UploadFileUtils.getCOSToken(
                    context,
                    0,
                    "0",
                    localMediaList,
                    fileNames,
                    null
                ) {
                    // Continues the chain for the same index once the upload callback fires.
                    submitRecognition(voiceSegments, fileNames, listener, context, index, voiceParams)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun submitRecognition(voiceSegments: List<VoiceSegment>, fileNames: List<String>, listener: RecognitionListener, context: Activity?, index: Int, voiceParams: List<List<VoiceSegment>>) {
        try {
            // If the counts differ, names cannot be paired with segments by position, so the group
            // is reported as an upload error and the chain stops.
            if (voiceSegments.size != fileNames.size) {
                listener.onError(Exception("文件上传异常"))
                return
            }
            val requestList = ArrayList<SttRequest>()
            // Each segment becomes one request holding a single time-stamp item, with all four
            // times divided by 1000 (for example, 2000 becomes 2).
            voiceSegments.forEachIndexed { i: Int, vs: VoiceSegment ->
                val sttRequest = SttRequest(
                    fileLink = fileNames[i],
                    timeStampDTO = listOf(
                        SttRequestItem(
                            vs.startTime() / 1000,
                            vs.endTime() / 1000,
                            vs.trimStart() / 1000,
                            vs.trimEnd() / 1000
                        )
                    )
                )
                requestList.add(sttRequest)
            }
            submitStt(requestList, listener, context, index, voiceParams)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun submitStt(
        requestList: ArrayList<SttRequest>,
        listener: RecognitionListener,
        context: Activity?,
        index: Int,
        voiceParams: List<List<VoiceSegment>>
    ) {
        try {
            // Sends the whole group as "fileList"; on success the returned SttSubmit is polled,
            // and on failure the listener gets an error and the chain stops.
            AutoRequest
                .params {
                    put("fileList", requestList)
                }
                .fetchSttSubmit(
                    onSucc = {
                        queryResult(it, context, listener, index, voiceParams, requestList)
                    },
                    onError = {
                        listener.onError(Exception("submit请求失败"))
                    },
                    showLoading = false,
                    showErrorToast = true
                )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun queryResult(
        res: SttSubmit,
        context: Activity?,
        listener: RecognitionListener,
        index: Int,
        voiceParams: List<List<VoiceSegment>>,
        requestList: ArrayList<SttRequest>
    ) {
        try {
            AutoRequest
                .params {
                    // A null taskId is still queried, sent as an empty string.
                    put("taskId", res.taskId ?: "")
                }
                .fetchSttResult(
                    onSucc = {
                        onQueryResult(it, res, context, listener, index, voiceParams, requestList)
                    },
                    onError = {
                        listener.onError(Exception("查询result请求失败"))
                    },
                    showLoading = false,
                    showErrorToast = true
                )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onQueryResult(data: SttResult, SttSubmit: SttSubmit, context: Activity?, listener: RecognitionListener, index: Int, voiceParams: List<List<VoiceSegment>>, requestList: ArrayList<SttRequest>) {
        try {
            // Polling and result delivery stop silently once the Activity is null, finishing or
            // destroyed.
            if (context == null || context.isFinishing || context.isDestroyed) return
            // Any status other than pending or success is reported to the listener as an error.
            when (data.status) {
                "pending" -> {
                    // 任务未完成，1秒后再次查询
                    ScopeUtils.doInMainThread(1000L) {
                        // Reuses the same SttSubmit, so every poll asks about the same taskId; no
                        // retry limit is applied.
                        queryResult(SttSubmit, context, listener, index, voiceParams, requestList)
                    }
                }

                "success" -> {
                    val captions = ArrayList<CaptionRecognition>()
                    data.file?.forEach { fileDTO ->
                        val timeStampDTOList = fileDTO.timeStampDTO
                        timeStampDTOList?.forEach { timeStampDTO ->
                            val retInp = timeStampDTO.retInp
                            // Each subtitle time is shifted from the item's startTime to its
                            // retInp, for example srt 12, startTime 10 and retInp 3 give 12 - 10 +
                            // 3 = 5.
                            val startTime = timeStampDTO.startTime
                            timeStampDTO.srtList?.forEach { srt ->
                                val captionRecognition =
                                    CaptionRecognition(
                                        srt.startTime - startTime + retInp,
                                        srt.endTime - startTime + retInp,
                                        srt.text
                                    )
                                captions.add(captionRecognition)
                            }
                        }
                    }
                    // The last flag is true only for the final group; with 3 groups, index 2
                    // passes true and no further group is started.
                    listener.onResult(index, captions, index == voiceParams.size - 1)
                    if (index < voiceParams.size - 1) {
                        runRecognitionSafely(voiceParams, context, listener, index + 1)
                    }
                }

                else -> {
                    // 其他状态按失败处理
                    listener.onError(Exception("识别任务失败: ${data.status}"))
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


}
