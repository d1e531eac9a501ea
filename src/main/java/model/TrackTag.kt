package model

/** What a view's tracking tag tells the exposure and click trackers. */
interface TrackTag {
    fun eventName(): String
    fun eventId(): String
    fun elementId(): String
    fun elementName(): String
    fun elementType(): String
}
