package app.repository

import app.net.ApiResult

/**
 * Sends the facts of an image or an audio file to the info service.
 */
interface InfoRepository {
    /**
     * Takes the facts as name-value pairs and may suspend until the service answers.
     */
    suspend fun putAudioInfo(map: Map<String, String>): ApiResult<Any>

    suspend fun putImageInfo(map: Map<String, String>): ApiResult<Any>
}
