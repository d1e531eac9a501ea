/*
 * Keeps the sticker and caption clips of one timeline track in a sorted list and mirrors adds and
 * removes onto the Meicam SDK timeline. The add methods either create an SDK caption, compound
 * caption or animated sticker from times and ids, or wrap an SDK object that already exists. Every
 * successful add passes the bean through addCaptionStick, which gives each clip the track's z
 * value and a position index and sorts the list. Removal matches clips by in point and create tag
 * and can delete the SDK object too. The track can also save itself to local data and rebuild from
 * local data or from SDK objects already on the timeline.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LClipInfo;
import com.veltatix.engine.local.LMeicamCaptionClip;
import com.veltatix.engine.local.LMeicamCompoundCaptionClip;
import com.veltatix.engine.local.LMeicamStickerCaptionTrack;
import com.veltatix.engine.local.LMeicamStickerClip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The track's index is stamped on each clip the track takes in, and setIndex keeps the clips in
 * step later.
 */
public class MeicamStickerCaptionTrack extends TrackInfo<NvsTimeline> implements Cloneable, LocalDataAdapter<LMeicamStickerCaptionTrack> {
    /**
     * Clip beans of this track, kept in ClipInfo's natural order after each add and remove;
     * lookups by in point return the first match in this order.
     */
    protected List<ClipInfo<?>> clipInfoList = new ArrayList<>();

    public MeicamStickerCaptionTrack(NvsTimeline object, int index) {
        super(object, "stickerCaptionTrack", index);
    }

    /**
     * Every clip, old and new, gets the track's current z value and its list position as index,
     * and only then is the list sorted. Positions are taken before sorting, so the new clip's
     * index is the last one, e.g. 3 when three clips were already held.
     */
    private void addCaptionStick(ClipInfo<?> clip) {
        clipInfoList.add(clip);
        if (!clipInfoList.isEmpty()) {
            float zValue = getzValue();
            for (int i = 0; i < clipInfoList.size(); i++) {
                ClipInfo<?> captionStickerClip = clipInfoList.get(i);
                captionStickerClip.setZValue(zValue);
                captionStickerClip.setIndex(i);
            }
        }
        Collections.sort(clipInfoList);
    }

    /**
     * Duration is derived as outPoint minus inPoint; e.g. in 2,000,000 and out 5,000,000 give a
     * caption lasting 3,000,000 that starts at 2,000,000. Logs and returns null when the track has
     * no timeline.
     */
    private NvsTimelineCompoundCaption addNvsCompoundCaption(long inPoint, long outPoint, String effectId) {
        NvsTimeline timeline = getObject();
        if (null == timeline) {
            LogUtils.log("Timeline is null");
            return null;
        }
        return timeline.addCompoundCaption(inPoint, outPoint - inPoint, effectId);
    }

    /**
     * Same in/out to duration conversion as for compound captions, but creates a modular caption
     * carrying the given text.
     */
    private NvsTimelineCaption addNvsModularCaption(String text, long inPoint, long outPoint) {
        NvsTimeline timeline = getObject();
        if (null == timeline) {
            LogUtils.log("addNvsModularCaption MeicamTimeline=null");
            return null;
        }
        return timeline.addModularCaption(text, inPoint, outPoint - inPoint);
    }

    /**
     * Normal caption counterpart of addNvsModularCaption; the null last argument passes no caption
     * style package.
     */
    private NvsTimelineCaption addNvsNormalCaption(String text, long inPoint, long outPoint) {
        NvsTimeline timeline = getObject();
        if (null == timeline) {
            LogUtils.log("addNvsModularCaption MeicamTimeline=null");
            return null;
        }
        return timeline.addCaption(text, inPoint, outPoint - inPoint, null);
    }

    /**
     * Uses the custom sticker call, which also takes the image path, when isCustomSticker is set,
     * and the plain package call otherwise; both get outPoint minus inPoint as duration.
     */
    private NvsTimelineAnimatedSticker addNvsSticker(long inPoint, long outPoint, String packageId, boolean isCustomSticker, String customAnimatedStickerImagePath) {
        NvsTimeline timeline = getObject();
        if (null == timeline) {
            LogUtils.log("addNvsSticker MeicamTimeline=null");
            return null;
        }
        return isCustomSticker ? timeline.addCustomAnimatedSticker(inPoint, outPoint - inPoint, packageId, customAnimatedStickerImagePath) : timeline.addAnimatedSticker(inPoint, outPoint - inPoint, packageId);
    }

