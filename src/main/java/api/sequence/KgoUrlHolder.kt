package api.sequence

/** ApiSequencer creates one lazily; nothing reads it yet. */
class KgoUrlHolder
