/*
 * Connects the video-edit module's hooks in AppEventHub, AssetLoader and
 * LifecycleHooks.PageLifecycle to this app's own code. The hooks cover network fetches through
 * AutoRequest, opening fragments, image loading, caption recognition and page tracking. init has
 * to run before the module calls any hook, since it is what registers the lambdas. Each lambda
 * catches its own exceptions and sends them to ErrorLogger, so a failing callback is logged
 * instead of reaching the module. Server records such as AiToolBgm, SoundEffect, Font and
 * EditDubRecordDetail are turned into the module's MusicInfo and CaptionFontInfo beans before they
 * are handed back through the listener.
 */
package com.lanleza.aivoice.ui.main.videoedit

import appstate.AppStateObserver
import recognition.RecognitionListener
import music.MusicListLoader
import asset.AssetLoader
import lifecycle.LifecycleHooks
import eventhub.AppEventHub
import voice.VoiceSegment
import logging.ErrorLogger
import base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.galrevex.utils.FileUtils
import com.galrevex.utils.MyDownloadManager
import com.galrevex.utils.ScopeUtils
import com.efs.sdk.launch.LaunchManager
import com.renrira.autohttp.AutoRequest
import com.norretor.track.api.PageTracker
import com.veltatix.base.utils.CloneUtils
import com.veltatix.engine.asset.bean.AssetList
import com.veltatix.myvideo.bean.CaptionFontInfo
import com.veltatix.myvideo.bean.MusicInfo
import com.veltatix.myvideo.fragment.presenter.CaptionFontPresenter
import com.noober.background.BackgroundLibrary
import com.lanleza.aivoice.App
import com.lanleza.aivoice.data.AiToolBgm
import com.lanleza.aivoice.data.EditDubRecordDetail
import com.lanleza.aivoice.data.Font
import com.lanleza.aivoice.data.SoundEffect
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt.openContainerWithDefaults
import com.lanleza.aivoice.utils.expandfun.NavKt.openContainerForResultWithDefaults
import java.util.ArrayList
import java.util.UUID

