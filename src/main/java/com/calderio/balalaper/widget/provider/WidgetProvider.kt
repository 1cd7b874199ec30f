package com.calderio.balalaper.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import unnamed.WidgetViewFactory

/** The home-screen widgets' start: each update binds the widget's holder and shows its views. */
class WidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            val minWidth = appWidgetManager.getAppWidgetOptions(id).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val type = if (minWidth >= MEDIUM_MIN_WIDTH_DP) WidgetType.MEDIUM else WidgetType.SMALL
            val holder = WidgetViewFactory.INSTANCE.getViewHolder(context, type, INNER_ID, id.toString()) ?: continue
            val request = WidgetRequest(holder.name, true).apply { this.type = type }
            holder.bind(request) { _, _, views ->
                if (views != null) appWidgetManager.updateAppWidget(id, views)
            }
        }
    }

    companion object {
        /** The inner id of the app's one widget in each size's register. */
        const val INNER_ID = "plain"
        private const val MEDIUM_MIN_WIDTH_DP = 250

        fun getTypeName(type: WidgetType): String = type.name.lowercase()
    }
}
