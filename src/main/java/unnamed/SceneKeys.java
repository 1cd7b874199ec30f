package unnamed;

public final class SceneKeys {
    private SceneKeys() {
    }

    /** The key of today's count of watched reward videos in the "SceneAdExt_SP" file. */
    public static String rewardVideoCountKey() {
        return "ext_reward_video_count";
    }
}
