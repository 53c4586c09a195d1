package api.sequence

/** A hello request for [url] that some part asks for; its [params] go along as extra headers. */
class NewRequest(val url: String, val params: Map<String, List<String?>>)
