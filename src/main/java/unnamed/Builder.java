/*
 * Mutable holder for a title, an endpoint and an enabled flag; each setter returns this so calls
 * can be chained, and enabled starts true while title and endpoint start null.
 */
package unnamed;

public class Builder {
    public String title;
    public String endpoint;
    public boolean enabled = true;

    public Builder setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public Builder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    public String getTitle() {
        return this.title;
    }

    public Builder setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
