/*
 * Loads and caches ads for each ad position listed in a high-eCPM position config. fetchConfig
 * reuses the cached config unless it is expired, while fetchConfigFromServer always asks the
 * network; both fall back to the cache when the request fails. Both pass collectItems' flattened
 * list on to their callers. refreshPositions stores that list in pendingItems and starts up to
 * count loads through loadNextPositions and loadPendingItem; each finished load then starts the
 * next head of the list. Every load result goes through scheduleItemReload, which posts
 * onLoadFinished after a backoff delay; that bumps the retry count and loads the position again,
 * until AdBlockManager blocks it or PositionRequestManager refuses. activePoolIds, guarded by a
 * read-write lock, marks positions whose load is in flight, and loaded ads are broadcast to every
 * registered listener.
 */
package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告位管理器，支持多广告位请求和数据存储。
 */
public final class AdPositionManager {

    /**
     * Returns the one instance held by SingletonHolder; Java initializes the holder class only on
     * first use, and does so thread-safely.
     */
    public static AdPositionManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Set on every config attempt, whether it succeeds, fails or reuses the cache, and handed to
     * each ad load along with requestStartTime.
     */
    private long lastFetchTime;

    /**
     * Set only when a network request succeeds; it starts at 0, so isConfigExpired reports expiry
     * until the first success.
     */
    private long lastSuccessTime;

    /**
     * Reset at the start of every config fetch and read when a load begins, so a fetch that
     * overlaps another replaces the value that later loads see.
     */
    private long requestStartTime;
    private static final String logTag = Strings.decode("");
    /**
     * Holder idiom: INSTANCE is created when this nested class is first touched, not when
     * AdPositionManager loads.
     */
    public static class SingletonHolder {
        private static final AdPositionManager INSTANCE = new AdPositionManager();
        public static AdPositionManager getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * A plain ArrayList that dispatchResult iterates, so listeners must not be added or removed
     * from inside onResult on the dispatching thread, or iteration throws
     * ConcurrentModificationException.
     */
    private final List<ResultListener<ResultEvent>> listeners = new ArrayList<>();
    // 批量加载的配置库
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * Holds position types, as strings, whose ad load is in flight; it is read and written only
     * under lock.
     */
    private final Set<String> activePoolIds = new HashSet<>();
    // 重试次数
    private final Map<String, Integer> retryCounts = new HashMap<>();
    // 等待延迟重新加载的广告位
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<>());

