/*
 * Upload-date limits for search; the search handler maps each value to one extractor upload-date
 * filter.
 */
package com.pelsavan.playtube.domain.model

enum class UploadDateFilter {
    ALL,
    LAST_HOUR,
    TODAY,
    THIS_WEEK,
    THIS_MONTH,
    THIS_YEAR
}
