package app.net.api

import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The info service: stores the facts of an image or an audio file and answers with the stored
 * entry.
 */
interface ApiService {
    /**
     * The map goes out as the request body; the reply map is the stored entry.
     */
    @PUT("info/image")
    suspend fun putImageInfo(@Body map: Map<String, String>): Map<String, String>

    @PUT("info/audio")
    suspend fun putAudioInfo(@Body map: Map<String, String>): Map<String, String>
}
