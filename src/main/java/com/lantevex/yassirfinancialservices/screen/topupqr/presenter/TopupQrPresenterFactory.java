/*
 * Builds TopUpQrViewModel instances for Dagger from nine injected providers. The constructor and
 * create only store the providers; nothing is resolved until get runs. get asks each provider for
 * one value and passes the nine values in a fixed order to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready objects, skipping the providers.
 * The factory holds no other state, and each get call yields a separate view model.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter;

import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl;
import com.lantevex.yassirfinancialservices.domain.link.usecase.TopUpLinkBuilder;
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupQrPresenterFactory implements Factory<TopUpQrViewModel> {
    public final Provider<GetUserDetailsUseCase> userUseCase;
    public final Provider<CreateTransactionUseCase> topupUseCase;
    public final Provider<TopUpLinkBuilder> linkUseCase;
    public final Provider<GenerateQrCodeUseCase> qrUseCase;
    /**
     * Field names here do not describe their types. This one supplies
     * GetTransactionExpirationStatusUseCase, and the next two supply the expiration-status flow
     * and transaction-status flow use cases. topupHistoryUseCase supplies a
     * CancelTransactionUseCase.
     */
    public final Provider<GetTransactionExpirationStatusUseCase> topupFeeUseCase;
    public final Provider<GetTransactionExpirationStatusFlowUseCase> topupLimitUseCase;
    public final Provider<GetTransactionStatusFlowUseCase> topupValidationUseCase;
    public final Provider<CancelTransactionUseCase> topupHistoryUseCase;
    public final Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase;

    /**
     * Keeps the providers unresolved, so the use cases are only obtained when a view model is
     * actually requested.
     */
    public TopupQrPresenterFactory(
            Provider<GetUserDetailsUseCase> userUseCase,
            Provider<CreateTransactionUseCase> topupUseCase,
            Provider<TopUpLinkBuilder> linkUseCase,
            Provider<GenerateQrCodeUseCase> qrUseCase,
            Provider<GetTransactionExpirationStatusUseCase> topupFeeUseCase,
            Provider<GetTransactionExpirationStatusFlowUseCase> topupLimitUseCase,
            Provider<GetTransactionStatusFlowUseCase> topupValidationUseCase,
            Provider<CancelTransactionUseCase> topupHistoryUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        this.userUseCase = userUseCase;
        this.topupUseCase = topupUseCase;
        this.linkUseCase = linkUseCase;
        this.qrUseCase = qrUseCase;
        this.topupFeeUseCase = topupFeeUseCase;
        this.topupLimitUseCase = topupLimitUseCase;
        this.topupValidationUseCase = topupValidationUseCase;
        this.topupHistoryUseCase = topupHistoryUseCase;
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * Static counterpart of the constructor with the same parameter order. It adds no checks, so
     * any provider passed here is used as is when get runs.
     */
    public static TopupQrPresenterFactory create(
            Provider<GetUserDetailsUseCase> userUseCase,
            Provider<CreateTransactionUseCase> topupUseCase,
            Provider<TopUpLinkBuilder> linkUseCase,
            Provider<GenerateQrCodeUseCase> qrUseCase,
            Provider<GetTransactionExpirationStatusUseCase> topupFeeUseCase,
            Provider<GetTransactionExpirationStatusFlowUseCase> topupLimitUseCase,
            Provider<GetTransactionStatusFlowUseCase> topupValidationUseCase,
            Provider<CancelTransactionUseCase> topupHistoryUseCase,
            Provider<TrackAnalyticsUseCaseImpl> analyticsUseCase
    ) {
        return new TopupQrPresenterFactory(
                userUseCase, topupUseCase, linkUseCase, qrUseCase,
                topupFeeUseCase, topupLimitUseCase, topupValidationUseCase,
                topupHistoryUseCase, analyticsUseCase);
    }

    /**
     * Argument order must match the TopUpQrViewModel constructor exactly, since values are
     * forwarded by position; get and any direct caller rely on this order.
     */
    public static TopUpQrViewModel newInstance(
            GetUserDetailsUseCase userUseCase,
            CreateTransactionUseCase topupUseCase,
            TopUpLinkBuilder linkUseCase,
            GenerateQrCodeUseCase qrUseCase,
            GetTransactionExpirationStatusUseCase topupFeeUseCase,
            GetTransactionExpirationStatusFlowUseCase topupLimitUseCase,
            GetTransactionStatusFlowUseCase topupValidationUseCase,
            CancelTransactionUseCase topupHistoryUseCase,
            TrackAnalyticsUseCaseImpl analyticsUseCase
    ) {
        return new TopUpQrViewModel(
                userUseCase, topupUseCase, linkUseCase, qrUseCase,
                topupFeeUseCase, topupLimitUseCase, topupValidationUseCase,
                topupHistoryUseCase, analyticsUseCase);
    }

    @Override
    public TopUpQrViewModel get() {
        // Each provider is asked for a value at this point, in field order. Whether that value is
        // a new object or a shared one depends on how the provider was bound, not on this class.
        return newInstance(
                userUseCase.get(), topupUseCase.get(), linkUseCase.get(), qrUseCase.get(),
                topupFeeUseCase.get(), topupLimitUseCase.get(), topupValidationUseCase.get(),
                topupHistoryUseCase.get(), analyticsUseCase.get()
        );
    }
}
