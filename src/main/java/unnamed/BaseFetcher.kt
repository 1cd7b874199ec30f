package unnamed

import android.content.Context

/** A fetcher of scene data; each one names its scene. */
abstract class BaseFetcher(context: Context) {
    abstract fun getSceneTag(): String?
}
