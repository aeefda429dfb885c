/*
 * Adds left and right drawer fragments to the R.id.drawer DrawerLayout on first creation and locks
 * closed any side whose subclass returns no fragment. hasRightDrawer is set only on that first
 * launch, so it is saved and restored through the bundle; the options menu uses it to add an item
 * that opens the right drawer.
 */
package com.drareria.iro.framework.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;

/**
 * Base pattern for fragment-based activities with drawers on the left and right side
 */
public abstract class FragmentDrawersActivity<FragmentBaseType extends BaseFragment<?,?,StateType,HandlersType>,
				StateType extends BaseState,HandlersType>
				extends FragmentActivity<FragmentBaseType,StateType,HandlersType> {

	private DrawerLayout drawerLayout;
	/**
	 * True only when a right drawer fragment was added; drives the extra options-menu item.
	 */
	private boolean hasRightDrawer;

	protected abstract BaseFragment getLeftDrawerFragment();
	protected abstract BaseFragment getRightDrawerFragment();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// The layout from getLayout must contain R.id.drawer, otherwise the next line fails on
		// null.
		drawerLayout = findViewById(R.id.drawer);
		drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drareria_palette_scrim));

		// Drawer fragments are added only on first launch, since the FragmentManager restores them
		// after recreation.
		if (bundle == null) {

			FragmentManager fm = getSupportFragmentManager();

			BaseFragment leftDrawerFragment = getLeftDrawerFragment();
			if (leftDrawerFragment != null) {
				fm.beginTransaction().add(R.id.left_drawer, leftDrawerFragment).commit();
			} else {
				// Locking closed stops the user from swiping open a drawer that has no fragment.
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, findViewById(R.id.left_drawer));
			}

			BaseFragment rightDrawerFragment = getRightDrawerFragment();
			if (rightDrawerFragment != null) {
				hasRightDrawer = true;
				fm.beginTransaction().add(R.id.right_drawer, rightDrawerFragment).commit();
			} else {
				drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, findViewById(R.id.right_drawer));
			}
		}
	}

	public void showRightDrawer() {
		drawerLayout.openDrawer(Gravity.RIGHT);
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.putBoolean("hasRightDrawer", hasRightDrawer);
	}

	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		// Defaults to false when the key is absent, so the drawer menu item is then not shown.
		hasRightDrawer = bundle.getBoolean("hasRightDrawer", false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		boolean show = super.onCreateOptionsMenu(menu);

		if (hasRightDrawer) {
			// Show the drawer menu option
			getMenuInflater().inflate(R.menu.menu_rightdrawer, menu);
		}

		// Returns true when either the superclass wants a menu or the drawer item was added, so
		// the menu is displayed in both cases.
		return show || hasRightDrawer;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_right_drawer:
			// We can be sure of this because if there were no registered drawer, we never
			// created the option in the first place
			showRightDrawer();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
