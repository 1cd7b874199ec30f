package com.calderio.balalaper.widget.provider

/** What a widget is to show: its name, whether it is on, and optionally hidden and tinted. */
class WidgetRequest(val name: String, val enabled: Boolean) {
    var hidden: Boolean? = null
    var color: Int? = null
    var type: WidgetType = WidgetType.SMALL
}
