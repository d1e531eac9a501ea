/*
 * Holds one audio clip's settings and keeps its timeline span consistent with them. outPoint is
 * worked out from inPoint, the trim window and speed by updateInAndOutPoint. The constructor calls
 * it, but the trim and speed setters do not, so callers change those fields and then call it.
 * Audio effects sit in an ordered list whose index fields match their positions. copyAt,
 * parseToLocalData and recoverFromLocalData move the settings into a new clip, into a saved record
 * and back out; the track uses copyAt for copying and splitting, and recoverFromLocalData after it
 * re-adds a saved clip.
 */
package com.veltatix.engine.bean;

import com.veltatix.engine.local.LMeicamAudioClip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An audio clip on an audio track: its source file, the part of it used [trimIn, trimOut), its
 * speed, volume, fades, audio effects and the app's own tags (audio type, text it was made from,
 * the index it was added at). Its out point follows from the in point, the trim and the speed.
 */
public class MeicamAudioClip extends ClipInfo<Object> {
    private String filePath;
    private String remotePath;
    private long trimIn;
    private long trimOut;
    /**
     * The constructor sets this to trimOut, the source length as first given; copyAt then puts the
     * source clip's own value in its place.
     */
    private long originalDuration;
    /**
     * setSpeed refuses zero and negative values, so the division in updateInAndOutPoint never
     * divides by zero.
     */
    private double speed = 1;
    private boolean keepAudioPitch = true;
    private float volume = 1f;
    private long fadeInDuration;
    private long fadeOutDuration;
    private Integer audioType;
    private String drawText;
    private Integer addIndex;
    private final List<MeicamAudioFx> audioFxList = new ArrayList<>();
    private final Map<String, String> templateAttachment = new HashMap<>();

