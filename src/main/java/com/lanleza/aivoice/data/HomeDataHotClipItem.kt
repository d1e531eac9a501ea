/*
 * Holds one clip template's metadata as a mutable, Serializable record, with a nested entry giving
 * each cut group file's size.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; numbers start at 0
 * and strings at null, except price, which starts as an empty string.
 */
data class HomeDataHotClipItem(
    var category : Int = 0,
    var coverUrl : String? = null,
    var createdTime : String? = null,
    var defaultAspectRatio : Int = 0,
    var description : String? = null,
    var displayName : String? = null,
    var duration : Long = 0,
    var exportButtonStatus : Int = 0,
    var id : String? = null,
    var infoUrl : String? = null,
    var licFileUrl : String? = null,
    var packageUrl : String? = null,
    var payProtocol : String? = null,
    var useLevel : Int = 0,
    var useDesc : String? = null,
    var costTypeName : String? = null,
    var payTypeUrl : String? = null,
        var useDay : Int = 0,
    var previewVideoUrl : String? = null,
    var price : String? = "",
    var productId : Int = 0,
    var shotsNumber : Int = 0,
    var status : Int = 0,
    var supportedAspectRatio : Int = 0,
    var tags : MutableList<String>? = null,
    var templateId : String? = null,
    var version : Int = 0,
    /** The template's files by cut group, with their sizes. */
    var cutGroupFileList : MutableList<CutGroupFile>? = null) : Serializable {

    /**
     * This must be Serializable too, since serializing the outer record also writes every entry in
     * cutGroupFileList.
     */
    data class CutGroupFile(var fileSize : Long = 0) : Serializable
}
