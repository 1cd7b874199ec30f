package unnamed;

/** A loaded ad, kept until it is shown. */
public class CachedAd {
    public final String poolId;

    public CachedAd(String poolId) {
        this.poolId = poolId;
    }
}
