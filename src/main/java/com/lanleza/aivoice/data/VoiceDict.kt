/*
 * Holds one filter dictionary: its code, name, option items and the checked item. addUnlimited
 * inserts a placeholder at index 0 named with the localized "unlimited" string, and
 * reset2Unlimited checks index 0. isChecked is true only for a checked item whose name differs
 * from that string, so addUnlimited must run first for a reset to clear the filter.
 */
package com.lanleza.aivoice.data

import android.content.Context
import com.google.gson.Gson
import com.lanleza.aivoice.AppResources
import logging.ErrorLogger

data class VoiceDict(
    var code: String? = null,
    var itemList: MutableList<VoiceDictItem>? = null,
    var name: String? = null,
    var voiceSiftDataCheckedItem: VoiceDictItem? = null
) : Cloneable {
    companion object {
        // Codes of the filter dicts the voice list sends back to the server (each dict's code is
        // the request key of its checked item's id).
        const val DICT_CHECK = "check"
        const val DICT_RECEIVER = "receiver"
        const val DICT_EMOTION = "emotion"
        const val DICT_LENGTH = "length"
        const val DICT_CATEGORY = "category"
    }

    fun addUnlimited(context: Context?) {
        try {
            itemList?.add(0, VoiceDictItem(name = context?.getString(AppResources.string.voice_unlimited)))
        }catch (it: Exception){
            ErrorLogger.logError(it)
        }
    }

    fun isChecked(context: Context?): Boolean {
        return voiceSiftDataCheckedItem != null && voiceSiftDataCheckedItem?.name != context?.getString(
            AppResources.string.voice_unlimited)
    }

    fun reset2Unlimited() {
        try {
            // A null or empty list leaves nothing checked rather than failing on get(0).
            voiceSiftDataCheckedItem = if (itemList?.isNotEmpty() == true) itemList?.get(0) else null
        }catch (it: Exception){
            ErrorLogger.logError(it)
        }
    }

    public override fun clone(): VoiceDict {
        // A round trip through Gson JSON builds new list and item objects, so edits to the copy
        // leave the original untouched.
        val jsonString = Gson().toJson(this)
        return Gson().fromJson(jsonString, VoiceDict::class.java)
    }
}
