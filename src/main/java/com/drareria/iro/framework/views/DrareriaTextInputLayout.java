/*
 * Loads one font from assets when the layout is constructed. Once an EditText child is added, it
 * applies that font to the layout through setTypeface.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class DrareriaTextInputLayout extends TextInputLayout
{
    Typeface defaultTypeFace;

    public DrareriaTextInputLayout(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initCalligraphyTypeface();
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params)
    {
        // super.addView runs first so the child is attached before setTypeface is called;
        // non-EditText children leave the typeface unchanged.
        super.addView(child, index, params);
        if(child instanceof EditText)
        {
            // apply the loaded typeface once an EditText has been added
            if(defaultTypeFace != null)
            {
                setTypeface(defaultTypeFace);
            }
        }
    }

    private void initCalligraphyTypeface()
    {
        // Loaded once per instance; if the result is null, addView skips setTypeface.
        defaultTypeFace = TypefaceUtils.load(getContext().getAssets(), "fonts/Figtree-Medium.ttf");
    }
}
