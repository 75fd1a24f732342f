// Replacement for the HTTP request library (not served): see BaseHttpRequest.
package net.http.param;

public final class HttpRequest extends BaseHttpRequest {
    private HttpRequest(String path) {
        super(path);
    }

    public static HttpRequest create(String path) {
        return new HttpRequest(path);
    }
}
