/*
 * Builds a widget holder for a context and a name.
 */
package unnamed

import android.content.Context
import com.calderio.balalaper.widget.widgets.WidgetViewHolder

fun interface WidgetViewHolderCreator {
    fun invoke(context: Context, name: String): WidgetViewHolder
}
