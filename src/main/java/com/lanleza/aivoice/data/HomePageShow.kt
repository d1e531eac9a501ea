/*
 * Wraps the list of home chip items; the getter hands back the stored list itself, and serializing
 * requires that list to be Serializable.
 */
package com.lanleza.aivoice.data

import logging.ErrorLogger
import java.io.Serializable

data class HomePageShow(private var chipArea:List<HomeItem> ?=null):Serializable {
    fun getChipArea(): List<HomeItem>?{
        return chipArea
    }

    fun setChipArea(value: List<HomeItem>?) {
        try {
            chipArea = value
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
