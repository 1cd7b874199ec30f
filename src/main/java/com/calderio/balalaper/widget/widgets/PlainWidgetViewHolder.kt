package com.calderio.balalaper.widget.widgets

import android.content.Context
import android.widget.RemoteViews
import com.wk.ai.R
import unnamed.ThreeArgCallback

/** The app's widget: its label on a plain layout; a tap opens the app's launcher activity. */
class PlainWidgetViewHolder(context: Context, name: String, private val labelRes: Int) :
    WidgetViewHolder(context, name) {

    override fun supportsAutoUpdate(): Boolean = true

    override fun getLabel(): String = context.getString(labelRes)

    override fun loadWidgetData(name: String, callback: ThreeArgCallback<Int, Long, RemoteViews?>) {
        val views = RemoteViews(context.packageName, R.layout.widget_plain)
        setRemoteTextView(views, R.id.widget_label, getLabel())
        // the widget id, the name's last part, keeps each widget's click intent apart
        setClickIntent(context, views, R.id.widget_root, 0, context.packageName, name.substringAfterLast('_').toIntOrNull())
        callback.invoke(0, System.currentTimeMillis(), views)
    }
}
