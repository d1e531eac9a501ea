package page

/**
 * A screen that is not a BaseBindingActivity but still names itself to tracking: EventTrack reads
 * its page id, parameter, title and session id from here.
 */
interface PageInfo {
    val pageName: String?
    val pageParam: String?
    val pageTitle: String?
    val sessionId: String?
}
