/*
 * Sets the layout's Toolbar as the support action bar and refreshes its up button, up indicator
 * and title from the current fragment after each attach, pop, back press, pop-until and
 * interstitial clear. Per-fragment settings come from the BaseFragment.ActionBarFlags annotation
 * and from the fragment's own title, and subclasses adjust the result through
 * getCustomActionBarIcon and shouldShowBackButton. A shared ActionBarState flag records whether a
 * fragment last set the title. When an untitled fragment follows, the activity label is restored
 * once, and invalidateTitle forces it again.
 */
package com.drareria.iro.framework.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.drareria.core.util.DrareriaDebugUtils;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;

@Deprecated
public abstract class FragmentWithActionBarActivity<FragmentBaseType extends BaseFragment<?, ?, StateType, HandlersType>, StateType extends BaseState, HandlersType> extends FragmentActivity<FragmentBaseType, StateType, HandlersType>
{
    /**
     * Also parcelable through its companion wrapper, which copies titleIsDirty.
     */
    public static class ActionBarState
    {
        // Convenience attribute to keep the action bar from updating the title when not needed, e.g.,
        // when the fragment stack is updated without having e.g. a new fragment to push.
        private boolean titleIsDirty = true;
    }

    /**
     * Cached activity label; null until it is first loaded successfully.
     */
    private String defaultTitle = null;

    private ActionBarState actionBarState = new ActionBarState();

    /**
     * Loads this activity's label from its manifest entry once and caches it, synchronized so
     * concurrent callers share one load. On NameNotFoundException it reports the error (crashing
     * debug builds) and returns null without caching, so the next call tries again.
     */
    protected synchronized String getDefaultTitle()
    {
        if (defaultTitle != null)
        {
            return defaultTitle;
        }
        else
        {
            try
            {
                defaultTitle = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).loadLabel(getPackageManager()).toString();
                return defaultTitle;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, e);
                return null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.toolbar; without it findViewById returns null and the next
        // line throws.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
    }

    private void updateActionBar(FragmentBaseType fragment)
    {
        // Pop and back paths may find no current fragment.
        if (fragment == null) { return;}

        BaseFragment.ActionBarFlags actionBarFlags = fragment.getClass().getAnnotation(BaseFragment.ActionBarFlags.class);

        // Fragments without the annotation get DEFAULT, which shows the up button.
        BaseFragment.Flag showHome = (actionBarFlags != null) ? actionBarFlags.showHome() : BaseFragment.Flag.DEFAULT;

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            // Show up button.
            boolean showUp = true;

            // CONDITIONAL defers to shouldShowBackButton, which returns true unless overridden.
            switch (showHome)
            {
                case NEVER:
                    showUp = false;
                    break;
                case DEFAULT:
                    showUp = true;
                    break;
                case CONDITIONAL:
                    showUp = shouldShowBackButton();
                    break;
            }

            actionBar.setDisplayHomeAsUpEnabled(showUp);

            // A nonzero subclass icon wins. Otherwise activities entering from the right get a
            // back chevron, and those entering from the bottom get a close X at the root of the
            // back stack and a chevron once entries exist. If none of these applies, the indicator
            // is left unchanged.
            int iconId = getCustomActionBarIcon();

            if (iconId != 0)
            {
                actionBar.setHomeAsUpIndicator(iconId);
            }
            else if (this instanceof BaseActivity.AnimatesInFromRight)
            {
                actionBar.setHomeAsUpIndicator(R.drawable.nav_back_chevron);
            }
            else if (this instanceof BaseActivity.AnimatesInFromBottom)
            {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0)
                {
                    actionBar.setHomeAsUpIndicator(R.drawable.nav_close_x);
                }
                else
                {
                    actionBar.setHomeAsUpIndicator(R.drawable.nav_back_chevron);
                }
            }

            // Precedence is string title, then resource id, then the default label. For example,
            // after a fragment titled by resource id the flag is true, so pushing an untitled
            // fragment sets the default label and clears the flag, and a further untitled fragment
            // leaves the title untouched.
            String actionBarTitle = null;

            if (fragment.getStringTitle() != null) // String takes precedence over R resource titles.
            {
                actionBarTitle = fragment.getStringTitle();
                actionBarState.titleIsDirty = true;
            }
            else if (fragment.getTitle() != 0)
            {
                actionBarTitle = getString(fragment.getTitle());
                actionBarState.titleIsDirty = true;
            }
            else if (actionBarState.titleIsDirty)
            {
                actionBarTitle = getDefaultTitle();
                actionBarState.titleIsDirty = false;
            }

            // A null title, from no change being needed or from a failed label load, keeps the
            // current title.
            if (actionBarTitle != null)
            {
                actionBar.setTitle(TextViewBinding.styleText(this, actionBarTitle));
            }
        }
    }

    @Override
    protected void onFragmentAttached(FragmentBaseType mainFragment)
    {
        super.onFragmentAttached(mainFragment);
        // runOnUiThread runs the update at once when already on the UI thread and posts it there
        // otherwise, so action bar changes always happen on the UI thread.
        runOnUiThread(() -> updateActionBar(mainFragment));
    }

    @Override
    protected void popFragment()
    {
        super.popFragment();
        // Unlike the other paths this passes the fragment without a null check, relying on
        // updateActionBar to ignore null.
        updateActionBar(getCurrentFragment());
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        FragmentBaseType currentFragment = getCurrentFragment();

        if (currentFragment != null)
        {
            updateActionBar(currentFragment);
        }
    }

    @Override
    protected void popUntilOrEverything(String target)
    {
        super.popUntilOrEverything(target);

        FragmentBaseType currentFragment = getCurrentFragment();

        if (currentFragment != null)
        {
            updateActionBar(currentFragment);
        }
    }

    /**
     * Marks the title dirty so that a fragment without its own title gets the default label
     * reapplied; fragments with titles set theirs either way.
     */
    public void invalidateTitle()
    {
        actionBarState.titleIsDirty = true;
        updateActionBar(getCurrentFragment());
    }

    /**
     * 0 means no custom icon, so the activity's animation style picks the indicator.
     */
    protected int getCustomActionBarIcon()
    {
        return 0;
    }

    protected boolean shouldShowBackButton()
    {
        return true;
    }

    @Override
    protected void clearInterstitialOrError()
    {
        super.clearInterstitialOrError();

        FragmentBaseType currentFragment = getCurrentFragment();

        if (currentFragment != null)
        {
            updateActionBar(currentFragment);
        }
    }
}
