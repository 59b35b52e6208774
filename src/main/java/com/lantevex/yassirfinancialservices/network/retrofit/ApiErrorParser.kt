package com.lantevex.yassirfinancialservices.network.retrofit

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * Parses API error responses.
 * 
 * Handles extraction of error information from API responses including:
 * - Error message
 * - Timestamp
 * - Metadata
 * - Error body parsing
 */
internal object ApiErrorParser {
    /**
     * Parses the timestamp from an error response.
     * 
     * @param jsonObject The JSON object containing the timestamp
     * @return A ZonedDateTime parsed from the timestamp string, or current time if parsing fails
     */
    fun parseTimestamp(jsonObject: JSONObject): ZonedDateTime {
        // A missing or malformed timestamp falls through to the current-time fallback.
        val timestampString = jsonObject.optString("timestamp")
        return try {
            // Expects ISO-8601 text with an offset or zone; a local time without one fails to
            // parse.
            ZonedDateTime.parse(timestampString)
        } catch (e: DateTimeParseException) {
            Log.e(
                NetworkAwareCall::class.simpleName,
                "Following timestamp couldn't be parsed: $timestampString, using ZonedDateTime.now() instead",
                e,
            )
            // The fallback is the device's clock at parse time, not the moment the server reported
            // the error.
            ZonedDateTime.now()
        }
    }

    /**
     * Gets the error message from an error response.
     * 
     * @param jsonObject The JSON object containing the error message
     * @return The error message string
     */
    fun getMessage(jsonObject: JSONObject) = jsonObject.optString("message")

    /**
     * Parses the error body from an API response.
     * 
     * Attempts to extract a JSONObject from the error body of an unsuccessful response.
     * Logs errors if the body is null or cannot be parsed.
     * 
     * @param response The failed API response
     * @param call The original API call that failed
     * @return A JSONObject representing the error body, or null if parsing fails
     */
    fun <T> parseErrorBody(
        response: Response<T>,
        call: Call<T>,
    ): JSONObject? {
        // string() consumes the error body, so it can be read only once per response.
        val errorBody =
            response.errorBody()?.string() ?: run {
                Log.e(
                    NetworkAwareCall::class.simpleName,
                    "Error body returned from ${call.request().url} was null",
                )
                return null
            }
        return try {
            // Valid JSON that is not an object, such as an array, also throws here and yields
            // null.
            JSONObject(errorBody)
        } catch (e: JSONException) {
            Log.e(
                NetworkAwareCall::class.simpleName,
                "Error body couldn't be processed\n" +
                        "request: ${call.request().url}\n" +
                        "error body:$errorBody",
                e,
            )
            null
        }
    }

    /**
     * Extracts metadata from an error response.
     * 
     * Combines metadata from the API response with any error_message_key.
     * Returns an empty JSONObject if no metadata is found.
     * 
     * @param jsonObject The JSON object containing metadata
     * @return A JSONObject containing metadata, or an empty JSONObject
     */
    fun extractMetadata(jsonObject: JSONObject): JSONObject {
        // Missing metadata starts a new object; existing metadata is the child object itself, so
        // the put below also changes the input JSON.
        val metadata = jsonObject.optJSONObject("metadata") ?: JSONObject()
        val errorMessageKey = jsonObject.optString("error_message_key")

        // The key is copied only when non-empty and overwrites any metadata entry with the same
        // name.
        if (errorMessageKey.isNotEmpty()) {
            metadata.put("error_message_key", errorMessageKey)
        }

        return metadata
    }
}
