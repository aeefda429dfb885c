/*
 * View holder for one card group row. create inflates the card group layout through data binding,
 * wraps its root and keeps the binding, and bind hands an adapter to the layout as its state
 * variable. The constructor is package-private, so outside code obtains instances through create,
 * which is also what sets binding.
 */
package com.drareria.iro.framework.recyclerview.adapters;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderFrameworkCardgroupBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class HeadersAndCardsSectionedAdapter$$CardGroupViewHolder extends BaseViewHolder
{
    public ViewholderFrameworkCardgroupBinding binding;

    HeadersAndCardsSectionedAdapter$$CardGroupViewHolder(View view)
    {
        super(view);
    }

    public static HeadersAndCardsSectionedAdapter$$CardGroupViewHolder create(Context context, ViewGroup viewGroup)
    {
        ViewholderFrameworkCardgroupBinding binding;
        // attachToRoot is false because the RecyclerView adds the row itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_framework_cardgroup, viewGroup, false);

        HeadersAndCardsSectionedAdapter$$CardGroupViewHolder vh = new HeadersAndCardsSectionedAdapter$$CardGroupViewHolder(binding.getRoot());

        vh.binding = binding;
        return vh;
    }

    public void bind(RecyclerView.Adapter adapter)
    {
        // The adapter becomes the layout's state variable, and the layout's bindings read it from
        // there.
        binding.setState(adapter);
    }
}
