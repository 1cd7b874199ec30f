package unnamed;

import android.util.Log;

/** Says whether ad positions may be requested, and hears when a round of loading has ended. */
public final class PositionRequestManager {
    private static final PositionRequestManager INSTANCE = new PositionRequestManager();

    private PositionRequestManager() {
    }

    public static PositionRequestManager getInstance() {
        return INSTANCE;
    }

    /** Requests need the SDK set up by ConfigLoader. */
    public boolean canRequest() {
        return SdkEnvironment.getContext() != null;
    }

    public void onLoadQueueEmpty() {
        Log.d("PositionRequestManager", "all pending ad positions are loading");
    }
}
