/*
 * Describes one home-screen entry: image URLs with integer fallbacks, a link, a name and two
 * flags. It is Serializable so it can be passed whole. Since every field has a default, an empty
 * instance can be created and then filled through the setters, each of which logs any exception to
 * ErrorLogger rather than throwing.
 */
package com.lanleza.aivoice.data

import logging.ErrorLogger
import java.io.Serializable

/**
 * equals and hashCode cover all eight fields, so changing an item kept in a hash-based collection
 * makes later lookups miss it.
 */
data class HomeItem(private var backImg:String?=null,
                    private  var isShow:Int=0,
                    private  var linkUrl: String?=null,
                    private   var moveBackImg: String?=null,
                    private  var name: String?=null,
                    private  var isLoginUse:Boolean=false,
                    private  var backImgDefault:Int=0,
                    private  var moveBackImgDefault:Int=0
):Serializable {
    fun getBackImg(): String?{
        return backImg
    }

    fun setBackImg(value: String?) {
        try {
            backImg = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getBackImgDefault(): Int {
        return backImgDefault
    }

    fun setBackImgDefault(value: Int) {
        try {
            backImgDefault = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getLinkUrl(): String?{
        return linkUrl
    }

    fun setLinkUrl(value: String?) {
        try {
            linkUrl = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Read with isLoginUse() and written with setLoginUse(); it defaults to false.
     */
    fun isLoginUse (): Boolean {
        return isLoginUse
    }

    fun setLoginUse(value: Boolean) {
        try {
            isLoginUse = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getMoveBackImg(): String?{
        return moveBackImg
    }

    fun setMoveBackImg(value: String?) {
        try {
            moveBackImg = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getMoveBackImgDefault(): Int {
        return moveBackImgDefault
    }

    fun setMoveBackImgDefault(value: Int) {
        try {
            moveBackImgDefault = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun getName(): String?{
        return name
    }

    fun setName(value: String?) {
        try {
            name = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * isShow is an Int, not a Boolean, so callers decide which values count as shown; it starts at
     * 0.
     */
    fun isShow(): Int {
        return isShow
    }

    fun setShow(value: Int) {
        try {
            isShow = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
