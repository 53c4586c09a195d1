package app.model

/** The menu's footer: HTML [text], and the [url] a tap opens when it has one. */
class MenuFooter(@JvmField val text: String?, @JvmField val url: String?)
