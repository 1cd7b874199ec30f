/*
 * Mutable set of per-request options, including a Volley RetryPolicy, with public fields that
 * callers set directly.
 */
package unnamed;

import com.android.volley.RetryPolicy;

import java.util.List;

public class RequestConfig {
    public boolean silent;
    public boolean cacheable;
    public int retries;
    public long timeoutMillis;
    public RetryPolicy strategy;
    public int priority;
    public String label;
    public String detail;
    public List<String> tags;
    public Boolean verified;
    public boolean fallbackVerified = true;
    public int version = 1;

    public boolean resolveVerified() {
        // verified is a three-state Boolean: null means unset and falls back to fallbackVerified,
        // which starts true.
        return this.verified != null ? this.verified : this.fallbackVerified;
    }

    /**
     * The negative values sit beside the HTTP-style 200 and 500 so one int can hold either kind of
     * result.
     */
    public interface StatusCodes {
        int RESULT_UNKNOWN = -1;
        int HTTP_OK = 200;
        int HTTP_ERROR = 500;
        int RESULT_FAILED = -2;
    }
}
