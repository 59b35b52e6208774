/*
 * Builds a pager over the transaction list where each page key is an item offset. Each load calls
 * the list use case with its default page size. A success becomes a page, and each ApiResult
 * failure kind becomes a failure carrying a matching exception.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase

import com.lantevex.yassirfinancialservices.common.paging.model.PagingResult
import com.lantevex.yassirfinancialservices.common.paging.pager.Pager
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.UnauthorizedException
import com.lantevex.yassirfinancialservices.domain.network.model.WalletLockedException
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

class GetTransactionsPagerUseCase(
    private val getTransactions: GetTransactionsUseCase
) {
    private suspend fun getTransactionPaged(
        offset: Int
    ): PagingResult<Int, Transaction> {
        return when (val result = getTransactions(offset = offset)) {
            is ApiResult.Success -> {
                // The next key advances by the number of items actually returned: offset 20 with
                // 20 items gives 40. An empty page gives a null next key.
                val nextKey = if (result.value.isNotEmpty()) offset + result.value.size else null
                PagingResult.Page(nextKey = nextKey, data = result.value)
            }
            is ApiResult.WalletLocked ->
                PagingResult.Failure(WalletLockedException(result.until))

            is ApiResult.NoInternet ->
                PagingResult.Failure(ApiException.NoInternet)

            is ApiResult.GenericError ->
                PagingResult.Failure(result.throwable)

            is ApiResult.Unauthorized ->
                PagingResult.Failure(UnauthorizedException)
        }
    }

    operator fun invoke(): Pager<Int, Transaction> =
        Pager.createPager(
            initialKey = 0,
            loadPage = { offset -> getTransactionPaged(offset) }
        )
}
