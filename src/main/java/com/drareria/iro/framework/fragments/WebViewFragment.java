/*
 * Displays a web page inside this fragment: onCreateView builds a WebView in code, turns on
 * JavaScript and loads the address that the host activity supplies through WebViewActivity.
 */
package com.drareria.iro.framework.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.framework.viewmodel.BaseViewModel;

/**
 * Shows the page its activity names in a web view, following links inside it.
 */
public class WebViewFragment extends BaseViewModelFragment<ViewDataBinding, BaseViewModel> {
    /**
     * An activity that shows this fragment.
     */
    public interface WebViewActivity {
        String getUrl();
    }

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    @Override
    public int getLayout() {
        // onCreateView builds its view in code and inflates nothing, so no layout resource is
        // named here.
        return 0;
    }

    @Override
    public String getBackStackTag() {
        return "WebViewFragment";
    }

    @Override
    public BaseViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // until the fragment's ViewModelStore is cleared.
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The host activity must implement WebViewActivity, or this cast throws
        // ClassCastException. requireActivity also throws when the fragment is not attached.
        webView.loadUrl(((WebViewActivity) requireActivity()).getUrl());
        return webView;
    }
}
