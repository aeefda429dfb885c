/*
 * Gives DiffUtil the old and new lists and compares elements with Objects.equals, so null elements
 * compare without throwing. Both lists are held by reference, so neither may change while the diff
 * is computed.
 */
package com.drareria.iro.framework.recyclerview.adapters.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Differences between an old and a new list of items compared with equals.
 */
public class GenericDiffUtil extends DiffUtil.Callback {
    private final List<?> oldList;
    private final List<?> newList;

    public GenericDiffUtil(List<?> oldList, List<?> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity and contents use the same equality, so an item is either kept as is or treated
        // as removed and inserted, and DiffUtil never reports a change of contents.
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
