package app.net;

import app.net.exception.ApiException;

import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Interceptor that turns an unsuccessful response into an ApiException with its status code; the
 * message is the error body's "message" read with Gson, or else the status message.
 */
public final class GsonConverter implements Interceptor {
    private final i.d.b.j_2 gson;

    public GsonConverter(i.d.b.j_2 gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A successful response is returned untouched, with its body unread.
        if (response.isSuccessful()) {
            return response;
        }
        String message = response.message();
        // The body is closed on every path, including the throw below.
        try (ResponseBody body = response.body()) {
            // Gson gives null for an empty body, so the null checks keep the status message in
            // that case.
            ErrorBody error = gson.gson.fromJson(body.string(), ErrorBody.class);
            if (error != null && error.message != null) {
                message = error.message;
            }
        } catch (JsonParseException e) {
            // Not a JSON error body: the status message stays
        }
        // Thrown for every unsuccessful status, whether or not the body held a message.
        throw new ApiException(response.code(), message);
    }

    private static final class ErrorBody {
        String message;
    }
}