    /**
     * Guards activePoolIds only; pendingItems, retryCounts and listeners are used without it.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 请求广告位配置
     * @param listener 监听回调
     */
    public void fetchConfigFromServer(final ConfigCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        // Records the fetch start and reads the cache before the request, so a failure can still
        // fall back to the config stored from an earlier run.
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = ConfigCache.getHighEcpmConfig();
        // Unlike fetchConfig, the network is asked no matter how fresh the cached config is.
        ConfigRequester.getInstance(SdkEnvironment.getContext()).requestHighEcpmConfig(new ConfigCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean config) {
                lastSuccessTime = System.currentTimeMillis();
                lastFetchTime = System.currentTimeMillis();
                // 设置广告位配置
                PositionConfigManager.getInstance().setHighEcpmConfig(config);

                // The listener runs after PositionConfigManager holds the new config but before
                // ConfigCache saves it, so code in the callback still reads the previous cached
                // copy.
                listener.onSuccess(collectItems(config));
                // 缓存配置
                ConfigCache.saveHighEcpmConfig(config);
            }

            @Override
            public void onFailed(String errorMsg) {
                lastFetchTime = System.currentTimeMillis();
                // 上报数据
                ErrorLogBean errorLog = new ErrorLogBean();
                errorLog.type = Strings.decode("");
                errorLog.message = errorMsg;
                ErrorLogReporter.report(errorLog);
                // On failure the error is reported first; a cached config still counts as success
                // for the caller, and only an empty cache passes the error on.
                if (cachedConfig != null) {
                    // 有缓存的时候，直接使用
                    Strings.decode("");
                    Strings.decode("");
                    PositionConfigManager.getInstance().setHighEcpmConfig(cachedConfig);
                    listener.onSuccess(collectItems(cachedConfig));
                }else{
                    Strings.decode("");
                    Strings.decode("");
                    listener.onFailed(errorMsg);
                }
            }
        });
    }


    /**
     * 检查广告位配置是否过期（12小时）。
     * @return 是否过期
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean currentAdPositionConfig) {
        // 12 * 3600000 = 43,200,000 ms, which fits in an int. A null config always counts as
        // expired, so callers that skip the request can rely on a non-null cache.
        return (System.currentTimeMillis() - lastSuccessTime) > 12 * 3600000 || currentAdPositionConfig == null;
    }


    /**
     * 外部调用：注册监听
     */
    public void addListener(ResultListener<ResultEvent> listener) {
        // Listeners are kept in registration order and each one gets every loaded ad; adding the
        // same listener twice makes it notified twice.
        listeners.add(listener);
    }
    /**
     * 外部调用：注销监听
     */
    public boolean removeListener(ResultListener<ResultEvent> listener) {
        // Removes the first matching registration only and reports whether one was found.
        return listeners.remove(listener);
    }

    /**
     * The write lock keeps the add from racing with isActiveId readers on other threads.
     */
    private void addActiveId(String positionType) {
        lock.writeLock().lock();
        try {
            activePoolIds.add(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeActiveId(String positionType) {
        lock.writeLock().lock();
        try {
            activePoolIds.remove(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Taken under the read lock so several threads can check at once while no add or remove runs.
     */
    private boolean isActiveId(String positionType) {
        try {
            lock.readLock().lock();
            return activePoolIds.contains(positionType);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 检查广告位是否在父渲染模块
     */
    public boolean shouldShowPosition(String parentKey, PositionConfigBean item) {
        // With no item or no link table, the position is shown by default.
        LinkConfigBean linkConfig = ConfigCache.getLinkConfig();
        if (item == null || linkConfig == null || linkConfig.linkItems == null || linkConfig.linkItems.size() == 0) {
            Strings.decode("");
            return true;
        }
        // Builds the parent-child listing only in debug mode, so release builds skip the loop.
        if (SdkEnvironment.isDebug()) {
            // 输出父子关系
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(Strings.decode(""));
            for (LinkConfigBean.LinkItem linkConfigItem : linkConfig.linkItems) {
                logBuilder.append(Strings.decode(""))
                        .append(linkConfigItem.positionType)
                        .append(Strings.decode(""));
                if (linkConfigItem.parentKeys != null) {
                    for (String showParent : linkConfigItem.parentKeys) {
                        logBuilder.append(showParent).append(Strings.decode(""));
                    }
                }
                logBuilder.append(Strings.decode(""));
            }
            logBuilder.toString();
        }

        int positionId = item.getAdPositionType();

        // The first link entry whose positionType equals the item's type decides; later duplicates
        // are ignored.
        for (LinkConfigBean.LinkItem linkConfigItem : linkConfig.linkItems) {
            if (positionId == linkConfigItem.positionType) {
                // 没有配置父模块，直接展示
                if (linkConfigItem.parentKeys == null || linkConfigItem.parentKeys.isEmpty()) {
                    String tipLog = Strings.decode("") + positionId + Strings.decode("");
                    return true;
                }
                // 父模块列表中包含该模块时不展示
                boolean shouldShow = !linkConfigItem.parentKeys.contains(parentKey);
                String tipLog = Strings.decode("") + parentKey + Strings.decode("") + positionId
                        + Strings.decode("") + shouldShow;
                return shouldShow;
            }
        }
        // 不在配置表里，直接展示
        String tipLog = Strings.decode("") + positionId + Strings.decode("");
        // Positions absent from the link table are always shown.
        return true;
    }

    /**
     * 按广告位Id配置开始加载广告，广告开始缓存流程
     */
    private void loadItemAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem bean) {
        // Positions are keyed by the string form of their int type, matching the keys in
        // activePoolIds, retryCounts and loadingPositions.
        final String positionType = String.valueOf(bean.getAdPositionType());
        final String poolId = bean.getAdPoolId();
        XYAdRequest adRequest = new XYAdRequest(poolId);
        // A position with a load already in flight is skipped; unlike loadPendingItem, this path
        // does not touch pendingItems.
        if (isActiveId(positionType)) {
            // 该广告位正在加载中
            String tipLog = Strings.decode("") + positionType + Strings.decode("") + poolId;
            return;
        }
        // Passes no result object, unlike loadPendingItem, which passes an AdResult.
        final XYAdHandler adHandler = new XYAdHandler(SdkEnvironment.getContext(), adRequest, null);
        adHandler.setAdLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                Strings.decode("");
                String tipLog = Strings.decode("") + poolId;
                // The in-flight mark is cleared before the ad is dispatched and the reload is
                // scheduled, so the next reload can start a fresh load.
                removeActiveId(positionType);
                dispatchResult(adHandler.getCachedAd(),bean.getAdPositionType());
                scheduleItemReload(positionType);
            }
            @Override
            public void onAdFailed(String error) {
                Strings.decode("");
                String tipLog = Strings.decode("") + poolId;
                removeActiveId(positionType);
                // Failures here always schedule a reload, while loadPendingItem reloads only items
                // that carry ad or bid configs.
                scheduleItemReload(positionType);
            }
        });
        String tipLog = Strings.decode("") + poolId;
        // The position is marked active only after load is called; the listener above clears the
        // mark when the load reports back.
        adHandler.load(bean,requestStartTime,lastFetchTime);
        addActiveId(positionType);
    }

    /**
     * 向所有监听通知同步广播
     */
    private void dispatchResult(CachedAd bean, int positionType) {
        // Each listener gets its own ResultEvent built from the same cached ad, the fixed code 2
        // and the position type.
        for (ResultListener<ResultEvent> listener : listeners) {
            listener.onResult(new ResultEvent(bean,2, positionType));
        }
    }

    /**
     * 计算重试所需的等待时间
     * @param count 重试次数
     * @return 等待时间（毫秒）
     */
    public static int computeBackoffDelay(int count) {
        // Grows with the logarithm of count, so retries slow down but never stop. count 0 gives
        // about 30,730 ms and count 100 about 128,700 ms. A count of -34 or less would make the
        // log infinite or NaN; counts here start at 0, so that cannot happen.
        return (int) ((Math.log((count + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273) * 1000.0);
    }

    /**
     * Blocked positions are never rescheduled, which is the only way the reload cycle ends on its
     * own.
     */
    private void scheduleItemReload(String positionType) {
        if (AdBlockManager.getInstance().isBlocked(positionType)) {
            return;
        }
        // A position already waiting on a delayed reload is not posted twice; onLoadFinished
        // clears this mark.
        if (loadingPositions.contains(positionType)) {
            String tipLog = Strings.decode("") + positionType + Strings.decode("");
            return;
        }
        // A missing or null count becomes 0, so the unboxing inside getRetryCount cannot fail.
        if (!retryCounts.containsKey(positionType)) {
            putRetryCount(positionType, 0);
        } else if (retryCounts.get(positionType) == null) {
            putRetryCount(positionType, 0);
        }
        final int retryCount = getRetryCount(positionType);
        int backoffDelay = computeBackoffDelay(retryCount);
        String tipLog = Strings.decode("") + positionType + Strings.decode("") + backoffDelay;
        // The count is read now and captured in the lambda, and onLoadFinished stores that value
        // plus one.
        ThreadUtils.postDelayed(() -> onLoadFinished(positionType,retryCount), backoffDelay);
        loadingPositions.add(positionType);
    }

    /**
     * 外部调用：请求广告位配置后，加载指定数量的待加载广告位
     * @param count 本次最多加载的广告位数量
     */
    public void refreshPositions(final int count) {
        Strings.decode("");
        fetchConfig(new ConfigCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                // Replaces the pending list with the fresh ArrayList from collectItems, so the
                // removals below never touch the config object.
                pendingItems = list;
                loadNextPositions(count);
            }
            @Override
            public void onFailed(String msg) {
                Strings.decode("");
                String tipLog = Strings.decode("") + msg;
            }
        });
    }

    /**
     * 外部调用：请求广告位配置后，直接加载某个广告位Id的广告
     */
    public void loadPositionByType(final String positionType) {
        // 检查是否允许请求广告
        boolean canRequest = PositionRequestManager.getInstance().canRequest();
        // The gate sits in front of the config fetch, so refused positions cost no request; an
        // onLoadFinished retry stops here too.
        if (!canRequest) {
            String tipLog = Strings.decode("") + positionType + Strings.decode("");
            return;
        }

        String tipLog = Strings.decode("") + positionType;
        fetchConfig(new ConfigCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                // Loads only the first item whose type matches, and reports nothing to the caller
                // when none does.
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            loadItemAd(item);
                            return;
                        }
                    }
                    Strings.decode("");
                    String tipLog = Strings.decode("") + positionType + Strings.decode("");
                } else {
                    Strings.decode("");
                    String tipLog = Strings.decode("") + positionType + Strings.decode("");
                }
            }

            @Override
            public void onFailed(String msg) {
                Strings.decode("");
                String tipLog = Strings.decode("") + msg;
            }
        });
    }

    /**
     * 外部调用：从服务端请求广告位配置后，直接加载某个广告位Id的广告
     */
    public void requestPositionByType(final String positionType) {
        String tipLog = Strings.decode("") + positionType;
        // Works like loadPositionByType but always asks the server and skips the canRequest gate.
        fetchConfigFromServer(new ConfigCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                            loadItemAd(item);
                            return;
                        }
                    }
                    Strings.decode("");
                    String tipLog = Strings.decode("") + positionType + Strings.decode("");
                } else {
                    Strings.decode("");
                    String tipLog = Strings.decode("") + positionType + Strings.decode("");
                }
            }

            @Override
            public void onFailed(String msg) {
                Strings.decode("");
                String tipLog = Strings.decode("") + msg;
            }
        });
    }

    /**
     * 加载下个广告位广告的入口处
     */
    private void loadNextPositions(int count) {
        // An empty or null queue tells PositionRequestManager at once that nothing is left to
        // load.
        if (pendingItems == null || pendingItems.isEmpty()) {
            Strings.decode("");
            PositionRequestManager.getInstance().onLoadQueueEmpty();
        } else {
            // 移除被屏蔽的广告位
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> blockedItems = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
                if (AdBlockManager.getInstance().isBlocked(String.valueOf(item.getAdPositionType()))) {
                    blockedItems.add(item);
                }
            }
            // Blocked items are gathered first and removed after the loop, so the list is not
            // changed while it is iterated.
            pendingItems.removeAll(blockedItems);
            if (pendingItems.isEmpty()) {
                Strings.decode("");
                PositionRequestManager.getInstance().onLoadQueueEmpty();
            } else if (pendingItems.size() < count) {
                count = pendingItems.size();
            }
            // Always loads index 0, since loadPendingItem removes the head before it returns. The
            // isEmpty check is needed because a skipped in-flight item makes loadPendingItem go on
            // to the next head, which can use up the queue early.
            for (int i = 0; i < count; i++) {
                if (pendingItems.isEmpty()) {
                    return;
                } else {
                    loadPendingItem(pendingItems.get(0));
                }
            }
        }
    }

    /**
     * The reload mark is cleared first so that the scheduleItemReload following this load is not
     * rejected as a duplicate.
     */
    private void onLoadFinished(String positionType, int retryCount) {
        loadingPositions.remove(positionType);
        if (AdBlockManager.getInstance().isBlocked(positionType)) {
            return;
        }

        // For example, a reload scheduled with count 2 stores 3, so the next backoff is computed
        // from 3.
        retryCount = retryCount + 1;
        putRetryCount(positionType, retryCount);
        // Goes through fetchConfig, so a retry reuses the cached config unless it is older than 12
        // hours.
        loadPositionByType(positionType);
    }

    /**
     * Missing or null entries are stored as 0 before the unboxing return, so callers always get a
     * number.
     */
    private int getRetryCount(String positionType) {
        if (!retryCounts.containsKey(positionType)) {
            putRetryCount(positionType, 0);
        } else if (retryCounts.get(positionType) == null) {
            putRetryCount(positionType, 0);
        }
        return retryCounts.get(positionType);
    }

    private void putRetryCount(String positionType, int count) {
        retryCounts.put(positionType, count);
    }

    /**
     * 请求广告位配置，配置过期时从服务端请求，未过期直接使用缓存
     */
    private void fetchConfig(final ConfigCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        // Reads the cache once; the same object is the fallback on failure and the result when it
        // is not expired.
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = ConfigCache.getHighEcpmConfig();
        if (isConfigExpired(cachedConfig)) {
            // 请求配置表
            ConfigRequester.getInstance(SdkEnvironment.getContext()).requestHighEcpmConfig(new ConfigCallback<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean config) {
                    lastSuccessTime = System.currentTimeMillis();
                    lastFetchTime = System.currentTimeMillis();
                    // 设置广告位配置
                    PositionConfigManager.getInstance().setHighEcpmConfig(config);
                    listener.onSuccess(collectItems(config));
                    // 缓存配置
                    ConfigCache.saveHighEcpmConfig(config);
                }

                @Override
                public void onFailed(String errorMsg) {
                    lastFetchTime = System.currentTimeMillis();
                    // 上报数据
                    ErrorLogBean errorLog = new ErrorLogBean();
                    errorLog.type = Strings.decode("");
                    errorLog.message = errorMsg;
                    ErrorLogReporter.report(errorLog);
                    // On a failed network request, a cached config is still handed to the caller
                    // as a success.
                    if (cachedConfig != null) {
                        // 有缓存的时候，直接使用
                        PositionConfigManager.getInstance().setHighEcpmConfig(cachedConfig);
                        listener.onSuccess(collectItems(cachedConfig));
                    } else {
                        listener.onFailed(errorMsg);
                    }
                }
            });
        } else {
            // 直接使用配置
            lastFetchTime = System.currentTimeMillis();
            // 设置广告位配置
            PositionConfigManager.getInstance().setHighEcpmConfig(cachedConfig);
            // cachedConfig is non-null here because isConfigExpired returns true for null.
            listener.onSuccess(collectItems(cachedConfig));
        }
    }

    /**
     * 加载待加载列表中的下一个广告位
     */
    private void loadNextPending() {
        // Called when a load finishes and when an in-flight item is skipped, so the queue is
        // worked off one item per completion.
        if (!pendingItems.isEmpty()) {
            loadPendingItem(pendingItems.get(0));
        } else {
            Strings.decode("");
            PositionRequestManager.getInstance().onLoadQueueEmpty();
        }
    }

    /**
     * 处理单个广告位配置项，加载广告并监听结果。
     * 加载下个广告位广告
     */
    private void loadPendingItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        // An item whose position is already loading is dropped from the queue and the next head is
        // tried instead.
        if (isActiveId(positionType)) {
            String tipLog = Strings.decode("") + positionType + Strings.decode("") + poolId;
            pendingItems.remove(item);
            loadNextPending();
            return;
        }
        XYAdRequest adRequest = new XYAdRequest(poolId);
        final XYAdHandler adHandler = new XYAdHandler(SdkEnvironment.getContext(), adRequest, new AdResult());
        adHandler.setAdLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                Strings.decode("");
                String tipLog = Strings.decode("") + positionType + Strings.decode("") + poolId;
                // The next queued item is started before this position's in-flight mark is
                // cleared.
                loadNextPending();
                removeActiveId(positionType);
                dispatchResult(adHandler.getCachedAd(),item.getAdPositionType());
                scheduleItemReload(positionType);
            }
            @Override
            public void onAdFailed(String error) {
                Strings.decode("");
                String tipLog = Strings.decode("") + positionType + Strings.decode("") + poolId;
                loadNextPending();
                removeActiveId(positionType);
                // After a failure, the position is retried only when the item lists at least one
                // ad config or bid config.
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                    scheduleItemReload(positionType);
                }
            }
        });

        String tipLog = Strings.decode("") + positionType + Strings.decode("") + poolId;
        adHandler.setRequestTag(Strings.decode("") + poolId);
        adHandler.load(item,requestStartTime,lastFetchTime);
        // Removing the item after starting its load is what moves the queue forward for
        // loadNextPositions' loop.
        pendingItems.remove(item);
        addActiveId(positionType);
    }

    /**
     * 获取配置表里的源广告位
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean adPositionConfigBean) {
        // Success pools come first and error pools after, in their listed order. The result is
        // never null, but the bean itself must not be null.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> allItems = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> succItems = adPositionConfigBean.poolConfigs;
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorItems = adPositionConfigBean.errorPoolConfigs;
        if (succItems != null && !succItems.isEmpty()) {
            allItems.addAll(succItems);
        }
        if (errorItems != null && !errorItems.isEmpty()) {
            allItems.addAll(errorItems);
        }
        return allItems;
    }
}
