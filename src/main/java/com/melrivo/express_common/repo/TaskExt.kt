/*
 * Turns a nullable Play services Task into a suspending call that resumes on completion and yields
 * a Resource instead of callbacks.
 */
package com.melrivo.express_common.repo

import com.google.android.gms.tasks.Task
import com.melrivo.express_common.data.Resource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Task<T>?.awaitResource(): Resource<T> = when {
    // A null task fails at once without suspending.
    this == null -> Resource.Failure()
    else -> when (val t = suspendCoroutine<Task<T>> { cont ->
        addOnCompleteListener { cont.resume(it) }
    }) {
        else -> when {
            t.isComplete -> when {
                // A successful task with a null result counts as Failure; a failed one yields
                // Error only when it carries an exception.
                t.isSuccessful -> t.result?.let { Resource.Success(it) } ?: Resource.Failure()
                else -> t.exception?.let { Resource.Error(it) } ?: Resource.Failure()
            }
            else -> Resource.Failure()
        }
    }
}
