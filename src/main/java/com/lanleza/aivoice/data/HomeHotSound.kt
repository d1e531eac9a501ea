/*
 * Holds one hot-sound entry as ten nullable strings, all defaulting to null, so an instance can be
 * built with no arguments and filled in later. Because the fields are private, callers read and
 * write them only through the paired get and set methods. Each setter wraps its assignment so that
 * any exception goes to ErrorLogger instead of reaching the caller.
 */
package com.lanleza.aivoice.data

import logging.ErrorLogger

/**
 * As a data class, its equals, hashCode and toString are built from all ten constructor fields, so
 * any setter call changes the hash; do not mutate an instance while it is held in a hash-based set
 * or used as a map key.
 */
data class HomeHotSound(
    private var id:String?=null,
    private var videoUrl: String?=null,
    private var speakerId:String ?=null,
    private var coverUrl: String?=null,
    private var title: String?=null,
    private var useNums:String?=null,
    private var voiceName:String?=null,
    private var iconUrl:String?=null,
    private var shareCopy:String?=null,
    private var shareUrl:String?=null
) {
    /**
     * useNums is stored as a string, not a number, so callers must parse it before doing
     * arithmetic or comparing counts.
     */
    fun getUseNums(): String?{
        return useNums
    }

    fun setUseNums(value: String?) {
        try {
            useNums = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getVideoUrl(): String?{
        return videoUrl
    }

    fun setVideoUrl(value: String?) {
        try {
            videoUrl = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getSpeakerId(): String?{
        return speakerId
    }

    fun setSpeakerId(value: String?) {
        try {
            speakerId = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getCoverUrl(): String?{
        return coverUrl
    }

    fun setCoverUrl(value: String?) {
        try {
            coverUrl = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getId(): String?{
        return id
    }

    fun setId(value: String?) {
        try {
            id = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getVoiceName(): String?{
        return voiceName
    }

    fun setVoiceName(value: String?) {
        try {
            voiceName = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getShareCopy(): String?{
        return shareCopy
    }

    fun setShareCopy(value: String?) {
        try {
            shareCopy = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getShareUrl(): String?{
        return shareUrl
    }

    fun setShareUrl(value: String?) {
        try {
            shareUrl = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getTitle(): String?{
        return title
    }

    fun setTitle(value: String?) {
        try {
            title = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getIconUrl(): String?{
        return iconUrl
    }

    fun setIconUrl(value: String?) {
        try {
            iconUrl = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
