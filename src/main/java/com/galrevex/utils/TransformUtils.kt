package com.galrevex.utils

import com.lanleza.aivoice.data.TransformData
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoResolution
import com.veltatix.engine.bean.MeicamTimeline
import com.veltatix.engine.bean.MeicamVideoClip
import editor.AssetPackageManagerWrapper
import footage.TemplateVideoClip
import logging.ErrorLogger

/**
 * Moves, scales and rotates a template clip's picture through the clip's property effect.
 * TransformData holds the move as a fraction of half the frame (1 = half the width/height), the
 * scale as a factor and the rotation in degrees.
 */
object TransformUtils {
    private const val KEY_TRANS_X = "Trans X"
    private const val KEY_TRANS_Y = "Trans Y"
    private const val KEY_SCALE_X = "Scale X"
    private const val KEY_SCALE_Y = "Scale Y"
    private const val KEY_ROTATION = "Rotation"
    private const val KEY_TRANSFORM = "attachment_key_transform_data"

    /** The transform the clip's picture has now (the one last applied, else the defaults). */
    @JvmStatic
    fun getTransformData(clip: TemplateVideoClip?): TransformData {
        val data = TransformData()
        try {
            val videoClip = clip?.let { AssetPackageManagerWrapper.getInstance().getVideoClip(it) } ?: return data
            (videoClip.getAttachment(KEY_TRANSFORM) as? TransformData)?.let { return it }
            val fx = videoClip.findPropertyVideoFx() ?: return data
            data.scale = fx.getFloatVal(KEY_SCALE_X, 1f)
            data.rotation = fx.getFloatVal(KEY_ROTATION, 0f)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return data
    }

    /** Writes data onto the clip's property effect, the move turned into timeline pixels. */
    @JvmStatic
    fun applyTransform(clip: MeicamVideoClip, data: TransformData, resolution: NvsVideoResolution) {
        try {
            val fx = clip.findPropertyVideoFx() ?: return
            fx.setFloatVal(KEY_TRANS_X, data.transX * resolution.imageWidth / 2f)
            fx.setFloatVal(KEY_TRANS_Y, data.transY * resolution.imageHeight / 2f)
            fx.setFloatVal(KEY_SCALE_X, data.scale)
            fx.setFloatVal(KEY_SCALE_Y, data.scale)
            fx.setFloatVal(KEY_ROTATION, data.rotation)
            clip.setAttachment(KEY_TRANSFORM, data)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * After a template timeline is built: gives each clip its property effect and records the
     * timeline's frame ratio (read as the crop page's raw_ratio) and the template id.
     */
    @JvmStatic
    fun syncTemplateTimeline(context: NvsStreamingContext?, timeline: MeicamTimeline?, templateId: String?) {
        try {
            if (context == null || timeline == null) return
            val resolution = timeline.videoResolution
            for (trackIndex in 0 until timeline.videoTrackCount()) {
                val track = timeline.getVideoTrack(trackIndex) ?: continue
                for (clipIndex in 0 until track.clipCount) {
                    val clip = track.getVideoClip(clipIndex) ?: continue
                    clip.findPropertyVideoFx()
                    if (resolution != null && resolution.imageHeight > 0 && clip.getAttachment("attachment_key_video_ratio") == null) {
                        clip.setAttachment("attachment_key_video_ratio", resolution.imageWidth.toFloat() / resolution.imageHeight)
                    }
                    clip.setAttachment("attachment_key_template_id", templateId)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
