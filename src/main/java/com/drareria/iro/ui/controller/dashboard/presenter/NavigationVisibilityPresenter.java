/*
 * Slides the bottom navigation bar, its divider and any extra views out of sight downward, or back
 * into place, using view property animations. Two flags stop a repeated hide or show from
 * restarting while one is running. Each call sets its own flag and clears the other, and only the
 * end of the bar's animation clears it again. Distances come from the bar height that the
 * NavigationVisibilityView reports.
 */
package com.drareria.iro.ui.controller.dashboard.presenter;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.drareria.iro.ui.controller.dashboard.view.NavigationVisibilityView;

public class NavigationVisibilityPresenter {
    private final NavigationVisibilityView mView;
    /**
     * Each flag is true from its call until the bar's animation ends, and while true it blocks
     * repeat calls of the same kind.
     */
    private boolean isExpanding = false;
    private boolean isCollapsing = false;

    public NavigationVisibilityPresenter(NavigationVisibilityView view) {
        mView = view;
    }

    /**
     * Moves the bar and divider down by the bar height and the other views by 2.3 times it, with
     * acceleration; for a height of 57 the other views move 131.1 px. Null arguments and null
     * entries are skipped. If the bar is null, no listener is set, so isCollapsing stays true and
     * later hideView calls do nothing until showView runs.
     */
    public void hideView(View bottomNavigationView, View bottomNavigationDivider, View... otherViews) {
        if (!isCollapsing) {
            isExpanding = false;
            isCollapsing = true;
            for (View v : otherViews) {
                if (v != null) {
                    v.animate().translationY(mView.getBottomNavigationHeight() * 2.3f).setInterpolator(new AccelerateInterpolator(1f));
                }
            }
            if (bottomNavigationDivider != null) {
                bottomNavigationDivider.animate().translationY(mView.getBottomNavigationHeight()).setInterpolator(new AccelerateInterpolator(1f));
            }

            if (bottomNavigationView != null) {
                // The end listener is attached to the bar only, so the divider and other views
                // have no effect on when a new hide is allowed.
                bottomNavigationView.animate().translationY(mView.getBottomNavigationHeight()).setInterpolator(new AccelerateInterpolator(1f)).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isCollapsing = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        }
    }

    /**
     * Works like hideView in reverse: every view returns to translation 0 with deceleration, and
     * isExpanding guards against repeat calls.
     */
    public void showView(View bottomNavigationView, View bottomNavigationDivider, View... otherViews) {
        if (!isExpanding) {
            isCollapsing = false;
            isExpanding = true;
            for (View v : otherViews) {
                if (v != null) {
                    v.animate().translationY(0f).setInterpolator(new DecelerateInterpolator(1f));
                }
            }
            if (bottomNavigationDivider != null) {
                bottomNavigationDivider.animate().translationY(0f).setInterpolator(new DecelerateInterpolator(1f));
            }

            if (bottomNavigationView != null) {
                bottomNavigationView.animate().translationY(0f).setInterpolator(new DecelerateInterpolator(1f)).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isExpanding = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        }
    }
}
