package app.session

/** What a page's script session hands to the app. */
interface SessionEvent