    /**
     * With addToTimeline false the bean is only registered and keeps whatever SDK object it
     * already has; otherwise the add method matching its type creates a new SDK object for it.
     * Returns null for a clip of any other type or when creation fails.
     */
    public ClipInfo<?> addCaptionSticker(ClipInfo<?> clip, boolean addToTimeline) {
        ClipInfo<?> clipInfo = null;
        if (!addToTimeline) {
            clip.setTrackIndex(getIndex());
            addCaptionStick(clip);
            clipInfo = clip;
        } else if (clip instanceof MeicamCaptionClip) {
            clipInfo = addModularCaption((MeicamCaptionClip) clip);
        } else if (clip instanceof MeicamStickerClip) {
            clipInfo = addSticker((MeicamStickerClip) clip);
        } else if (clip instanceof MeicamCompoundCaptionClip) {
            clipInfo = addCompoundCaption((MeicamCompoundCaptionClip) clip);
        }
        return clipInfo;
    }

    public MeicamCompoundCaptionClip addCompoundCaption(long inPoint, long outPoint, String effectId) {
        NvsTimeline nvsTimeline = getObject();
        if (null == nvsTimeline) {
            LogUtils.log("Timeline is null");
            return null;
        }
        // addNvsCompoundCaption checks the timeline again; a null result reaches
        // addMeicamCompoundCaption, which then returns null.
        NvsTimelineCompoundCaption compoundCaption = addNvsCompoundCaption(inPoint, outPoint, effectId);
        return addMeicamCompoundCaption(compoundCaption);
    }

    /**
     * Wraps an SDK compound caption in a new bean whose items are read back from the SDK object.
     */
    public MeicamCompoundCaptionClip addMeicamCompoundCaption(NvsTimelineCompoundCaption compoundCaption) {
        if (null == compoundCaption) {
            return null;
        }
        // Clip affinity is turned off here as in the other wrap and add paths of this track.
        compoundCaption.setClipAffinityEnabled(false);
        MeicamCompoundCaptionClip compoundCaptionClip = new MeicamCompoundCaptionClip(compoundCaption, compoundCaption.getInPoint(), compoundCaption.getOutPoint(), compoundCaption.getCaptionStylePackageId());
        compoundCaptionClip.setTrackIndex(getIndex());
        int captionCount = compoundCaption.getCaptionCount();
        // Items are cleared first so the bean holds exactly one item per SDK caption slot, indexed
        // 0 to captionCount - 1.
        compoundCaptionClip.getCompoundCaptionItems().clear();
        for (int i = 0; i < captionCount; i++) {
            MeicamCompoundCaptionItem captionItem = new MeicamCompoundCaptionItem(i, compoundCaption.getText(i));
            NvsColor textColor = compoundCaption.getTextColor(i);
            // The SDK color is copied into a float array in r, g, b, a order.
            float[] color = new float[]{textColor.r, textColor.g, textColor.b, textColor.a};
            captionItem.setTextColor(color);
            captionItem.setFont(compoundCaption.getFontFamily(i));
            compoundCaptionClip.getCompoundCaptionItems().add(captionItem);
        }
        addCaptionStick(compoundCaptionClip);
        return compoundCaptionClip;
    }

    /**
     * Wraps any SDK caption, modular or normal. The caption type is not set here;
     * addModularCaption and recoverFromTimelineData set it afterwards.
     */
    public MeicamCaptionClip addMeicamModularCaption(NvsTimelineCaption modularCaption) {
        if (null == modularCaption) {
            return null;
        }
        modularCaption.setClipAffinityEnabled(false);
        MeicamCaptionClip meicamCaptionClip = new MeicamCaptionClip(modularCaption, modularCaption.getText(), modularCaption.getInPoint(), modularCaption.getOutPoint());
        meicamCaptionClip.loadData();
        meicamCaptionClip.setTrackIndex(getIndex());
        addCaptionStick(meicamCaptionClip);
        return meicamCaptionClip;
    }

    /**
     * Wraps an existing SDK sticker; the bean is recorded as non-custom with no image path.
     */
    public MeicamStickerClip addMeicamSticker(NvsTimelineAnimatedSticker sticker) {
        if (null == sticker) {
            return null;
        }
        sticker.setClipAffinityEnabled(false);
        MeicamStickerClip stickerClip = new MeicamStickerClip(sticker, sticker.getInPoint(), sticker.getOutPoint(), sticker.getAnimatedStickerPackageId(), false, null);
        stickerClip.setTrackIndex(getIndex());
        addCaptionStick(stickerClip);
        return stickerClip;
    }

