package api.sequence

/** A hello body as HttpClient parsed it. */
class ParsedResponse(val response: ApiResponse)
