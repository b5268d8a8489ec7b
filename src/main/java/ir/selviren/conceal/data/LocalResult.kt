package ir.selviren.conceal.data

/**
 * The outcome of local work (conceal, reveal): a value, or an error with a string resource id
 * as its [Error.message], a code and the cause.
 */
sealed class LocalResult<out T> {
    data class Success<out T>(val data: T) : LocalResult<T>()

    /**
     * Since T is declared out, Nothing lets one Error stand for a LocalResult of any type.
     */
    data class Error(val message: Int, val code: Int, val throwable: Throwable?) : LocalResult<Nothing>()
}