    /**
     * Re-creates the SDK caption for an existing bean: caption type "modular" gives a modular
     * caption, any other value, including null, a normal one. The bean itself is kept; its SDK
     * object, track index and binding change. Returns null when the timeline is missing.
     */
    public MeicamCaptionClip addModularCaption(MeicamCaptionClip clip) {
        if (null == clip) {
            return null;
        }
        NvsTimelineCaption nvsObject = null;
        if ("modular".equals(clip.getCaptionType())) {
            nvsObject = addNvsModularCaption(clip.getText(), clip.getInPoint(), clip.getOutPoint());
        } else {
            nvsObject = addNvsNormalCaption(clip.getText(), clip.getInPoint(), clip.getOutPoint());
        }
        if (null == nvsObject) {
            return null;
        }
        clip.setObject(nvsObject);
        clip.setTrackIndex(getIndex());
        // bindToTimeline runs after setObject so it works on the newly created SDK caption.
        clip.bindToTimeline();
        addCaptionStick(clip);
        return clip;
    }

    public MeicamCaptionClip addModularCaption(String text, long inPoint, long outPoint) {
        NvsTimelineCaption modularCaption = addNvsModularCaption(text, inPoint, outPoint);
        if (null == modularCaption) {
            return null;
        }
        MeicamCaptionClip captionClip = addMeicamModularCaption(modularCaption);
        if (captionClip != null) {
            // The type is set after registering, since addMeicamModularCaption sets none.
            captionClip.setCaptionType("modular");
        }
        return captionClip;
    }

    /**
     * Puts a sticker bean (e.g. one removed before) back on the timeline with its values.
     */
    public MeicamStickerClip addSticker(MeicamStickerClip clip) {
        if (null == clip) {
            return null;
        }
        NvsTimelineAnimatedSticker sticker = addNvsSticker(clip.getInPoint(), clip.getOutPoint(), clip.getPackageId(), clip.isCustomSticker(), clip.getCustomAnimatedStickerImagePath());
        if (null == sticker) {
            return null;
        }
        sticker.setClipAffinityEnabled(false);
        // The SDK sticker was built from the bean's own in and out points and package id; the same
        // bean object is what gets registered and returned.
        clip.setObject(sticker);
        clip.setTrackIndex(getIndex());
        addCaptionStick(clip);
        return clip;
    }

    /**
     * Puts a compound caption bean (e.g. one removed before) back on the timeline with its texts.
     */
    public MeicamCompoundCaptionClip addCompoundCaption(MeicamCompoundCaptionClip clip) {
        if (null == clip) {
            return null;
        }
        // The bean's style description serves as the SDK effect id.
        NvsTimelineCompoundCaption compoundCaption = addNvsCompoundCaption(clip.getInPoint(), clip.getOutPoint(), clip.getStyleDesc());
        if (null == compoundCaption) {
            return null;
        }
        compoundCaption.setClipAffinityEnabled(false);
        clip.setObject(compoundCaption);
        clip.setTrackIndex(getIndex());
        // Texts and fonts are written back by each item's own index, so the items need indexes
        // that exist in the new SDK caption.
        for (MeicamCompoundCaptionItem item : clip.getCompoundCaptionItems()) {
            compoundCaption.setText(item.getIndex(), item.getText());
            compoundCaption.setFontFamily(item.getIndex(), item.getFont());
        }
        addCaptionStick(clip);
        return clip;
    }

    /**
     * Unlike the text-based addModularCaption, this does not set a caption type on the returned
     * bean.
     */
    public MeicamCaptionClip addNormalCaption(String text, long inPoint, long outPoint) {
        NvsTimeline nvsTimeline = getObject();
        if (null == nvsTimeline) {
            LogUtils.log("Timeline is null");
            return null;
        }
        NvsTimelineCaption normalCaption = addNvsNormalCaption(text, inPoint, outPoint);
        if (null == normalCaption) {
            return null;
        }
        return addMeicamModularCaption(normalCaption);
    }

    /**
     * Builds the bean from the given arguments rather than reading them back from the SDK sticker,
     * so the custom sticker flag and image path are kept.
     */
    public MeicamStickerClip addSticker(long inPoint, long outPoint, String packageId, boolean isCustomSticker, String customAnimatedStickerImagePath) {
        NvsTimeline nvsTimeline = getObject();
        if (null == nvsTimeline) {
            LogUtils.log("Timeline is null");
            return null;
        }
        NvsTimelineAnimatedSticker sticker = addNvsSticker(inPoint, outPoint, packageId, isCustomSticker, customAnimatedStickerImagePath);
        if (null == sticker) {
            return null;
        }
        sticker.setClipAffinityEnabled(false);
        MeicamStickerClip stickerClip = new MeicamStickerClip(sticker, inPoint, outPoint, packageId, isCustomSticker, customAnimatedStickerImagePath);
        stickerClip.setTrackIndex(getIndex());
        addCaptionStick(stickerClip);
        return stickerClip;
    }

