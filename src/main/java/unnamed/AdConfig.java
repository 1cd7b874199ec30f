package unnamed;

/** The settings of an ad: the ad position it is shown at. */
public class AdConfig {
    public String positionId;
}
