package httpcallback;

import java.io.IOException;

import httpclient.HttpRequest;

/**
 * Result of a request sent through HttpDispatcher, on the main thread: onSuccess when the server
 * answered (the request then holds the HTTP code and body), onFailure when no answer came.
 */
public interface HttpCallback {

    void onSuccess(HttpRequest httpResult) throws IOException;

    void onFailure(HttpRequest httpResult) throws IOException;
}
