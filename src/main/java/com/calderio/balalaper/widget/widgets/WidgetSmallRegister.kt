/*
 * Maps the small size's inner id to a creator that builds a PlainWidgetViewHolder with the small
 * label. Its one entry uses WidgetProvider.INNER_ID.
 */
package com.calderio.balalaper.widget.widgets

import com.calderio.balalaper.widget.provider.WidgetProvider
import com.wk.ai.R
import unnamed.WidgetViewHolderCreator

/** The small widgets, by inner id. */
object WidgetSmallRegister {
    val creators: Map<String, WidgetViewHolderCreator> = mapOf(
        WidgetProvider.INNER_ID to WidgetViewHolderCreator { context, name ->
            PlainWidgetViewHolder(context, name, R.string.widget_small_label)
        }
    )
}
