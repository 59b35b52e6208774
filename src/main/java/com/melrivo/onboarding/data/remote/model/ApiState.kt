package com.melrivo.onboarding.data.remote.model

/**
 * ApiState is a sealed class that represents the state of an API request.
 * It can be either Loading or Success.
 */
sealed class ApiState<out T> {
    /**
     * Loading state of the API request.
     */
    object Loading : ApiState<Nothing>()

    /**
     * State representing a successful API response.
     *
     * @property data The data returned by the API.
     */
    data class Success<T>(val data: T) : ApiState<T>()

}
