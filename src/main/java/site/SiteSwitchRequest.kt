package site

/** A request to switch to another site: its homepage [url], and the URL the switch was started from. */
data class SiteSwitchRequest(val url: String, val fromUrl: String)