object EditConfig {
    /**
     * Registers the hooks in source order inside one outer try. If one setter throws, every
     * registration after it is skipped, including initBaseCallBack, and the error is only logged.
     */
    fun init(instance: App) {
        try {
            // Adding and removing observers goes through App.instance's status listeners rather
            // than through the instance parameter.
            AppEventHub.setOnAddObserver { it: AppStateObserver ->
                try {
                    App.instance.addStatusListener(it)
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            AppEventHub.setOnRemoveObserver { it: AppStateObserver ->
                try {
                    App.instance.removeStatusListener(it)
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            // When the activity is null the call does nothing, and the caller is not told that
            // nothing opened.
            AppEventHub.setOpenMaterialSelection { activity: Activity? ->
                if (activity != null) {
                    try {
                        activity.openContainerWithDefaults(
                            VideoEditMaterialSelectionFragment::class.java.canonicalName
                        )
                    } catch (e: java.lang.Exception) {
                        ErrorLogger.logError(e)
                    }
                }
            }
            // The caller's bundle and request code are passed through unchanged. Because of the
            // safe call, a null activity opens nothing and no result will arrive.
            AppEventHub.setOpenMaterialSelectionForResult { activity: Activity?, bundle: Bundle, requestCode: Int ->
                try {
                    activity?.openContainerForResultWithDefaults(
                        VideoEditMaterialSelectionFragment::class.java.canonicalName,
                        requestCode,
                        bundle
                    )
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            AppEventHub.setOpenText2SpeechForResult { activity: Activity?, bundle: Bundle, requestCode: Int ->
                try {
                    activity?.openContainerForResultWithDefaults(
                        Text2SpeechFragment::class.java.canonicalName,
                        requestCode,
                        bundle
                    )
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            // The request code is fixed at 108 rather than supplied by the caller, so whoever
            // handles the result must match 108. The three parameters travel under the BUNDLE_
            // keys that VideoExportFragment reads.
            AppEventHub.setOpenVideoExport { activity: Activity?, resolution: Int, frameRate: Int, exportConfig: String ->
                try {
                    activity?.openContainerForResultWithDefaults(
                        VideoExportFragment::class.java.canonicalName,
                        108,
                        bundleOf(
                            "BUNDLE_RESOLUTION" to resolution,
                            "BUNDLE_FRAMERATE" to frameRate,
                            "BUNDLE_EXPORTCONFIG" to exportConfig
                        )
                    )
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }

            // Each entry of the query map is copied into the request params with putAll. If the
            // callback is null, the fetched list is dropped.
            AssetLoader.loader = object : AssetLoader.Loader {
                override fun load(
                    map: Map<String, String>,
                    callback: AssetLoader.Callback<AssetList>?
                ) {
                    try {
                        AutoRequest.params {
                            this.putAll(map)
                        }.fetchAssetList({ list: AssetList ->
                            try {
                                callback?.onComplete(list)
                            } catch (e: java.lang.Exception) {
                                ErrorLogger.logError(e)
                            }
                        })
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                }
            }
            // The request is sent with no extra params. Every AiToolBgm becomes a MusicInfo, and
            // an empty server list reaches the listener as an empty list.
            AppEventHub.setLoadBgmList { listener: MusicListLoader.Callback ->
                try {
                    AutoRequest.params {

                    }.fetchAiToolBgms({ list: kotlin.collections.ArrayList<AiToolBgm> ->
                        try {
                            val listData = ArrayList<MusicInfo?>()
                            for (info in list) {
                                val musicInfo = MusicInfo()
                                musicInfo.setById(info.id)
                                musicInfo.setCover(info.bgmCover)
                                musicInfo.setFilePath(info.bgmAddress)
                                musicInfo.setDuration(1)
                                musicInfo.setTitle(info.bgmName)
                                musicInfo.setMimeType(1)
                                musicInfo.setTrimIn(0)
                                // Trim-out is read back with getDuration, so the clip range always
                                // matches whatever setDuration stored just above.
                                musicInfo.setTrimOut(musicInfo.getDuration())
                                listData.add(musicInfo)
                            }
                            listener.onComplete(listData)
                        } catch (e: java.lang.Exception) {
                            ErrorLogger.logError(e)
                        }
                    })
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            // Same conversion as the BGM loader, but the request carries type "0" and reads the
            // sound-specific fields.
            AppEventHub.setLoadSoundEffectList { listener: MusicListLoader.Callback ->
                try {
                    AutoRequest.params {
                        this["type"] = "0"
                    }.fetchSoundEffects({ list: java.util.ArrayList<SoundEffect> ->
                        try {
                            val listData = ArrayList<MusicInfo?>()
                            for (info in list) {
                                val musicInfo = MusicInfo()
                                musicInfo.setById(info.id)
                                musicInfo.setCover(info.soundCover)
                                musicInfo.setFilePath(info.soundAddress)
                                musicInfo.setDuration(1)
                                musicInfo.setTitle(info.soundName)
                                musicInfo.setMimeType(1)
                                musicInfo.setTrimIn(0)
                                musicInfo.setTrimOut(musicInfo.getDuration())
                                listData.add(musicInfo)
                            }
                            listener.onComplete(listData)
                        } catch (e: java.lang.Exception) {
                            ErrorLogger.logError(e)
                        }
                    })
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            // Fetches the dub record by id, downloads its mp3 into the app's external files
            // directory, reads the saved file's metadata, and hands the audio plus its subtitles
            // to the listener in an Intent.
            AppEventHub.setLoadDubRecord { activity: Activity?, id: String, listener: (Intent) -> Unit ->
                try {
                    AutoRequest.params { this["id"] = id }.fetchEditDubRecordDetail({ data: EditDubRecordDetail ->
                        try {
                            // A random UUID file name means loading the same record twice writes
                            // two separate files instead of overwriting one.
                            val format = UUID.randomUUID().toString() + ".mp3"
                            val filePathUrl =
                                activity?.getExternalFilesDir("")?.absolutePath + "/NvStreamingSdk/BYText2Audio"
                            val localPath = "$filePathUrl/$format"
                            // The directory is created before the download starts so the target
                            // path already exists when the file is written.
                            with(FileUtils) { filePathUrl.createDirectory() }
                            // Only a success callback is given here, so the listener is invoked
                            // only after a completed download.
                            MyDownloadManager.downloadFile(
                                data.mp3Url,
                                localPath,
                                successCallback = {
                                    try {
                                        // Read the saved audio and pass it back together with its subtitles
                                        ScopeUtils.doInIOThread {
                                            try {
                                                // createMusicInfo returns null when the metadata
                                                // can't be read. In that case the listener is never
                                                // invoked and the caller gets no reply.
                                                val audioInfo = createMusicInfo(format, localPath)
                                                if (audioInfo != null) {
                                                    val intent = Intent()
                                                    // The caller reads the audio back from "bundle.data"
                                                    // and the subtitle list, serialized to JSON by
                                                    // CloneUtils, from "bundle.data.extra".
                                                    intent.putExtra("bundle.data", audioInfo)
                                                    intent.putExtra(
                                                        "bundle.data.extra",
                                                        CloneUtils.toJson(data.subtitleList)
                                                    )
                                                    // The listener runs from inside the doInIOThread
                                                    // block, so anything it does to views must switch
                                                    // threads itself.
                                                    listener.invoke(intent)
                                                }
                                            } catch (e: java.lang.Exception) {
                                                ErrorLogger.logError(e)
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        ErrorLogger.logError(e)
                                    }
                                })
                        } catch (e: java.lang.Exception) {
                            ErrorLogger.logError(e)
                        }
                    })
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            // Converts every server Font into a CaptionFontInfo that carries its id, cover, remote
            // address and name.
            AppEventHub.setLoadFontList { listener: CaptionFontPresenter.OnFontListListener ->
                try {
                    AutoRequest.params {

                    }.fetchFonts({ list: java.util.ArrayList<Font> ->
                        try {
                            val listDataFont = ArrayList<CaptionFontInfo?>()
                            for (font in list) {
                                val captionFontInfo = CaptionFontInfo()
                                captionFontInfo.setById(font.id)
                                captionFontInfo.setByCover(font.fontCover)
                                captionFontInfo.setByRemoteAddress(font.fontAddress)
                                captionFontInfo.setName(font.fontName)
                                listDataFont.add(captionFontInfo)
                            }
                            // The system font always comes first
                            val default: CaptionFontInfo = CaptionFontInfo()
                            default.setName("默认")
                            default.setByIsSystem(true)
                            // The system entry is inserted after the loop. With three remote
                            // fonts, for example, the list holds four items: the system font at
                            // index 0 and the remote fonts at 1 to 3 in server order.
                            listDataFont.add(0, default)
                            listener.onFontListLoaded(listDataFont)
                        } catch (e: java.lang.Exception) {
                            ErrorLogger.logError(e)
                        }
                    })
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            // Delegates to the loadImage extension, passing the nullable context and url through
            // as they are.
            AppEventHub.setLoadImage { context: Context?, iv: ImageView, url: String? ->
                try {
                    iv.loadImage(context, url)
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }
            AppEventHub.setRecognizeCaption { activity: Activity?, voiceParams: List<List<VoiceSegment>>, listener: RecognitionListener ->
                try {
                    // The nested segment lists and the listener are forwarded unchanged, so
                    // recognition results reach the caller through that listener.
                    CaptionRecognitionLogic.startRecognition(activity, voiceParams, listener)
                } catch (e: java.lang.Exception) {
                    ErrorLogger.logError(e)
                }
            }


            // Runs last, inside the same outer try as the registrations above.
            initBaseCallBack()

        } catch (e: java.lang.Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Reads the artist and duration of a downloaded file and builds a MusicInfo that spans the
     * whole clip, returning null if reading fails. A missing duration makes the `!!` throw, and a
     * non-numeric one makes toLong throw. Both are caught below, so either case ends in the null
     * return at the end.
     */
    private fun createMusicInfo(format: String?, localPath: String?): MusicInfo? {
        val mmr = MediaMetadataRetriever()
        try {
            var duration: String? = ""
            mmr.setDataSource(localPath)

            val artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)

            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val audioInfo = MusicInfo()
            audioInfo.setFilePath(localPath)
            // METADATA_KEY_DURATION is reported in milliseconds, and multiplying by 1000 stores
            // microseconds. A 3500 ms clip, for example, is stored as 3,500,000.
            audioInfo.setDuration(duration!!.toLong() * 1000)
            // The title is the generated UUID file name, not a name taken from the audio's tags.
            audioInfo.setTitle(format)
            // A null or empty artist tag is stored as an empty string, so the field is never null.
            audioInfo.setArtist(if (artist == null || artist.isEmpty()) "" else artist)
            audioInfo.setMimeType(1)
            audioInfo.setTrimIn(0)
            audioInfo.setTrimOut(audioInfo.getDuration())
            return audioInfo
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                mmr.release()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Registers page lifecycle hooks that report each page's create, restart, start, resume and
     * stop to LaunchManager.onTracePage. It also reports resume and time on page to PageTracker.
     * It is public and can run on its own, but init already calls it once.
     */
    fun initBaseCallBack() {
        try {
            LifecycleHooks.PageLifecycle.setOnCreate { baseAc: BaseActivity, bundle: Bundle? ->
                try {
                    LaunchManager.onTracePage(baseAc, "page_onCreate", true)
                    // The BackgroundLibrary injection runs in the create hook, so it applies to
                    // each page as the page is created.
                    BackgroundLibrary.inject(baseAc)
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }
            }
            LifecycleHooks.PageLifecycle.setOnRestart { baseAc: BaseActivity ->
                try {
                    LaunchManager.onTracePage(baseAc, "page_onReStart", true)
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }
            }
            LifecycleHooks.PageLifecycle.setOnStart { baseAc: BaseActivity ->
                try {
                    LaunchManager.onTracePage(baseAc, "page_onStart", true)
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }
            }
            LifecycleHooks.PageLifecycle.setOnResume { baseAc: BaseActivity ->
                try {
                    PageTracker.trackResume(baseAc)
                    // Resume is the only trace call here that passes false as the last argument;
                    // the other four pass true.
                    LaunchManager.onTracePage(baseAc, "page_onResume", false)
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }
            }
            LifecycleHooks.PageLifecycle.setOnPageStay { baseAc: BaseActivity, startTime: Long ->
                try {
                    // The stay time is measured against the current wall clock. With startTime
                    // 10,000 and a current time of 25,000, for example, 15,000 ms is reported.
                    // This holds only if startTime comes from System.currentTimeMillis as well.
                    PageTracker.trackDuration(baseAc, System.currentTimeMillis() - startTime)
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }

            }
            LifecycleHooks.PageLifecycle.setOnStop { baseAc: BaseActivity ->
                try {
                    LaunchManager.onTracePage(baseAc, "page_onStop", true)
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }

            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

}
