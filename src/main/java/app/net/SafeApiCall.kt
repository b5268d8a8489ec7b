package app.net

import app.net.exception.ApiException
import ir.selviren.conceal.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception from the block, except a cancellation, becomes an Error with the network
 * message; the code comes from ApiException, or -1 for other failures.
 */
suspend fun safeApiCall(block: suspend () -> ApiResult<Any>): ApiResult<Any> = try {
    withContext(Dispatchers.IO) {
        block.invoke()
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResult.Error(
        R.string.network_error,
        (e as? ApiException)?.code ?: -1
    )
}
