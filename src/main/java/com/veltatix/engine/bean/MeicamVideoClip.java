package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsVideoFx;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamVideoClip;
import com.veltatix.engine.local.LMeicamVideoFx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.editor.KeyFrameHolder;

/**
 * A video or image clip on a video track: its source file (and reversed copy), the part of it used
 * [trimIn, trimOut), its speed (or curve speed), volume, opacity and the video effects applied to
 * it, plus the template footage tags. Its out point follows from the in point, the trim and the
 * speed. The key frames of the clip are those of its property effect.
 */
public class MeicamVideoClip extends ClipInfo<Object> implements KeyFrameHolder<NvsVideoFx>, LocalDataAdapter<LMeicamVideoClip> {
    public static final String VIDEO_TYPE_VIDEO = "video";
    public static final String VIDEO_TYPE_IMAGE = "image";
    public static final String PROPERTY_FX_DESC = "Transform 2D";
    private String filePath;
    private String remotePath;
    private String reverseFilePath;
    private boolean videoReverse;
    private long trimIn;
    private long trimOut;
    private long originalDuration;
    private double speed = 1;
    private String curveSpeed = "";
    private String curveSpeedName = "";
    /** The package id of the AR prop applied to the clip (none: null). */
    private String propId;
    private float volume = 1f;
    private float opacity = 1f;
    private float scaleFactor = 1f;
    private String clipName;
    private String imagePath;
    private String fileType;
    private String footageId;
    private String footageGroupsId;
    private int footageType;
    private boolean lock;
    private String desc;
    private List<MeicamVideoFx> videoFxs = new ArrayList<>();
    private Map<String, String> templateAttachment = new HashMap<>();
    private List<String> audioFxIds = new ArrayList<>();

