package db

/** The toolbar's colours from the site's theme: its background and its title text. */
data class ToolbarColors(@JvmField val backgroundColor: Int, @JvmField val titleTextColor: Int)
