package com.drareria.iro.framework.fragments;

/**
 * A fixed sequence of fragments a screen walks through or pages over. Each call makes a new
 * instance.
 */
public abstract class FragmentViewModelChain {
    /**
     * The start of the sequence, as getNext(null) also gives.
     */
    public abstract BaseViewModelFragment getFirst();

    /**
     * The fragment after the given one (null: the first), or null at the end.
     */
    public abstract BaseViewModelFragment getNext(BaseViewModelFragment fragment);

    /**
     * The fragment at the given position, or null out of range.
     */
    public abstract BaseViewModelFragment getAt(int position);

    /**
     * The number of fragments in the sequence.
     */
    public abstract int count();
}
