package com.drareria.iro.framework.viewpager.databinding;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Carries whether a pager may fit its height to the current page now: false while a page's
 * content is animating, true once it has settled.
 */
public class ViewPagerDynamicHeightBindingAdapter {
    /**
     * One subject shared by every pager in the process. Late subscribers get none of the earlier
     * values.
     */
    private static final PublishSubject<Boolean> updateHeightSubject = PublishSubject.create();

    public static PublishSubject<Boolean> getUpdateHeightSubject() {
        return updateHeightSubject;
    }
}
