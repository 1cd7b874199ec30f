/*
 * Supplies WidgetViewHolder objects, built by per-size registries of creators keyed by inner id.
 * In the main package every call builds a fresh holder. In any other package, holders are cached
 * by widget id, but only those reporting supportsAutoUpdate.
 */
package unnamed;

import android.content.Context;

import com.calderio.balalaper.widget.provider.WidgetProvider;
import com.calderio.balalaper.widget.provider.WidgetType;
import com.calderio.balalaper.widget.widgets.WidgetMediumRegister;
import com.calderio.balalaper.widget.widgets.WidgetSmallRegister;
import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

public final class WidgetViewFactory {
    public static final WidgetViewFactory INSTANCE = new WidgetViewFactory();

    private WidgetViewFactory() {
    }

    public final WidgetViewHolder getViewHolder(Context context, WidgetType type, String innerId, String widgetId) {
        String packageName = context.getPackageName();
        String mainPackageName = AppPackages.getMainPackageName();
        // The context's own package name is compared with the one AppPackages reports as main.
        if (packageName.equals(mainPackageName)) {
            return createViewHolder(context, type, innerId, widgetId);
        } else {
            WidgetViewHolderCache cache = WidgetViewHolderCache.INSTANCE;
            final WidgetViewHolder widgetViewHolder = cache.get(widgetId);
            if (widgetViewHolder != null) {
                return widgetViewHolder;
            }

            final WidgetViewHolder createdHolder = createViewHolder(context, type, innerId, widgetId);
            // A null holder from an unknown inner id is never cached, so the lookup repeats on the
            // next call.
            if (createdHolder != null && createdHolder.supportsAutoUpdate()) {
                    cache.put(widgetId, createdHolder);
            }
            return createdHolder;

        }
    }

    private final WidgetViewHolder createViewHolder(Context context, WidgetType type, String innerId, String widgetId) {
        WidgetViewHolderCreator creator;
        // Only MEDIUM selects the medium registry; every other type falls through to the small
        // one.
        if (type == WidgetType.MEDIUM) {
            creator = WidgetMediumRegister.INSTANCE.getCreators().get(innerId);
        } else {
            creator = WidgetSmallRegister.INSTANCE.getCreators().get(innerId);
        }
        if (creator == null) {
            return null;
        }
        // The holder id joins type name, inner id and widget id with underscores, e.g. innerId "a"
        // and widgetId "7" give "<type name>_a_7".
        return creator.invoke(context, WidgetProvider.Companion.getTypeName(type) + "_" + innerId + "_" + widgetId);
    }
}
