/*
 * One shared map from widget id to holder. The ConcurrentHashMap lets any thread get and put; get
 * gives null for unknown ids, put replaces, and null ids or holders throw.
 */
package unnamed;

import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The widget holders kept by widget id. */
public final class WidgetViewHolderCache {
    public static final WidgetViewHolderCache INSTANCE = new WidgetViewHolderCache();
    private final Map<String, WidgetViewHolder> holders = new ConcurrentHashMap<>();

    private WidgetViewHolderCache() {
    }

    public WidgetViewHolder get(String widgetId) {
        return holders.get(widgetId);
    }

    public void put(String widgetId, WidgetViewHolder holder) {
        holders.put(widgetId, holder);
    }
}
