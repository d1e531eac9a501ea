/*
 * Exports a timeline as a packaged template, a packaged project, or a project whose info files are
 * written without packaging. Each start method stores the timeline, context, ratio and section
 * clips through setupTimeline, then links ExportStep objects with StepChainBuilder and runs the
 * head. Steps pass control through runNext, which posts the next step via
 * ThreadUtils.runOnMainThread. PrepareStep tags clips and fills lockedClips, later steps produce
 * media and the two info.json files, and PackageStep or SaveAssetStep ends the run. Failure and
 * cancel paths go through onFinished, which deletes the folders on failure and rolls back the
 * chain.
 */
package com.veltatix.engine;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsMediaFileConvertor;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;
import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.base.utils.AssetsUtils;
import com.veltatix.base.utils.CloneUtils;
import com.veltatix.base.utils.ExtensionUtils;
import com.veltatix.base.utils.FileUtils;
import com.veltatix.base.utils.FileWriterUtils;
import com.veltatix.base.utils.ImageUtils;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.base.utils.ThreadUtils;
import com.veltatix.base.utils.TimeUtils;
import com.veltatix.engine.asset.bean.AssetBean;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.AnimationData;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.CommonData;
import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamAudioTrack;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamStickerClip;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.bean.MeicamTimelineVideoFxTrack;
import com.veltatix.engine.bean.MeicamTransition;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoFx;
import com.veltatix.engine.bean.MeicamVideoTrack;
import com.veltatix.engine.bean.MeicamWaterMark;
import com.veltatix.engine.bean.StickerAnimation;
import com.veltatix.engine.bean.template.ExportTemplateClip;
import com.veltatix.engine.bean.template.ExportTemplateDescInfo;
import com.veltatix.engine.bean.template.ExportTemplateSection;
import com.veltatix.engine.bean.template.TemplateInfo;
import com.veltatix.logic.bean.SettingParameter;

import androidx.annotation.NonNull;

import asset.source.AssetManager;

import observer.AssetInstallCallback;
import callback.M3u8Callback;

import fx.SceneFxConfig;

import editor.EditorManager;
import event.EventBusHelper;

import cache.ClipMaterialCache;

import settings.SettingsManager;

import util.AspectRatioUtils;
import media.MediaExportUtils;
import util.MediaFileUtils;
import util.ResolutionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 模板导出类，用于导出模板
 */
public class TemplateExporter {
    /**
     * Receives progress, result, failure and finish callbacks from the steps. Every call site
     * checks it for null, so an export can run with no listener. GrabCoverStep and CompileStep
     * also poll isCancelled through their event callbacks.
     */
    public ExportListener exportListener;
    /**
     * Head of the linked step chain built by the start methods. rollbackSteps and cancel start
     * from here, and each step forwards the call to its next step.
     */
    public ExportStep exportChain;
    /**
     * Stored by setupTimeline even when it is null. exportPackage reports failure through
     * onFinished(false) without writing anything if it is null, and the cancel paths of
     * PackageStep and CompileStep stop it.
     */
    public NvsStreamingContext streamingContext;
    public MeicamTimeline timeline;
    /**
     * If it is still null when WriteInfoStep runs, it is filled from the package ids the timeline
     * references. A list assigned beforehand is used unchanged, which skips that lookup.
     */
    public List<AssetInfo> packageAssets;

    /**
     * Result handed to ExportListener.onSuccess. writeFiles or SaveAssetStep creates it, and
     * onFinished(false) sets it back to null.
     */
    public AssetBean assetBean;
    /**
     * Creation aspect code read from the timeline in setupTimeline, or derived from the current
     * resolution when the timeline reports 0. It sizes the timeline, feeds the compile height and
     * is passed to writeProject or writeTemplate.
     */
    public int makeRatio;
    //模板或工程的输出目录
    public String projectDir;
    /**
     * A random upper-case UUID for template exports and the caller's project UUID otherwise. It
     * names the temp output folder, the package file, the cover file, the compiled video and the
     * m3u8 task.
     */
    public String uuid;
    //片段对应的素材数目
    public int footageCount;
    //内置资源总数
    public int innerAssetCount;
    /**
     * Multiplier for grouped footage ids: a clip whose footage group id is 3 gets "footage3000",
     * while group id 0 falls back to the clip's own footage id.
     */
    public static final int FOOTAGE_GROUP_STEP = 1000;
    /**
     * Caps how many video tracks collectClipFootage, applyTrimToClips and applyTrimToTracks
     * process, and how many audio tracks collectClipFootage tags. Tracks past the cap are left
     * untouched.
     */
    public static final int MAX_TRACK_COUNT = 30;
    //导出使用的宽高比字符串
    public String aspectRatio;
    //素材临时输出目录
    public String outputDir;
    /**
     * Starting number for audio footage ids, which count up from here as "footage2000",
     * "footage2001" and so on.
     */
    public final int baseFootageId = 2000;
    /**
     * Next audio footage number. collectClipFootage post-increments it per audio clip, and
     * PrepareStep resets it to baseFootageId before collecting, so each run starts again at 2000.
     */
    public int footageIndex = baseFootageId;
    /**
     * Path of the preview video, set only by CompileStep. On a fresh exporter it stays null in
     * project exports, so the description gets no video path and AssetBean.videoFile is not set.
     */
    public String videoPath;
    //锁定的片段集合
    public List<ExportTemplateClip> lockedClips;
    //模板分段中的片段集合
    public List<ExportTemplateClip> sectionClips;
    //是否需要进行M3U8替换
    public boolean replaceM3u8;
    //工程导出标识
    public boolean projectExport = false;
    /**
     * Name, description and cover written into both info files. Only GrabCoverStep sets coverPath,
     * so on a fresh exporter it is null in project exports.
     */
    public String templateName;
    public String templateDesc;
    public String coverPath;
    //合成视频所占的进度比例
    public int progressWeight = 100;

    /**
     * Only the project-export start methods create these wrappers. On a fresh exporter a template
     * export leaves them null, so collectClipFootage records no footage infos and
     * buildProjectInfoJson leaves the inner asset and footage sections unset.
     */
    public ExportTemplateDescInfo.InnerAssetWrapper innerAssetWrapper;
    public ExportTemplateDescInfo.FootageInfoWrapper footageWrapper;

    /**
     * Resource kinds used as PackageKey types and as keys of the package id map. getTrackTypes
     * turns each into the asset type numbers passed to AssetManager lookups.
     */
    public static final int TYPE_TRANSITION = 1;
    public static final int TYPE_CLIP_ANIMATION = 2;
    public static final int TYPE_FILTER = 3;
    public static final int TYPE_TIMELINE_FX = 4;
    public static final int TYPE_STICKER = 5;
    public static final int TYPE_MARCH_IN = 6;
    public static final int TYPE_MARCH_OUT = 7;
    public static final int TYPE_COMBINATION = 8;
    public static final int TYPE_BUBBLE = 9;
    public static final int TYPE_RICH_WORD = 10;
    public static final int TYPE_COMPOUND_STYLE = 11;

    public static final int TYPE_STICKER_IN = 12;
    public static final int TYPE_STICKER_OUT = 13;
    public static final int TYPE_STICKER_COMBINATION = 14;
    public static final int TYPE_SCENE_FX = 15;

    public static final int TYPE_FILTER_ASSET = 16;
    //写入Info文件名称
    public final String infoFileName = "info.json";
    //资源类型到素材类型的映射
    public Map<Integer, int[]> trackTypeMap = new HashMap<>();

    public TemplateExporter() {
        footageIndex = baseFootageId;
    }

    /**
     * 构建项目和模板的JSON信息。
     * <p>
     * 本方法负责将项目和模板的相关信息组装成一个JSON字符串，包括项目的基本信息、模板的路径、封面、视频路径等。
     * 它还处理了一些特定的逻辑，如确保支持的纵横比格式正确，以及添加SDK版本信息等。
     *
     * @param uuid          项目唯一标识符。
     * @param aspectRatio   项目的纵横比。
     * @param duration      项目的时长。
     * @param footageCount  项目所使用的素材数量。
     * @param assetCount    项目所使用的资产数量。
     * @param name          项目的名称。
     * @param description   项目的描述。
     * @param cover         项目的封面图片。
     * @param templatePath  项目的模板路径。
     * @param videoPath     项目的视频路径。
     * @param minVersion    项目支持的最小版本。
     * @param assetWrapper  内部资产的封装信息。
     * @param footageWrapper 素材信息的封装。
     * @return 包含项目和模板信息的JSON字符串。
     */
    public static String buildProjectInfoJson(String uuid, String aspectRatio, long duration, int footageCount, int assetCount
            , String name, String description, String cover, String templatePath, String videoPath
            , String minVersion, ExportTemplateDescInfo.InnerAssetWrapper assetWrapper, ExportTemplateDescInfo.FootageInfoWrapper footageWrapper) {
        // 格式化纵横比，确保支持的纵横比格式正确
        if (!TextUtils.isEmpty(aspectRatio)) {
            // Empty or null ratios pass through untouched. Otherwise separators are rewritten the
            // same way as in setupTimeline and buildTemplateInfoJson.
            aspectRatio = aspectRatio.replace(AspectRatioUtils.SEPARATOR_FROM, AspectRatioUtils.SEPARATOR_TO);
        }
        // 创建项目描述信息对象
        ExportTemplateDescInfo descInfo = new ExportTemplateDescInfo();
        // 添加内部资产信息
        if (null != assetWrapper) {
            // Each wrapper goes in as a one-element list. A null wrapper leaves that section of
            // the description unset.
            List<ExportTemplateDescInfo.InnerAssetWrapper> innerAssetWrappers = new ArrayList<>();
            innerAssetWrappers.add(assetWrapper);
            descInfo.setInnerAssets(innerAssetWrappers);
        }
        // 添加素材信息
        if (null != footageWrapper) {
            List<ExportTemplateDescInfo.FootageInfoWrapper> footageWrappers = new ArrayList<>();
            footageWrappers.add(footageWrapper);
            descInfo.setFootageInfos(footageWrappers);
        }
        // 设置翻译信息
        ExportTemplateDescInfo.TranslationBean translationBean = new ExportTemplateDescInfo.TranslationBean();
        // The translation section holds exactly one default TranslationBean.
        List<ExportTemplateDescInfo.TranslationBean> translationBeans = new ArrayList<>();
        translationBeans.add(translationBean);
        descInfo.setTranslation(translationBeans);

        // 设置项目的基本信息
        descInfo.setCreateTime(System.currentTimeMillis());
        descInfo.setSupportedAspectRatio(aspectRatio);
        descInfo.setDefaultAspectRatio(aspectRatio);
        descInfo.setName(name);
        descInfo.setDescription(description);
        // Integer division by 1000 drops the remainder: a duration of 12,345,678 is stored as
        // 12,345.
        descInfo.setDuration(duration / 1000);
        descInfo.setCover(cover);
        descInfo.setUuid(uuid);
        descInfo.setFootageCount(footageCount);
        descInfo.setInnerAssetTotalCount(assetCount);
        descInfo.setTemplatePath(templatePath);
        // 设置SDK版本信息
        NvsStreamingContext.SdkVersion version = NvsStreamingContext.getInstance().getSdkVersion();
        descInfo.setSdkVersion(version.majorVersion + "." + version.minorVersion + "." + version.revisionNumber);
        descInfo.setMinSdkVersion(minVersion);
        // 设置视频路径
        descInfo.setTemplateVideoPath(videoPath);
        // 将项目描述信息对象转换为JSON字符串
        return CloneUtils.toJson(descInfo);
    }

