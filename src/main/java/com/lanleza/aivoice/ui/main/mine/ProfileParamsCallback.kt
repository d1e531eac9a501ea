/*
 * Writes the stored avatar and nickname into a map the caller supplies, and skips any value that
 * is empty.
 */
package com.lanleza.aivoice.ui.main.mine

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

internal class ProfileParamsCallback(
    private val avatar: String,
    private val nickName: String
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(value: ConcurrentHashMap<String, Any>) {
        putProfileParams(value)
    }

    fun putProfileParams(params: ConcurrentHashMap<String, Any>) {
        try {
            // With avatar "" and nickName "n1", only the nickName key is written, and an existing
            // avatar entry is left as it was.
            if (avatar.isNotEmpty()) params["avatar"] = avatar
            if (nickName.isNotEmpty()) params["nickName"] = nickName
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
