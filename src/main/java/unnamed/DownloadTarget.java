package unnamed;

/** Where a download goes; no member is called yet. */
public interface DownloadTarget {
}