    /**
     * 收集视频片段中的素材信息
     * 该方法遍历时间线中的所有视频轨道和音频轨道，收集每个视频片段的素材信息，
     * 包括文件路径、时长、类型等，并将其存储在相应的数据结构中
     */
    public final void collectClipFootage() {
        // 清除之前收集的锁定片段信息
        lockedClips.clear();
        // 初始化素材计数器
        footageCount = 0;
        // 遍历所有视频轨道
        for (int i = 0; i < timeline.videoTrackCount(); i++) {
            // 获取当前轨道的视频轨道对象
            MeicamVideoTrack videoTrack = timeline.getVideoTrack(i);
            // The track is fetched before the cap check, but the loop exits from index 30 on, so
            // footage tagging covers at most 30 video tracks.
            if (i >= MAX_TRACK_COUNT) {
                // 最多遍历前30条轨道
                break;
            }
            if (null != videoTrack) {
                // Project exports drop a trailing holder clip from each track before tagging, so
                // it is not written as footage. Template exports keep it and tag the trailing
                // holder on track 0 as locked footage after this loop.
                if (projectExport) {
                    // 工程导出时移除轨道末尾的占位片段
                    int lastIndex = videoTrack.getClipCount() - 1;
                    MeicamVideoClip videoClip = videoTrack.getVideoClip(lastIndex);
                    if ("holder".equals(videoClip.getVideoType())) {
                        videoTrack.removeVideoClip(lastIndex, false);
                    }
                }
                // Each clip is matched to a section entry by track index and exact in point. Clips
                // with no entry get no footage attachments and are not counted in footageCount.
                for (int j = 0; j < videoTrack.getClipCount(); j++) {
                    // 获取轨道上的当前视频片段
                    MeicamVideoClip clip = videoTrack.getVideoClip(j);
                    // 查找视频片段对应的模板片段
                    ExportTemplateClip value = findClip(i, clip.getInPoint());
                    if (null != value) {
                        // Locked clips are remembered here because the copy, m3u8, compile and
                        // conversion steps all work from lockedClips.
                        if (value.isLock()) {
                            // 如果片段是锁定的，将其添加到锁定片段集合中
                            lockedClips.add(value);
                            String imagePath = value.getImagePath();
                            // The image path can be a file path or an app-asset path. The footage
                            // name attachment is written only when one of the two exists.
                            if (new File(imagePath).exists() || FileUtils.isAssetExists(imagePath)) {
                                // 如果文件存在，将其文件名添加到视频片段的属性扩展中
                                clip.setTemplateAttachment("MSTemplate-FootageName", FileUtils.getFileName(imagePath));
                            }
                        }
                        // 设置视频片段的素材ID、类型和是否可替换
                        String footageId = "footage" + (value.getFootageGroupsId() == 0 ? value.getFootageId() : value.getFootageGroupsId() * FOOTAGE_GROUP_STEP);
                        clip.setTemplateAttachment("MSTemplate-FootageId", footageId);
                        clip.setTemplateAttachment("MSTemplate-FootageType", value.getFootageType());
                        // Only unlocked clips of a template export are marked replaceable. Every
                        // clip of a project export is marked "false".
                        clip.setTemplateAttachment("MSTemplate-FootageCanReplace", !value.isLock() && !projectExport ? "true" : "false");
                        clip.setTemplateAttachment("MSTemplate-FootageNeedReverse", "" + clip.getVideoReverse());
                        // 如果素材包装类不为空，添加素材信息
                        if (null != footageWrapper) {
                            // The footage source is the reverse file for reversed clips. Otherwise
                            // it is the remote path, falling back to the local file path when no
                            // remote path is set.
                            String remotePath = clip.getRemotePath();
                            if (clip.isReverse()) {
                                // 倒放时使用倒放文件的路径
                                remotePath = clip.getReverseFilePath();
                            } else if (TextUtils.isEmpty(remotePath)) {
                                // 添加原文件的路径
                                remotePath = clip.getFilePath();
                            }

                            String fileName = null;
                            // Cached media info supplies the display file name. For image clips
                            // only the last path segment is kept, so "dir/sub/pic.jpg" becomes
                            // "pic.jpg". A cache miss leaves fileName null.
                            ClipMaterialCache.MediaFileInfo mediaFileInfo = ClipMaterialCache.getMediaFileInfo(remotePath);
                            if (mediaFileInfo != null) {
                                fileName = mediaFileInfo.fileName;
                                if ("image".equals(clip.getVideoType())) {
                                    String[] split = mediaFileInfo.fileName.split("/");
                                    fileName = split[split.length - 1];
                                }
                            }

                            // Only startProjectExport sets both flags, so only that export points
                            // the clip at its m3u8 source and records the m3u8 path and file name
                            // as attachments.
                            if (replaceM3u8 && projectExport) {
                                if (mediaFileInfo != null) {
                                    clip.changeFilePath(mediaFileInfo.m3u8Path);
                                    clip.setTemplateAttachment("MSTemplate-FootageM3U8Name", mediaFileInfo.m3u8Path);
                                    // 设置视频片段的文件名
                                    clip.setTemplateAttachment("MSTemplate-FootageName", fileName);
                                }
                            }
                            // Inside the footage-wrapper branch, which runs in project exports, an
                            // alpha effect is replaced by a segmentation effect with inverse
                            // segmentation turned on.
                            MeicamVideoFx fx = clip.getVideoFx("alpha", "Set Alpha");
                            if (fx != null) {
                                clip.removeVideoFx(fx);
                                MeicamVideoFx segment = clip.appendVideoFx("rawBuiltin", "segment", "Segmentation", false);
                                if (segment != null) {
                                    segment.setBooleanVal("Inverse Segment", true);
                                }
                            }

                            // One footage info per matched clip. Its type is "m3u8" or "original",
                            // decided from the chosen source path, and the cached file name is
                            // kept as extra data.
                            ExportTemplateDescInfo.FootageInfo info = new ExportTemplateDescInfo.FootageInfo(footageId, remotePath, getFootageType(remotePath));
                            info.extraData = fileName;
                            footageWrapper.getInfos().add(info);
                        }
                        // 增加素材计数器
                        footageCount++;
                    }
                }
            }
        }
        // 找出主轨道中的最后一个视频片段
        MeicamVideoTrack track = timeline.getVideoTrack(0);
        // Inspects the last clip of track 0. In project exports a trailing holder there was
        // already removed above, and the holder handling below is limited to template exports.
        MeicamVideoClip clip = track.getVideoClip(track.getClipCount()-1);
        if ("holder".equals(clip.getVideoType()) && !projectExport) {
            // The synthetic entry takes the current footageCount as its id, so after three matched
            // clips it becomes "footage3". It is locked and added to lockedClips, so
            // copyImageFiles, ConvertMediaStep and CompileStep treat it like other locked clips.
            ExportTemplateClip exportTemplateClip = new ExportTemplateClip();
            exportTemplateClip.setClipDuration(TimeUtils.formatDuration(clip.getOutPoint() - clip.getInPoint()));
            exportTemplateClip.setImagePath(clip.getFilePath());
            exportTemplateClip.setFileType(clip.getVideoType());
            exportTemplateClip.setFootageType("image");
            exportTemplateClip.setFootageGroupsId(0);
            exportTemplateClip.setFootageId(footageCount);
            exportTemplateClip.setVideoReverse(clip.getVideoReverse());
            exportTemplateClip.setReversePath(clip.getReverseFilePath());
            exportTemplateClip.setLock(true);
            exportTemplateClip.setInPoint(clip.getInPoint());
            exportTemplateClip.setOutPoint(clip.getOutPoint());
            exportTemplateClip.setTrimIn(clip.getTrimIn());
            exportTemplateClip.setTrimOut(clip.getTrimOut());
            exportTemplateClip.setTrackIndex(clip.getTrackIndex());
            lockedClips.add(exportTemplateClip);
            String filePath = clip.getFilePath();

            File file = new File(filePath);
            // Besides existing files and assets, any path starting with "assets" gets its file
            // name attached.
            if (filePath.startsWith("assets")
                    || file.exists() || FileUtils.isAssetExists(filePath)) {
                clip.setTemplateAttachment("MSTemplate-FootageName", FileUtils.getFileName(filePath));
            }
            String footageId = "footage" + (exportTemplateClip.getFootageGroupsId() == 0 ? exportTemplateClip.getFootageId() : exportTemplateClip.getFootageGroupsId() * FOOTAGE_GROUP_STEP);
            clip.setTemplateAttachment("MSTemplate-FootageId", footageId);
            clip.setTemplateAttachment("MSTemplate-FootageType", exportTemplateClip.getFootageType());
            // A holder footage is marked not replaceable, whatever its section settings.
            clip.setTemplateAttachment("MSTemplate-FootageCanReplace", "false");
            clip.setTemplateAttachment("MSTemplate-FootageNeedReverse", "" + clip.getVideoReverse());
            footageCount++;

        }
        LogUtils.d("footageIdNumber = " + footageCount);

        // 遍历音频轨道，收集音频片段的素材信息
        for (int i = 0; i < timeline.getAudioTrackCount(); i++) {
            MeicamAudioTrack audioTrack = timeline.getAudioTrack(i);
            // Audio tracks share the same 30-track cap.
            if (i >= MAX_TRACK_COUNT) {
                // 最大的轨道
                break;
            }
            if (null != audioTrack) {
                for (int j = 0; j < audioTrack.getClipCount(); j++) {
                    MeicamAudioClip audioClip = audioTrack.getAudioClip(j);
                    // 处理音频片段
                    String filePath = audioClip.getFilePath();
                    // The file name attachment is written only when the path resolves as a file or
                    // an app asset.
                    if (new File(filePath).exists() || FileUtils.isAssetExists(filePath)) {
                        audioClip.setTemplateAttachment("MSTemplate-FootageName", FileUtils.getFileName(filePath));
                    }
                    audioClip.setTemplateAttachment("MSTemplate-FootageType", "audio");
                    audioClip.setTemplateAttachment("MSTemplate-FootageNeedReverse", "false");
                    // Audio ids come from footageIndex, so the first audio clip is "footage2000"
                    // and the next "footage2001". Audio clips do not add to footageCount.
                    String footageId = "footage" + footageIndex++;
                    audioClip.setTemplateAttachment("MSTemplate-FootageId", footageId);
                    audioClip.setTemplateAttachment("MSTemplate-FootageTags"
                            , ExtensionUtils.getString(R.string.veltatix_engine_export_template_audio));
                    if (null != footageWrapper) {
                        // Audio has no reverse handling: the remote path is used, or else the
                        // local file path.
                        String remotePath = audioClip.getRemotePath();
                        if (TextUtils.isEmpty(remotePath)) {
                            // 添加原文件的路径
                            remotePath = audioClip.getFilePath();
                        }
                        String fileName = null;
                        ClipMaterialCache.MediaFileInfo mediaFileInfo = ClipMaterialCache.getMediaFileInfo(remotePath);
                        if (mediaFileInfo != null) {
                            fileName = mediaFileInfo.fileName;
                        }
                        // Same m3u8 swap as for video, but done through setFilePath on the audio
                        // clip.
                        if (replaceM3u8 && projectExport) {
                            if (mediaFileInfo != null) {
                                audioClip.setFilePath(mediaFileInfo.m3u8Path);
                                audioClip.setTemplateAttachment("MSTemplate-FootageM3U8Name", mediaFileInfo.m3u8Path);
                                audioClip.setTemplateAttachment("MSTemplate-FootageName", fileName);
                            }
                        }

                        // Audio footage infos carry no extra data.
                        footageWrapper.getInfos().add(new ExportTemplateDescInfo.FootageInfo(footageId, remotePath, getFootageType(remotePath)));
                    }
                }
            }
        }
        // Replace ids number captions and compound captions in track order, then clip order. They
        // start at 0 and run as one sequence across all caption tracks.
        int index = 0;


        //为字幕和组合字幕依次设置替换ID
        for (int i = 0; i < timeline.getStickerCaptionTrackCount(); i++) {
            MeicamStickerCaptionTrack stickerCaptionTrack = timeline.findStickCaptionTrack(i);
            if (stickerCaptionTrack == null) {
                continue;
            }
            for (int j = 0; j < stickerCaptionTrack.getClipCount(); j++) {
                ClipInfo clipInfo = stickerCaptionTrack.getCaptionStickerClip(j);
                if (clipInfo == null) {
                    continue;
                }
                // Stickers take no number: a track holding a caption, a sticker and a compound
                // caption yields replace ids 0 and 1.
                if (clipInfo instanceof MeicamCaptionClip) {
                    ((MeicamCaptionClip) clipInfo).setTemplateAttachment("MSTemplate-ReplaceId", String.valueOf(index));
                    index += 1;
                } else if (clipInfo instanceof MeicamCompoundCaptionClip) {
                    ((MeicamCompoundCaptionClip) clipInfo).setTemplateAttachment("MSTemplate-ReplaceId", String.valueOf(index));
                    index += 1;
                }
            }
        }
        // Only startExport sets projectExport without replaceM3u8. So only that path rewrites and
        // registers sticker, background, watermark and effect files as internal footage.
        if (projectExport && !replaceM3u8) {
            copyFootages();
        }
    }

    /**
     * 将内部片段信息添加到素材包装中
     *
     * @param id       片段的唯一标识符
     * @param filePath 内部片段的路径
     */
    public final void addInnerFootage(String id, String filePath) {
        // 检查文件路径是否为空，如果为空则不添加到素材包装中
        if (TextUtils.isEmpty(filePath)) {
            // Empty paths add nothing. footageWrapper must already exist, as it does in
            // startExport. A file at "/a/logo.png" with md5 value <md5> gets extra data
            // "<md5>_logo.png", the same name the timeline reference was rewritten to.
            return;
        }
        // 创建一个新的FootageInfo对象，包含片段的ID、文件路径和类型
        ExportTemplateDescInfo.FootageInfo info = new ExportTemplateDescInfo.FootageInfo(id, filePath, "internal");
        // 为FootageInfo对象设置额外的数据，包括建议的文件名
        info.extraData = buildFootageId(id, filePath);
        // 将FootageInfo对象添加到素材包装中
        footageWrapper.getInfos().add(info);
    }

    /**
     * 向提供的集合中添加项目信息，如果满足条件的话。
     *
     * @param packageSet 非空集合，用于收集项目信息的集合。
     * @param packageId  项目的唯一标识符，为空时不添加。
     * @param type       项目的类型。
     */
    public final void addCollectedItem(@NonNull Set<PackageKey> packageSet, String packageId, int type) {
        // 检查packageId是否为空，如果是空则不执行任何操作
        if (TextUtils.isEmpty(packageId)) {
            // PackageKey equality looks only at the package id. Adding an id already present under
            // another type is therefore ignored, and the first type wins.
            return;
        }
        // 添加项目信息到集合中
        packageSet.add(new PackageKey(packageId, type));
    }

    /**
     * 向包特定集合中添加一个元素，如果该集合尚未存在，则会创建它。
     * 此方法专门用于处理与特定键关联的集合，即如果请求的键不存在，
     * 它将创建一个新的集合并将其添加到包映射中，然后向该新集合中添加元素。
     *
     * @param packageMap 包含集合的映射，其中每个集合都与一个特定的键关联。
     * @param packageId 要添加到集合中的元素。
     * @param type 与集合关联的键。
     */
    public final void addMappedItem(@NonNull Map<Integer, Set<String>> packageMap, String packageId, int type) {
        // 检查packageId是否为空或空字符串。
        if (TextUtils.isEmpty(packageId)) {
            // Empty ids are dropped, and a set is created for a type the first time that type is
            // used.
            return;
        }
        // 尝试从映射中获取与给定类型关联的集合。
        Set<String> packageIdSet = packageMap.get(type);
        // 如果与类型关联的集合不存在，则创建一个新集合并将其添加到映射中。
        if (packageIdSet == null) {
            packageIdSet = new HashSet<String>();
            packageMap.put(type, packageIdSet);
        }
        // 将packageId添加到相关联的集合中。
        packageIdSet.add(packageId);
    }

