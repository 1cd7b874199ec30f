package unnamed;

public final class ApiPaths {
    private ApiPaths() {
    }

    /** The loaded SdkConfig's domain name followed by {@code path}. */
    public static String getUrl(String path) {
        return SdkEnvironment.getConfig().getDomainName() + path;
    }
}
