/*
 * Feeds the token, user id and url variables into the layout's one WebView. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, and when any bit is set and the url is non-null, it loads the url with a
 * bearer Authorization header and a masquerading-as header for whichever of the token and user id
 * are present. Bit 0x8, set by invalidateAll (which the constructor calls), also makes that pass
 * install a WebViewClient and turn on JavaScript before loading.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * The soil moisture graph: its page loaded from the url with the token, for the user id.
 */
public class ActivitySoilmoisturegraphBindingImpl extends ActivitySoilmoisturegraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.webkit.WebView mboundView1;

    public ActivitySoilmoisturegraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views; slot 1 is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySoilmoisturegraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: all three variables are plain strings, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass carries bit 0x8 and so sets up the WebView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass: the load test checks all four bits (0xf),
                // so this both redoes the WebView setup and reloads with the current values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids compared are token 693, userId 700 and url 699; any other id sets nothing and
        // returns false, and a non-String value fails the cast.
        if (BR.token == variableId) {
            setToken((java.lang.String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToken(@Nullable java.lang.String Token) {
        this.mToken = Token;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this one property; requestRebind schedules executeBindings rather
        // than running it here.
        notifyPropertyChanged(BR.token);
        super.requestRebind();
    }
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so that a setter running during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String token = mToken;
        final java.lang.String userId = mUserId;
        final java.lang.String url = mUrl;
        // Runs only when bit 0x8 is set, so plain setter changes don't repeat this setup.
        if ((dirtyFlags & 0x8L) != 0) {
            // the graph is a page of scripts; its links stay in the view
            this.mboundView1.setWebViewClient(new android.webkit.WebViewClient());
            this.mboundView1.getSettings().setJavaScriptEnabled(true);
        }
        // Any set bit reloads the whole page, but a null url skips loading, so a token or user id
        // set before the url loads nothing until the url arrives. If setUrl and setToken both land
        // before the pass, the flags are 0x4 | 0x1 and one load carries the bearer header.
        if ((dirtyFlags & 0xfL) != 0 && url != null) {
            // A fresh map on each load, so a header whose value has become null is left out rather
            // than carried over.
            java.util.Map<java.lang.String, java.lang.String> headers = new java.util.HashMap<>();
            if (token != null) {
                // For example, a token abc is sent as Bearer abc.
                headers.put("Authorization", "Bearer " + token);
            }
            if (userId != null) {
                headers.put("masquerading-as", userId);
            }
            this.mboundView1.loadUrl(url, headers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): userId
        flag 2 (0x4L): url
        flag 3 (0x8L): null
    flag mapping end*/
}
