/*
 * Maps the medium size's inner id to a creator that builds a PlainWidgetViewHolder with the medium
 * label. Its one entry uses WidgetProvider.INNER_ID.
 */
package com.calderio.balalaper.widget.widgets

import com.calderio.balalaper.widget.provider.WidgetProvider
import com.wk.ai.R
import unnamed.WidgetViewHolderCreator

/** The medium widgets, by inner id. */
object WidgetMediumRegister {
    val creators: Map<String, WidgetViewHolderCreator> = mapOf(
        WidgetProvider.INNER_ID to WidgetViewHolderCreator { context, name ->
            PlainWidgetViewHolder(context, name, R.string.widget_medium_label)
        }
    )
}