    public MeicamVideoClip(String filePath, String videoType, long inPoint, long trimIn, long trimOut) {
        super(null, videoType == null ? VIDEO_TYPE_VIDEO : videoType);
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.originalDuration = trimOut;
        this.inPoint = inPoint;
        updateInAndOutPoint();
    }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }

    /**
     * Points the clip at another file (the reversed copy or the original).
     */
    public void changeFilePath(String filePath) {
        if (filePath != null && !filePath.isEmpty()) {
            this.filePath = filePath;
        }
    }

    public String getRemotePath() { return remotePath; }
    public void setRemotePath(String remotePath) { this.remotePath = remotePath; }
    public String getReverseFilePath() { return reverseFilePath; }
    public void setReversePath(String reverseFilePath) { this.reverseFilePath = reverseFilePath; }
    public boolean getVideoReverse() { return videoReverse; }
    public boolean isReverse() { return videoReverse; }
    public void setVideoReverse(boolean videoReverse) { this.videoReverse = videoReverse; }
    public String getVideoType() { return getType(); }
    public void setVideoType(String videoType) { setType(videoType); }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
    public long getOriginalDuration() { return originalDuration; }
    public void setOriginalDuration(long originalDuration) { this.originalDuration = originalDuration; }
    public double getSpeed() { return speed; }
    public String getCurveSpeed() { return curveSpeed; }
    public String getCurveSpeedName() { return curveSpeedName; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public float getOpacity() { return opacity; }
    public void setOpacity(float opacity) { this.opacity = opacity; }
    public float getScaleFactor() { return scaleFactor; }
    public void setScaleFactor(float scaleFactor) { this.scaleFactor = scaleFactor; }
    public String getClipName() { return clipName; }
    public void setClipName(String clipName) { this.clipName = clipName; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getFileType() { return fileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public String getFootageId() { return footageId; }
    public void setFootageId(String footageId) { this.footageId = footageId; }
    public String getFootageGroupsId() { return footageGroupsId; }
    public void setFootageGroupsId(String footageGroupsId) { this.footageGroupsId = footageGroupsId; }
    public int getFootageType() { return footageType; }
    public void setFootageType(int footageType) { this.footageType = footageType; }
    public boolean isLock() { return lock; }
    public void setLock(boolean lock) { this.lock = lock; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    /**
     * The clip's length on the timeline: an image clip (no source length) is stretched by moving
     * its trim out.
     */
    public void setClipDuration(long duration) {
        if (duration <= 0) {
            return;
        }
        trimOut = trimIn + (long) (duration * speed);
        if (VIDEO_TYPE_IMAGE.equals(getType()) && trimOut > originalDuration) {
            originalDuration = trimOut;
        }
        updateInAndOutPoint();
    }

    public void setTrimIn(long trimIn) {
        setTrimIn(trimIn, false);
    }

    /**
     * Moves the trim in; the out point follows. With affectSibling the caller moves the clips
     * after this one (the track does it when it re-lays its clips).
     */
    public void setTrimIn(long trimIn, boolean affectSibling) {
        if (trimIn < 0 || trimIn >= trimOut) {
            return;
        }
        this.trimIn = trimIn;
        updateInAndOutPoint();
    }

    public void setTrimOut(long trimOut) {
        setTrimOut(trimOut, false);
    }

    public void setTrimOut(long trimOut, boolean affectSibling) {
        if (trimOut <= trimIn) {
            return;
        }
        this.trimOut = trimOut;
        if (trimOut > originalDuration) {
            originalDuration = trimOut;
        }
        updateInAndOutPoint();
    }

    /**
     * Shifts the trim window by offset (microseconds) and keeps its length: trim in 1_000_000 and
     * trim out 4_000_000 moved by 2_000_000 give 3_000_000 and 6_000_000. A move before the start
     * of the source is refused.
     */
    public void moveTrimPoint(long offset) {
        if (trimIn + offset < 0) {
            return;
        }
        trimIn += offset;
        trimOut += offset;
        if (trimOut > originalDuration) {
            originalDuration = trimOut;
        }
        updateInAndOutPoint();
    }

    /** The engine's clip type: 0 for audio/video, 1 for an image. */
    public int getNvsVideoType() {
        return VIDEO_TYPE_IMAGE.equals(getType()) ? 1 : 0;
    }

    public void setSpeed(double speed) {
        if (speed <= 0) {
            return;
        }
        this.speed = speed;
        this.curveSpeed = "";
        this.curveSpeedName = "";
        updateInAndOutPoint();
    }

    /**
     * A speed curve (the engine's curve string) and its name; an empty curve goes back to the
     * plain speed.
     */
    public void setCurveSpeed(String curveSpeed, String curveSpeedName) {
        this.curveSpeed = curveSpeed == null ? "" : curveSpeed;
        this.curveSpeedName = curveSpeedName == null ? "" : curveSpeedName;
    }

    /**
     * The out point is the in point plus the trimmed length played at this clip's speed.
     */
    public void updateInAndOutPoint() {
        outPoint = inPoint + (long) ((trimOut - trimIn) / speed);
    }

    @Override
    public void setInPoint(long inPoint) {
        super.setInPoint(inPoint);
        updateInAndOutPoint();
    }

    public void setTemplateAttachment(String key, String value) {
        templateAttachment.put(key, value);
    }

    public String getTemplateAttachment(String key) {
        return templateAttachment.get(key);
    }

    public List<String> getAudioFxIds() {
        return audioFxIds;
    }

    /** Mask model values by key, kept as given (CommandHelper.setMaskModel). */
    private HashMap<String, Object> maskModel = new HashMap<>();
    /** Beauty parameter values by key (CommandHelper.setBeautyParam). */
    private HashMap<String, Float> beautyParams = new HashMap<>();

    public Object getMaskModel(String key) {
        return maskModel.get(key);
    }

    public void setMaskModel(String key, Object value) {
        maskModel.put(key, value);
    }

    public Float getBeautyParam(String key) {
        return beautyParams.get(key);
    }

    public void setBeautyParam(String key, float value) {
        beautyParams.put(key, value);
    }

    // ---- video effects ----

    public List<MeicamVideoFx> getVideoFxs() {
        return videoFxs;
    }

    public int getVideoFxCount() {
        return videoFxs.size();
    }

    public MeicamVideoFx getVideoFx(int index) {
        return index >= 0 && index < videoFxs.size() ? videoFxs.get(index) : null;
    }

    public MeicamVideoFx getVideoFx(String subType, String desc) {
        for (MeicamVideoFx fx : videoFxs) {
            if (equals(subType, fx.getSubType()) && equals(desc, fx.getDesc())) {
                return fx;
            }
        }
        return null;
    }

    public MeicamVideoFx getVideoFx(String type, String subType, String desc, int index) {
        for (MeicamVideoFx fx : videoFxs) {
            if (equals(type, fx.getType()) && equals(subType, fx.getSubType()) && equals(desc, fx.getDesc())
                    && fx.getIndex() == index) {
                return fx;
            }
        }
        return null;
    }

    public MeicamVideoFx getVideoFxById(String desc) {
        for (MeicamVideoFx fx : videoFxs) {
            if (equals(desc, fx.getDesc())) {
                return fx;
            }
        }
        return null;
    }

    public MeicamVideoFx getVideoFxByType(String type, String subType) {
        for (MeicamVideoFx fx : videoFxs) {
            if (equals(type, fx.getType()) && equals(subType, fx.getSubType())) {
                return fx;
            }
        }
        return null;
    }

    public MeicamVideoFx getVideoFxBySubType(String subType) {
        for (MeicamVideoFx fx : videoFxs) {
            if (equals(subType, fx.getSubType())) {
                return fx;
            }
        }
        return null;
    }

    /**
     * The clip's property effect (position, scale, rotation, opacity), made on first use.
     */
    public MeicamVideoFx findPropertyVideoFx() {
        MeicamVideoFx fx = getVideoFxById(PROPERTY_FX_DESC);
        if (fx == null) {
            fx = appendVideoFx("builtin", "property", PROPERTY_FX_DESC, false);
        }
        return fx;
    }

    /**
     * Adds an effect (type builtin/package/rawBuiltin, its sub type and id). With addToFront it
     * goes first, else last.
     */
    public MeicamVideoFx appendVideoFx(String type, String subType, String desc, boolean addToFront) {
        if (desc == null || desc.isEmpty()) {
            return null;
        }
        MeicamVideoFx fx = new MeicamVideoFx(new NvsVideoFx(desc), type, subType, desc);
        return insertVideoFx(fx, addToFront ? 0 : videoFxs.size());
    }

    public MeicamVideoFx appendVideoFx(String type, String subType, String desc) {
        return appendVideoFx(type, subType, desc, false);
    }

    /**
     * Adds a copy of fx at index (clamped to the list).
     */
    public MeicamVideoFx insertVideoFx(MeicamVideoFx fx, int index) {
        if (fx == null) {
            return null;
        }
        MeicamVideoFx added = fx;
        if (videoFxs.contains(fx)) {
            added = fx.clone();
        }
        if (added.getObject() == null) {
            added.setObject(new NvsVideoFx(added.getDesc()));
        }
        int at = Math.max(0, Math.min(index, videoFxs.size()));
        videoFxs.add(at, added);
        reindexFx();
        return added;
    }

    /**
     * Adds fx at the end; with deleteSameType the effects of the same sub type go first.
     */
    public MeicamVideoFx appendVideoFx(MeicamVideoFx fx, boolean deleteSameType) {
        if (fx == null) {
            return null;
        }
        if (deleteSameType) {
            removeVideoFxBySubType(fx.getSubType());
        }
        return insertVideoFx(fx, videoFxs.size());
    }

    public boolean removeVideoFx(MeicamVideoFx fx) {
        boolean removed = videoFxs.remove(fx);
        if (removed) {
            reindexFx();
        }
        return removed;
    }

    public MeicamVideoFx removeVideoFx(int index) {
        MeicamVideoFx fx = getVideoFx(index);
        if (fx != null) {
            removeVideoFx(fx);
        }
        return fx;
    }

    public List<MeicamVideoFx> removeVideoFxBySubType(String subType) {
        List<MeicamVideoFx> removed = new ArrayList<>();
        for (MeicamVideoFx fx : new ArrayList<>(videoFxs)) {
            if (equals(subType, fx.getSubType())) {
                videoFxs.remove(fx);
                removed.add(fx);
            }
        }
        reindexFx();
        return removed;
    }

    private void reindexFx() {
        for (int i = 0; i < videoFxs.size(); i++) {
            MeicamVideoFx fx = videoFxs.get(i);
            fx.setIndex(i);
            fx.setTrackIndex(getTrackIndex());
            fx.setExtraTag(getTrackIndex() + "|" + getIndex());
        }
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        reindexFx();
    }

    @Override
    public void setTrackIndex(int trackIndex) {
        super.setTrackIndex(trackIndex);
        reindexFx();
    }

    @Override
    public KeyFrameProcessor<NvsVideoFx> keyFrameProcessor() {
        return findPropertyVideoFx().keyFrameProcessor();
    }

    /**
     * A copy holding copies of the effects, placed nowhere yet.
     */
    @NonNull
    @Override
    public MeicamVideoClip clone() {
        MeicamVideoClip copy = (MeicamVideoClip) super.clone();
        copy.videoFxs = new ArrayList<>();
        for (MeicamVideoFx fx : videoFxs) {
            copy.videoFxs.add(fx.clone());
        }
        copy.templateAttachment = new HashMap<>(templateAttachment);
        copy.audioFxIds = new ArrayList<>(audioFxIds);
        copy.maskModel = new HashMap<>(maskModel);
        copy.beautyParams = new HashMap<>(beautyParams);
        copy.reindexFx();
        return copy;
    }

    /**
     * A copy (new create tag) placed at another in point.
     */
    public MeicamVideoClip copyAt(long newInPoint) {
        MeicamVideoClip copy = clone();
        copy.setCreateTag(java.util.UUID.randomUUID().toString());
        copy.setInPoint(newInPoint);
        return copy;
    }

    private static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    /** The engine object of the clip's AR scene effect; null without one. */
    public com.meicam.sdk.NvsFx findSceneFx() {
        MeicamVideoFx fx = getVideoFxById("AR Scene");
        return fx == null ? null : fx.getObject();
    }

    @Override
    public LMeicamVideoClip parseToLocalData() {
        LMeicamVideoClip localData = new LMeicamVideoClip(filePath, trimIn, trimOut);
        setCommonData(localData);
        localData.setSpeed(speed);
        localData.setVolume(volume);
        localData.setPropId(propId);
        for (MeicamVideoFx fx : videoFxs) {
            localData.getVideoFxs().add(fx.parseToLocalData());
        }
        return localData;
    }

    /** The saved speed, volume and prop, and the saved effects added again in their order. */
    @Override
    public void recoverFromLocalData(LMeicamVideoClip localData) {
        setCommonRecoverData(localData);
        setSpeed(localData.getSpeed());
        setVolume(localData.getVolume());
        setPropId(localData.getPropId());
        for (LMeicamVideoFx fxData : localData.getVideoFxs()) {
            MeicamVideoFx fx = appendVideoFx(fxData.getType(), fxData.getSubType(), fxData.getDesc());
            if (fx != null) {
                fx.recoverFromLocalData(fxData);
            }
        }
    }
}
