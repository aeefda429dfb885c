/*
 * Observable base for screen state: it holds the busy flag, next and help options, and what
 * interstitial and failure screens display, and each setter calls notifyChange so bound views
 * refresh. The fields are public, so direct writes are possible but notify no one until a setter
 * or resetInterstitial runs. Defaults such as next enabled, retry shown, abort hidden, retry not
 * reading OK and no tokens are changed by overriding the matching methods.
 */
package com.drareria.iro.framework.state;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.iro.util.TokenStringUtil;

import java.util.Map;

public abstract class BaseState extends DrareriaBaseObservable implements TokenStringUtil.TokenProvider, ButtonState {
    /**
     * Writing this field directly skips notifyChange; setBusy notifies.
     */
    public boolean busy;

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public Map getTokens() {
        // No tokens by default; subclasses that supply tokens override this.
        return null;
    }

    @Override
    public boolean isSaveActuallyNext() {
        return false;
    }

    // What the interstitial and failure screens of a fragment activity show
    public boolean interstitialComplete;
    public EnumWithResourcesUtil.EnumWithResources interstitialState;
    public EnumWithResourcesUtil.EnumWithResources interstitialBlurb;
    public EnumWithResourcesUtil.EnumWithResources interstitialCompleteTitle;
    public EnumWithResourcesUtil.EnumWithResources interstitialCompleteBlurb;
    public String nextButtonText;
    public boolean hasNext;
    public boolean hasHelp;
    /**
     * Enums with resources; Enum so that the state's parcel can restore them.
     */
    public Enum errorReason;
    public Enum errorLocation;

    /**
     * The activity showing the state, set when the state is created or restored; not parcelled.
     */
    protected transient Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
        notifyChange();
    }

    @Override
    public MutableLiveData<Boolean> getBusy() {
        // A new LiveData holding a snapshot of busy is built on every call, so setBusy does not
        // update one already handed out.
        return new MutableLiveData<>(busy);
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    public boolean isInterstitialComplete() {
        return interstitialComplete;
    }

    public void setInterstitialComplete(boolean interstitialComplete) {
        this.interstitialComplete = interstitialComplete;
        notifyChange();
    }

    public void setInterstitialState(EnumWithResourcesUtil.EnumWithResources interstitialState) {
        this.interstitialState = interstitialState;
        notifyChange();
    }

    public void setInterstitialCompleteTitle(EnumWithResourcesUtil.EnumWithResources interstitialCompleteTitle) {
        this.interstitialCompleteTitle = interstitialCompleteTitle;
        notifyChange();
    }

    public void setInterstitialCompleteBlurb(EnumWithResourcesUtil.EnumWithResources interstitialCompleteBlurb) {
        this.interstitialCompleteBlurb = interstitialCompleteBlurb;
        notifyChange();
    }

    /**
     * Back to a plain "working" interstitial, before the next step shows one.
     */
    public void resetInterstitial() {
        // nextButtonText, hasNext, hasHelp and busy are kept; every other interstitial and error
        // field is cleared, and one notifyChange covers all of it.
        interstitialComplete = false;
        interstitialState = null;
        interstitialBlurb = null;
        interstitialCompleteTitle = null;
        interstitialCompleteBlurb = null;
        errorReason = null;
        errorLocation = null;
        notifyChange();
    }

    public String getNextButtonText() {
        return nextButtonText;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isHasHelp() {
        return hasHelp;
    }

    public boolean isHasRetry() {
        return true;
    }

    public boolean isHasAbort() {
        return false;
    }

    /**
     * Whether the failure's retry button reads "OK" rather than "Try again".
     */
    public boolean isRetryOk() {
        return false;
    }

    public EnumWithResourcesUtil.EnumWithResources getErrorReason() {
        // Works only if errorReason holds an enum implementing EnumWithResources; any other enum
        // throws ClassCastException here, and null returns null.
        return (EnumWithResourcesUtil.EnumWithResources) errorReason;
    }

    public EnumWithResourcesUtil.EnumWithResources getErrorLocation() {
        // Same cast rule as getErrorReason.
        return (EnumWithResourcesUtil.EnumWithResources) errorLocation;
    }
}
