package tracking

import model.TrackTag

/**
 * The tracking tag set on a view (under qiniu_track_event_recyclerview_item_tag): the element's
 * name (title or image), its type (a binding class or an action code), the id of the data it
 * shows, and the ids that tie its exposure and click events together.
 */
data class EventTag(
    val eleName: String = "",
    val eleType: String? = "",
    val referId: String = "",
    val eventId: String = "",
    val sessionId: String = "",
    val uuid: String = ""
) : TrackTag {
    override fun eventName(): String = eleName
    override fun eventId(): String = eventId.ifEmpty { uuid }
    override fun elementId(): String = referId
    override fun elementName(): String = eleName
    override fun elementType(): String = eleType ?: ""
}
