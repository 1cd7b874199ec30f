package unnamed;

import java.util.UUID;

/** The result of one ad request; each has its own id. */
public class AdResult {
    private final String adId = UUID.randomUUID().toString();

    public String getAdId() {
        return adId;
    }
}
