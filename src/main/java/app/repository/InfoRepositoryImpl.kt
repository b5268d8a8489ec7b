/*
 * Forwards audio and image info maps to the API service, wrapping each response in a Success
 * inside safeApiCall so that failures come back as an Error result instead of an exception.
 */
package app.repository

import app.net.ApiResult
import app.net.api.ApiService
import app.net.safeApiCall

class InfoRepositoryImpl(private val api: ApiService) : InfoRepository {


    override suspend fun putAudioInfo(map: Map<String, String>): ApiResult<Any> {
        return safeApiCall {
            ApiResult.Success(api.putAudioInfo(map))
        }
    }

    override suspend fun putImageInfo(map: Map<String, String>): ApiResult<Any> {
        return safeApiCall {
            ApiResult.Success(api.putImageInfo(map))
        }
    }

}
