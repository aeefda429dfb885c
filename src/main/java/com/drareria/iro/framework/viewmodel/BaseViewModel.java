package com.drareria.iro.framework.viewmodel;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.drareria.core.CoreServiceRXActivity;
import com.drareria.core.events.EventHandler;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.framework.state.ButtonState;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.interstitials.BaseFailureFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.navigator.BaseNavigator;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.iro.util.TokenStringUtil;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the main version's view models: a bindable observable that serves one screen (its
 * navigator), with the core's events, a busy flag, loads and monitors disposed with the view model,
 * and the state the interstitial and failure screens show.
 *
 * @param <N> what the view model may ask of its screen
 */
public class BaseViewModel<N extends BaseNavigator> extends RxViewModel implements Observable, ButtonHandlers, ButtonState, TokenStringUtil.TokenProvider {
    /**
     * Made on the first listener; until then notifications have no one to reach and are dropped.
     */
    private transient PropertyChangeRegistry callbacks;
    /**
     * Loaders can be cleared and reused by unsubscribeLoaders; monitors end only when the view
     * model is cleared.
     */
    private final CompositeDisposable loaders = new CompositeDisposable();
    private final CompositeDisposable monitors = new CompositeDisposable();
    /**
     * Kept across navigator changes, so onCreate runs only once per view model.
     */
    private boolean created;

    protected N navigator;
    protected final Gson gson = new Gson();
    /**
     * HTTP client of the view models' own web lookups (geocoding).
     */
    protected static final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * The core's events, held back while the app is in the background.
     */
    protected final io.reactivex.rxjava3.core.Observable<BaseEvent> coreEvents =
            EventHandler.Companion.getEventPublisher().compose(RxUtil.composeWithValve(publisherProcessor));

