/*
 * Holds three bindable inputs for the valve image layout: a Bitmap, a ValveColor and a Photo. Each
 * sits in its own protected field that subclasses fill through the abstract setters and that the
 * getters return. The three are independent, and nothing here chooses between them.
 */
package com.drareria.iro.databinding;

import android.view.View;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.apiv4.media.grpc.Photo;
import com.drareria.apiv4.valve.grpc.ValveColor;

/**
 * Binding of layout snippet_valve_image: a valve's picture, from its bitmap, photo or color.
 */
public abstract class SnippetValveImageBinding extends ViewDataBinding {
    @Bindable
    protected Bitmap mBitmap;
    @Bindable
    protected ValveColor mColor;
    @Bindable
    protected Photo mPhoto;

    protected SnippetValveImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each setter accepts null, and the matching getter returns whatever was last stored, null
     * included.
     */
    public abstract void setBitmap(@Nullable Bitmap bitmap);

    public abstract void setColor(@Nullable ValveColor color);

    public abstract void setPhoto(@Nullable Photo photo);

    @Nullable
    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Nullable
    public ValveColor getColor() {
        return mColor;
    }

    @Nullable
    public Photo getPhoto() {
        return mPhoto;
    }
}
