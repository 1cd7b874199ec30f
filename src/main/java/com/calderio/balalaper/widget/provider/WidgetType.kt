/*
 * These are the two widget sizes that WidgetProvider chooses between by the widget's minimum
 * width.
 */
package com.calderio.balalaper.widget.provider

enum class WidgetType {
    SMALL,
    MEDIUM
}