    /**
     * Starts as false rather than null, so isBusy is false before anyone sets it.
     */
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);

    /**
     * What the interstitial says: a String or an {@link EnumWithResourcesUtil.EnumWithResources}.
     */
    protected Object interstitialState;
    private Object interstitialCompleteState;
    private Object interstitialCompleteBlurb;
    public boolean interstitialComplete;
    public boolean hasNext;
    private String nextButtonText;
    private ErrorState errorState;

    public N getNavigator() {
        return navigator;
    }

    /**
     * How many fragments the screen's back stack holds.
     */
    public int getBackStackCount() {
        // Works only while the navigator is a BaseFragmentNavigator; any other navigator throws a
        // ClassCastException.
        return ((BaseFragmentNavigator) navigator).getBackStackCount();
    }

    /**
     * Points the view model at the screen it serves (again after the screen is recreated). The first
     * time, it takes the screen's core service and runs {@link #onCreate()}; later, {@link #onViewModelReattached()}.
     */
    public void setNavigator(N navigator) {
        // Set before onCreate or onViewModelReattached runs, so both can use the navigator.
        this.navigator = navigator;
        // Only an activity navigator supplies the core service; otherwise the one already held
        // stays.
        if (navigator instanceof CoreServiceRXActivity) {
            coreService = ((CoreServiceRXActivity) navigator).getCoreService();
        }
        if (!created) {
            created = true;
            onCreate();
        } else {
            onViewModelReattached();
        }
    }

    /**
     * Whether {@link #onCreate()} has run.
     */
    public boolean isCreated() {
        return created;
    }

    /**
     * Runs once, when the view model first has its navigator; register monitors here.
     */
    public void onCreate() {
    }

    /**
     * A fragment showing this view model was attached to its screen.
     */
    public void onAttach() {
    }

    /**
     * The view model, kept over a recreation, has a screen again.
     */
    public void onViewModelReattached() {
    }

    /**
     * A fragment showing this view model was added and has its first view; not again for each new
     * view of the same fragment.
     */
    public void onFragmentAdded() {
    }

    /**
     * A fragment showing this view model finished its enter animation.
     */
    public void onFragmentAnimated() {
    }

    /**
     * Names and values that fill the placeholders of the texts this view model shows; none here.
     */
    @Override
    public Map<String, String> getTokens() {
        return null;
    }

    /**
     * A fragment showing this view model lost its view (was replaced or popped).
     */
    public void onFragmentRemoved() {
    }

    /**
     * A fragment showing this view model was detached.
     */
    public void onDetach() {
    }

    @Override
    protected void onCleared() {
        // Unlike clear, dispose also refuses later additions: anything registered after this is
        // disposed at once.
        loaders.dispose();
        monitors.dispose();
        super.onCleared();
    }

    ////////// Subscriptions

    /**
     * Keeps a one-off load until the view model is cleared or {@link #unsubscribeLoaders()}.
     */
    public void registerLoader(Disposable disposable) {
        loaders.add(disposable);
    }

    /**
     * Keeps a long-lived subscription (events) until the view model is cleared.
     */
    public void registerMonitor(Disposable disposable) {
        monitors.add(disposable);
    }

    public void unsubscribeLoaders() {
        // Disposes the current loads but keeps the container usable for new ones.
        loaders.clear();
    }

    ////////// Busy

    public MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    public boolean isBusy() {
        // Null counts as not busy.
        return Boolean.TRUE.equals(busy.getValue());
    }

    public void setBusy(boolean busy) {
        // LiveData setValue must run on the main thread; called from another thread it throws.
        this.busy.setValue(busy);
    }

    public void onBackPressed() {
        navigator.onBackPressed();
    }

    /**
     * The close (or back) icon of a Compose screen's top bar: goes back as the back key does.
     */
    public void onCloseButtonClicked() {
        navigator.onBackPressed();
    }

    /**
     * Reload what the view model shows; the screen's refresh calls it.
     */
    public void refresh() {
    }

    ////////// Interstitial and failure screens

    public Object getInterstitialState() {
        return interstitialState;
    }

    public void setInterstitialState(Object interstitialState) {
        this.interstitialState = interstitialState;
        // notifyChange refreshes every binding of this view model, not only this property; the
        // same holds for the setters below.
        notifyChange();
    }

    public Object getInterstitialCompleteState() {
        return interstitialCompleteState;
    }

    public void setInterstitialCompleteState(Object interstitialCompleteState) {
        this.interstitialCompleteState = interstitialCompleteState;
        notifyChange();
    }

    public Object getInterstitialCompleteBlurb() {
        return interstitialCompleteBlurb;
    }

    public void setInterstitialCompleteBlurb(Object interstitialCompleteBlurb) {
        this.interstitialCompleteBlurb = interstitialCompleteBlurb;
        notifyChange();
    }

    public boolean isInterstitialComplete() {
        return interstitialComplete;
    }

    public void setInterstitialComplete(boolean interstitialComplete) {
        this.interstitialComplete = interstitialComplete;
        notifyChange();
    }

    public void resetInterstitial() {
        // Also clears hasNext and the next button text, then sends one change for all.
        interstitialState = null;
        interstitialCompleteState = null;
        interstitialCompleteBlurb = null;
        interstitialComplete = false;
        hasNext = false;
        nextButtonText = null;
        notifyChange();
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        notifyChange();
    }

    public String getNextButtonText() {
        return nextButtonText;
    }

    public void setNextButtonText(String nextButtonText) {
        this.nextButtonText = nextButtonText;
        notifyChange();
    }

    /**
     * Whether the failure screen's retry button reads "OK" rather than "Try again".
     */
    public boolean isRetryOk() {
        return false;
    }

    /**
     * Whether a back press may leave the screen; a view model that handles it itself returns false.
     */
    public boolean isBackPressEnabled() {
        return true;
    }

    /**
     * Whether the screen's next button may be pressed.
     */
    @Override
    public boolean isNextEnabled() {
        return true;
    }

    /**
     * Cancel goes back; screens handle their other buttons themselves.
     */
    @Override
    public void onButtonClicked(ButtonHandlers.Type type) {
        // Other button types are ignored here.
        if (type == ButtonHandlers.Type.CANCEL) {
            onBackPressed();
        }
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    public void setErrorState(ErrorState errorState) {
        this.errorState = errorState;
        notifyChange();
    }

    public void resetError() {
        errorState = null;
        notifyChange();
    }

    /**
     * A failure screen's choice: retry and back return to the screen that failed, help opens the
     * help pages, abort leaves.
     */
    public void onFailureResolution(BaseFailureFragment.Action action) {
        switch (action) {
            case HELP:
                navigator.showHelp();
                break;
            case ABORT:
                navigator.finish();
                break;
            default:
                // A fragment navigator removes the interstitial or error and stays on the screen;
                // any other navigator goes back.
                if (navigator instanceof BaseFragmentNavigator) {
                    ((BaseFragmentNavigator) navigator).clearInterstitialOrError();
                } else {
                    navigator.onBackPressed();
                }
                break;
        }
    }

    /**
     * Text of a String or EnumWithResources state, else null.
     */
    public static String textOf(Context context, Object state) {
        if (state instanceof EnumWithResourcesUtil.EnumWithResources) {
            return EnumWithResourcesUtil.getString(context, (EnumWithResourcesUtil.EnumWithResources) state);
        }
        // Any other object shows its toString; null gives null.
        return state != null ? state.toString() : null;
    }

    ////////// Observable

    /**
     * Re-announces a change of the child as a change of this view model: of the given property, or
     * of everything.
     */
    public void registerChild(Observable child, int fieldId) {
        child.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change of the child, whatever its id, is announced as fieldId.
                notifyPropertyChanged(fieldId);
            }
        });
    }

    public void registerChild(Observable child) {
        child.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The lock guards only the lazy creation of the registry.
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            // No registry yet means no listeners, so there is nothing to remove.
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    public void notifyChange() {
        synchronized (this) {
            // No registry yet means no listeners to tell.
            if (callbacks == null) {
                return;
            }
        }
        // Property id 0 tells data binding that every property changed.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
