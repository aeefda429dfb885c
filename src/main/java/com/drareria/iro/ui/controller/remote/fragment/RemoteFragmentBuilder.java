/*
 * Builds the pager adapter for the remote screens from a new two-page chain; the context must be a
 * FragmentActivity, or the cast throws ClassCastException.
 */
package com.drareria.iro.ui.controller.remote.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.drareria.iro.framework.viewpager.adapters.DrareriaChainFragmentStateAdapter;

public abstract class RemoteFragmentBuilder {

    public static DrareriaChainFragmentStateAdapter getPagerAdapter(Context context) {
        RemoteFragmentBuilder$$RemoteFragmentChain chain = new RemoteFragmentBuilder$$RemoteFragmentChain();
        return new DrareriaChainFragmentStateAdapter((FragmentActivity) context, chain);
    }
}
