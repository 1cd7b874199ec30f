/*
 * Reports whether loading ended in success or in failure with a reason.
 */
package unnamed;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailed(String error);
}
