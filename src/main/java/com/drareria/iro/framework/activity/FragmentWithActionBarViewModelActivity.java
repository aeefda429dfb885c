/*
 * Drives a support action bar from whichever view-model fragment is shown. onCreate installs the
 * layout's toolbar as the action bar. Each updateActionBar call then reads the fragment's
 * ActionBarFlags annotation, picks up-button visibility and arrow icon, and sets the title from
 * the fragment or, failing that, the activity's manifest label, looked up once and cached.
 * Subclasses adjust this by overriding getCustomActionBarIcon, shouldShowBackButton or
 * setupDefaultActionBar, and implementing CloseButton adds a close item to the options menu while
 * fragments are stacked.
 */
package com.drareria.iro.framework.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.drareria.core.util.DrareriaDebugUtils;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

@SuppressWarnings("FieldCanBeLocal")
public abstract class FragmentWithActionBarViewModelActivity<FragmentBaseType extends BaseViewModelFragment<?, ViewModelType>, ViewModelType extends BaseViewModel<?>>
        extends FragmentViewModelActivity<FragmentBaseType, ViewModelType> {

    /**
     * Cache for getDefaultTitle; stays null until a lookup succeeds, so a failed lookup is retried
     * on the next call.
     */
    private String defaultTitle = null;

    /**
     * Marker interface for activities that show a close button in the options menu
     * while there are fragments on the back stack.
     */
    public interface CloseButton {

    }

    /*
     * Gets the default activity title from the manifest
     */
    protected synchronized String getDefaultTitle() {
        if (defaultTitle != null) {
            return defaultTitle;
        }

        try {
            defaultTitle = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).loadLabel(getPackageManager()).toString();
            return defaultTitle;
        } catch (PackageManager.NameNotFoundException e) {
            // The error is reported, null is returned and nothing is cached, so updateActionBar
            // leaves the bar's title as it is.
            DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(this, e);
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupDefaultActionBar uses findViewById, which can only find the toolbar once a content
        // view exists, so this must run after whatever sets it.
        setupDefaultActionBar();
    }

    /**
     * Override me to handle a different default action bar if you don't like ours
     */
    public void setupDefaultActionBar(){
        Toolbar drareriaToolbar = findViewById(R.id.actionbar);
        if (drareriaToolbar != null) {
            drareriaToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(drareriaToolbar);
        }
    }

    @Override
    public void updateActionBar(BaseViewModelFragment fragment) {
        super.updateActionBar(fragment);
        if (fragment == null) {
            return;
        }
        // Fragments without ActionBarFlags behave as DEFAULT, which, like any value other than
        // CONDITIONAL or NEVER, leaves showHomeValue true.
        BaseViewModelFragment.Flag showHome = BaseViewModelFragment.Flag.DEFAULT;

        BaseViewModelFragment.ActionBarFlags actionBarFlags = fragment.getClass().getAnnotation(BaseViewModelFragment.ActionBarFlags.class);

        if (actionBarFlags != null) {
            showHome = actionBarFlags.showHome();
        }

        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            boolean showHomeValue = true;
            switch (showHome) {
                case CONDITIONAL:
                    showHomeValue = shouldShowBackButton();
                    break;
                case NEVER:
                    showHomeValue = false;
                    break;
            }
            bar.setDisplayHomeAsUpEnabled(showHomeValue);
            int customActionBarIcon = getCustomActionBarIcon();
            // A nonzero custom icon wins over both animation-based arrows; if no branch matches,
            // the indicator is left unchanged.
            if (customActionBarIcon != 0) {
                bar.setHomeAsUpIndicator(customActionBarIcon);
            } else if (this instanceof BaseActivity.AnimatesInFromRight) {
                bar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            } else if (this instanceof BaseActivity.AnimatesInFromBottom) {
                // Bottom-entering activities get a down arrow with an empty back stack and a back
                // arrow once one or more fragments are stacked.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    bar.setHomeAsUpIndicator(R.drawable.ic_arrow_downward_white_24dp);
                } else {
                    bar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
                }
            }

            // Interstitial fragments leave the title untouched; otherwise the order is the
            // fragment's string title, then its nonzero string resource, then the manifest label.
            if(!(fragment instanceof InterstitialViewModelFragment)) {
                String title = null;
                if (fragment.getStringTitle() != null) {

                    title = fragment.getStringTitle();
                } else if (fragment.getTitle() != 0) {
                    title = getString(fragment.getTitle());
                } else {
                    title = getDefaultTitle();
                }

                if (title != null) {
                    bar.setTitle(TextViewBinding.styleText(this,title));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The close item is added only when the activity is a CloseButton, its view model is not
        // busy and at least one fragment is stacked; true is returned either way so the menu is
        // shown.
        if (this instanceof CloseButton && !getViewModel().isBusy() && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getMenuInflater().inflate(R.menu.menu_close, menu);
        }
        return true;
    }

    /**
     * Supplies the resource icon for the back button in the action bar, or 0
     * to use the default back icon
     *
     * @return the resource
     */
    protected int getCustomActionBarIcon() {
        // Checked in updateActionBar before the animation-based arrows, so any nonzero id replaces
        // them.
        return 0;
    }

    /**
     * Should we show the back button / home
     *
     */
    protected boolean shouldShowBackButton() {
        // Consulted only for fragments whose ActionBarFlags showHome is CONDITIONAL.
        return true;
    }
}
