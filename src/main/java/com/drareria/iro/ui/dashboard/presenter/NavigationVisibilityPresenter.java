/*
 * Slides the dashboard's navigation chrome out of view and back. The bottom navigation, the last
 * list item and up to two card overlays move down, while the top navigation bar moves up by its
 * own measured height. Distances come from the view's reported bottom-navigation height. Two flags
 * stop a repeated call from restarting an animation already running in the same direction. Each
 * flag is cleared only when the navigation bar's animation ends, so that bar's animation stands
 * for the whole group.
 */
package com.drareria.iro.ui.dashboard.presenter;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.drareria.iro.ui.dashboard.view.NavigationVisibilityView;

public class NavigationVisibilityPresenter
{
    private final NavigationVisibilityView mView;
    /**
     * True from the start of a showView call until its navigation-bar animation ends; hideView
     * clears it at once.
     */
    private boolean isExpanding = false;
    /**
     * True from the start of a hideView call until its navigation-bar animation ends; showView
     * clears it at once.
     */
    private boolean isCollapsing = false;

    public NavigationVisibilityPresenter(NavigationVisibilityView view)
    {
        this.mView = view;
    }

    public void hideView(View bottomNavigation, View lastListViewItem, View navigationBar, View cardOverlay, View cardOverlay2)
    {
        // Repeated hide calls during scrolling return here, so the running collapse is not
        // restarted.
        if (isCollapsing)
        {
            return;
        }

        // Clearing the opposite flag lets a show request that arrives mid-collapse take effect
        // right away.
        isExpanding = false;
        isCollapsing = true;

        if (bottomNavigation != null)
        {
            bottomNavigation.animate()
                    .translationY(mView.getBottomNavigationHeight())
                    .setInterpolator(new AccelerateInterpolator(1.0f));
        }

        // Unlike the optional views, the last list item and navigation bar are dereferenced
        // without a null check, so callers must pass both.
        lastListViewItem.animate()
                .translationY(mView.getBottomNavigationHeight())
                .setInterpolator(new AccelerateInterpolator(1.0f));

        if (cardOverlay != null)
        {
            // Overlays travel 2.3 times the bar height so they clear the screen; a height of 56
            // gives a translation of 128.8 pixels.
            cardOverlay.animate()
                    .translationY(mView.getBottomNavigationHeight() * 2.3f)
                    .setInterpolator(new AccelerateInterpolator(1.0f));
        }

        if (cardOverlay2 != null)
        {
            cardOverlay2.animate()
                    .translationY(mView.getBottomNavigationHeight() * 2.3f)
                    .setInterpolator(new AccelerateInterpolator(1.0f));
        }

        // A negative translation of the bar's own height moves it up exactly out of its laid-out
        // position.
        navigationBar.animate()
                .translationY(-navigationBar.getHeight())
                .setInterpolator(new AccelerateInterpolator(1.0f))
                .setListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animator)
                    {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator)
                    {
                        // Only the end callback resets the flag; start, cancel and repeat do
                        // nothing.
                        isCollapsing = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator)
                    {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator)
                    {
                    }
                });
    }

    public void showView(View bottomNavigation, View lastListViewItem, View navigationBar, View cardOverlay, View cardOverlay2)
    {
        // Mirrors hideView: a show already in progress is not restarted.
        if (isExpanding)
        {
            return;
        }

        isCollapsing = false;
        isExpanding = true;

        if (bottomNavigation != null)
        {
            // A translation of zero returns each view to its laid-out position, undoing whatever
            // offset hideView applied.
            bottomNavigation.animate().translationY(0)
                    .setInterpolator(new DecelerateInterpolator(1.0f));
        }

        lastListViewItem.animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator(1.0f));

        if (cardOverlay != null)
        {
            cardOverlay.animate().translationY(0)
                    .setInterpolator(new DecelerateInterpolator(1.0f));
        }

        if (cardOverlay2 != null)
        {
            cardOverlay2.animate().translationY(0)
                    .setInterpolator(new DecelerateInterpolator(1.0f));
        }

        navigationBar.animate()
                .translationY(0).setInterpolator(new DecelerateInterpolator(1.0f))
                .setListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animator)
                    {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator)
                    {
                        // Once this clears, a later showView call can animate again.
                        isExpanding = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator)
                    {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator)
                    {
                    }
                });
    }
}
