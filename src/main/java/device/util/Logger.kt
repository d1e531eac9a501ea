package device.util

import com.norretor.track.TrackConfig

/**
 * Holds a logging switch, seeded from TrackConfig.isEnabled when first accessed.
 */
internal object Logger {
    var enabled: Boolean = TrackConfig.isEnabled

    fun log(tag: String, msg: String) {
    }
}
