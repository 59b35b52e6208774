/*
 * Loads past rides for one status page by page, starting at page 1 and ending at an empty page or
 * the server's page count.
 */
package com.melrivo.activity.domain.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.remote.ActivityApiService

/**
 * Pages of past rides with the given status, from page 1 until the server's page count.
 */
class TripPagingSource(
    private val apiService: ActivityApiService,
    private val status: String
) : PagingSource<Int, Trip>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Trip> {
        val page = params.key ?: 1
        return try {
            val data = apiService.getRideByStatus(status, page).data
            val trips = data.trips.orEmpty()
            // With no page count the current page is taken as the last, so for page 2 nextKey
            // becomes null.
            val lastPage = data.pages ?: page
            LoadResult.Page(
                data = trips,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (trips.isEmpty() || page >= lastPage) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes each refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Trip>): Int? = null
}