    /**
     * Exact in point match; returns the first in list order when several clips share it, and null
     * when none does.
     */
    public ClipInfo<?> getCaptionStickerClip(long inPoint) {
        for (ClipInfo<?> captionStickerClip : clipInfoList) {
            if (captionStickerClip.getInPoint() == inPoint) {
                return captionStickerClip;
            }
        }
        return null;
    }

    public ClipInfo<?> getCaptionStickerClip(int index) {
        return ShapeDrawableUtils.isIndexAvailable(index, clipInfoList) ? clipInfoList.get(index) : null;
    }

    @Override
    public int getClipCount() {
        return clipInfoList.size();
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the z value, index and
     * sorting done in addCaptionStick.
     */
    public List<ClipInfo<?>> getClipInfoList() {
        return clipInfoList;
    }

    /**
     * Sorting is skipped when ShapeDrawableUtils.isEmpty reports the list empty.
     */
    public void reSort() {
        if (!ShapeDrawableUtils.isEmpty(clipInfoList)) {
            Collections.sort(clipInfoList);
        }
    }

    @Override
    public void recoverFromTimelineData(com.meicam.sdk.NvsObject nvsObject) {
        if (nvsObject instanceof NvsTimelineCaption) {
            NvsTimelineCaption caption = (NvsTimelineCaption) nvsObject;
            MeicamCaptionClip captionClip = addMeicamModularCaption(caption);
            if (captionClip != null) {
                if (caption.isModular()) {
                    captionClip.setCaptionType("modular");
                } else {
                    captionClip.setCaptionType("normal");
                }
                captionClip.recoverFromTimelineData(caption);
            }
        } else if (nvsObject instanceof NvsTimelineAnimatedSticker) {
            NvsTimelineAnimatedSticker sticker = (NvsTimelineAnimatedSticker) nvsObject;
            MeicamStickerClip stickerClip = addMeicamSticker(sticker);
            if (stickerClip != null) {
                stickerClip.recoverFromTimelineData(sticker);
            }
        } else if (nvsObject instanceof NvsTimelineCompoundCaption) {
            NvsTimelineCompoundCaption compoundCaption = (NvsTimelineCompoundCaption) nvsObject;
            MeicamCompoundCaptionClip compoundCaptionClip = addMeicamCompoundCaption(compoundCaption);
            if (null != compoundCaptionClip) {
                compoundCaptionClip.recoverFromTimelineData(compoundCaption);
            }
        }
    }

    /**
     * Default removal also deletes the SDK object from the timeline.
     */
    public boolean removeStickerCaptionClip(ClipInfo<?> clip) {
        return removeStickerCaptionClip(clip, true);
    }

    /**
     * Looks the clip up by in point, then removes by in point and create tag; returns the
     * looked-up clip on success and null when nothing matched. With SDK removal, every clip
     * sharing that in point and create tag goes.
     */
    public ClipInfo<?> removeStickerCaptionClip(long inPoint, boolean isRemoveNpsObject) {
        ClipInfo<?> clip = getCaptionStickerClip(inPoint);
        if (clip == null) {
            return null;
        }
        boolean result = removeStickerCaptionClip(clip, isRemoveNpsObject);
        if (result) {
            return clip;
        } else {
            return null;
        }

    }

    /**
     * Replaces the list as given: no sorting, z values, indexes or track index are applied.
     */
    public void setClipInfoList(List<ClipInfo<?>> clipInfoList) {
        this.clipInfoList = clipInfoList;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        for (ClipInfo<?> clipInfo : clipInfoList) {
            clipInfo.setTrackIndex(index);
        }
    }

    @Override
    public LMeicamStickerCaptionTrack parseToLocalData() {
        LMeicamStickerCaptionTrack localData = new LMeicamStickerCaptionTrack(getIndex());
        for (ClipInfo<?> clipInfo : clipInfoList) {
            LClipInfo clipInfoLocalData = clipInfo.parseToLocalData();
            localData.getClipInfoList().add(clipInfoLocalData);
        }
        setCommondData(localData);
        return localData;
    }

    @Override
    public void recoverFromLocalData(LMeicamStickerCaptionTrack localData) {
        setShow(localData.isShow());
        setVolume(localData.getVolume());
        List<LClipInfo> localTrackList = localData.getClipInfoList();
        for (LClipInfo clipInfoLocalData : localTrackList) {
            //跳过封面字幕
            if (clipInfoLocalData.getAttachment("attachment_key_is_cover_caption") != null) {
                continue;
            }
            if (clipInfoLocalData instanceof LMeicamCaptionClip) {
                MeicamCaptionClip clipInfo = null;
                LMeicamCaptionClip captionClip = (LMeicamCaptionClip) clipInfoLocalData;
                // Only "normal" gives a normal caption; any other saved type, including null, is
                // rebuilt as modular.
                if ("normal".equals(captionClip.getCaptionType())) {
                    clipInfo = addNormalCaption(captionClip.getText(), captionClip.getInPoint(), captionClip.getOutPoint());
                } else {
                    clipInfo = addModularCaption(captionClip.getText(), captionClip.getInPoint(), captionClip.getOutPoint());
                }
                if (clipInfo != null) {
                    clipInfo.recoverFromLocalData(captionClip);
                }
            } else if (clipInfoLocalData instanceof LMeicamStickerClip) {
                LMeicamStickerClip stickerClip = (LMeicamStickerClip) clipInfoLocalData;
                MeicamStickerClip clipInfo = addSticker(stickerClip.getInPoint(), stickerClip.getOutPoint(), stickerClip.getPackageId(), stickerClip.isCustomSticker(), stickerClip.getCustomanimatedStickerImagePath());
                if (clipInfo != null) {
                    clipInfo.recoverFromLocalData(stickerClip);
                }
            } else if (clipInfoLocalData instanceof LMeicamCompoundCaptionClip) {
                LMeicamCompoundCaptionClip captionClip = (LMeicamCompoundCaptionClip) clipInfoLocalData;
                // The saved style description is passed as the effect id of the new compound
                // caption.
                MeicamCompoundCaptionClip clipInfo = addCompoundCaption(captionClip.getInPoint(), captionClip.getOutPoint(), captionClip.getStyleDesc());
                if (null != clipInfo) {
                    clipInfo.recoverFromLocalData(captionClip);
                }
            }
        }
    }

    /**
     * Without SDK removal only the list changes; with it, matching clips leave both the list and
     * the timeline.
     */
    public boolean removeStickerCaptionClip(ClipInfo<?> clip, boolean isRemoveNpsObject) {
        if (null == clip) {
            return false;
        }
        boolean result = false;
        if (!isRemoveNpsObject) {
            // List.remove matches through equals and drops the first occurrence only.
            result = clipInfoList.remove(clip);
            if (!result) {
                // If the same instance is not found, the first clip with the same in point and the
                // same create tag is removed instead. This is the same match as in remove mode.
                for (int i = 0; i < clipInfoList.size(); i++) {
                    ClipInfo<?> clipInfo = clipInfoList.get(i);
                    if (clipInfo.getInPoint() == clip.getInPoint() && clipInfo.sameCreateTag(clip.getCreateTag())) {
                        result = true;
                        clipInfoList.remove(i);
                        break;
                    }
                }
            }
            if (result) {
                Collections.sort(clipInfoList);
            } else {
                LogUtils.log("not find the target clip " + clip);
            }
            return result;
        } else {
            // A missing timeline returns false before the list is touched.
            NvsTimeline nvsTimeline = getObject();
            if (nvsTimeline == null) {
                LogUtils.log("removeStickerCaptionClip MeicamTimeline=null");
                return false;
            }
            // Walks backwards so removing index i does not shift clips not yet checked; all
            // matches are removed, not just the first.
            for (int i = getClipCount() - 1; i >= 0; i--) {
                ClipInfo<?> clipInfo = clipInfoList.get(i);
                // 根据入点和创建标记来删除
                if (clipInfo.getInPoint() == clip.getInPoint() && clipInfo.sameCreateTag(clip.getCreateTag())) {
                    result = true;
                    clipInfoList.remove(i);
                    // The SDK removal call is chosen by bean type, and the bean's object is cast
                    // to the matching SDK class.
                    if (clipInfo instanceof MeicamCaptionClip) {
                        nvsTimeline.removeCaption((NvsTimelineCaption) clipInfo.getObject());
                    } else if (clipInfo instanceof MeicamStickerClip) {
                        nvsTimeline.removeAnimatedSticker((NvsTimelineAnimatedSticker) clipInfo.getObject());
                    } else if (clipInfo instanceof MeicamCompoundCaptionClip) {
                        nvsTimeline.removeCompoundCaption((NvsTimelineCompoundCaption) clipInfo.getObject());
                    }

                }
            }
            // The list is sorted even when nothing was removed.
            Collections.sort(clipInfoList);
            return result;
        }

    }


}
