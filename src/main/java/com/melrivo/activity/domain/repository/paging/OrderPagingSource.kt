package com.melrivo.activity.domain.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.data.model.ServiceCategory
import com.melrivo.activity.data.remote.ActivityApiService

/**
 * Pages of express orders of one service with the given status, from page 1 until a page comes
 * back empty or shorter than its limit.
 */
class OrderPagingSource(
    private val apiService: ActivityApiService,
    private val status: String,
    private val serviceType: ServiceCategory
) : PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val page = params.key ?: 1
        return try {
            val data = apiService.getOrderByStatus(status, page, serviceType.name).data
            val orders = data?.orders.orEmpty()
            val limit = data?.limit ?: params.loadSize
            LoadResult.Page(
                data = orders,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (orders.isEmpty() || orders.size < limit) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? = null
}
