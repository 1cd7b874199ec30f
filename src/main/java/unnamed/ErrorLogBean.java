/*
 * An error's type and message, filled in by BaseAd.reportError for the log.
 */
package unnamed;

public class ErrorLogBean {
    public String type;
    public String message;
}
