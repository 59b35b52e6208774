/*
 * Closed set of points transaction categories as stateless subclasses. They are classes, not
 * objects, so two instances of one subclass are not equal; is checks in an exhaustive when still
 * distinguish them.
 */
package com.melrivo.loyalty.ui.models

sealed class BackendPointsTransactionCategory {
    class Offer : BackendPointsTransactionCategory()
    class Transaction : BackendPointsTransactionCategory()
    class EarningPoint : BackendPointsTransactionCategory()
    class Reward : BackendPointsTransactionCategory()
    class PlanReward : BackendPointsTransactionCategory()
    class PlanAdvantage : BackendPointsTransactionCategory()
    class PlanUpgrade : BackendPointsTransactionCategory()
    class ConversionWallet : BackendPointsTransactionCategory()
    class Unknown : BackendPointsTransactionCategory()
}
