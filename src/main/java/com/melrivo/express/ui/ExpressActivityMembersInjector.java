/*
 * Supplies MelrivoExpressActivity with seven dependencies. The constructor records one
 * javax.inject.Provider per dependency, and one static method per dependency writes a ready value
 * straight into the matching activity field. The static setters take the value itself rather than
 * a provider, so a caller must resolve each dependency before calling them. They do no null checks
 * and simply overwrite whatever the field held.
 */
package com.melrivo.express.ui;

import com.melrivo.express_common.data.DataRepository;
import com.melrivo.express_common.domain.DomainUseCase;
import com.melrivo.express_common.domain.models.ExpressModel;
import com.melrivo.express_common.interactor.ActionInteractor;
import com.melrivo.express_common.interactor.CartInteractor;
import com.melrivo.express_common.interactor.ListInteractor;
import com.melrivo.express_common.ui.ItemListState;

/**
 * Holds one provider for each injected field of MelrivoExpressActivity. The static methods write
 * those fields directly, so the fields must not be private.
 */
public final class ExpressActivityMembersInjector {
    public final javax.inject.Provider<ExpressModel> modelProvider;
    public final javax.inject.Provider<ActionInteractor> actionInteractorProvider;
    public final javax.inject.Provider<DataRepository> dataRepositoryProvider;
    /**
     * Supplies the ItemListState that injectUi stores in the activity's field named ui.
     */
    public final javax.inject.Provider<ItemListState> uiProvider;
    public final javax.inject.Provider<DomainUseCase> domainUseCaseProvider;
    public final javax.inject.Provider<ListInteractor> listInteractorProvider;
    public final javax.inject.Provider<CartInteractor> cartInteractorProvider;

    /**
     * Stores each provider without calling get(), so no dependency is created when this object is
     * built; the parameters follow the same order as the fields above.
     */
    public ExpressActivityMembersInjector(javax.inject.Provider<ExpressModel> modelProvider, javax.inject.Provider<ActionInteractor> actionInteractorProvider, javax.inject.Provider<DataRepository> dataRepositoryProvider, javax.inject.Provider<ItemListState> uiProvider, javax.inject.Provider<DomainUseCase> domainUseCaseProvider, javax.inject.Provider<ListInteractor> listInteractorProvider, javax.inject.Provider<CartInteractor> cartInteractorProvider) {
        this.modelProvider = modelProvider;
        this.actionInteractorProvider = actionInteractorProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.uiProvider = uiProvider;
        this.domainUseCaseProvider = domainUseCaseProvider;
        this.listInteractorProvider = listInteractorProvider;
        this.cartInteractorProvider = cartInteractorProvider;
    }

    /**
     * Each static setter assigns one field unconditionally, so passing null leaves that field null
     * and a second call keeps only the last value.
     */
    public static void injectActionInteractor(MelrivoExpressActivity melrivoExpressActivity, ActionInteractor actionInteractor) {
        melrivoExpressActivity.actionInteractor = actionInteractor;
    }

    public static void injectListInteractor(MelrivoExpressActivity melrivoExpressActivity, ListInteractor listInteractor) {
        melrivoExpressActivity.listInteractor = listInteractor;
    }

    public static void injectCartInteractor(MelrivoExpressActivity melrivoExpressActivity, CartInteractor cartInteractor) {
        melrivoExpressActivity.cartInteractor = cartInteractor;
    }

    public static void injectDomainUseCase(MelrivoExpressActivity melrivoExpressActivity, DomainUseCase domainUseCase) {
        melrivoExpressActivity.domainUseCase = domainUseCase;
    }

    public static void injectDataRepository(MelrivoExpressActivity melrivoExpressActivity, DataRepository dataRepository) {
        melrivoExpressActivity.dataRepository = dataRepository;
    }

    public static void injectModel(MelrivoExpressActivity melrivoExpressActivity, ExpressModel model) {
        melrivoExpressActivity.model = model;
    }

    /**
     * The parameter type is ItemListState, but the target field is named ui.
     */
    public static void injectUi(MelrivoExpressActivity melrivoExpressActivity, ItemListState itemListState) {
        melrivoExpressActivity.ui = itemListState;
    }
}
