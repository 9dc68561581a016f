package httpclient;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One request of the Java request layer and, once sent, its result. Method 1 is POST (the default
 * when a body or form is given), 0 is GET. retCode is 1 for an HTTP 2xx answer, otherwise the HTTP
 * code, or -1 when the server could not be reached; response is the body, or the error text.
 */
public class HttpRequest {

    public static final int GET = 0;
    public static final int POST = 1;

    private final String url;
    private final int method;
    private final String body;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final long timeoutMillis;

    private int code;
    private int retCode;
    private String response;

    private HttpRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        body = builder.body;
        params = builder.params;
        headers = builder.headers;
        timeoutMillis = builder.timeoutMillis;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getCode() {
        return code;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getResponse() {
        return response;
    }

    void setResult(int code, int retCode, String response) {
        this.code = code;
        this.retCode = retCode;
        this.response = response;
    }

    public static class Builder {
        private String url;
        private int method = -1;
        private String body;
        private Map<String, String> params;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private long timeoutMillis;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Whole-call timeout; 0 leaves the client's own timeouts. */
        public Builder timeout(long timeout, TimeUnit unit) {
            this.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public HttpRequest build() {
            if (method < 0) {
                method = body != null || params != null ? POST : GET;
            }
            return new HttpRequest(this);
        }
    }
}
