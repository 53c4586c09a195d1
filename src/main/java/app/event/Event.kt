package app.event

/** A value to act on once: [getContentIfNotHandled] gives it the first time only; [content] always. */
class Event<out T>(val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
