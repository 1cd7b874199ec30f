/*
 * Robolectric tests of the widget code: the provider's views as the widget manager shows them,
 * when the factory reuses holders, the pending intent a holder builds, and the thread bind
 * delivers on.
 */
package com.calderio.balalaper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.calderio.balalaper.widget.provider.WidgetProvider;
import com.calderio.balalaper.widget.provider.WidgetRequest;
import com.calderio.balalaper.widget.provider.WidgetType;
import com.calderio.balalaper.widget.widgets.WidgetViewHolder;
import com.wk.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.WidgetViewFactory;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void updateThroughProviderShowsTheHoldersViews() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Robolectric's createWidget calls the provider's onUpdate, so the label checked below
        // comes from the provider's own RemoteViews.
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_plain);
        View shown = shadowOf(manager).getViewFor(id);
        assertEquals("Wallpaper", ((TextView) shown.findViewById(R.id.widget_label)).getText().toString());
    }

    @Test
    public void factoryCachesHoldersOutsideTheMainPackage() {
        // A wrapper whose only change is the package name it reports, so the factory sees a host
        // other than the app itself.
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.host";
            }
        };
        WidgetViewHolder first = WidgetViewFactory.INSTANCE.getViewHolder(other, WidgetType.MEDIUM, "plain", "7");
        // The expected name joins type, style and id with underscores: MEDIUM, plain and 7 give
        // medium_plain_7.
        assertEquals("medium_plain_7", first.getName());
        // The same arguments from the other package return the very same holder, while the app's
        // own package gets a fresh one on each call.
        assertSame(first, WidgetViewFactory.INSTANCE.getViewHolder(other, WidgetType.MEDIUM, "plain", "7"));
        assertNotSame(WidgetViewFactory.INSTANCE.getViewHolder(app, WidgetType.SMALL, "plain", "8"),
                WidgetViewFactory.INSTANCE.getViewHolder(app, WidgetType.SMALL, "plain", "8"));
        // A style the factory doesn't know gives null rather than a holder.
        assertNull(WidgetViewFactory.INSTANCE.getViewHolder(app, WidgetType.SMALL, "missing", "9"));
    }

    @Test
    public void pendingIntentRequestCodeAndNullPath() {
        WidgetViewHolder holder = WidgetViewFactory.INSTANCE.getViewHolder(app, WidgetType.SMALL, "plain", "1");
        // Arguments 3 and 5 must yield request code 773, and the intent must target the launch
        // activity.
        PendingIntent intent = holder.createPendingIntent(app, app.getPackageName(), 3, 5);
        assertEquals(773, shadowOf(intent).getRequestCode());
        assertEquals("com.wp.host.module.launch.LaunchActivity",
                shadowOf(intent).getSavedIntent().getComponent().getClassName());
        // A null third argument gives no pending intent at all.
        assertNull(holder.createPendingIntent(app, app.getPackageName(), null, 5));
    }

    @Test
    public void bindDeliversOnTheMainThread() throws Exception {
        WidgetViewHolder holder = WidgetViewFactory.INSTANCE.getViewHolder(app, WidgetType.SMALL, "plain", "2");
        AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        AtomicReference<RemoteViews> views = new AtomicReference<>();
        WidgetRequest request = new WidgetRequest(holder.getName(), false);
        request.setColor(0xff00ff00);
        Thread worker = new Thread(() -> holder.bind(request, (index, time, remoteViews) -> {
            deliveredOn.set(Thread.currentThread());
            views.set(remoteViews);
        }));
        worker.start();
        worker.join();
        // Nothing is delivered until the main looper is idled, so bind posts its result to the
        // main thread instead of calling back at once.
        assertNull(deliveredOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get());
        // The holder takes enabled and color from the request it was bound with.
        assertFalse(holder.getEnabled());
        assertEquals(0xff00ff00, holder.getColor());
        assertTrue(views.get() != null);
    }
}
