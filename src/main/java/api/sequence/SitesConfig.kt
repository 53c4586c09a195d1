package api.sequence

/** The configured sites that a site switch can go to. */
data class SitesConfig(val sites: List<Site>) {
    data class Site(val id: String, val url: String?)
}
