/*
 * Shows one image in the layout's root ImageView, taken from an in-memory bitmap or else from a
 * photo looked up by its id. Each setter stores a value, sets its bit in mDirtyFlags and schedules
 * a rebind. executeBindings then copies and clears the bits and updates the view. Color is stored
 * and announced through notifyPropertyChanged, but no binding step reads it.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.apiv4.media.grpc.Photo;
import com.drareria.apiv4.valve.grpc.ValveColor;

public class SnippetValveImageBindingImpl extends SnippetValveImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SnippetValveImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    private SnippetValveImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit in mDirtyFlags, and invalidateAll
        // replaces that with 0x8. Because 0x8 passes the 0xd test, the first pass always updates
        // the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.color is routed here, so bitmap and photo can be set only through their own setters.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.drareria.iro.BR.color == variableId) {
            setColor((ValveColor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
        this.mBitmap = Bitmap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setColor(@Nullable ValveColor Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Flag 0x2 lies outside the 0xd mask in executeBindings, so a color change alone schedules
        // a pass that leaves the image as it is.
        notifyPropertyChanged(com.drareria.iro.BR.color);
        super.requestRebind();
    }

    public void setPhoto(@Nullable Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a setter that runs during the bind
        // marks a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap bitmap = mBitmap;
        Photo photo = mPhoto;
        boolean bitmapJavaLangObjectNull = false;
        java.lang.String photoId = null;

        // 0xd is 0x1 | 0x4 | 0x8, that is bitmap, photo and invalidate. Example: if only setPhoto
        // was called the flags are 0x4, 0x4 & 0xd is nonzero and photo.getId() is read; if only
        // setColor was called, 0x2 & 0xd = 0 and nothing is read.
        if ((dirtyFlags & 0xdL) != 0) {

                // read bitmap == null
                bitmapJavaLangObjectNull = (bitmap) == (null);
                if (photo != null) {
                    // read photo.id
                    photoId = photo.getId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // a bitmap, when set, shows in place of the stored photo
            if (bitmapJavaLangObjectNull) {
                // With no bitmap, the adapter gets photoId, which is null when no photo is set,
                // and the ic_het_tile drawable; the other two arguments are null.
                com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setMediaServiceImage(this.mboundView0, photoId, null, getDrawableFromResource(mboundView0, com.drareria.iro.R.drawable.ic_het_tile), null);
            }
            else {
                this.mboundView0.setImageBitmap(bitmap);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bitmap
        flag 1 (0x2L): color
        flag 2 (0x4L): photo
        flag 3 (0x8L): null
    flag mapping end*/
}