    public MeicamAudioClip(String filePath, long inPoint, long trimIn, long trimOut) {
        super(null, "audio");
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.originalDuration = trimOut;
        this.inPoint = inPoint;
        // Computes outPoint now at the default speed of 1, so a new clip spans exactly trimOut -
        // trimIn on the timeline.
        updateInAndOutPoint();
    }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getRemotePath() { return remotePath; }
    public void setRemotePath(String remotePath) { this.remotePath = remotePath; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
    public long getOriginalDuration() { return originalDuration; }
    public double getSpeed() { return speed; }
    public boolean isKeepAudioPitch() { return keepAudioPitch; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public long getFadeInDuration() { return fadeInDuration; }
    public void setFadeInDuration(long fadeInDuration) { this.fadeInDuration = fadeInDuration; }
    public long getFadeOutDuration() { return fadeOutDuration; }
    public void setFadeOutDuration(long fadeOutDuration) { this.fadeOutDuration = fadeOutDuration; }
    public Integer getAudioType() { return audioType; }
    public void setAudioType(Integer audioType) { this.audioType = audioType; }
    public String getDrawText() { return drawText; }
    public void setDrawText(String drawText) { this.drawText = drawText; }
    public Integer getAddIndex() { return addIndex; }
    public void setAddIndex(Integer addIndex) { this.addIndex = addIndex; }

    /**
     * Neither trim setter moves outPoint; call updateInAndOutPoint after changing the trim.
     */
    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    /**
     * A zero or negative speed is ignored and both fields keep their old values; outPoint is not
     * recomputed here.
     */
    public void setSpeed(double speed, boolean keepAudioPitch) {
        if (speed <= 0) {
            return;
        }
        this.speed = speed;
        this.keepAudioPitch = keepAudioPitch;
    }

    /**
     * The out point is the in point plus the trimmed length played at this clip's speed.
     */
    public void updateInAndOutPoint() {
        // Example: inPoint 2_000_000, trim [1_000_000, 7_000_000) and speed 2 give 2_000_000 +
        // 6_000_000 / 2 = 5_000_000; the long cast drops any fraction.
        outPoint = inPoint + (long) ((trimOut - trimIn) / speed);
    }

    public void setTemplateAttachment(String key, String value) {
        templateAttachment.put(key, value);
    }

    public String getTemplateAttachment(String key) {
        return templateAttachment.get(key);
    }

    public MeicamAudioFx appendAudioFx(String fxId) {
        if (fxId == null || fxId.isEmpty()) {
            return null;
        }
        // The new effect's index is the list size before adding, so indices stay 0..n-1 in list
        // order; the same id can be appended more than once.
        MeicamAudioFx audioFx = new MeicamAudioFx(audioFxList.size(), "builtin", fxId);
        // The tag records the track and clip indexes as they are at this moment.
        audioFx.setExtraTag(getTrackIndex() + "|" + getIndex());
        audioFxList.add(audioFx);
        return audioFx;
    }

    public MeicamAudioFx getAudioFxById(String fxId) {
        for (MeicamAudioFx audioFx : audioFxList) {
            // Matches on desc, the effect id, and returns the first match.
            if (audioFx.getDesc() != null && audioFx.getDesc().equals(fxId)) {
                return audioFx;
            }
        }
        return null;
    }

    public MeicamAudioFx removeAudioFx(String fxId) {
        MeicamAudioFx audioFx = getAudioFxById(fxId);
        if (audioFx != null) {
            audioFxList.remove(audioFx);
            // Renumbers the remaining effects so each index again equals its list position.
            for (int i = 0; i < audioFxList.size(); i++) {
                audioFxList.get(i).setIndex(i);
            }
        }
        return audioFx;
    }

    public List<MeicamAudioFx> getAudioFxList() {
        // Returns the live list, not a copy; changes made through it skip the renumbering that
        // removeAudioFx does.
        return audioFxList;
    }

    /**
     * A copy of this clip placed at another in point; effects are copied by id.
     */
    MeicamAudioClip copyAt(long newInPoint) {
        // The constructor sets originalDuration to trimOut and computes outPoint at speed 1, so
        // both are corrected below.
        MeicamAudioClip copy = new MeicamAudioClip(filePath, newInPoint, trimIn, trimOut);
        copy.originalDuration = originalDuration;
        copy.remotePath = remotePath;
        copy.speed = speed;
        copy.keepAudioPitch = keepAudioPitch;
        copy.volume = volume;
        copy.fadeInDuration = fadeInDuration;
        copy.fadeOutDuration = fadeOutDuration;
        copy.audioType = audioType;
        copy.drawText = drawText;
        copy.addIndex = addIndex;
        copy.templateAttachment.putAll(templateAttachment);
        // Recomputed after speed is copied, so the copy's timeline length matches this clip's.
        copy.updateInAndOutPoint();
        for (MeicamAudioFx audioFx : audioFxList) {
            // Only the id carries over; each copied effect is a new builtin effect, indexed and
            // tagged for the copy.
            copy.appendAudioFx(audioFx.getDesc());
        }
        return copy;
    }

    @Override
    public LMeicamAudioClip parseToLocalData() {
        LMeicamAudioClip localData = new LMeicamAudioClip(filePath, trimIn, trimOut);
        setCommonData(localData);
        localData.setSpeed(speed, keepAudioPitch);
        localData.setVolume(volume);
        localData.setFadeInDuration(fadeInDuration);
        localData.setFadeOutDuration(fadeOutDuration);
        for (MeicamAudioFx audioFx : audioFxList) {
            // Effects are saved as ids in list order, the order recoverFromLocalData replays them
            // in.
            localData.getAudioFxIds().add(audioFx.getDesc());
        }
        localData.setAudioType(audioType);
        localData.setDrawText(drawText);
        localData.setAddIndex(addIndex);
        return localData;
    }

    /**
     * Takes back what parseToLocalData saved beyond the file and trim, once the track has placed
     * this clip; effects are added again by id.
     */
    void recoverFromLocalData(LMeicamAudioClip localData) {
        // Speed is restored before updateInAndOutPoint at the end; a saved speed of zero or below
        // leaves the current speed in place.
        setSpeed(localData.getSpeed(), localData.isKeepAudioPitch());
        volume = localData.getVolume();
        fadeInDuration = localData.getFadeInDuration();
        fadeOutDuration = localData.getFadeOutDuration();
        for (String fxId : localData.getAudioFxIds()) {
            // Appends to whatever effects the clip already has; the track calls this on a newly
            // built clip, whose list is empty.
            appendAudioFx(fxId);
        }
        audioType = localData.getAudioType();
        drawText = localData.getDrawText();
        addIndex = localData.getAddIndex();
        updateInAndOutPoint();
    }
}
