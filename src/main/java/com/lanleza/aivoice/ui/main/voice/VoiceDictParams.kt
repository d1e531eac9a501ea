/*
 * Parameter filler for the voice dictionary request; it adds nothing, leaving the map unchanged.
 */
package com.lanleza.aivoice.ui.main.voice

import java.util.concurrent.ConcurrentHashMap

object VoiceDictParams: (ConcurrentHashMap<String, Any>) -> Unit {
    //声音字典列表:instance
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        //请求参数
    }
}
