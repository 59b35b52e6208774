/*
 * Pages trip history from the repository with one-based page numbers as keys and 20 items per page
 * by default. Paging calls load for each key and calls getRefreshKey when it reloads.
 */
package com.melrivo.triphistory.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.vtcservice.core.model.domain.Trips

class TripHistoryRemotePagingSource(
    private val repository: TripHistoryRepository,
    private val isBooked: Boolean,
    private val limit: Int = 20,
    private val status: String,
) : PagingSource<Int, Trips>() {

    /**
     * Recovers the key of the page nearest the anchor, for example prevKey 2 means that page was
     * 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Trips>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Trips> {
        return try {
            // A null key means the initial load, so start at page 1.
            val page = params.key ?: 1
            val response = repository.getTripHistoryList(limit, status, page, isBooked)
            LoadResult.Page(
                data = response.trips,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page < response.pages) response.page + 1 else null
            )
        } catch (ex: Exception) {
            // Any exception becomes an error result rather than propagating.
            LoadResult.Error(ex)
        }
    }
}
