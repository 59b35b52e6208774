/*
 * Models the outcome of a quantity change: either a shared DefaultResult object, or a decrement or
 * increment result carrying success, list index, the new quantity and derived flags. Because the
 * interface is sealed, a when over it can cover all three cases without an else branch. Both
 * result classes keep their values private behind getter functions and define equality and hashing
 * by value over every field.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model

sealed interface QuantityUpdateResult {

    /**
     * A single shared instance, so it compares equal only to itself.
     */
    object DefaultResult : QuantityUpdateResult
    /**
     * Built by toDecrementResult in this package; isFirstInsert is true when the new quantity is
     * 0, and isExistsInLocal is true when it is positive.
     */
    class DecrementResult(
        private val result: Boolean,
        private val index: Int,
        private val quantity: Int,
        private val isFirstInsert: Boolean,
        private val isExistsInLocal: Boolean
    ) :
        QuantityUpdateResult {
        fun isResult(): Boolean = result
        fun getIndex(): Int = index
        fun getQuantity(): Int = quantity
        fun isFirstInsert(): Boolean = isFirstInsert
        fun isExistsInLocal(): Boolean = isExistsInLocal

        /**
         * Prints under the label DecrementProductQuantityResult rather than the class name.
         */
        override fun toString(): String {
            return "DecrementProductQuantityResult(result=$result, index=$index, quantity=$quantity" +
                    ", isFirstInsert=$isFirstInsert, isExistsInLocal=$isExistsInLocal)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DecrementResult) return false

            if (result != other.result) return false
            if (index != other.index) return false
            if (quantity != other.quantity) return false
            if (isFirstInsert != other.isFirstInsert) return false
            if (isExistsInLocal != other.isExistsInLocal) return false

            return true
        }

        override fun hashCode(): Int {
            // Named result1 so it does not shadow the result field. Int fields are added directly,
            // since an Int's hash is the value itself.
            var result1 = result.hashCode()
            result1 = 31 * result1 + index
            result1 = 31 * result1 + quantity
            result1 = 31 * result1 + isFirstInsert.hashCode()
            result1 = 31 * result1 + isExistsInLocal.hashCode()
            return result1
        }
    }

    /**
     * isFirstInsert and isExistsInLocal have no getters here but still count in equals and
     * hashCode, so two increments that differ only in them are unequal.
     */
    class IncrementResult(
        private val result: Boolean,
        private val index: Int,
        private val quantity: Int,
        private val isFirstInsert: Boolean,
        private val isExistsInLocal: Boolean, private val reachQuantityLimit: Boolean
    ) :
        QuantityUpdateResult {
        fun isResult(): Boolean = result
        fun getIndex(): Int = index
        fun getQuantity(): Int = quantity

        override fun toString(): String {
            return "IncrementProductQuantityResult(result=$result, index=$index, quantity=$quantity" +
                    ", isFirstInsert=$isFirstInsert, isExistsInLocal=$isExistsInLocal, reachQuantityLimit=$reachQuantityLimit)"
        }

        /**
         * True when the new quantity met or passed a positive maximum, as set by
         * toIncrementResult.
         */
        fun isReachQuantityLimit(): Boolean {
            return reachQuantityLimit
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IncrementResult) return false

            if (result != other.result) return false
            if (index != other.index) return false
            if (quantity != other.quantity) return false
            if (isFirstInsert != other.isFirstInsert) return false
            if (isExistsInLocal != other.isExistsInLocal) return false
            if (reachQuantityLimit != other.reachQuantityLimit) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = result.hashCode()
            result1 = 31 * result1 + index
            result1 = 31 * result1 + quantity
            result1 = 31 * result1 + isFirstInsert.hashCode()
            result1 = 31 * result1 + isExistsInLocal.hashCode()
            result1 = 31 * result1 + reachQuantityLimit.hashCode()
            return result1
        }
    }

}
