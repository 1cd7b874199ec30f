package unnamed;

/** Downloads files. */
public interface Downloader {
    /** Hears a download's progress; no member is called yet. */
    interface DownloaderListener {
    }
}
