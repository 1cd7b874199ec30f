package unnamed;

/** An ad that a position loaded, with its status. */
public class ResultEvent {
    public final CachedAd cachedAd;
    public final int status;
    public final int positionType;

    public ResultEvent(CachedAd cachedAd, int status, int positionType) {
        this.cachedAd = cachedAd;
        this.status = status;
        this.positionType = positionType;
    }
}
