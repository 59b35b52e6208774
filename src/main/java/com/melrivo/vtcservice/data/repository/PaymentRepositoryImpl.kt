/*
 * Keeps two payment sessions in local preferences and asks the payment backend to lock a payment
 * method. Two preference-backed object keys hold separate sessions. getPaymentSession and
 * updatePaymentSession use the selected-session key, while setPaymentSession and
 * getCurrentPaymentSession use the tip key, so a write through one setter is not seen by the other
 * pair's getter. Every read and write converts between the domain and storage forms through the
 * session mapper. The lock request runs as a cold flow that emits Loading first and then whatever
 * the shared handle helper emits, on the IO dispatcher.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.core.PreferenceKey
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.storage.vtc.model.PaymentSessionDAO
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.MapperHolder
import com.melrivo.vtcservice.data.mapper.PaymentSessionMapper
import com.melrivo.vtcservice.data.network.PaymentService
import com.melrivo.vtcservice.data.network.model.TripPaymentMethod
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.utils.handle
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PaymentRepositoryImpl constructor(
    private val paymentService: PaymentService,
    private val errorResponseMapper: ApiErrorMapper,
    private val exceptionMapper: ExceptionMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val vtcDataHandler: VtcDataHandler,
    private val paymentSessionMapperDAO: PaymentSessionMapper,
    private val tipResponseMapper: MapperHolder,
) : PaymentRepository {

    /**
     * Built lazily on first use; the empty PaymentSessionDAO passed as defaultValue is what the
     * storage layer is given to fall back on when nothing is stored under this key.
     */
    private val selectedPaymentSessionStore: PreferenceKey.ObjectKey<PaymentSessionDAO> by lazy {
        PreferenceKey.ObjectKey(
            key = "selected.payment.session",
            defaultValue = PaymentSessionDAO(),
            keyClass = PaymentSessionDAO::class.java,
        )
    }

    /**
     * Uses a different key string from the store above, so writes here leave the selected session
     * untouched and the reverse.
     */
    private val tipPaymentSessionStore: PreferenceKey.ObjectKey<PaymentSessionDAO> by lazy {
        PreferenceKey.ObjectKey(
            key = "selected.tip.payment.session",
            defaultValue = PaymentSessionDAO(),
            keyClass = PaymentSessionDAO::class.java,
        )
    }

    override fun getPaymentSession(): PaymentSession {
        return paymentSessionMapperDAO.toDomain(vtcDataHandler.readPreference(selectedPaymentSessionStore))
    }

    /**
     * Writes to the tip key, not the selected key, so the value comes back from
     * getCurrentPaymentSession rather than getPaymentSession.
     */
    override fun setPaymentSession(paymentSession: PaymentSession) {
        vtcDataHandler.writePreference(
            item = tipPaymentSessionStore,
            value = paymentSessionMapperDAO.toStorage(paymentSession),
        )
    }

    override fun getCurrentPaymentSession(): PaymentSession =
        paymentSessionMapperDAO.toDomain(vtcDataHandler.readPreference(tipPaymentSessionStore))

    override fun lockPaymentMethod(paymentMethodCode: String?, actionID: String?): Flow<DataState<Unit>> {
        // Nothing is sent until the flow is collected, and each collection sends a new lock
        // request built from the two nullable arguments as given.
        return flow {
            val response = paymentService.lockPaymentMethod(TripPaymentMethod(paymentMethodCode, actionID))
            // The success block is empty, so the emissions that follow Loading come only from how
            // handle reports the response and the mapped errors.
            response.handle(
                flowCollector = this,
                errorResponseMapper = errorResponseMapper,
                exceptionMapper = exceptionMapper,
            ) {
                // do nothing
            }
        }.onStart { emit(DataState.Loading) }.flowOn(ioDispatcher).wrapEspressoIdlingResource()
    }

    /**
     * Counterpart of getPaymentSession: the value written here is what that method reads back.
     */
    override fun updatePaymentSession(paymentSession: PaymentSession) {
        vtcDataHandler.writePreference(item = selectedPaymentSessionStore, value = paymentSessionMapperDAO.toStorage(paymentSession))
    }
}
