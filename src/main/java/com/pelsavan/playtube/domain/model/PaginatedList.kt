package com.pelsavan.playtube.domain.model

import org.schabi.newpipe.extractor.Page

/**
 * A null nextPage means there is nothing more to load.
 */
data class PaginatedList<T>(
    val items: List<T>,
    val nextPage: Page?
)
