package page

/** A change of the shown page; [kgoUrl] is its hello URL, when it has one. */
class PageStateChange(val kgoUrl: String?)
