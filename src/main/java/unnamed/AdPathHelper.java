package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdPath;

public final class AdPathHelper {
    private AdPathHelper() {
    }

    /** {@code source} followed by the two levels of the ad's path, joined by "_". */
    public static String appendAdPath(String source, XYAdPath path) {
        return source + "_" + path.getFirst() + "_" + path.getSecond();
    }
}
