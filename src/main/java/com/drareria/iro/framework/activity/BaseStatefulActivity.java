/*
 * Keeps one state object per activity, built by createInitialState on first launch only, saved
 * through Parceler under "state" (plus any pending snapshot under "frozen") and unwrapped again on
 * restore with this activity set as its context. Snapshots let a subclass try edits and undo them:
 * freezeState deep-copies the state, then revertState swaps the copy back in and calls
 * rebindState, or commitState drops it. Calls must go freeze, then revert or commit; a second
 * freeze or a revert without a freeze only logs an error, while a commit without a freeze throws.
 */
package com.drareria.iro.framework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.state.BaseState;

import org.parceler.ParcelWrapper;
import org.parceler.Parcels;

/**
 * A base activity that can save and restore its state in a type-safe way.
 */
@Deprecated
public class BaseStatefulActivity<StateType extends BaseState> extends BaseActivity {

	/**
	 * Deep copy taken by freezeState; null whenever no snapshot is pending.
	 */
	private StateType frozen;
	private StateType state;
	/**
	 * Set by the "mocked" extra: the screen then shows and does mock data instead of asking the core.
	 */
	protected boolean mocked;

	public static void putMocked(Intent intent, boolean mocked) {
		intent.putExtra("mocked", mocked);
	}

	@Override
	public void onCreate(final Bundle bundle) {
		// Read before super.onCreate, so mocked is already set while the superclass's onCreate
		// runs.
		mocked = getIntent().getBooleanExtra("mocked", false);
		super.onCreate(bundle);

		// After recreation nothing is built here; onRestoreInstanceState fills state later, so
		// until then getState returns null.
		if (bundle == null) {
			// No saved state - create an initial state
			state = createInitialState();
			if (state != null) {
				if (mocked) {
					populateMockData(state);
				}
				state.setContext(this);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle bundle) {
		super.onSaveInstanceState(bundle);

		// When the subclass reports the state too large, neither "state" nor "frozen" is written
		// to the bundle.
		if (isStateTooLargeToPersist()) {
			DrareriaLog.logD(this, "activity says state is too big to persist");
			return;
		}

		if (state != null) {
			DrareriaLog.logD(this, "saving activity state");
			// Wrapped with the runtime class so Parceler uses the wrapper for the concrete
			// subclass, not for StateType.
			bundle.putParcelable("state", Parcels.wrap(state.getClass(), state));
			if (frozen != null) {
				bundle.putParcelable("frozen", Parcels.wrap(frozen.getClass(), frozen));
			}
		}
	}

	protected StateType loadState(final Bundle bundle) {
		Parcelable parcelable = bundle.getParcelable("state");
		state = Parcels.unwrap(parcelable);
		if (state != null) {
			state.setContext(this);
		}
		return state;
	}

	@Override
	protected void onRestoreInstanceState(final Bundle bundle) {
		super.onRestoreInstanceState(bundle);

		DrareriaLog.logD(this, "restoring activity state");

		state = loadState(bundle);
		Parcelable parcelable = bundle.getParcelable("frozen");
		frozen = Parcels.unwrap(parcelable);
		if (frozen != null) {
			frozen.setContext(this);
		}
	}

	protected void rebindState() { }

	public StateType getState() {
		return state;
	}

	/**
	 * Needs a non-null state, since state.getClass() is called below.
	 */
	protected synchronized void freezeState() {
		if (frozen == null) {
			DrareriaLog.logD(this, "freezing state");
			Parcelable wrapped = Parcels.wrap(state);
			Parcel parcel = Parcel.obtain();
			parcel.writeParcelable(wrapped, 0);
			parcel.setDataPosition(0);
			// Writing the wrapper into a Parcel and reading it back with the state class's loader
			// yields a separate object, so later edits to state leave frozen unchanged.
			ParcelWrapper<StateType> unwrapped = parcel.readParcelable(state.getClass().getClassLoader());
			frozen = unwrapped.getParcel();
		} else {
			DrareriaLog.logE(this, new IllegalStateException("Already have a frozen state"));
		}
	}

	protected synchronized void revertState() {
		if (frozen != null) {
			DrareriaLog.logD(this, "reverting state");
			state = frozen;
			frozen = null;
			rebindState();
		} else {
			DrareriaLog.logE(this, new IllegalStateException("no frozen state to revert"));
		}
	}

	protected synchronized void commitState() {
		if (frozen != null) {
			DrareriaLog.logD(this, "committing state");
			frozen = null;
		} else {
			throw new IllegalStateException("No frozen state to commit");
		}
	}

	protected synchronized boolean haveFrozenState() {
		return frozen != null;
	}

	protected StateType createInitialState() {
		return null;
	}

	public boolean isStateTooLargeToPersist() {
		return false;
	}

	protected void populateMockData(StateType initialState) { }

}
