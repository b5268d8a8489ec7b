package app.net.exception;

import java.io.IOException;

/**
 * An unsuccessful response from the info service, with its HTTP status code. An IOException, so
 * OkHttp hands it to the call's caller as the failure.
 */
public final class ApiException extends IOException {
    /**
     * The response's HTTP status code, readable without parsing the message.
     */
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
