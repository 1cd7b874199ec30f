/*
 * Base for widget view holders. bind takes a WidgetRequest, records its enabled, hidden and color
 * values, then asks a subclass to build RemoteViews through either loadWidget or loadWidgetData,
 * and passes the result to the caller on the main thread. loadWidgetView reuses that same path to
 * inflate the RemoteViews into an ordinary View for display inside the app. The other open helpers
 * apply bitmaps, tints, text, sizes and click intents to real views or RemoteViews. They return
 * early on a null target, so subclasses can pass optional views straight through.
 */
package com.calderio.balalaper.widget.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.provider.WidgetRequest
import com.calderio.balalaper.widget.provider.WidgetType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.OneArgCallback
import unnamed.PlaceholderFactory
import unnamed.ThreadUtils
import unnamed.ThreeArgCallback

abstract class WidgetViewHolder(
    val context: Context,
    val name: String
) {
    /**
     * Listener fired by notifyCallback with an integer chosen by the subclass; while it is null,
     * notifyCallback does nothing.
     */
    var callback: OneArgCallback<Int>? = null
    /**
     * enabled, hidden and color are written only by bind, so they reflect the last request bound
     * and keep their defaults until bind runs.
     */
    var enabled = true
        private set
    var hidden: Boolean = false
        private set
    var color: Int = 0
        private set

    /**
     * Always true here; the getter is not open, so subclasses cannot change it.
     */
    val isAvailable: Boolean get() = true

    open fun supportsAutoUpdate(): Boolean = false
    open fun getItemCount(): Int = 0

    open fun selectItemPos(index: Int, force: Boolean? = true) {}

    open fun loadWidget(name: String, enabled: Boolean, color: Int?, type: WidgetType, callback: ThreeArgCallback<Int, Long, RemoteViews?>) {}

    open fun loadWidgetData(name: String, callback: ThreeArgCallback<Int, Long, RemoteViews?>) {}

    /**
     * Subclasses that override bind should call through to it, since this is what records the
     * request state and routes the callback to the main thread.
     */
    open fun bind(request: WidgetRequest, callback: ThreeArgCallback<Int, Long, RemoteViews?>) {
        this.enabled = request.enabled
        // A null hidden counts as shown and a null color becomes 0, but loadWidget below still
        // receives the raw, possibly null, request.color.
        this.hidden = request.hidden ?: false
        this.color = request.color ?: 0
        // Picks the loader once per bind; both default loaders are empty, so the callback fires
        // only if the subclass overrides the loader selected here.
        if (shouldUseCustomLoader()) {
            loadWidget(request.name, request.enabled, request.color, request.type) { index, time, views ->
                dispatchOnMainThread(callback, index, time, views)
            }
        } else {
            loadWidgetData(request.name) { index, time, views ->
                dispatchOnMainThread(callback, index, time, views)
            }
        }
    }

    /**
     * Lets loaders finish on a background thread while the caller always sees the result on the
     * main thread; if already on it, the callback runs synchronously before this method returns.
     */
    fun dispatchOnMainThread(callback: ThreeArgCallback<Int, Long, RemoteViews?>, index: Int, time: Long, views: RemoteViews?) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            ThreadUtils.runOnMainThread {
                callback.invoke(index, time, views)
            }
        } else {
            callback.invoke(index, time, views)
        }
    }

    fun loadWidgetView(name: String, root: ViewGroup?, callback: OneArgCallback<View?>) {
        // A fresh request carrying only a name, so hidden and color fall back to false and 0 in
        // bind.
        val request = WidgetRequest(name, false)
        bind(request) { index, time, views ->
            val view = views?.apply(context.applicationContext, root)
            // The hook runs before the caller gets the view, so subclasses can adjust it first.
            onViewCreated(view)
            callback.invoke(view)
        }
    }

    open fun getLabel(): String = ""
    open fun onViewCreated(view: View?) {}

    fun notifyCallback(i: Int) {
        callback?.invoke(i)
    }

    open fun shouldUseCustomLoader(): Boolean = false

    open fun getAppString(resId: Int): String {
        return Utils.getApp().getString(resId)
    }
    open fun getFormattedString(resId: Int, vararg args: Any): String {
        return Utils.getApp().getString(resId, *args)
    }

    /**
     * Set an image view bitmap with optional tint applied after setting the bitmap.
     *
     * @param view The target ImageView.
     * @param bitmap The bitmap to set.
     * @param tint Optional color to tint the image after setting the bitmap.
     */
    open fun setImageView(view: ImageView?, bitmap: Bitmap?, tint: Int? = null) {
        if (view == null) return
        view.setImageBitmap(bitmap)
        if (tint != null) setImageTint(view, tint)
    }

    /**
     * Set an image view resource with optional tint.
     */
    open fun setImageResource(view: ImageView?, resId: Int, tint: Int? = null) {
        if (view == null) return
        view.setImageResource(resId)
        // Unlike setImageTint, this uses ImageView's single-argument setColorFilter, whose default
        // mode is SRC_ATOP.
        if (tint != null) view.setColorFilter(tint)
    }

    /**
     * Apply fill color and radius to a view's background; if bitmap is provided, set it and clear background.
     */
    open fun setRoundedBackground(view: ImageView?, bitmap: Bitmap?, fillColor: Int, radius: Float) {
        if (view == null) return
        val paintDrawable: PaintDrawable?
        if (bitmap != null) {
            // With a bitmap the background is cleared to null; without one, the bitmap is cleared
            // and a rounded solid-color drawable fills the background instead, so the two never
            // show together.
            paintDrawable = null
            view.setImageBitmap(bitmap)
        } else {
            val drawable = PaintDrawable(fillColor)
            drawable.setCornerRadius(radius)
            paintDrawable = drawable
            view.setImageBitmap(null)
        }
        view.setBackground(paintDrawable)
    }

    /**
     * Return a copy of the bitmap with every pixel tinted by the given color (SRC_IN).
     */
    open fun tintBitmap(bitmap: Bitmap?, color: Int): Bitmap? {
        if (bitmap == null) return bitmap
        // Copies the source's size and config; the source is left untouched and the caller owns
        // the new bitmap.
        val tinted = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(tinted)
        val paint = Paint()
        // SRC_IN keeps each source pixel's alpha and replaces its color, so a white-on-transparent
        // icon drawn with red comes out red-on-transparent.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        return tinted
    }

    /**
     * Enable uniform automatic text sizing on a TextView.
     */
    open fun enableAutoSize(view: TextView?) {
        if (view == null) return
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }

    /**
     * Set size on a view via layout params.
     */
    open fun setViewSize(view: View?, widthPx: Int, heightPx: Int) {
        if (view == null) return
        // Writes into the existing layout params, so the view must already have them, as it does
        // once attached to a parent.
        view.layoutParams.width = widthPx
        view.layoutParams.height = heightPx
        view.requestLayout()
    }

    /**
     * Set click PendingIntent on a RemoteViews container id.
     */
    open fun setClickIntent(
        context: Context,
        views: RemoteViews,
        containerId: Int,
        requestCode: Int,
        packageName: String,
        ui: Int?,
    ) {
        // A null intent, which happens when ui is null, leaves the container without a click
        // handler rather than failing.
        val pendingIntent = createPendingIntent(context, packageName, ui, requestCode) ?: return
        views.setOnClickPendingIntent(containerId, pendingIntent)
    }

    /**
     * Bitmap-only setter for ImageView (no tint).
     */
    open fun setImageBitmapOnly(view: ImageView?, bitmap: Bitmap?) {
        if (view == null) return
        view.setImageBitmap(bitmap)
    }

    /**
     * Set an image on a RemoteViews using a bitmap.
     */
    open fun setRemoteImageBitmap(views: RemoteViews?, viewId: Int, bitmap: Bitmap?) {
        if (views == null) return
        views.setImageViewBitmap(viewId, bitmap)
    }

    /**
     * Set an image on a RemoteViews using a resource; if null, clears bitmap.
     */
    open fun setRemoteImageResource(views: RemoteViews?, viewId: Int, resId: Int?) {
        if (views == null) return
        // A null resource id clears the image by setting a null bitmap.
        if (resId != null) views.setImageViewResource(viewId, resId)
        else views.setImageViewBitmap(viewId, null)
    }

    /**
     * Set an image on a RemoteViews using a bitmap, or generate a placeholder if not provided.
     */
    open fun setRemoteImageWithFallback(
        views: RemoteViews?,
        viewId: Int,
        bitmap: Bitmap?,
        fallbackColor: Int,
        effectiveWidthDp: Int,
        effectiveHeightDp: Int,
        radiusDp: Float,
    ) {
        if (views == null) return
        // The placeholder is built only when no bitmap is given, sized from the dp dimensions and
        // corner radius.
        val bmp = bitmap ?: PlaceholderFactory.createPlaceholder(fallbackColor, effectiveWidthDp, effectiveHeightDp, radiusDp)
        views.setImageViewBitmap(viewId, bmp)
    }

    /**
     * Set an image tint color on an ImageView using SRC_IN filter.
     */
    open fun setImageTint(view: ImageView?, tint: Int?) {
        if (view == null || tint == null) return
        view.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Apply text, color, typeface and visibility to a TextView in one call.
     */
    open fun setTextView(
        view: TextView?,
        text: String? = null,
        color: Int? = null,
        typeface: Typeface? = null,
        visibility: Int? = null,
    ) {
        if (view == null) return
        if (text != null) view.text = text
        if (color != null) view.setTextColor(color)
        if (typeface != null) view.typeface = typeface
        if (visibility != null) view.setVisibility(visibility)
    }

    /**
     * Apply text, color (ARGB), size (sp) and visibility to a RemoteViews text.
     */
    open fun setRemoteTextView(
        views: RemoteViews?,
        viewId: Int,
        text: String? = null,
        color: Int? = null,
        sizeSp: Float? = null,
        visibility: Int? = null,
    ) {
        if (views == null) return
        if (text != null) views.setTextViewText(viewId, text)
        if (color != null) views.setTextColor(viewId, color)
        if (visibility != null) views.setViewVisibility(viewId, visibility)
        // The size is read in scaled pixels, so it follows the user's font-size setting.
        if (sizeSp != null) views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /**
     * Set the progress on a progress bar.
     */
    open fun setProgress(bar: ProgressBar?, progress: Int) {
        if (bar == null) return
        bar.setProgress(progress)
    }

    /**
     * Create a PendingIntent that launches the launcher activity of the given package.
     */
    open fun createPendingIntent(context: Context, packageName: String, ui: Int?, extra: Int): PendingIntent? {
        // Without a ui value no request code can be formed, so no PendingIntent is made.
        if (ui == null) return null

        // NEW_TASK is set because starting an activity from a non-activity context, such as a
        // widget click, requires it.
        val target = Intent().apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setClassName(packageName, ActivityUtils.getLauncherActivity(packageName))
        }

        // Packs ui above the low eight bits and adds extra; for example, ui 3 and extra 5 give
        // 3*256+5 = 773. Distinct pairs stay distinct while extra is within 0..255. With
        // FLAG_UPDATE_CURRENT, an equal request code and matching intent reuse the existing
        // PendingIntent and update its extras.
        val requestCode = (ui shl 8) + extra
        // The analytics helper is called once before and once after getActivity with the same
        // arguments, bracketing the creation of the PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, target, PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            target,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, target, PendingIntent.FLAG_UPDATE_CURRENT)
        return pendingIntent
    }
}
