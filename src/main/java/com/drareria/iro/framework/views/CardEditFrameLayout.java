/*
 * Hosts a card-edit shell layout inflated with data binding, then fills its edit container with an
 * inner layout chosen in XML. The constructor reads the XML attributes for the inner layout, inner
 * padding, extra padding and toolbar visibility into fields. setViewModel depends on those fields,
 * so it must run after construction. It inflates the inner layout, pads its root, and hands the
 * same view model to both the inner binding and the shell binding.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetCardEditLayoutBinding;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

public class CardEditFrameLayout extends FrameLayout
{
    private SnippetCardEditLayoutBinding containerBinding;
    private int layoutInt;
    private boolean hideToolbar;
    private int innerPadding;

    public CardEditFrameLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(attrs);

    }

    private void init(AttributeSet attrs)
    {
        // Attaching the shell to this view lets the findViewById calls here and in setViewModel
        // reach the actionbar and edit_container views inside it.
        containerBinding = DataBindingUtil.inflate(LayoutInflater.from
                (getContext()),
                R.layout.snippet_card_edit_layout, this, true);

        if(attrs != null){

            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CardEditFrameLayout);

            // When attrs is null this block is skipped, so layoutInt and innerPadding keep their
            // field default of 0.
            layoutInt = typedArray.getResourceId(R.styleable.CardEditFrameLayout_innerLayout, -1);
            innerPadding = typedArray.getDimensionPixelSize(R.styleable.CardEditFrameLayout_innerPadding, 0);

            containerBinding.setVariable(BR.extraPadding, typedArray.getBoolean(R.styleable.CardEditFrameLayout_extraPadding, false));

            hideToolbar = typedArray.getBoolean(R.styleable.CardEditFrameLayout_hideToolbar, false);

            findViewById(R.id.actionbar).setVisibility(hideToolbar ? GONE : VISIBLE);

            // Recycled only after every attribute has been read; the TypedArray must not be
            // touched afterwards.
            typedArray.recycle();
        }
    }

    public void setViewModel(BaseViewModel viewModel)
    {
        ViewGroup containerViewGroup = findViewById(R.id.edit_container);

        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from
                        (getContext()),
                layoutInt, containerViewGroup, true);

        // One value pads all four sides, e.g. an innerPadding of 16px gives 16px on each edge of
        // the inner root.
        inflate.getRoot().setPadding(innerPadding, innerPadding, innerPadding, innerPadding);

        // 560 is the data binding variable id for the view model
        inflate.setVariable(560, viewModel);
        containerBinding.setViewModel(viewModel);
        // Applies pending bindings now rather than on the next frame, so the shell shows the view
        // model's values straight away.
        containerBinding.executePendingBindings();

    }


}
