package app.model

/** The menu's search row: a query opens [url] with the query in the parameter [queryParameter]. */
class SearchInput(@JvmField val url: String, @JvmField val queryParameter: String, @JvmField val placeholder: String?)
