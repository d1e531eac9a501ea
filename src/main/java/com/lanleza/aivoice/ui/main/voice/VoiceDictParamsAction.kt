package com.lanleza.aivoice.ui.main.voice

import java.util.concurrent.ConcurrentHashMap

/**
 * A stateless singleton that never writes to the map it is given.
 */
object VoiceDictParamsAction : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        // The dictionary request takes no extra parameters.
    }
}
