/*
 * Defines the contract for a download task that also receives downloader events, with progress,
 * status and path queries plus pause, free and reset. The nested interfaces describe callbacks
 * that take message snapshots and a launcher that is offered messages and then started.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask extends Downloader.DownloaderListener {
    void prepare();
    long getDownloadedBytes();
    long getTotalBytes();
    int getId();
    byte getStatus();
    String getPath();
    boolean isPaused();
    boolean isCompleted();
    boolean isRunning();
    boolean pause();
    void free();
    void reset();
    Throwable getException();

    interface MessageListener {
        MessageSnapshot toErrorSnapshot(Throwable throwable);
        DownloadTarget getTarget();
        boolean onPending(MessageSnapshot snapshot);
        boolean onConnected(MessageSnapshot snapshot);
        boolean onRetry(MessageSnapshot snapshot);
        boolean onCompleted(MessageSnapshot snapshot);
    }

    interface TaskLauncher {
        boolean offer(DownloadMessage message);
        void start();
    }
}
