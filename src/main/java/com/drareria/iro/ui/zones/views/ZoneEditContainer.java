/*
 * A FrameLayout that inflates a fixed container layout into itself and can nest a second,
 * caller-chosen content layout inside the container's root view; both use data binding. The
 * content layout and its padding come from XML attributes during construction, so a view built
 * from code alone has only the container. setState and setHandlers pass a ZoneDetailViewModel to
 * both bindings and flush them at once.
 */
package com.drareria.iro.ui.zones.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetZoneEditContainerBinding;
import com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel;

public class ZoneEditContainer extends FrameLayout {

    private SnippetZoneEditContainerBinding containerBinding;
    /**
     * Null when no content layout attribute was given; each method that touches it checks for that
     * first.
     */
    private ViewDataBinding                 contentBinding;
    private ZoneDetailViewModel             state;
    private ZoneDetailViewModel             handlers;
    private int innerPadding;

    public ZoneEditContainer(Context _context) {
        super(_context);
        init(null);
    }

    public ZoneEditContainer(Context _context, AttributeSet _attrs) {
        super(_context, _attrs);
        init(_attrs);
    }

    public ZoneEditContainer(Context _context, AttributeSet _attrs, int _defStyleAttr) {
        super(_context, _attrs, _defStyleAttr);
        init(_attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZoneEditContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet _attrs) {
        // The container must be inflated before setContent runs, because setContent looks up the
        // container's root view.
        containerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.snippet_zone_edit_container, this, true);
        if (_attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(_attrs, R.styleable.ZoneEditContainer);
            // -1 stands for an absent attribute, which setContent treats as no content. Content is
            // set before padding so that the padding reaches the content's root.
            int contentLayout = attributes.getResourceId(0, -1);
            setContent(contentLayout);
            setInnerPadding(attributes.getDimensionPixelSize(1, 0));
            attributes.recycle();
        }
    }

    private void setInnerPadding(int _padding) {
        innerPadding = _padding;
        if (contentBinding != null) {
            contentBinding.getRoot().setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
        }
    }

    public void setState(ZoneDetailViewModel _state) {
        state = _state;
        if (contentBinding != null) {
            // The content binding receives only the active zone, while the container binding gets
            // the whole view model.
            contentBinding.setVariable(251, state.getActiveZone());
            contentBinding.executePendingBindings();
        }
        containerBinding.setState(_state);
        containerBinding.executePendingBindings();
    }

    public void setHandlers(ZoneDetailViewModel _handlers) {
        handlers = _handlers;
        if (contentBinding != null) {
            contentBinding.setVariable(93, handlers);
            contentBinding.executePendingBindings();
        }
        containerBinding.setHandlers(_handlers);
        containerBinding.executePendingBindings();
    }

    private void setContent(int _layout) {
        // Content is attached under the container's view with id root, not directly under this
        // FrameLayout.
        ViewGroup root = (ViewGroup)findViewById(R.id.root);
        if (_layout != -1) {
            contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), _layout, root, true);
        }
    }
}
