/*
 * Result orders a search can request; the search handler maps each value to one extractor sort
 * filter.
 */
package com.pelsavan.playtube.domain.model

enum class SearchSort {
    RELEVANCE,
    UPLOAD_DATE,
    VIEW_COUNT,
    RATING
}
