package com.pelsavan.playtube.domain.model

/**
 * The extractor's continuation token (org.schabi.newpipe.extractor.Page). That class is not in the
 * build yet, so the token is opaque here; once it is, this alias should name it.
 */
typealias PageToken = Any

/**
 * A null nextPage means there is nothing more to load.
 */
data class PaginatedList<T>(
    val items: List<T>,
    val nextPage: PageToken?
)
