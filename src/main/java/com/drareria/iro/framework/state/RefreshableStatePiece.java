/*
 * Tracks the load lifecycle of one piece of view-model state with bindable flags: willLoad (a load
 * has been promised), loading, loaded and failed, plus a stale mark and timestamps. A caller
 * checks needsToLoad or markWillLoadIfNeedsToLoad, then a fetch calls beforeFetch and ends in
 * afterFetch or onFetchFailed, with property-change notifications fired along the way. Breaches of
 * this order are logged, not thrown. A flag stuck for over three minutes is forced into the failed
 * state. Subclasses supply chainLoad, which load subscribes to.
 */
package com.drareria.iro.framework.state;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.util.Pair;

import com.drareria.core.util.DrareriaDebugUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.viewmodel.BaseNavigator;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class RefreshableStatePiece<T extends BaseNavigator> extends BaseViewModel<T> {
	private boolean DEBUGGINGDEADLOCKS = false;
	private boolean DEBUGGINGSTATE = false;

	/**
	 * Wall-clock millis of the last successful fetch. It stays zero until then, so
	 * invalidateIfOlderThan with any positive time invalidates a piece that has never loaded.
	 */
	public long updated;
	private long loadStart;
	private long willSet;

	public ObservableBoolean willLoad = new ObservableBoolean();
	public final transient ObservableBoolean loading = new ObservableBoolean();
	public final ObservableBoolean loaded = new ObservableBoolean();
	public final ObservableBoolean failed = new ObservableBoolean();
	/**
	 * Set by invalidate or by a cancelled load and cleared by beforeFetch. While set, it makes
	 * needsToLoad true.
	 */
	public boolean stale = false;

	/**
	 * The threshold is 1000*60*3 = 180000 ms. A stuck willLoad goes through beforeFetch first, so
	 * onFetchFailed finds loading set and its check stays silent.
	 */
	private void checkDeadLock() {
		if(willLoad.get()) {
			long howLong = System.currentTimeMillis() - willSet;
			if(howLong > 1000 * 60 * 3) {
				Exception e = new Exception("whoever promised to load never did " + this);
				if(DEBUGGINGDEADLOCKS) {
					DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, e);
				} else {
					DrareriaLog.logE(this, e);
				}
				beforeFetch();
				onFetchFailed();
			}
		} else if(loading.get()) {
			long howLong = System.currentTimeMillis() - loadStart;
			if(howLong > 1000 * 60 * 3) {
				Exception e = new Exception("probable deadlock during load " + this);
				if(DEBUGGINGDEADLOCKS) {
					DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, e);
				} else {
					DrareriaLog.logE(this, e);
				}
				onFetchFailed();
			}
		}
	}

	/**
	 * Only reports a broken order of calls; execution continues either way.
	 */
	private synchronized void checkWasLoading() {
		if(!loading.get()) {
			IllegalStateException e = new IllegalStateException("Wasn't loading");
			if(DEBUGGINGSTATE) {
				DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, e);
			} else {
				DrareriaLog.logE(this, new DrareriaLog.HandledException(e));
			}
		}
	}

	private synchronized void checkNotLoading() {
		if(loading.get()) {
			IllegalStateException e = new IllegalStateException("Already loading!");
			if(DEBUGGINGSTATE) {
				DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, e);
			} else {
				DrareriaLog.logE(this, new DrareriaLog.HandledException(e));
			}
		}
	}

	// Numeric arguments to notifyPropertyChanged are generated data-binding field ids
	private void clearWillLoad() {
		willLoad.set(false);
		notifyPropertyChanged(308);
	}

	public synchronized void beforeFetch() {
		checkNotLoading();

		stale = false;
		loadStart = System.currentTimeMillis();
		loading.set(true);
		willLoad.set(false);
		notifyPropertyChanged(308);
		notifyPropertyChanged(137);
	}

	public synchronized void afterFetch() {
		checkWasLoading();

		loading.set(false);
		loaded.set(true);
		failed.set(false);
		updated = System.currentTimeMillis();
		notifyPropertyChanged(137);
		notifyPropertyChanged(136);
		notifyPropertyChanged(68);

		clearWillLoad();
	}

	/**
	 * loaded is left as it was, so earlier data stays marked loaded while failed makes needsToLoad
	 * true again.
	 */
	public synchronized void onFetchFailed() {
		checkWasLoading();

		loading.set(false);
		failed.set(true);
		notifyPropertyChanged(137);
		notifyPropertyChanged(68);

		clearWillLoad();
	}

	public synchronized boolean needsToLoad() {
		checkDeadLock();

		// Example: loaded true, failed false, not stale, not loading and no willLoad gives false.
		// Setting stale flips the result to true.
		return !isOrWillLoad() && (!loaded.get() || failed.get() || stale || hasExpired());

	}

	public synchronized boolean markWillLoadIfNeedsToLoad() {
		// Runs under the same lock as the check, so two callers cannot both claim the load.
		if(needsToLoad()) {
			beforeChainLoad();
			return true;
		}
		return false;
	}

	public final void load() {
		load(true);
	}

	public void load(boolean rxCallbackForAPIResults) {
		// Disposal resets the flags through onLoadingPossiblyCancelled, so the piece does not stay
		// stuck loading. Errors are only logged.
		registerLoader(chainLoad(rxCallbackForAPIResults)
							   .doOnDispose(this::onLoadingPossiblyCancelled)
							   .subscribe(aBoolean -> {}, error ->
										  DrareriaLog.logE(this, error)));
	}

	public Observable<Boolean> chainLoad(boolean success) {
		// Subclasses that use load must override this, because the base version throws.
		throw new UnsupportedOperationException();
	}

	public synchronized void beforeChainLoad() {
		checkNotLoading();

		willLoad.set(true);
		willSet = System.currentTimeMillis();

		notifyPropertyChanged(308);
	}

	/**
	 * Releases a promised load without touching loaded or failed.
	 */
	public synchronized void onChainLoadFailed() {
		willLoad.set(false);
		notifyPropertyChanged(308);
	}

	public synchronized boolean isOrWillLoad() {
		return loading.get() || willLoad.get();
	}

	/**
	 * Unlike beforeFetch, this refuses and returns false when a fetch is already running.
	 */
	public synchronized boolean tryBeforeFetch() {
		if(!loading.get()) {
			beforeFetch();
			return true;
		}
		DrareriaLog.logE(this, this + " is already loading");
		return false;
	}

	public void printDebugInfo() {
		long willloadTime = 0;
		long loadingTime = 0;
		if(willLoad.get()) {
			willloadTime = System.currentTimeMillis() - willSet;
		}
		if(loading.get()) {
			loadingTime = System.currentTimeMillis() - loadStart;
		}

		DrareriaLog.logD(this, "\t\t\twillLoad: " + willLoad.get() + "(" + willloadTime + ") loading : " + loading.get() +
							"(" + loadingTime + ") loaded :" + loaded.get() + " stale :" + stale + " expired : " + hasExpired() + " failed: " + failed.get());
	}

	public synchronized void invalidate() {
		if(isOrWillLoad()) {
			DrareriaLog.logE(this, "invalidated while waiting to load or loading");
		}
		// A load already in flight keeps running. Because afterFetch does not clear stale, the
		// next needsToLoad still returns true.
		stale = true;
	}

	public synchronized void onLoadingPossiblyCancelled() {
		if(isOrWillLoad()) {
			DrareriaLog.logD(this, "cancelling loading for " + this);
			// Unlike onFetchFailed, this sends no property-change notifications and leaves failed
			// untouched.
			willLoad.set(false);
			loading.set(false);
			stale = true;
		}
	}

	public synchronized void invalidateIfOlderThan(long oldestGoodLastUpdatedTime) {
		if(updated < oldestGoodLastUpdatedTime) {
			invalidate();
		}
	}

	public synchronized boolean hasExpired() {
		// Base pieces never expire. Overriding this adds time-based reloads through needsToLoad.
		return false;
	}

	public void onCoreServiceEvent(Pair<CoreServiceAPI.CoreServiceEvent, Bundle> event) {

	}
}
