package app.net

/**
 * The outcome of a call to the info service: its data, or the message (a string resource) and
 * code of its failure.
 */
sealed class ApiResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : ApiResult<T>()

    /**
     * message is a string resource id, not text.
     */
    data class Error(val message: Int, val code: Int) : ApiResult<Nothing>()
}
