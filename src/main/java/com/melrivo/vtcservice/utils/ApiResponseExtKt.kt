package com.melrivo.vtcservice.utils

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.domain.model.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exactly one branch emits per response. Success emits the mapped data. Errors
 * and exceptions emit DataState.Error. Returns the same response for chaining.
 */
suspend fun <T: Any, R> ApiResponse<T>.handle(
    flowCollector: FlowCollector<DataState<R>>,
    errorResponseMapper: ApiErrorMapper,
    exceptionMapper: ExceptionMapper,
    dataMapper: (T) -> R,
) = apply {
    suspendOnSuccess { flowCollector.emit(DataState.Success(dataMapper(data))) }
    suspendOnError { flowCollector.emit(DataState.Error(errorResponseMapper.toDomain(this))) }
    suspendOnException { flowCollector.emit(DataState.Error(exceptionMapper.toDomain(this.exception))) }
}
