package com.drareria.iro.framework.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.navigator.BaseNavigator;

import io.reactivex.rxjava3.core.Observable;

/**
 * A view model whose data is loaded by {@link #chainLoad(boolean)}: from the cache, or from the
 * server when skipCache is true. Its flags tell the screen whether a load is announced (willLoad),
 * running (loading) or has succeeded once (loaded).
 */
public class RefreshableViewModel<N extends BaseNavigator> extends BaseViewModel<N> {
    public final MutableLiveData<Boolean> willLoad = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    /**
     * The data held is known to be out of date: a load should skip the cache.
     */
    protected boolean stale;

    /**
     * Loads the data, emitting whether it did; subclasses that load override it.
     */
    public Observable<?> chainLoad(boolean skipCache) {
        throw new UnsupportedOperationException();
    }

    /**
     * Loads from the cache, then from the server.
     */
    public Observable<?> loadCacheThenLatest() {
        // flatMap calls chainLoad(true) once for each item the cache load emits, so a cache load
        // that completes without emitting never reaches the server.
        return chainLoad(false).flatMap(result -> chainLoad(true));
    }

    public void load() {
        load(true);
    }

    /**
     * Loads, keeping the subscription until the view model is cleared; errors are only logged.
     */
    public void load(boolean skipCache) {
        registerLoader(chainLoad(skipCache).subscribe(result -> {
        }, error -> DrareriaLog.logE(this, error)));
    }

    /**
     * The data may have changed: load it again from the server.
     */
    public void invalidate() {
        load(true);
    }

    @Override
    public void refresh() {
        invalidate();
    }

    /**
     * Starts a fetch unless one is running; false means the caller must not fetch.
     */
    public synchronized boolean tryBeforeFetch() {
        // Only loading is checked: an announced load (willLoad) does not block a fetch, and
        // starting one clears it.
        if (Boolean.TRUE.equals(loading.getValue())) {
            DrareriaLog.logD(this, "already loading");
            return false;
        }
        beforeFetch();
        return true;
    }

    public synchronized void beforeFetch() {
        set(loading, true);
        set(willLoad, false);
    }

    /**
     * Only a success sets loaded and nothing here resets it, so it stays true through later failed
     * loads.
     */
    public synchronized void afterFetch() {
        set(loading, false);
        set(willLoad, false);
        set(loaded, true);
    }

    /**
     * Leaves loaded as it was, so an earlier success still counts.
     */
    public synchronized void onFetchFailed() {
        set(loading, false);
        set(willLoad, false);
    }

    /**
     * Whether a load is running or announced.
     */
    public synchronized boolean isOrWillLoad() {
        return Boolean.TRUE.equals(loading.getValue()) || Boolean.TRUE.equals(willLoad.getValue());
    }

    /**
     * setValue is only allowed on the main thread. From other threads the value is posted, and
     * getValue returns the old value until the main thread applies it.
     */
    private static void set(MutableLiveData<Boolean> flag, boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flag.setValue(value);
        } else {
            flag.postValue(value);
        }
    }
}