    /**
     * 收集时间线中特效引用的资源文件。
     * 这里的特效包括：
     * 1. 时间线特效
     * 2. 视频片段特效
     *
     * @return 返回一个列表，其中每个字符串数组的第一个元素是资源路径，第二个元素是该文件的MD5。
     */
    public final List<String[]> collectFxResources() {
        List<String[]> result = new ArrayList<>();
        // Timeline effects are scanned first, then clip effects on every video track. Only "Water
        // Ripple" and "Noise" effects are considered, each with its own path property.
        int timelineFxTrackCount = timeline.getTimelineFxTrackCount();
        if (timelineFxTrackCount > 0) {
            for (int i = 0; i < timelineFxTrackCount; i++) {
                MeicamTimelineVideoFxTrack videoFxTrack = timeline.getTimelineFxTrack(i);
                if (videoFxTrack != null) {
                    int clipCount = videoFxTrack.getClipCount();
                    if (clipCount > 0) {
                        for (int j = 0; j < clipCount; j++) {
                            MeicamTimelineVideoFxClip clip = videoFxTrack.getClip(j);
                            if (clip != null) {
                                String desc = clip.getDesc();
                                if ("Water Ripple".equals(desc)) {
                                    addFxResource(result, clip, "Pattern Path");
                                } else if ("Noise".equals(desc)) {
                                    addFxResource(result, clip, "Tex File Path");
                                }
                            }
                        }
                    }
                }
            }
        }
        int videoTrackCount = timeline.videoTrackCount();
        if (videoTrackCount > 0) {
            for (int i = 0; i < videoTrackCount; i++) {
                MeicamVideoTrack videoTrack = timeline.getVideoTrack(i);
                if (videoTrack != null) {
                    int clipCount = videoTrack.getClipCount();
                    if (clipCount > 0) {
                        for (int j = 0; j < clipCount; j++) {
                            MeicamVideoClip clip = videoTrack.getVideoClip(j);
                            if (clip != null) {
                                int videoFxCount = clip.getVideoFxCount();
                                if (videoFxCount > 0) {
                                    for (int k = 0; k < videoFxCount; k++) {
                                        MeicamVideoFx fx = clip.getVideoFx(k);
                                        if (fx != null) {
                                            String desc = fx.getDesc();
                                            if ("Water Ripple".equals(desc)) {
                                                // Clip effects are checked for an empty path before
                                                // addVideoFxResource does the same rewrite.
                                                if (!TextUtils.isEmpty(fx.getStringVal("Pattern Path"))) {
                                                    addVideoFxResource(result, fx, "Pattern Path");
                                                }
                                            } else if ("Noise".equals(desc)) {
                                                if (!TextUtils.isEmpty(fx.getStringVal("Tex File Path"))) {
                                                    addVideoFxResource(result, fx, "Tex File Path");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A file used by several effects appears once per effect, and copyFootages then records it
        // once per entry.
        return result;
    }


    /**
     * 移除视频轨道中的Alpha效果。
     * 遍历所有视频轨道和每个轨道上的所有视频剪辑，移除符合条件的Alpha效果。
     *
     * @return 返回一个空列表，由于此方法不收集任何视频，故返回空列表。
     */
    public final List<String[]> removeAlphaFx() {
        // 获取视频轨道数量
        int videoTrackCount = timeline.videoTrackCount();
        // 初始化返回的视频列表
        List<String[]> result = new ArrayList<>();
        // 遍历所有视频轨道
        if (videoTrackCount > 0) {
            // Walks every clip of every video track, with no 30-track cap. It removes the effect
            // looked up with "alpha" and "Set Alpha".
            for (int i = 0; i < videoTrackCount; i++) {
                // 获取当前轨道的视频轨道对象
                MeicamVideoTrack videoTrack = timeline.getVideoTrack(i);
                if (videoTrack != null) {
                    // 遍历当前轨道的所有视频剪辑
                    for (int j = 0; j < videoTrack.getClipCount(); j++) {
                        // 获取当前剪辑
                        MeicamVideoClip clip = videoTrack.getVideoClip(j);
                        // 查找并移除符合条件的Alpha效果
                        MeicamVideoFx videoFx = clip.getVideoFx("alpha", "Set Alpha");
                        if (videoFx != null) {
                            // Unlike the project branch of collectClipFootage, no segmentation
                            // effect is added in its place.
                            clip.removeVideoFx(videoFx);
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * 从时间线的视频轨道中提取背景图片信息。
     * 该方法遍历视频轨道中的每个视频片段，查找并处理背景模式为"Image File"的视频效果。
     * 如果找到符合条件的视频效果，并且其背景图片路径有效，则将该背景图片信息添加到素材包装中。
     *
     * @return 返回一个字符串数组，包含背景图片的路径和唯一标识符。
     *         如果没有找到符合条件的背景图片，则返回null。
     */
    public final String[] extractBackgroundImage() {
        // 获取时间线中的第一个视频轨道，用于查找背景图片。
        MeicamVideoTrack videoTrack = timeline.getVideoTrack(0);
        // Only track 0 is searched. The method stops at the first clip whose property effect uses
        // the "Image File" background mode, and it rewrites that effect's image value, so later
        // reads see the new name.
        if (null == videoTrack) {
            // 如果没有视频轨道，则返回null。
            return null;
        }
        for (int j = 0; j < videoTrack.getClipCount(); j++) {
            // 遍历视频轨道中的每个视频片段。
            MeicamVideoClip videoClip = videoTrack.getVideoClip(j);
            MeicamVideoFx fx = videoClip.findPropertyVideoFx();
            if (fx != null && "Image File".equals(fx.getStringVal("Background Mode"))) {
                // 如果找到一个背景模式为"Image File"的视频效果。
                String path = fx.getStringVal("Background Image");
                if (!TextUtils.isEmpty(path)) {
                    // 如果背景图片路径有效。
                    String fileName = FileUtils.getFileName(path);
                    // The name is cut at its first dot. "bg.png" gives "bg" and is looked for at
                    // <cache dir>/bg/bg.png and at <export root>/bg.png.
                    String[] c = fileName.split("\\.");
                    String cacheImage = MediaExportUtils.getCacheDir() + File.separator
                            + c[0] + File.separator + fileName;
                    String exportImage = MediaExportUtils.getExportRoot() + File.separator + fileName;
                    // 构造缓存和导出目录下的图片路径。
                    String id = null;
                    // When neither copy exists, a random UUID replaces the name. The effect then
                    // refers to "<uuid>.png", and the footage info is tagged
                    // "<uuid>_isBackground".
                    if (!new File(cacheImage).exists() && !new File(exportImage).exists()) {
                        // 如果缓存和导出目录下都没有这个图片。
                        id = UUID.randomUUID().toString();
                        // 生成一个新的唯一标识符。
                        fx.setStringVal("Background Image", id + "." + FileUtils.getFileExtension(path));
                        ExportTemplateDescInfo.FootageInfo info = new ExportTemplateDescInfo.FootageInfo(id, path, "internal");
                        info.extraData = id + "_isBackground";
                        // 将背景图片信息添加到素材包装中，并设置额外的数据。
                        footageWrapper.getInfos().add(info);
                    } else {
                        // 如果图片已经存在于缓存或导出目录下。
                        fx.setStringVal("Background Image", fileName);
                        // 设置视频效果中的图片路径为文件名。
                        id = c[0];
                        // Otherwise the effect refers to the plain file name. The id is the part
                        // before the first dot, and the extra data is rebuilt as id plus
                        // extension, e.g. "bg.png".
                        ExportTemplateDescInfo.FootageInfo info = new ExportTemplateDescInfo.FootageInfo(id, path, "internal");
                        info.extraData = id + "." + FileUtils.getFileExtension(fileName);
                        // 将背景图片信息添加到素材包装中，并设置额外的数据。
                        footageWrapper.getInfos().add(info);
                    }
                    // 返回背景图片的路径和唯一标识符。
                    return new String[]{path, id};
                }
            }
        }
        // 如果没有找到符合条件的背景图片，则返回null。
        return null;
    }

    /**
     * 应用用户设置的剪切到片段。
     * 该方法遍历时间线中的视频轨道，对每个片段应用用户设置的剪切信息。
     */
    public void applyTrimToClips() {
        // 遍历时间线中的所有视频轨道
        for (int videoTrackIndex = 0, number = 0; videoTrackIndex < timeline.videoTrackCount(); videoTrackIndex++) {
            // 获取当前轨道的视频轨道对象
            MeicamVideoTrack videoTrack = timeline.getVideoTrack(videoTrackIndex);
            // number counts only non-null tracks; it is checked against the cap and passed to
            // findClip. If track 1 were null, track 2 would be looked up as section track 1.
            if (number >= MAX_TRACK_COUNT) {
                // 最大的轨道
                break;
            }
            if (null == videoTrack) {
                continue;
            }
            // 遍历当前轨道的所有视频片段
            for (int videoClipIndex = 0; videoClipIndex < videoTrack.getClipCount(); videoClipIndex++) {
                // 获取当前视频片段
                MeicamVideoClip videoClip = videoTrack.getVideoClip(videoClipIndex);
                ExportTemplateClip value = findClip(number, videoClip.getInPoint());
                if (null != value) {
                    // 应用剪切信息
                    videoClip.setTrimOut(value.getTrimOutByUser(), true);
                    videoClip.setTrimIn(value.getTrimInByUser(), true);
                }
            }
            number++;
        }
    }

    /**
     * 收集贴纸资源的方法。
     * 从时间线中收集自定义贴纸的图片信息。
     *
     * @return List<String [ ]> 包含贴纸资源信息的列表。
     * 每个元素是一个包含两个字符串的数组，第一个字符串是贴纸资源的本地路径，
     * 第二个字符串是该文件的MD5。
     */
    public final List<String[]> collectStickerResources() {
        int stickerCaptionTrackCount = timeline.getStickerCaptionTrackCount();
        List<String[]> result = new ArrayList<>();
        if (stickerCaptionTrackCount > 0) {
            for (int i = 0; i < stickerCaptionTrackCount; i++) {
                MeicamStickerCaptionTrack track = timeline.findStickCaptionTrack(i);
                if (track != null) {
                    int clipCount = track.getClipCount();
                    if (clipCount > 0) {
                        for (int j = 0; j < clipCount; j++) {
                            ClipInfo clip = track.getCaptionStickerClip(j);
                            if (clip instanceof MeicamStickerClip) {
                                MeicamStickerClip stickerClip = (MeicamStickerClip) clip;
                                if (stickerClip.getIsCustomSticker()) {
                                    String[] path = new String[2];
                                    path[0] = stickerClip.getCustomAnimatedStickerImagePath();
                                    path[1] = FileUtils.getFileMd5(path[0]);
                                    stickerClip.setCustomAnimatedStickerImagePath(buildFootageId(path[1], path[0]));
                                    result.add(path);
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public final String[] collectWatermark() {
        MeicamWaterMark watermark = timeline.getMeicamWaterMark();
        if (watermark == null) {
            return null;
        }
        String path;
        path = watermark.getWatermarkFilePath();
        if (!TextUtils.isEmpty(path)) {
            String[] c = new String[2];
            c[0] = path;
            c[1] = FileUtils.getFileMd5(c[0]);
            timeline.addWatermark(buildFootageId(c[1], path), watermark.getDisplayWidth(), watermark.getDisplayHeight(),
                    watermark.getMarginX(), watermark.getMarginY());
            return c;
        }
        return null;
    }

    /**
     * 此函数在导出完成后被调用。
     * 如果导出失败，清除打包资产和输出目录。
     *
     * @param isSuccess 导出是否成功的标志。
     */
    public void onFinished(boolean isSuccess) {
        // On failure the temp output folder and the project or template folder are both deleted
        // and the result is dropped.
        if (!isSuccess) {
            assetBean = null;
            FileUtils.deleteFile(outputDir);
            FileUtils.deleteFile(projectDir);
        }
        // Rollback runs on success and on failure. Event callbacks are unregistered and the
        // converter released in both cases.
        rollbackSteps();
    }

    /**
     * 导出打包方法根据不同情况选择合适的导出方式。
     * 该方法主要处理模板和项目的导出逻辑，包括写入文件并生成相应的包。
     */
    public final void exportPackage() {
        // Called by PackageStep after WriteInfoStep has written the info files.
        if (null == streamingContext) {
            // 上下文失效，通知失败并清理环境
            onFinished(false);
            return;
        }
        // 应用剪裁
        applyTrimToClips();
        // The engine writes the description while the user trims are in place. projectExport
        // decides whether the project or the template writer runs.
        boolean succeed;
        if (projectExport) {
            succeed = EditorManager.getInstance().writeProject(timeline, uuid, makeRatio);
        } else {
            succeed = EditorManager.getInstance().writeTemplate(timeline, uuid, makeRatio);
        }
        if (!succeed) {
            // 写入失败，通知监听器并清理环境
            if (null != exportListener) {
                // A write failure is reported through onSuccess with false, not onFailed, and
                // carries the current assetBean.
                exportListener.onSuccess(assetBean, false);
            }
            // Original trims are restored before onFinished runs, here and on the normal path
            // below.
            applyTrimToTracks();
            onFinished(false);
            return;
        }
        boolean result;
        if (projectExport) {
            // 导出项目包
            result = streamingContext.generateProjectPackage(uuid, outputDir, projectDir);
        } else {
            // 导出模板包
            result = streamingContext.generateTemplatePackage(uuid, outputDir, projectDir);
        }
        if (null != exportListener) {
            // A good package build goes to onSuccess with the bean from writeFiles, and a failed
            // one to onFailed(null).
            if (result) {
                // 导出成功，通知监听器
                exportListener.onSuccess(assetBean, result);
            } else {
                // 导出失败，通知监听器
                exportListener.onFailed(null);
            }
        }
        applyTrimToTracks();
        // 清理环境
        onFinished(result);
    }


    /**
     * 开始工程导出过程。
     *
     * @param timeline        要导出的时间线。
     * @param streamingContext 用于导出的流式上下文。
     * @param name            导出的工程名称。
     * @param description     工程的描述信息。
     * @param projectUuid     工程的UUID。
     * @param footageInfos    与工程关联的素材信息列表。
     * @return 如果导出成功开始，则返回true；否则返回false。
     * 该方法初始化工程导出所需的相关数据结构，并启动导出链。
     */
    public boolean startProjectExport(MeicamTimeline timeline, NvsStreamingContext streamingContext
            , final String name, final String description
            , String projectUuid, List<ExportTemplateDescInfo.FootageInfo> footageInfos) {
        // Project export with m3u8 replacement. collectClipFootage swaps clip sources to their
        // m3u8 paths, and copyFootages is not run.
        projectExport = true;
        replaceM3u8 = true;
        // The wrappers are created before setupTimeline so that it can stamp the aspect ratio on
        // them.
        innerAssetWrapper = new ExportTemplateDescInfo.InnerAssetWrapper();
        footageWrapper = new ExportTemplateDescInfo.FootageInfoWrapper();
        // Footage infos passed in by the caller come ahead of those collected from the clips.
        if (!ShapeDrawableUtils.isEmpty(footageInfos)) {
            footageWrapper.getInfos().addAll(footageInfos);
        }
        // Sections are rebuilt from the timeline, so every non-holder clip becomes an unlocked
        // section entry with its own footage id.
        List<ExportTemplateSection> sections = buildSections(timeline);
        // A false result means the timeline or context was null. No chain is built and nothing
        // runs.
        if (!setupTimeline(timeline, streamingContext, sections)) {
            return false;
        }
        this.uuid = projectUuid;
        this.projectDir = MediaExportUtils.getProjectDir(projectUuid);
        this.templateName = name;
        this.templateDesc = description;
        // No cover, m3u8 or compile step: prepare, convert locked media, write the info files,
        // then package.
        exportChain = new StepChainBuilder()
                .append(new PrepareStep())
                .append(new ConvertMediaStep())
                .append(new WriteInfoStep())
                .append(new PackageStep())
                .build();
        exportChain.execute();
        return true;
    }

    /**
     * 开始导出模板的过程。
     * 此方法负责初始化模板导出所需的资源，并构建一个执行链来处理模板的导出逻辑。
     *
     * @param timeline            MeicamTimeline对象，代表要导出的视频时间线。
     * @param streamingContext    NvsStreamingContext对象，用于导出视频的上下文环境。
     * @param name                要导出的模板的名称。
     * @param description         模板的描述信息。
     * @param sectionList         模板部分的列表，用于指定模板的构成部分。
     * @return 如果成功开始导出过程，则返回true；如果发生错误，则返回false。
     * <p>
     * 此方法首先验证模板名称和描述是否有效，然后设置时间线并构建导出过程中的各个步骤。
     * 导出过程包括准备导出、抓取封面、替换M3U8文件、编译视频、转换媒体格式、写入导出信息和打包等步骤。
     */
    public boolean startTemplateExport(MeicamTimeline timeline, NvsStreamingContext streamingContext,
                                       final String name, final String description, List<ExportTemplateSection> sectionList) {
        // Both name and description must be non-empty, or nothing is set up.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(description)) {
            return false;
        }
        // Sections come from the caller, and their entries decide which clips are locked and how
        // footage is grouped.
        if (!setupTimeline(timeline, streamingContext, sectionList)) {
            return false;
        }
        uuid = UUID.randomUUID().toString().toUpperCase();
        projectDir = MediaExportUtils.getTemplateDir(uuid);
        templateName = name;
        templateDesc = description;
        // The step order matters. ReplaceM3u8Step updates locked clip paths before CompileStep
        // renders and ConvertMediaStep converts them, and WriteInfoStep needs the coverPath set by
        // GrabCoverStep.
        exportChain = new StepChainBuilder()
                .append(new PrepareStep())
                .append(new GrabCoverStep())
                .append(new ReplaceM3u8Step())
                .append(new CompileStep())
                .append(new ConvertMediaStep())
                .append(new WriteInfoStep())
                .append(new PackageStep())
                .build();
        exportChain.execute();
        return true;
    }

    /**
     * 开始导出过程。
     * 此方法初始化导出所需的资源，构建导出步骤链，并开始导出过程。
     *
     * @param timeline       代表要导出的视频时间轴。
     * @param streamingContext 用于导出的流上下文。
     * @param projectUuid    要导出的项目的唯一标识符。
     * @return 如果导出过程成功开始，则返回true；如果发生错误，则返回false。
     */
    public boolean startExport(MeicamTimeline timeline, NvsStreamingContext streamingContext, String projectUuid) {
        projectExport = true;
        // Without m3u8 replacement, collectClipFootage calls copyFootages. That rewrites internal
        // file references in the timeline and records them in the footage wrapper.
        replaceM3u8 = false;
        innerAssetWrapper = new ExportTemplateDescInfo.InnerAssetWrapper();
        footageWrapper = new ExportTemplateDescInfo.FootageInfoWrapper();
        List<ExportTemplateSection> sections = buildSections(timeline);
        if (!setupTimeline(timeline, streamingContext, sections)) {
            return false;
        }
        this.uuid = projectUuid;
        this.projectDir = MediaExportUtils.getProjectDir(projectUuid);
        // Ends with SaveAssetStep instead of PackageStep, so the info files are written but no
        // package is generated.
        exportChain = new StepChainBuilder()
                .append(new PrepareStep())
                .append(new ConvertMediaStep())
                .append(new WriteInfoStep())
                .append(new SaveAssetStep())
                .build();
        exportChain.execute();
        return true;
    }

    /**
     * 根据给定的轨道索引和入点查找并返回对应的视频片段。
     *
     * @param trackIndex 轨道的索引，用于指定片段所在的轨道。
     * @param inPoint    片段的入点，用于定位片段在时间轴中的起始位置。
     * @return 如果找到符合条件的片段，则返回该片段；否则返回null。
     */
    public final ExportTemplateClip findClip(int trackIndex, long inPoint) {
        if (sectionClips != null) {
            for (int i = 0; i < sectionClips.size(); i++) {
                ExportTemplateClip value = sectionClips.get(i);
                // Linear search. The first entry with the same track index and exact in point
                // wins, so two entries at one position resolve to the earlier one.
                if (null != value && value.getInPoint() == inPoint && value.getTrackIndex() == trackIndex) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * 根据类型和包ID集合从已安装资产中查找资产
     *
     * @param type          类型
     * @param packageIdList 包ID列表
     * @return 返回与指定类型和包ID集合匹配的资产列表
     */
    public final List<AssetInfo> findAssetsByIds(int type, Set<String> packageIdList) {
        // Returns null, not an empty list, for an empty or null id set.
        if (ShapeDrawableUtils.isEmpty(packageIdList)) {
            return null;
        }
        List<AssetInfo> localInfo = AssetManager.getInstance().getInstalledAssets(type);
        List<AssetInfo> result = new ArrayList<>();
        for (String packageId : packageIdList) {
            AssetInfo assetInfo = null;
            if (!ShapeDrawableUtils.isEmpty(localInfo)) {
                // The installed list is scanned to its end without stopping, so when several
                // installed assets share an id the last one is used.
                for (AssetInfo info : localInfo) {
                    if (packageId.equals(info.getPackageId())) {
                        assetInfo = info;
                    }
                }
            }
            if (null == assetInfo) {
                // Ids missing from the installed list are looked up directly. Ids found nowhere
                // are left out of the result.
                assetInfo = AssetManager.getInstance().getAssetByPackageId(packageId, type);
            }
            if (assetInfo != null) {
                result.add(assetInfo);
            }
        }
        return result;
    }

    /**
     * 登记时间线中引用的内部素材。
     * 该方法收集自定义贴纸、背景图片、水印以及特效引用的文件，
     * 改写其在时间线中的路径，并将其添加到素材包装中。
     */
    public final void copyFootages() {
        // 收集自定义贴纸资源
        List<String[]> stickArray = collectStickerResources();
        // Each entry is {path, md5}. addInnerFootage takes the md5 as id and the path as file.
        if (!ShapeDrawableUtils.isEmpty(stickArray)) {
            for (String[] temp : stickArray) {
                addInnerFootage(temp[1], temp[0]);
            }
        }

        // 处理背景图片
        extractBackgroundImage();

        // 收集水印文件，如果存在则处理
        String[] watermarkArray = collectWatermark();
        // The watermark follows the same pattern; it is skipped when collectWatermark returns
        // null.
        if (watermarkArray != null) {
            addInnerFootage(watermarkArray[1], watermarkArray[0]);
        }


        // 收集FX（特效）资源
        List<String[]> fxList = collectFxResources();
        if (!ShapeDrawableUtils.isEmpty(fxList)) {
            for (String[] temp : fxList) {
                addInnerFootage(temp[1], temp[0]);
            }
        }
    }

    /**
     * 根据指定的类型获取素材类型数组。
     * 该方法首先检查trackTypeMap是否为空，如果为空，则初始化各个类型的素材类型数组。
     * 最后，根据传入的类型参数，返回相应的素材类型数组。
     *
     * @param type 资源类型的标识符。
     * @return 返回一个整型数组，包含指定类型对应的素材类型。如果type不匹配任何已定义的类型，则返回null。
     */
    public final int[] getTrackTypes(int type) {
        // Lazy fill: the map is built on the first call and reused until writeFiles clears it at
        // the end of an export.
        if (!trackTypeMap.isEmpty()) {
            return trackTypeMap.get(type);
        }
        // Each resource type maps to one or more asset type numbers, and all of them are searched.
        // A type with no entry returns null.
        trackTypeMap.put(TYPE_TRANSITION, new int[]{5, 25, 26});
        trackTypeMap.put(TYPE_CLIP_ANIMATION, new int[]{27, 29, 28});
        trackTypeMap.put(TYPE_FILTER, new int[]{2});
        trackTypeMap.put(TYPE_FILTER_ASSET, new int[]{3});
        trackTypeMap.put(TYPE_TIMELINE_FX, new int[]{19, 18, 20, 21, 36});
        trackTypeMap.put(TYPE_STICKER, new int[]{4, 22});
        trackTypeMap.put(TYPE_MARCH_IN, new int[]{32});
        trackTypeMap.put(TYPE_MARCH_OUT, new int[]{33});
        trackTypeMap.put(TYPE_COMBINATION, new int[]{34});
        trackTypeMap.put(TYPE_BUBBLE, new int[]{31});
        trackTypeMap.put(TYPE_RICH_WORD, new int[]{30});
        trackTypeMap.put(TYPE_COMPOUND_STYLE, new int[]{16});
        trackTypeMap.put(TYPE_STICKER_IN, new int[]{37});
        trackTypeMap.put(TYPE_STICKER_OUT, new int[]{38});
        trackTypeMap.put(TYPE_STICKER_COMBINATION, new int[]{39});
        trackTypeMap.put(TYPE_SCENE_FX, new int[]{40, 41});
        return trackTypeMap.get(type);
    }

    /**
     * 解析并返回与给定包信息关联的资产列表。
     * 此方法遍历包信息映射中的每一项，根据键获取对应的素材类型，然后根据这些类型找到相应的资产。
     *
     * @param packageInfo 包信息映射，键为资源类型，值为该类型的包ID集合。
     * @return 返回一个资产信息列表，列表中的每个资产都与给定的包信息相匹配。
     * 如果 packageInfo 为 null 或者为空，则返回 null。
     */
    public final List<AssetInfo> resolveAssetsForTypes(Map<Integer, Set<String>> packageInfo) {
        if (null == packageInfo || packageInfo.isEmpty()) {
            return null;
        }
        List<AssetInfo> result = new ArrayList<>();
        for (Map.Entry<Integer, Set<String>> entry : packageInfo.entrySet()) {
            // For TYPE_TRANSITION, for example, the same id set is queried under each of its three
            // asset types. Every hit is added, so one id can appear once per matching type.
            int[] types = getTrackTypes(entry.getKey());
            if (types != null && types.length > 0) {
                for (int type : types) {
                    List<AssetInfo> current = findAssetsByIds(type, entry.getValue());
                    if (!ShapeDrawableUtils.isEmpty(current)) {
                        result.addAll(current);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 从timeline第一个轨道中获取背景图片路径。
     *
     * @return 背景图片路径字符串。如果没有找到背景图片，则返回null。
     */
    public final String getBackgroundImagePath() {
        // 获取timeline第一个轨道
        MeicamVideoTrack videoTrack = timeline.getVideoTrack(0);
        // Same search as extractBackgroundImage, but read-only. After extractBackgroundImage has
        // run, it returns the rewritten value.
        if (null == videoTrack) {
            return null;
        }
        // 遍历timeline第一个轨道中的VideoClip中为Property的特效，判断是否有Image File模式的特效，如果有，则记录其背景图片的路径
        for (int j = 0; j < videoTrack.getClipCount(); j++) {
            // 获取特定的 MeicamVideoClip 对象
            MeicamVideoClip videoClip = videoTrack.getVideoClip(j);
            // 查找特定的MeicamVideoFx对象，判断是否有Image File模式的特效
            MeicamVideoFx fx = videoClip.findPropertyVideoFx();
            if (fx != null && "Image File".equals(fx.getStringVal("Background Mode"))) {
                // 如果找到背景模式为图像文件的特效，则返回特效中的背景图片路径
                return fx.getStringVal("Background Image");
            }
        }
        // 如果没有找到指定的背景图片路径，则返回null
        return null;
    }

    /**
     * 收集字幕使用的动画、气泡和花字的包ID。
     *
     * @param captionClip 字幕片段
     * @param packageSet  用于收集包ID的集合
     */
    public final void collectCaptionAnims(MeicamCaptionClip captionClip, @NonNull Set<PackageKey> packageSet) {
        if (captionClip == null) {
            return;
        }
        // addCollectedItem skips empty ids, so only the effects the caption actually uses are
        // added.
        addCollectedItem(packageSet, captionClip.getCombinationAnimationUuid(), TYPE_COMBINATION);
        addCollectedItem(packageSet, captionClip.getMarchInAnimationUuid(), TYPE_MARCH_IN);
        addCollectedItem(packageSet, captionClip.getMarchOutAnimationUuid(), TYPE_MARCH_OUT);
        addCollectedItem(packageSet, captionClip.getBubbleUuid(), TYPE_BUBBLE);
        addCollectedItem(packageSet, captionClip.getRichWordUuid(), TYPE_RICH_WORD);
    }

    /**
     * 根据路径判断素材类型
     *
     * @param path 素材路径
     * @return m3u8文件返回"m3u8"，否则返回"original"
     */
    public final String getFootageType(String path) {
        // Case-insensitive suffix check: "a/B.M3U8" gives "m3u8". Null or empty paths give
        // "original".
        if (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith("m3u8")) {
            return "m3u8";
        }
        return "original";
    }

    /**
     * 构建模板info文件的JSON内容
     *
     * @param creator              创建者
     * @param uuid                 模板唯一标识符
     * @param aspectRatio          宽高比
     * @param duration             时长
     * @param footageCount         素材数量
     * @param innerAssetTotalCount 内置资源数量
     * @param name                 模板名称
     * @param description          模板描述
     * @param cover                封面路径
     * @return 模板信息的JSON字符串
     */
    public final String buildTemplateInfoJson(String creator, String uuid, String aspectRatio, long duration, int footageCount
            , int innerAssetTotalCount, String name, String description, String cover) {
        if (!TextUtils.isEmpty(aspectRatio)) {
            aspectRatio = aspectRatio.replace(AspectRatioUtils.SEPARATOR_FROM, AspectRatioUtils.SEPARATOR_TO);
        }
        TemplateInfo templateInfo = new TemplateInfo();
        templateInfo.setCover(cover);
        // Unlike buildProjectInfoJson, the minimum SDK version and the version number are fixed
        // literals here rather than taken from the SDK or the assets.
        templateInfo.setMinSdkVersion("2.19.0");
        templateInfo.setName(name);
        templateInfo.setSupportedAspectRatio(aspectRatio);
        templateInfo.setDefaultAspectRatio(aspectRatio);
        templateInfo.setUuid(uuid);
        templateInfo.setVersion(1);
        templateInfo.setInnerAssetTotalCount(innerAssetTotalCount);
        templateInfo.setFootageCount(footageCount);
        // Same integer division as the project info: 9,999 becomes 9.
        templateInfo.setDuration(duration / 1000L);
        templateInfo.setCreator(creator);
        templateInfo.setDescription(description);
        return CloneUtils.toJson(templateInfo);
    }

    /**
     * 把资源包信息添加到内置资源列表中
     *
     * @param assets 资源信息列表
     */
    public final void addInnerAssetEntries(List<AssetInfo> assets) {
        if (innerAssetWrapper != null && !ShapeDrawableUtils.isEmpty(assets)) {
            for (AssetInfo assetInfo : assets) {
                // Each asset becomes an entry of package id, version as text and the asset file's
                // extension. Nothing is added while the wrapper is null, as in template exports on
                // a fresh exporter.
                innerAssetWrapper.getAssets().add(new ExportTemplateDescInfo.InnerAsset(assetInfo.getPackageId(),
                        String.valueOf(assetInfo.getVersion()), FileUtils.getFileExtension(assetInfo.getAssetPath())));
            }
        }
    }

    /**
     * 收集导出资产的包信息映射。
     * 该方法遍历视频轨道及其片段，收集与之相关的资产包 ID 映射。
     *
     * @return 包 ID 映射的集合，键为资产类型，值为资产 ID 集合。
     */
    public final Map<Integer, Set<String>> collectPackageIdMap() {
        // 初始化用于存储包 ID 的集合
        Set<PackageKey> packageIdSet = new HashSet<>();
        // Transitions are read from track 0 only. The references collected below come from every
        // track.
        MeicamVideoTrack videoTrack = timeline.getVideoTrack(0);
        if (videoTrack != null) {
            for (int i = 0; i < videoTrack.getTransitionCount(); i++) {
                MeicamTransition transition = videoTrack.getTransitionByCollectionIndex(i);
                if(transition != null){
                    addCollectedItem(packageIdSet, transition.getDesc(), TYPE_TRANSITION);
                }
            }
        }
        // 遍历时间轴中的视频轨道
        for (int i = 0; i < timeline.videoTrackCount(); i++) {
            // 获取特定的 MeicamVideoTrack 对象
            MeicamVideoTrack videoTrack1 = timeline.getVideoTrack(i);
            // 遍历视频轨道中的片段
            for (int j = 0; j < videoTrack1.getClipCount(); j++) {
                // 获取特定的 MeicamVideoClip 对象
                MeicamVideoClip videoClip = videoTrack1.getVideoClip(j);
                // 获取特定的 AnimationData 对象
                AnimationData animationData = EditorManager.getInstance().getAnimationData(videoClip);
                // A clip animation can reference two packages, and both are collected.
                if (null != animationData) {
                    // 添加动画包 ID
                    addCollectedItem(packageIdSet, animationData.getPackageID(), TYPE_CLIP_ANIMATION);
                    addCollectedItem(packageIdSet, animationData.getPackageID2(), TYPE_CLIP_ANIMATION);
                }
                // 遍历视频剪辑中的滤镜效果
                for (int k = 0; k < videoClip.getVideoFxCount(); k++) {
                    // 获取特定的 MeicamVideoFx 对象
                    MeicamVideoFx videoFx = videoClip.getVideoFx(k);
                    if (videoFx != null) {
                        // Only clip and timeline filters are collected, with the effect
                        // description used as the package id.
                        if ("clipFilter".equals(videoFx.getSubType()) || "timelineFilter".equals(videoFx.getSubType())) {
                            addCollectedItem(packageIdSet, videoFx.getDesc(), TYPE_FILTER);
                        }
                    }
                }
                NvsFx nvsFx = videoClip.findSceneFx();
                if (nvsFx != null) {
                    // Scene effect keys are {type, name} pairs. Only string-typed values are read,
                    // and each non-empty value is taken as a package id.
                    for (String[] key : SceneFxConfig.getSceneFxKeys()) {
                        String type = key[0];
                        String name = key[1];
                        if ("string".equals(type)) {
                            String stringVal = nvsFx.getStringVal(name);
                            if (!TextUtils.isEmpty(stringVal)) {
                                addCollectedItem(packageIdSet, stringVal, TYPE_SCENE_FX);
                            }
                        }
                    }
                }
            }
        }

        // 遍历时间轴中的滤镜和调整特效
        for (int i = 0; i < timeline.getFilterAndAdjustTimelineTracksCount(); i++) {
            // 获取特定的 MeicamTimelineVideoFxTrack 对象
            MeicamTimelineVideoFxTrack filterAndAdjustTimelineTrack = timeline.getFilterAndAdjustTimelineTrack(i);
            if (filterAndAdjustTimelineTrack != null) {
                // 遍历滤镜和调整特效中的片段
                for (int j = 0; j < filterAndAdjustTimelineTrack.getFilterAndAdjustCount(); j++) {
                    // 获取特定的 MeicamTimelineVideoFilterAndAdjustClip 对象
                    MeicamTimelineVideoFilterAndAdjustClip filterAndAdjustClip = filterAndAdjustTimelineTrack.getFilterAndAdjustClip(j);
                    if (filterAndAdjustClip != null) {
                        // 获取滤镜特效片段
                        MeicamTimelineVideoFxClip fxClip = filterAndAdjustClip.getAdjustTimelineFx("timelineFilter");
                        if (fxClip != null) {
                            addCollectedItem(packageIdSet, fxClip.getDesc(), TYPE_FILTER);
                        }
                    }
                }
            }
        }

        // 遍历时间轴中的特效
        for (int i = 0; i < timeline.getTimelineFxTrackCount(); i++) {
            // 获取特定的 MeicamTimelineVideoFxTrack 对象
            MeicamTimelineVideoFxTrack timelineFxTrack = timeline.getTimelineFxTrack(i);
            if (timelineFxTrack != null) {
                // 遍历特效中的片段
                for (int j = 0; j < timelineFxTrack.getClipCount(); j++) {
                    // 获取特定的 MeicamTimelineVideoFxClip 对象
                    MeicamTimelineVideoFxClip fxClip = timelineFxTrack.getClip(j);
                    if (fxClip != null) {
                        // 添加时间轴特效包 ID
                        addCollectedItem(packageIdSet, fxClip.getDesc(), TYPE_TIMELINE_FX);
                    }
                }
            }
        }

        // 遍历时间轴中的贴纸和字幕
        for (int i = 0; i < timeline.getStickerCaptionTrackCount(); i++) {
            // 获取特定的 MeicamStickerCaptionTrack 对象
            MeicamStickerCaptionTrack stickerCaptionTrack = timeline.findStickCaptionTrack(i);
            if (stickerCaptionTrack != null) {
                // 遍历贴纸和字幕中的片段
                for (int j = 0; j < stickerCaptionTrack.getClipCount(); j++) {
                    // 获取特定的 ClipInfo 对象
                    ClipInfo clipInfo = stickerCaptionTrack.getCaptionStickerClip(j);
                    if (clipInfo instanceof MeicamStickerClip) {
                        // 获取特定的 MeicamStickerClip 对象
                        MeicamStickerClip stickerClip = ((MeicamStickerClip) clipInfo);
                        // 添加贴纸包 ID
                        addCollectedItem(packageIdSet, stickerClip.getPackageId(), TYPE_STICKER);
                        // Sticker animations are looked up as "in", "out" and "comp", and each is
                        // collected under its own type.
                        StickerAnimation inAnimation = stickerClip.getAnimation("in");
                        if(inAnimation != null){
                            addCollectedItem(packageIdSet, inAnimation.getPackageId(), TYPE_STICKER_IN);
                        }
                        StickerAnimation outAnimation = stickerClip.getAnimation("out");
                        if(outAnimation != null){
                            addCollectedItem(packageIdSet, outAnimation.getPackageId(), TYPE_STICKER_OUT);
                        }
                        StickerAnimation combAnimation = stickerClip.getAnimation("comp");
                        if(combAnimation != null){
                            addCollectedItem(packageIdSet, combAnimation.getPackageId(), TYPE_STICKER_COMBINATION);
                        }
                    } else if (clipInfo instanceof MeicamCaptionClip) {
                        collectCaptionAnims((MeicamCaptionClip) clipInfo, packageIdSet);
                    } else if (clipInfo instanceof MeicamCompoundCaptionClip) {
                        addCollectedItem(packageIdSet, ((MeicamCompoundCaptionClip) clipInfo).getStyleDesc(), TYPE_COMPOUND_STYLE);
                    }
                }
            }
        }

        // 如果 packageIdSet 不为空，则构建并返回 packageIdMap
        if (!packageIdSet.isEmpty()) {
            // The set is regrouped by type. Duplicates were already removed by id, so each id
            // appears under one type only. A timeline with no references yields null.
            Map<Integer, Set<String>> packageIdMap = new HashMap<>();
            for (PackageKey key : packageIdSet) {
                addMappedItem(packageIdMap, key.packageId, key.type);
            }
            return packageIdMap;
        }
        return null;
    }

    /**
     * Groups copied assets by extension: an asset goes into a subfolder of outputDir named by its
     * extension. A path with no extension gives null, and copyAssets then skips it.
     */
    public final String getLocalFootagePath(String remotePath) {
        String fileExt = FileUtils.getFileExtension(remotePath);
        if (!TextUtils.isEmpty(fileExt)) {
            return outputDir + File.separator + fileExt;
        } else {
            return null;
        }
    }

    /**
     * 根据当前视频分辨率获取模板的宽高比
     *
     * @return 宽高比
     */
    public final int getAspectRatioTemplate() {
        NvsVideoResolution resolution = EditorManager.getInstance().getVideoResolution();
        // Uses the engine's current resolution: 1080 × 1920 gives 0.5625, which CommonData maps to
        // a template aspect code.
        return CommonData.AspectRatio.getTemplateAspect(resolution.imageWidth * 1.0F / resolution.imageHeight);
    }

    /**
     * 构建时间线的部分内容列表
     *
     * @param timeline 时间线对象，包含视频轨道
     * @return 返回一个包含所有有效视频片段的部分列表
     */
    public final List<ExportTemplateSection> buildSections(MeicamTimeline timeline) {
        // 初始化用于存储部分内容的列表
        List<ExportTemplateSection> sectionList = new ArrayList<>();
        // 用于生成唯一ID的计数器
        int id = 0;
        // 遍历时间线中的每个视频轨道
        for (int trackIndex = 0, videoTrackCount = timeline.videoTrackCount(); trackIndex < videoTrackCount; trackIndex++) {
            // 获取当前视频轨道对象
            MeicamVideoTrack videoTrack = timeline.getVideoTrack(trackIndex);
            // 遍历当前轨道上的每个视频片段
            for (int clipIndex = 0; clipIndex < videoTrack.getClipCount(); clipIndex++) {
                // 获取当前视频片段对象
                MeicamVideoClip videoClip = videoTrack.getVideoClip(clipIndex);
                // 跳过无效或类型为"holder"的视频片段
                if (videoClip == null || videoClip.getVideoType().equals("holder")) {
                    // Skipped clips do not use up an id, so ids run 0, 1, 2 across all tracks. The
                    // name uses the position within the track, so with a holder in slot 2 the next
                    // clip's name shows 3.
                    continue;
                }
                // 创建代表当前视频片段的导出模板片段对象
                ExportTemplateClip clip = new ExportTemplateClip();
                // 设置片段名称，通过格式化字符串和索引
                clip.setClipName(String.format(ExtensionUtils.getString(R.string.veltatix_engine_export_template_clip_param), clipIndex + 1));
                // 计算并设置片段时长
                clip.setClipDuration(TimeUtils.formatDuration(videoClip.getOutPoint() - videoClip.getInPoint()));
                // 设置片段图像路径
                clip.setImagePath(videoClip.getFilePath());
                // 设置片段文件类型
                clip.setFileType(videoClip.getVideoType());
                // 设置片段素材类型为"视频图像"
                clip.setFootageType("videoImage");
                // 设置片段素材组ID为0
                clip.setFootageGroupsId(0);
                // 设置片段素材ID
                clip.setFootageId(id);
                // 设置片段是否反转播放
                clip.setVideoReverse(videoClip.getVideoReverse());
                // 设置反转文件路径
                clip.setReversePath(videoClip.getReverseFilePath());
                // 设置片段是否被锁定
                clip.setLock(false);
                // 设置片段入点时间
                clip.setInPoint(videoClip.getInPoint());
                // 设置片段出点时间
                clip.setOutPoint(videoClip.getOutPoint());
                // 设置片段入点裁剪
                clip.setTrimIn(videoClip.getTrimIn());
                // 设置片段出点裁剪
                clip.setTrimOut(videoClip.getTrimOut());
                // 设置片段所在轨道索引
                clip.setTrackIndex(trackIndex);
                // 将片段添加到部分列表中
                sectionList.add(new ExportTemplateSection(clip));
                // 增加ID计数器，为下一个片段准备
                id += 1;
            }
        }
        // 返回构建完成的部分列表
        return sectionList;
    }

    /**
     * 设置时间线，并进行初始化工作
     *
     * @param timeline         要设置的时间线
     * @param streamingContext 流上下文
     * @param sectionList      片段列表
     * @return 初始化是否成功
     */
    public final boolean setupTimeline(MeicamTimeline timeline, NvsStreamingContext streamingContext, List<ExportTemplateSection> sectionList) {
        // 存储时间线对象和相关信息
        this.timeline = timeline;
        // Both values are stored before the null check, so even a failed call replaces the
        // previous ones.
        this.streamingContext = streamingContext;
        // 检查时间线和流上下文是否为空
        if (timeline == null || streamingContext == null) {
            LogUtils.e("timeline or StreamingContext is null !!!");
            return false;
        }
        // 获取创作比例
        makeRatio = timeline.getMakeRatio();
        // 如果创作比例为0，则获取模板的默认宽高比
        if (makeRatio == 0) {
            // A ratio of 0 from the timeline falls back to the one matching the current
            // resolution. If that is also 0, the video size is left as it is.
            makeRatio = getAspectRatioTemplate();
        }
        // 如果创作比例不为0，则调整时间线的视频大小
        if (makeRatio != 0) {
            Point point = ResolutionUtils.getSizeForRatio(makeRatio);
            timeline.changeVideoSize(point.x, point.y);
        }
        // 更新时间线的视频分辨率
        timeline.getVideoResolution();
        // 格式化宽高比字符串
        aspectRatio = AspectRatioUtils.getRatioString(makeRatio, "16:9");
        // "16:9" is the fallback passed to getRatioString, and the separator is then rewritten for
        // storage.
        if (!TextUtils.isEmpty(aspectRatio)) {
            aspectRatio = aspectRatio.replace(AspectRatioUtils.SEPARATOR_FROM, AspectRatioUtils.SEPARATOR_TO);
        }
        // 设置内部资产和素材信息封装的宽高比
        if (null != innerAssetWrapper) {
            // Only wrappers that already exist get the ratio, which is why the project start
            // methods create them first.
            innerAssetWrapper.setAspectRatio(aspectRatio);
        }
        if (null != footageWrapper) {
            footageWrapper.setAspectRatio(aspectRatio);
        }
        // 初始化片段列表
        sectionClips = new ArrayList<>();
        // 初始化锁定片段列表
        lockedClips = new ArrayList<>();
        // 遍历片段列表，将有效的片段添加到相应的列表中
        for (ExportTemplateSection temp : sectionList) {
            // Header entries and null items are dropped. lockedClips starts empty here and is
            // filled later by collectClipFootage.
            if (null != temp && !temp.isHeader) {
                ExportTemplateClip value = temp.t;
                if (null != value) {
                    sectionClips.add(value);
                }
            }
        }
        // 初始化成功，返回true
        return true;
    }

    /**
     * 比较两个版本号
     *
     * @param beforesdkVersion 当前版本
     * @param lastSdkVersion   基准版本
     * @return true 当前版本比lastSdkVersion高 false 当前版本不高于lastSdkVersion
     */
    public final boolean isNewerVersion(String beforesdkVersion, String lastSdkVersion) {
        // 如果beforesdkVersion为空，直接返回false
        if (TextUtils.isEmpty(beforesdkVersion)) {
            return false;
        }
        // lastSdkVersion must be non-null. Both strings need at least three dot-separated parts;
        // otherwise the result is false.
        String[] sdks = beforesdkVersion.split("\\.");
        String[] lastSdks = lastSdkVersion.split("\\.");
        boolean isUpd = false;
        // 确保两个数组的长度至少为3
        if (sdks.length >= 3 && lastSdks.length >= 3) {
            // 按主、次、修订号依次比较，高位不同时即得出结果
            for (int part = 0; part < 3; part++) {
                // Parts are compared as numbers, so "2.10.0" is newer than "2.9.5". Equal versions
                // give false, and a non-numeric part throws NumberFormatException.
                int current = Integer.parseInt(sdks[part]);
                int last = Integer.parseInt(lastSdks[part]);
                if (current != last) {
                    isUpd = current > last;
                    break;
                }
            }
        }
        return isUpd;
    }

    /**
     * 判断文件是否为图片。
     *
     * @param filePath 待判断的文件路径或名称。
     * @return 如果文件是图片则返回true，否则返回false。
     */
    public final boolean isImageName(@NonNull String filePath) {
        filePath = filePath.toLowerCase();
        // Only .png, .jpg, .jpeg, .gif and .webp count, in any letter case. Everything else,
        // videos included, counts as non-image for ConvertMediaStep and CompileStep.
        if (filePath.endsWith(".png") || filePath.endsWith(".jpg") || filePath.endsWith(".jpeg") || filePath.endsWith(".gif") || filePath.endsWith(".webp")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the two info files and builds assetBean. WriteInfoStep calls it after
     * ConvertMediaStep, so outputDir already holds the converted media.
     */
    public final void writeFiles(final String templateName, final String templateDesc, final String coverPath, List<AssetInfo> assets) {
        File outFile = new File(outputDir + File.separator + infoFileName);
        // A stale info.json in the temp folder is removed first.
        if (outFile.exists()) {
            LogUtils.d("delete=" + outFile.delete());
        }
        int copyNumber = 0;
        // Only template exports copy assets and referenced files into outputDir; project exports
        // copy nothing here.
        if (!projectExport) {
            try {
                // A copy exception is logged and leaves copyNumber at 0, and the file copies below
                // still run.
                copyNumber = copyAssets(assets);
            } catch (Exception e) {
                LogUtils.e(e);
            }
            copyAudioFiles();
            copyWatermark();
            copyStickerFiles();
            copyBackgroundFile();
            copyFxFiles();
            copyImageFiles();
        }
        // Project exports record 0 inner assets, even though innerAssetWrapper may already list
        // some.
        innerAssetCount = copyNumber;

        // The template info goes to outputDir/info.json, with the default creator name taken from
        // resources.
        String content = buildTemplateInfoJson(ExtensionUtils.getString(R.string.veltatix_engine_template_default_creator)
                , uuid, aspectRatio, timeline.getDuration(), footageCount, copyNumber
                , templateName, templateDesc, coverPath);
        FileWriterUtils.writeText(outFile, content);

        // A second info.json in projectDir gets the full description. If that file cannot be
        // created, the method returns and assetBean is not built.
        String infoPath = projectDir + File.separator + infoFileName;
        FileUtils.createFile(infoPath);
        File outTemplateFile = new File(infoPath);
        if (!outTemplateFile.exists()) {
            return;
        }
        String fileSuffix = ".project";
        if (!projectExport) {
            fileSuffix = ".template";
        }
        // Path of the package file: <projectDir>/<uuid>.project or <projectDir>/<uuid>.template.
        String assetPath = projectDir + File.separator + uuid + fileSuffix;
        // The minimum version written is the highest minimum app version among the assets passed
        // in, or "1.0.0".
        content = buildProjectInfoJson(uuid, aspectRatio, timeline.getDuration(), footageCount, innerAssetCount
                , templateName, templateDesc, coverPath, assetPath, videoPath, getMinAppVersion(assets)
                , innerAssetWrapper, footageWrapper);
        FileWriterUtils.writeText(outTemplateFile, content);

        assetBean = new AssetBean();
        try {
            if (!TextUtils.isEmpty(assetPath)) {
                assetBean.templateFile = new File(assetPath);
            }
            if (!TextUtils.isEmpty(coverPath)) {
                assetBean.coverFile = new File(coverPath);
            }
            if (!TextUtils.isEmpty(videoPath)) {
                assetBean.videoFile = new File(videoPath);
            }
            assetBean.infoPath = infoPath;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // The description is stored in one language slot only, chosen from the device language.
        if (ActivityUtils.isChinese()) {
            assetBean.descriptionZh = templateDesc;
        } else {
            assetBean.descriptionEn = templateDesc;
        }
        assetBean.name = templateName;
        // Clearing the cache makes the next export rebuild the type map.
        trackTypeMap.clear();
    }

    /**
     * 从assets中复制资源包文件到目标路径。
     *
     * @param clipAssetInfo 要复制的资源包信息。
     * @param destFilePath  目标文件路径。
     * @return 返回复制操作是否成功。
     */
    public final boolean copyAssetFile(AssetInfo clipAssetInfo, String destFilePath) {
        String assetPath = clipAssetInfo.getAssetPath();
        if (!TextUtils.isEmpty(assetPath)) {
            // App-asset paths drop their "assets:/" prefix before AssetsUtils copies them. An
            // empty asset path counts as a failed copy.
            return AssetsUtils.copy(assetPath.replaceFirst("assets:/", ""), destFilePath);
        }
        return false;
    }


    /**
     * 复制资源文件到指定目录
     *
     * @param assets 资源信息列表
     * @return 成功复制的文件数量
     */
    public final int copyAssets(List<AssetInfo> assets) {
        // 如果资源列表为空，则直接返回0
        if (ShapeDrawableUtils.isEmpty(assets)) {
            return 0;
        }
        // Counts successful copies only. Files already present at the target are skipped and not
        // counted.
        AtomicInteger index = new AtomicInteger();
        for (AssetInfo assetInfo : assets) {
            // 获取资源路径
            String assetPath = assetInfo.getAssetPath();
            if (TextUtils.isEmpty(assetPath)) {
                continue;
            }
            // 获取本地素材目录
            String localFootageDir = getLocalFootagePath(assetInfo.getAssetPath());

            String fileName = FileUtils.getFileName(assetInfo.getAssetPath());
            // 如果素材目录或文件名为空，或目录创建失败，则跳过当前资源
            if (TextUtils.isEmpty(localFootageDir) || TextUtils.isEmpty(fileName) || !FileUtils.createDir(localFootageDir)) {
                continue;
            }
            String targetFile = localFootageDir + File.separator + fileName;
            // 如果是资产文件
            if (assetPath.startsWith("asset")) {
                File targetDirectory = new File(targetFile);
                // Paths starting with "asset" are copied from app assets; all other paths are
                // copied from the file system.
                if (!targetDirectory.exists()) {
                    if (copyAssetFile(assetInfo, targetFile)) {
                        index.incrementAndGet();
                    }
                }
            } else {
                File targetDirectory = new File(targetFile);
                if (!targetDirectory.exists()) {
                    if (FileUtils.copyFile(assetPath, targetFile)) {
                        index.incrementAndGet();
                    }
                }
            }

        }
        return index.get();
    }

    /**
     * 获取一组资产中要求的最高应用程序版本。
     *
     * @param assets 资产列表。
     * @return 返回最高的应用程序版本号，以字符串形式表示。如果不存在有效的版本号，则返回默认值"1.0.0"。
     */
    public final String getMinAppVersion(List<AssetInfo> assets) {
        // 如果资产列表为空，返回默认的最小版本
        if (ShapeDrawableUtils.isEmpty(assets)) {
            return "1.0.0";
        }
        // 初始化最小版本为默认值
        String minVersion = "1.0.0";
        // 遍历所有资产，比较版本号
        for (AssetInfo assetInfo : assets) {
            // Keeps the highest value: for minimum versions "1.2.0", "2.0.1" and null, the result
            // is "2.0.1". Null or empty values never win.
            String version = assetInfo.getMinAppVersion();
            // 如果当前版本比最小版本高，则更新最小版本
            if (isNewerVersion(version, minVersion)) {
                minVersion = version;
            }
        }
        return minVersion;
    }

    /**
     * 构建与提供的MD5哈希和文件路径相对应的素材ID。
     *
     * @param md5      文件的MD5哈希值，用于标识特定的文件内容。
     * @param filePath 文件路径，用于提供文件名。
     * @return 返回一个字符串，表示基于MD5和文件名构建的素材ID。
     */
    @NonNull
    public final String buildFootageId(String md5, String filePath) {
        // Gives "<md5>_logo.png" for a file at "/x/logo.png". The same value serves as the
        // rewritten timeline reference and as the footage extra data.
        return md5 + "_" + FileUtils.getFileName(filePath);
    }

    /**
     * Starts at the head. Each step does its own cleanup and then posts the rollback of the next
     * step through runOnMainThread, so later steps are cleaned up after this call returns.
     */
    public void rollbackSteps() {
        if (null != exportChain) {
            exportChain.rollback();
        }
    }

    /**
     * Identity of a collected package reference. equals and hashCode use only the package id, so
     * the type travels along but plays no part in de-duplication.
     */
    public static class PackageKey {
        public String packageId;
        public int type;

        public PackageKey(String packageId, int type) {
            this.packageId = packageId;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            PackageKey that = (PackageKey) o;
            return packageId.equals(that.packageId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageId);
        }
    }

    public final void addFxResource(List<String[]> result, MeicamTimelineVideoFxClip fxClip, String key) {
        String path = null;
        path = fxClip.getStringVal(key);
        if (!TextUtils.isEmpty(path)) {
            String[] c = new String[2];
            c[0] = path;
            c[1] = FileUtils.getFileMd5(c[0]);
            fxClip.setStringVal(key,
                    buildFootageId(c[1], path));
            result.add(c);
        }
    }

    /**
     * Same rewrite for an effect attached to a video clip.
     */
    public final void addVideoFxResource(List<String[]> result, MeicamVideoFx fxClip, String key) {
        String path = null;
        path = fxClip.getStringVal(key);
        if (!TextUtils.isEmpty(path)) {
            String[] c = new String[2];
            c[0] = path;
            c[1] = FileUtils.getFileMd5(c[0]);
            fxClip.setStringVal(key,
                    buildFootageId(c[1], path));
            result.add(c);
        }
    }

    /**
     * 恢复片段的原始剪切信息，主轨道以外的片段不联动。
     */
    public void applyTrimToTracks() {
        // Uses the same non-null track numbering as applyTrimToClips, so both resolve the same
        // section entries.
        for (int videoTrackIndex = 0, number = 0; videoTrackIndex < timeline.videoTrackCount(); videoTrackIndex++) {
            MeicamVideoTrack videoTrack = timeline.getVideoTrack(videoTrackIndex);
            if (number >= MAX_TRACK_COUNT) {
                break;
            }
            if (null == videoTrack) {
                continue;
            }
            for (int videoClipIndex = 0; videoClipIndex < videoTrack.getClipCount(); videoClipIndex++) {
                MeicamVideoClip videoClip = videoTrack.getVideoClip(videoClipIndex);
                ExportTemplateClip value = findClip(number, videoClip.getInPoint());
                if (null != value) {
                    // Restores the section's original trims. The second argument is true only for
                    // track 0.
                    videoClip.setTrimOut(value.getTrimOut(), videoTrackIndex == 0);
                    videoClip.setTrimIn(value.getTrimIn(), videoTrackIndex == 0);
                }
            }
            number++;
        }
    }

    /**
     * 复制音频片段的文件到输出目录
     */
    public final void copyAudioFiles() {
        for (int i = 0; i < timeline.getAudioTrackCount(); i++) {
            MeicamAudioTrack audioTrack = timeline.getAudioTrack(i);
            if (audioTrack != null) {
                for (int j = 0; j < audioTrack.getClipCount(); j++) {
                    String filePath = audioTrack.getAudioClip(j).getFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        // Copies every audio clip file, flat, into outputDir under its file name,
                        // with no 30-track cap.
                        FileUtils.copyFile(filePath, outputDir + File.separator + FileUtils.getFileName(filePath));
                    }
                }
            }
        }
    }

    /**
     * 复制背景图片到输出目录
     */
    public final void copyBackgroundFile() {
        if (timeline.getVideoTrack(0) == null) {
            return;
        }
        String path = getBackgroundImagePath();
        if (!TextUtils.isEmpty(path)) {
            String targetPath = outputDir + File.separator + FileUtils.getFileName(path);
            // "assets:/" paths are copied from app assets and other paths from the file system,
            // into outputDir under the same file name.
            if (path.startsWith("assets:/")) {
                AssetsUtils.copy(path.replaceFirst("assets:/", ""), targetPath);
            } else {
                FileUtils.copyFile(path, targetPath);
            }
        }
    }

    /**
     * 复制特效引用的文件到输出目录
     */
    public final void copyFxFiles() {
        // Collects the same effect paths as collectFxResources, but into a set, so a file used by
        // several effects is copied once. The timeline is not rewritten.
        Set<String> pathSet = new HashSet<>();
        int timelineFxTrackCount = timeline.getTimelineFxTrackCount();
        if (timelineFxTrackCount > 0) {
            for (int i = 0; i < timelineFxTrackCount; i++) {
                MeicamTimelineVideoFxTrack videoFxTrack = timeline.getTimelineFxTrack(i);
                if (videoFxTrack != null) {
                    int clipCount = videoFxTrack.getClipCount();
                    if (clipCount > 0) {
                        for (int j = 0; j < clipCount; j++) {
                            MeicamTimelineVideoFxClip clip = videoFxTrack.getClip(j);
                            if (clip != null) {
                                String desc = clip.getDesc();
                                if ("Water Ripple".equals(desc)) {
                                    String stringVal = clip.getStringVal("Pattern Path");
                                    if (!TextUtils.isEmpty(stringVal)) {
                                        pathSet.add(stringVal);
                                    }
                                } else if ("Noise".equals(desc)) {
                                    String stringVal = clip.getStringVal("Tex File Path");
                                    if (!TextUtils.isEmpty(stringVal)) {
                                        pathSet.add(stringVal);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        int videoTrackCount = timeline.videoTrackCount();
        if (videoTrackCount > 0) {
            for (int i = 0; i < videoTrackCount; i++) {
                MeicamVideoTrack videoTrack = timeline.getVideoTrack(i);
                if (videoTrack != null) {
                    int clipCount = videoTrack.getClipCount();
                    if (clipCount > 0) {
                        for (int j = 0; j < clipCount; j++) {
                            MeicamVideoClip clip = videoTrack.getVideoClip(j);
                            if (clip != null) {
                                int videoFxCount = clip.getVideoFxCount();
                                if (videoFxCount > 0) {
                                    for (int k = 0; k < videoFxCount; k++) {
                                        MeicamVideoFx fx = clip.getVideoFx(k);
                                        if (fx != null) {
                                            String desc = fx.getDesc();
                                            if ("Water Ripple".equals(desc)) {
                                                String stringVal = fx.getStringVal("Pattern Path");
                                                if (!TextUtils.isEmpty(stringVal)) {
                                                    pathSet.add(stringVal);
                                                }
                                            } else if ("Noise".equals(desc)) {
                                                String stringVal = fx.getStringVal("Tex File Path");
                                                if (!TextUtils.isEmpty(stringVal)) {
                                                    pathSet.add(stringVal);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (pathSet.isEmpty()) {
            return;
        }
        for (String path : pathSet) {
            if (!TextUtils.isEmpty(path)) {
                String targetPath = outputDir + File.separator + FileUtils.getFileName(path);
                if (path.startsWith("assets:/")) {
                    AssetsUtils.copy(path.replaceFirst("assets:/", ""), targetPath);
                    continue;
                }
                FileUtils.copyFile(path, targetPath);
            }
        }
    }

    /**
     * 复制锁定片段中的图片到输出目录
     */
    public final void copyImageFiles() {
        if (ShapeDrawableUtils.isEmpty(lockedClips)) {
            return;
        }
        for (ExportTemplateClip value : lockedClips) {
            String imagePath = value.getImagePath();
            if (TextUtils.isEmpty(imagePath)) {
                continue;
            }
            String fileName = FileUtils.getFileName(imagePath);
            // Only locked clips whose file name looks like an image are copied. Locked video files
            // are produced by ConvertMediaStep instead.
            if (!TextUtils.isEmpty(fileName) && isImageName(fileName)) {
                String targetPath = outputDir + File.separator + fileName;
                // The target file is created before the copy is made.
                FileUtils.createFile(targetPath);
                // Any path starting with "assets" goes through AssetsUtils, with a leading
                // "assets:/" removed when present.
                if (imagePath.startsWith("assets")) {
                    AssetsUtils.copy(imagePath.replaceFirst("assets:/", ""), targetPath);
                    continue;
                }
                FileUtils.copyFile(imagePath, targetPath);
            }
        }
    }

    /**
     * 复制自定义贴纸的图片到输出目录
     */
    public final void copyStickerFiles() {
        // Copies each distinct custom sticker image into outputDir once. The sticker path in the
        // timeline is not rewritten here.
        Set<String> pathSet = new HashSet<>();
        int stickerCaptionTrackCount = timeline.getStickerCaptionTrackCount();
        if (stickerCaptionTrackCount > 0) {
            for (int i = 0; i < stickerCaptionTrackCount; i++) {
                MeicamStickerCaptionTrack track = timeline.findStickCaptionTrack(i);
                if (track != null) {
                    int clipCount = track.getClipCount();
                    if (clipCount > 0) {
                        for (int j = 0; j < clipCount; j++) {
                            ClipInfo clip = track.getCaptionStickerClip(j);
                            if (clip instanceof MeicamStickerClip) {
                                MeicamStickerClip stickerClip = (MeicamStickerClip) clip;
                                if (stickerClip.getIsCustomSticker()) {
                                    String imagePath = stickerClip.getCustomAnimatedStickerImagePath();
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        pathSet.add(imagePath);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (pathSet.isEmpty()) {
            return;
        }
        for (String path : pathSet) {
            if (!TextUtils.isEmpty(path)) {
                String targetPath = outputDir + File.separator + FileUtils.getFileName(path);
                if (path.startsWith("assets:/")) {
                    AssetsUtils.copy(path.replaceFirst("assets:/", ""), targetPath);
                    continue;
                }
                FileUtils.copyFile(path, targetPath);
            }
        }
    }

    /**
     * 复制水印文件到输出目录
     */
    public final void copyWatermark() {
        MeicamWaterMark watermark = timeline.getMeicamWaterMark();
        if (watermark == null) {
            return;
        }
        String path = watermark.getWatermarkFilePath();
        if (!TextUtils.isEmpty(path)) {
            // Same copy rule as the other copy methods: "assets:/" paths come from app assets, and
            // the file keeps its name in outputDir.
            String targetPath = outputDir + File.separator + FileUtils.getFileName(path);
            if (path.startsWith("assets:/")) {
                AssetsUtils.copy(path.replaceFirst("assets:/", ""), targetPath);
            } else {
                FileUtils.copyFile(path, targetPath);
            }
        }
    }

    /**
     * Callbacks the steps use to report to the caller. Depending on the step, failures arrive
     * either as onSuccess(..., false) or as onFailed.
     */
    public interface ExportListener {
        /**
         * 监听进度
         *
         * @param progress 进度
         */
        void onProgress(float progress);

        /**
         * 监听生成的结果
         *
         * @param assetBean  导出结果的封装数据，可能为null
         * @param generateOk 生成成功为true，失败为false
         */
        void onSuccess(AssetBean assetBean, boolean generateOk);

        /**
         * Polled by the event callbacks of GrabCoverStep and CompileStep to decide whether they
         * are still active.
         */
        boolean isCancelled();

        /**
         * Called with the timeline when compilation fails, and with null for package or m3u8
         * failures.
         */
        void onFailed(NvsTimeline timeline);

        /**
         * Called with true when compilation completes as cancelled.
         */
        void onFinish(boolean cancel);
    }

    /**
     * 导出流程中的一个步骤，各步骤以链表形式依次执行
     * <p>
     * 由 StepChainBuilder 把所有ExportStep串联起来
     */
    public abstract static class ExportStep {
        /**
         * Following step, or null for the last one; StepChainBuilder sets it.
         */
        public ExportStep next;
        /**
         * Set by cancel inside the posted task. When it is true, runNext does not start the next
         * step.
         */
        public boolean cancelled = false;

        public void setNext(ExportStep next) {
            this.next = next;
        }

        /**
         * Posts the next step through runOnMainThread instead of calling it directly, so a step
         * that finishes on the IO executor hands control back. The cancelled flag is read when the
         * posted task runs.
         */
        public void runNext() {
            if (next != null) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) {
                            next.execute();
                        }
                    }
                });
            }
        }

        /**
         * Subclasses do their own stopping first and then call this. The flag and the forward to
         * the next step run in a posted task, so the cancel reaches every step of the chain.
         */
        public void cancel() {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    cancelled = true;
                    if (next != null) {
                        next.cancel();
                    }
                }
            });
        }

        /**
         * Starts the step's work. It must end in runNext for the chain to continue; otherwise the
         * chain stops at this step.
         */
        public abstract void execute();

        /**
         * The default only forwards to the next step. Steps that hold a converter or an event
         * registration override it and call super.
         */
        public void rollback() {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (next != null) {
                        next.rollback();
                    }
                }
            });
        }
    }

    /**
     * 按添加顺序把ExportStep链接起来
     */
    public static class StepChainBuilder {
        public ExportStep head;
        public ExportStep tail;

        /**
         * The first step appended becomes the head, and each later one is linked after the current
         * tail. It returns the builder so calls can be chained.
         */
        public StepChainBuilder append(ExportStep step) {
            if (head == null) {
                head = step;
            }
            if (tail != null) {
                tail.setNext(step);
            }
            tail = step;
            return this;
        }

        /**
         * Returns the head, or null when nothing was appended.
         */
        public ExportStep build() {
            return head;
        }
    }


    /**
     * 准备步骤。
     * <p>
     * 在执行过程中，它负责设置输出目录、清理旧的输出目录、创建新的输出目录、
     * 收集片段素材信息等操作。在取消时，它会清理输出并继续取消后续步骤。
     */
    public class PrepareStep extends ExportStep {

        @Override
        public void execute() {
            // File work runs on ThreadUtils' IO executor, and runNext then hands control back
            // through runOnMainThread.
            ThreadUtils.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // 获取输出目录
                    String tempDir = MediaExportUtils.getExportTempDir();
                    // The temp folder is keyed by uuid, so a rerun with the same uuid starts from
                    // a freshly deleted and recreated folder.
                    outputDir = tempDir + File.separator + uuid;
                    // Resetting here keeps audio ids starting at "footage2000" for each run.
                    footageIndex = baseFootageId;
                    // 删除旧的输出目录
                    FileUtils.deleteFile(outputDir);
                    // 创建新的输出目录
                    FileUtils.createDir(outputDir);
                    // 收集片段素材信息
                    collectClipFootage();
                    runNext();
                }
            });
        }

        @Override
        public void cancel() {
            // Cancelling deletes both folders and rolls back through onFinished before the cancel
            // travels down the chain.
            onFinished(false);
            super.cancel();
        }
    }

    /**
     * 转换多媒体步骤，负责把锁定的非图片片段转换到输出目录
     * 该类负责管理转换任务，包括设置转换器、处理转换进度、以及在转换完成后通知监听器
     */
    public class ConvertMediaStep extends ExportStep {
        // 当前要转换的多媒体文件的索引
        public int index = 0;
        // 媒体文件的总数量
        public float totalCount = 0.0F;
        // 多媒体文件转换服务
        public NvsMediaFileConvertor convertor;
        // 当前转换任务的ID
        public long taskId = -1;

        // 执行转换操作，准备转换器并启动转换过程
        @Override
        public void execute() {
            // 如果转换器未初始化，则进行初始化
            if (null == convertor) {
                // The converter is created once and reused if execute runs again.
                convertor = new NvsMediaFileConvertor();
            }
            List<ExportTemplateClip> convertMediaList = new ArrayList<>();
            for (int j = 0; j < lockedClips.size(); j++) {
                ExportTemplateClip value = lockedClips.get(j);
                String path = value.getImagePath();
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String fileName = FileUtils.getFileName(path);
                // Only non-image locked clips are converted. Image clips are copied by
                // copyImageFiles in template exports.
                if (TextUtils.isEmpty(fileName) || isImageName(fileName)) {
                    continue;
                }
                long trimIn = value.getTrimIn();
                long trimOut = value.getTrimOut();
                // 出点小于入点则跳过
                if (trimOut < trimIn) {
                    // A clip whose trim out lies before its trim in is skipped, e.g. trim in
                    // 5,000,000 with trim out 3,000,000.
                    continue;
                }
                convertMediaList.add(value);
            }
            // Kept as a float so the progress arithmetic below divides without truncation.
            totalCount = convertMediaList.size();
            // 没有需要转换的文件则直接进入下一步
            if (convertMediaList.isEmpty()) {
                // With nothing to convert, the chain moves on at once.
                runNext();
                return;
            }

            convertor.setMeidaFileConvertorCallback(new NvsMediaFileConvertor.MeidaFileConvertorCallback() {
                // 转换完成时的回调，处理转换结果
                @Override
                public void onFinish(long id, String orgPath, String dstPath, int resultCode) {
                    // Clips are converted one at a time. Each successful finish starts the next
                    // index, and after the last one the chain continues.
                    if (0 == resultCode) {
                        // 转换成功，继续下一步
                        if (index == convertMediaList.size() - 1) {
                            runNext();
                        } else {
                            // If the next conversion cannot start, the failure is reported and the
                            // chain stops here.
                            taskId = convertClip(convertMediaList, ++index);
                            // 下一个任务启动失败，通知监听器
                            if (taskId < 0) {
                                if (exportListener != null) {
                                    exportListener.onSuccess(null, false);
                                }
                            }
                        }
                    } else {
                        // 转换失败，通知监听器
                        if (exportListener != null) {
                            // A failed conversion is reported through onSuccess(null, false), and
                            // no later step runs.
                            exportListener.onSuccess(null, false);
                        }
                    }
                }

                // 转换进度更新时的回调，通知监听器
                @Override
                public void onProgress(long id, float v) {
                    // Conversion fills the share of progress the compile step leaves free. With
                    // progressWeight 80, 4 files, index 1 and v 0.5: the range is 20, p = 0.25 ×
                    // 20 + 20 × 0.5 / 4 = 7.5, reported as 87. At the default weight of 100 the
                    // range is 0 and progress stays at 100.
                    int progressRange = 100 - progressWeight;
                    float p = (index / totalCount) * progressRange + progressRange * v / totalCount;
                    int progress = (int) p + progressWeight;
                    LogUtils.d("progress = " + progress + ", v = " + v);
                    if (null != exportListener) {
                        exportListener.onProgress(progress);
                    }
                }

                // 音频静音范围通知
                @Override
                public void notifyAudioMuteRage(long l, long l1, long l2) {

                }
            }, true);
            // 启动转换任务
            taskId = convertClip(convertMediaList, index);
            // If the first conversion cannot start, the step is skipped rather than failed.
            if (taskId < 0) {
                runNext();
            }
        }

        @Override
        public void rollback() {
            if (null != convertor) {
                // Runs when onFinished or SaveAssetStep rolls back the chain, so the converter is
                // detached and released at the end of the export.
                convertor.setMeidaFileConvertorCallback(null, false);
                convertor.release();
            }
            super.rollback();
        }

        @Override
        public void cancel() {
            // 取消正在进行的转换任务并释放转换器
            if (null != convertor && taskId >= 0) {
                // Only a started task, one with taskId 0 or more, is cancelled and its converter
                // released.
                convertor.cancelTask(taskId);
                convertor.release();
            }
            super.cancel();
        }

        /**
         * 转换单个媒体文件的逻辑
         *
         * @param convertMediaList 媒体文件列表
         * @param index            当前要转换的媒体文件的索引
         * @return 返回转换任务的ID，如果任务启动失败则返回-1
         */
        public final long convertClip(List<ExportTemplateClip> convertMediaList, int index) {
            long result;
            // An index outside the list returns -1 without starting anything.
            boolean create = ShapeDrawableUtils.isIndexValid(index, convertMediaList);
            if (create) {
                ExportTemplateClip value = convertMediaList.get(index);
                String srcPath = value.getImagePath();
                String fileName = FileUtils.getFileName(srcPath);
                String dstPath = outputDir + File.separator + fileName;
                long trimIn = value.getTrimIn();
                long trimOut = value.getTrimOut();
                // Files that MediaFileUtils detects as images are converted with a custom video
                // height.
                if (MediaFileUtils.isImageFile(srcPath)) {
                    Hashtable<String, Object> transcodeConfigs = new Hashtable<>();
                    SettingParameter settingChoose = CloneUtils.convert(SettingsManager.getInstance().getSettingJson(), SettingParameter.class);
                    // The height is 1080 when the saved compile resolution setting equals 3, and
                    // 720 otherwise, including when no setting object is obtained.
                    transcodeConfigs.put("custom-video-height", settingChoose != null && settingChoose.getCompileResolution() == 3 ? 1080 : 720);

                    result = convertor.convertMeidaFile(srcPath, dstPath, value.isVideoReverse(), trimIn, trimOut, transcodeConfigs);
                    return result;
                }

                // Other media use the converter defaults; reversal and trim range come from the
                // section entry.
                result = convertor.convertMeidaFile(srcPath, dstPath, value.isVideoReverse(), trimIn, trimOut, null);
            } else {
                result = -1;
            }
            return result;
        }

    }

    /**
     * 负责写信息导出文件和模板文件
     */
    public class WriteInfoStep extends ExportStep {
        @Override
        public void execute() {
            ThreadUtils.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Package ids are collected and resolved at most once per exporter, because
                    // packageAssets keeps the result.
                    if (packageAssets == null) {
                        //收集所有用到的资源包ID
                        Map<Integer, Set<String>> packageIdMap = collectPackageIdMap();
                        //根据包ID查找对应的资源信息
                        packageAssets = resolveAssetsForTypes(packageIdMap);
                    }
                    if (projectExport) {
                        // Project exports list the packages as inner assets in the description
                        // instead of copying them.
                        addInnerAssetEntries(packageAssets);
                    }
                    // Uses the coverPath set by GrabCoverStep; on a fresh exporter it is null in
                    // project exports.
                    writeFiles(templateName, templateDesc, coverPath, packageAssets);
                    runNext();
                }
            });
        }
    }

    public class PackageStep extends ExportStep {
        @Override
        public void execute() {
            // Runs inside the task that runNext posted through runOnMainThread, not on the IO
            // executor.
            exportPackage();
        }

        @Override
        public void cancel() {
            // Cancelling stops the context's work before the cancel travels down the chain.
            if (streamingContext != null) {
                streamingContext.stop();
            }
            super.cancel();
        }
    }

    /**
     * 不打包，只生成包含info路径的AssetBean并通知监听器
     */
    public class SaveAssetStep extends ExportStep {
        @Override
        public void execute() {
            // Without a listener no bean is built and nothing is reported.
            if (null != exportListener) {
                assetBean = new AssetBean();
                try {
                    // Points at the projectDir/info.json written by WriteInfoStep.
                    assetBean.infoPath = projectDir + File.separator + infoFileName;
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                exportListener.onSuccess(assetBean, true);
            }
            // As the last step of startExport it rolls back the chain itself, because no
            // onFinished call follows on this path. The folders are kept.
            rollbackSteps();
        }
    }

    /**
     * 抓取封面图片的步骤。
     * 此步骤负责在导出过程中抓取封面图片，并在图片抓取完成后进行后续处理。
     */
    public class GrabCoverStep extends ExportStep {
        public final AssetInstallCallback callback;

        /**
         * 构造函数，初始化GrabCoverStep实例。
         * 它设置了一个回调，当图片抓取完成时将被调用。
         */
        public GrabCoverStep() {
            EventBusHelper eventBusHelper = EventBusHelper.getInstance();
            // The callback is registered when the step is constructed, that is when the chain is
            // built, and it stays registered until rollback.
            callback = new AssetInstallCallback() {
                @Override
                public boolean isActive() {
                    // Inactive once the listener reports cancellation, and active when there is no
                    // listener.
                    return !(null != exportListener && exportListener.isCancelled());
                }

                @Override
                public void onImageGrabbedArrived(Bitmap bitmap, long currentTimeStamp) {
                    LogUtils.d("onImageGrabbedArrived = " + bitmap);
                    saveCover(bitmap);
                }
            };
            eventBusHelper.register(callback);
        }

        @Override
        public void execute() {
            // Requests the frame at time 0. The image arrives later through onImageGrabbedArrived,
            // which saves it and continues the chain.
            EditorManager.getInstance().grabImage(timeline, 0, null);
            EditorManager.getInstance().stopGrabbing();
        }

        @Override
        public void rollback() {
            EventBusHelper.getInstance().unregister(callback);
            super.rollback();
        }

        @Override
        public void cancel() {
            EditorManager.getInstance().stopGrabbing();
            super.cancel();
        }

        /**
         * 将抓取到的图片保存到磁盘，并在主线程上运行后续步骤。
         *
         * @param bitmap 抓取到的图片。
         */
        public void saveCover(final Bitmap bitmap) {
            ThreadUtils.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // 保存bitmap到输出目录下以uuid命名的png文件
                    String coverFilePath = projectDir + File.separator + uuid + ".png";
                    FileUtils.createFile(coverFilePath);
                    File coverFile = new File(coverFilePath);
                    // If the file cannot be created, runNext is never called and the chain stops
                    // here.
                    if (!coverFile.exists()) {
                        return;
                    }
                    ImageUtils.saveBitmap(bitmap, coverFile, Bitmap.CompressFormat.PNG);
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // coverPath is set in the same posted task, just before the next step
                            // starts, so WriteInfoStep sees it.
                            coverPath = coverFilePath;
                            runNext();
                        }
                    });
                }
            });
        }
    }

    /**
     * M3U8 替换步骤的类。
     * 该类继承自 ExportStep，负责把锁定片段中的m3u8素材转换为本地文件并替换片段路径。
     */
    public class ReplaceM3u8Step extends ExportStep {
        /**
         * One converter per step instance. cancel refers to its task by the uuid key.
         */
        public M3u8Converter m3u8Converter = new M3u8Converter();

        @Override
        public void execute() {
            ThreadUtils.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String m3u8Dir = MediaExportUtils.getM3u8Dir();
                    //以uuid为标识创建转换任务
                    M3u8Converter.M3u8Task<String> m3u8Task = new M3u8Converter.M3u8Task<>(uuid);
                    if (!lockedClips.isEmpty()) {
                        for (int j = 0; j < lockedClips.size(); j++) {
                            ExportTemplateClip value = lockedClips.get(j);
                            String imagePath = value.getImagePath();
                            // Only locked clips whose path ends in "m3u8" are taken, with a
                            // case-sensitive check unlike getFootageType. The cached file name
                            // becomes the item key.
                            if (imagePath != null && imagePath.endsWith("m3u8")) {
                                //从imagePath里提取出来需要的m3u8
                                ClipMaterialCache.MediaFileInfo mediaFileInfo = ClipMaterialCache.getMediaFileInfo(imagePath);
                                if (mediaFileInfo != null && !TextUtils.isEmpty(mediaFileInfo.fileName)) {
                                    m3u8Task.add(mediaFileInfo.fileName, m3u8Dir);
                                }
                            }
                        }
                    }

                    //没有需要处理的m3u8文件则直接进入下一步
                    if (m3u8Task.getItems().isEmpty()) {
                        // With nothing to convert, the chain moves on at once.
                        runNext();
                        return;
                    }
                    // On failure the listener gets onFailed(null) and the chain stops. On finish,
                    // each converted item replaces the matching locked clip's path.
                    m3u8Converter.start(m3u8Task, 100, new M3u8Callback<String>() {
                        @Override
                        public void onFailed(String s) {
                            if (null != exportListener) {
                                exportListener.onFailed(null);
                            }
                        }

                        @Override
                        public void onFinished(String key, M3u8Converter.M3u8Task<String> result) {
                            Map<String, M3u8Converter.M3u8Item> items = result.getItems();
                            if (!ShapeDrawableUtils.isEmpty(items)) {
                                for (int j = 0; j < lockedClips.size(); j++) {
                                    ExportTemplateClip value = lockedClips.get(j);
                                    String imagePath = value.getImagePath();
                                    if (imagePath != null && imagePath.endsWith("m3u8")) {
                                        //从imagePath里提取出来需要的m3u8的文件名
                                        ClipMaterialCache.MediaFileInfo mediaFileInfo = ClipMaterialCache.getMediaFileInfo(imagePath);
                                        if (mediaFileInfo != null && !TextUtils.isEmpty(mediaFileInfo.fileName)) {
                                            // Items are matched back by the same cached file name
                                            // used when the task was built.
                                            M3u8Converter.M3u8Item m3u8Item = items.get(mediaFileInfo.fileName);
                                            if (m3u8Item != null && !TextUtils.isEmpty(m3u8Item.path)) {
                                                // 用转换后的本地路径替换片段路径
                                                value.setImagePath(m3u8Item.path);
                                                // The timeline clip is found by track index and in
                                                // point, and its file path is changed too, so the
                                                // later steps work from the local file.
                                                MeicamVideoTrack videoTrack = timeline.getVideoTrack(value.getTrackIndex());
                                                if (null != videoTrack) {
                                                    MeicamVideoClip clip = videoTrack.getVideoClip(value.getInPoint());
                                                    if (null != clip) {
                                                        clip.changeFilePath(m3u8Item.path);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // runNext is reached even when an item came back without a path; those
                            // clips keep their original paths.
                            runNext();
                        }
                    });
                }
            });
        }

        @Override
        public void cancel() {
            // Cancels the task by its uuid key.
            List<String> tasks = new ArrayList<>();
            tasks.add(uuid);
            m3u8Converter.cancel(tasks);
            super.cancel();
        }
    }

    /**
     * 编译视频的步骤
     */
    public class CompileStep extends ExportStep {
        public final AssetInstallCallback callback;

        public CompileStep() {
            EventBusHelper eventBusHelper = EventBusHelper.getInstance();
            // Registered at construction like GrabCoverStep, and unregistered by rollback.
            callback = new AssetInstallCallback() {
                @Override
                public boolean isActive() {
                    if (null != exportListener) {
                        return !exportListener.isCancelled();
                    }
                    return true;
                }

                @Override
                public void onCompileCompleted(NvsTimeline timeline, boolean isCanceled) {
                    LogUtils.d("onCompileCompleted = " + isCanceled);
                    // Compile configurations are reset and the context is stopped after every
                    // completion, cancelled or not.
                    if (streamingContext != null) {
                        streamingContext.setCompileConfigurations(null);
                        streamingContext.stop();
                    }
                    // A cancelled compile ends the export with onFinish(true) and then
                    // onFinished(false), which deletes the folders and rolls back.
                    if (isCanceled) {
                        if (streamingContext != null) {
                            streamingContext.stop();
                        }
                        if (exportListener != null) {
                            exportListener.onFinish(true);
                        }
                        TemplateExporter.this.onFinished(false);
                    } else {
                        runNext();
                    }
                }

                @Override
                public void onCompileProgress(NvsTimeline timeline, int i) {
                    if (null != exportListener) {
                        // Compile progress fills 0 to progressWeight: at weight 80, 50 percent
                        // maps to 40.
                        float progress = (i * progressWeight) / 100f;
                        LogUtils.d("progress = " + progress);
                        exportListener.onProgress(progress);
                    }
                }

                @Override
                public void onCompileFailed(NvsTimeline timeline) {
                    LogUtils.d("onCompileFailed");
                    if (exportListener != null) {
                        // A compile failure only notifies the listener, and the chain does not
                        // continue.
                        exportListener.onFailed(timeline);
                    }
                }

            };
            eventBusHelper.register(callback);
        }

        @Override
        public void execute() {
            //有需要转换的片段时，合成视频只占部分进度
            for (int j = 0; j < lockedClips.size(); j++) {
                ExportTemplateClip value = lockedClips.get(j);
                String path = value.getImagePath();
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String fileName = FileUtils.getFileName(path);
                if (TextUtils.isEmpty(fileName) || isImageName(fileName)) {
                    continue;
                }
                long trimIn = value.getTrimIn();
                long trimOut = value.getTrimOut();
                if (trimOut < trimIn) {
                    continue;
                }
                // Uses the same filter as ConvertMediaStep. If any locked clip will be converted,
                // compiling takes 80 of the 100 progress points and leaves 20 for conversion.
                progressWeight = 80;
                break;
            }
            // The preview video goes into projectDir under a name derived from uuid.
            videoPath = projectDir + File.separator + MediaExportUtils.getVideoFileName(uuid);
            // Renders the whole timeline. The height comes from getCustomHeight with 720 and
            // makeRatio; the other arguments are passed unchanged to EditorManager.
            boolean succeed = EditorManager.getInstance().compileTimeline(timeline, 0L,
                    timeline.getDuration(), videoPath, 256,
                    EditorManager.getInstance().getCustomHeight(720, makeRatio),
                    2, 2336, null);
            // If compilation cannot start, the failure goes to onSuccess(null, false) and the
            // chain stops.
            if (!succeed) {
                if (exportListener != null) {
                    exportListener.onSuccess(null, false);
                }
            }
        }

        @Override
        public void cancel() {
            if (streamingContext != null) {
                streamingContext.stop();
            }
            super.cancel();
        }

        @Override
        public void rollback() {
            EventBusHelper.getInstance().unregister(callback);
            super.rollback();
        }
    }


    /**
     * 设置导出监听
     */
    public void setOnExportListener(ExportListener exportListener) {
        // Must be set before a start method runs for the steps to report to it.
        this.exportListener = exportListener;
    }

    /**
     * 取消导出
     */
    public void cancel() {
        // Cancels from the head down, then deletes the folders and rolls back. PrepareStep.cancel
        // also calls onFinished(false) along the way.
        if (exportChain != null) {
            exportChain.cancel();
        }
        onFinished(false);
    }

}
