/*
 * A singleton runs a timed count from 0 to 10000 through a Handler that re-posts itself. Callers
 * call getInstance, which lazily creates the shared handler, then setListener and start. Each tick
 * adds 5 to a static counter, reports it and schedules the next tick. Past 9995 the tick calls
 * reset, which cancels pending ticks, reports the maximum, drops the listener and handler and
 * zeroes the counter, so a new run must go through getInstance again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tools.base.ui.WiFiProgressBar;

public class ProgressManager {
    private static final int PROGRESS_MAX = 10000;
    /**
     * 5 is both the step per tick and the delay in milliseconds between ticks, so a run from 0
     * takes 2000 ticks and at least 10 seconds.
     */
    private static final int PROGRESS_STEP = 5;
    private static final int MSG_TICK = 4;

    private static int progress = 0;

    public static int setProgress(int progress) {
        ProgressManager.progress = progress;
        return progress;
    }

    public static int getProgress() {
        return progress;
    }

    private static ProgressManager instance;

    public static ProgressManager getInstance() {
        if (instance == null) {
            instance = new ProgressManager();
        }
        // This rebuilds the handler after reset nulled it. The no-argument Handler constructor
        // binds it to the calling thread's looper.
        if (handler == null) {
            handler = new ProgressHandler();
        }
        return instance;
    }

    public static ProgressHandler getHandler() {
        return handler;
    }

    private static ProgressHandler handler;
    private ProgressListener listener;

    public void reset(WiFiProgressBar progressBar) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (listener != null) {
            listener.onProgress(PROGRESS_MAX);
            listener = null;
        }
        progress = 0;
        if (progressBar != null) {
            progressBar.setProgress(PROGRESS_MAX);
        }
    }

    public ProgressManager setListener(ProgressListener listener) {
        this.listener = listener;
        // This needs a live handler, so getInstance must have run since the last reset.
        handler.setListener(listener);
        return this;
    }

    public void start() {
        handler.sendEmptyMessage(MSG_TICK);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public static class ProgressHandler extends Handler {
        private ProgressListener listener;

        private ProgressHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (MSG_TICK == msg.what) {
                // At 10000 the check 10000 > 9995 holds, so the tick after the final report ends
                // the run instead of overshooting.
                if (getProgress() > PROGRESS_MAX - PROGRESS_STEP) {
                    getInstance().reset(null);
                } else {
                    setProgress(getProgress() + PROGRESS_STEP);
                    listener.onProgress(getProgress());
                    getHandler().sendEmptyMessageDelayed(MSG_TICK, PROGRESS_STEP);
                }

            }
        }

        public void setListener(ProgressListener listener) {
            this.listener = listener;
        }
    }
}
