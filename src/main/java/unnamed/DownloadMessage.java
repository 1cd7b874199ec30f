package unnamed;

/** A message about a download; no member is called yet. */
public interface DownloadMessage {
}
