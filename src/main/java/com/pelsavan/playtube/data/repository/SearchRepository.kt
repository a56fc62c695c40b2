/*
 * Declares the search operations: a first page of results for a query with its sort and filters,
 * later pages continued from a Page token using the same query and filters, and autocomplete
 * suggestions for a partial query.
 */
package com.pelsavan.playtube.data.repository

import com.pelsavan.playtube.domain.model.DurationFilter
import com.pelsavan.playtube.domain.model.PaginatedList
import com.pelsavan.playtube.domain.model.SearchItem
import com.pelsavan.playtube.domain.model.SearchSort
import com.pelsavan.playtube.domain.model.UploadDateFilter
import org.schabi.newpipe.extractor.Page

interface SearchRepository {
    suspend fun search(
        query: String,
        sort: SearchSort,
        uploadDate: UploadDateFilter,
        duration: DurationFilter,
    ): PaginatedList<SearchItem>

    suspend fun fetchNextPage(
        query: String,
        sort: SearchSort,
        uploadDate: UploadDateFilter,
        duration: DurationFilter,
        page: Page,
    ): PaginatedList<SearchItem>

    suspend fun getSuggestions(query: String): List<String>
}
