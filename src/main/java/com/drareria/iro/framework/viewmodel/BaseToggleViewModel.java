package com.drareria.iro.framework.viewmodel;

import com.drareria.core.rx.RxUtil;
import com.drareria.iro.BR;
import com.drareria.iro.framework.navigator.BaseNavigator;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A switch whose value is saved once it has stayed unchanged for {@link #debounceTime()}
 * milliseconds: only the last of several quick taps is sent, and a newer value cancels a pending
 * save. A failed save is reported to the navigator.
 */
public abstract class BaseToggleViewModel<N extends BaseNavigator> extends BaseViewModel<N> {
    private final PublishSubject<Boolean> values = PublishSubject.create();
    private boolean enabled;

    @SuppressWarnings("unchecked")
    public BaseToggleViewModel() {
        // debounceTime is called here, from the constructor, before a subclass's fields are set,
        // so its value must not depend on them.
        registerMonitor(values.debounce(debounceTime(), TimeUnit.MILLISECONDS)
                .switchMap(value -> ((Observable<Object>) onDebounceSuccess(value))
                        .compose(RxUtil.composeThreads())
                        .onErrorResumeNext(e -> {
                            // The error ends only this save; returning an empty stream keeps later
                            // taps flowing to new saves.
                            navigator.handleGenericError(e);
                            return Observable.empty();
                        }))
                .subscribe());
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // This only changes what is shown; only setValue leads to a save.
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    /**
     * Queues the value for saving.
     */
    public void setValue(boolean value) {
        // Each value restarts the debounce wait; only the last one of a quick run is passed on.
        values.onNext(value);
    }

    protected abstract long debounceTime();

    /**
     * Saves the value that outlasted the debounce time.
     */
    protected abstract Observable<?> onDebounceSuccess(boolean value);
}
