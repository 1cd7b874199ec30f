package unnamed;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** {@code base} (ending in /), then the service's name, then {@code path} (starting with /). */
    public static String buildUrl(String base, String service, String path) {
        return base + service + path;
    }
}
