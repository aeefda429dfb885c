/*
 * Attaches reusable behaviour to a BaseFragment through lifecycle hooks that do nothing in the
 * base class. Each subclass finds its views by id in the fragment's binding root and forwards
 * pause, resume and other events to them. afterBindingCreated has to run after the binding exists;
 * SwipeRefreshMixin and BarcodeScannerMixin look up their views there, and BarcodeScannerMixin's
 * pause and resume hooks use the view it stores. BackgroundParallaxMixin and MapViewMixin look up
 * their views again in the hooks that use them.
 */
package com.drareria.iro.framework.fragments;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.nvanbenschoten.motion.ParallaxImageView;
import com.drareria.core.util.DrareriaDebugUtils;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.framework.views.DrareriaToolbar;
import com.drareria.iro.ui.devicesetup.handlers.BarcodeScannerHandlers;

public class FragmentMixin {
	/**
	 * Raw BaseFragment type, so getBinding returns an untyped binding that is used only for
	 * getRoot.
	 */
	protected final BaseFragment fragment;

	public FragmentMixin(BaseFragment fragment) {
		this.fragment = fragment;
	}

	public void onDestroy() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onLowMemory() {

	}

	public void onSaveInstanceState(Bundle outState) {

	}

	public void afterBindingCreated(Bundle savedInstanceState) {

	}

	/**
	 * Lets a swipe-to-refresh gesture ask the host activity to refresh, and stops the spinner on
	 * pause.
	 */
	public static class SwipeRefreshMixin extends FragmentMixin {
		private SwipeRefreshLayout mSwipeRefreshLayout;

		public SwipeRefreshMixin(BaseFragment fragment) {
			super(fragment);
		}

		@Override
		public void afterBindingCreated(Bundle savedInstanceState) {
			super.afterBindingCreated(savedInstanceState);

			// Needs the fragment's binding to be non-null when this hook runs.
			mSwipeRefreshLayout = fragment.getBinding().getRoot().findViewById(R.id.swiperefresh);

			if (mSwipeRefreshLayout != null) {
				// The activity is null-checked because the gesture can arrive after the fragment
				// has been detached.
				mSwipeRefreshLayout.setOnRefreshListener(() -> {
					BaseActivity activity = (BaseActivity) fragment.getActivity();

					if (activity != null) {
						activity.refresh();
					}
				});

				mSwipeRefreshLayout.setColorSchemeResources(R.color.accent);
			} else {
				// A layout without swiperefresh reports an IllegalStateException through
				// DrareriaDebugUtils, and the mixin then does nothing.
				DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(new IllegalStateException("Layout must contain SwipeRefreshLayout with id swiperefresh"));
			}
		}

		@Override
		public void onPause() {
			// Clears the refresh indicator and its drawing state, so a paused screen does not keep
			// spinning.
			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(false);
				mSwipeRefreshLayout.destroyDrawingCache();
				mSwipeRefreshLayout.clearAnimation();
			}
		}
	}

	/**
	 * Starts the parallax sensor on resume and stops it on pause.
	 */
	public static class BackgroundParallaxMixin extends FragmentMixin {

		protected ParallaxImageView mParallaxImage;

		public BackgroundParallaxMixin(BaseFragment fragment) {
			super(fragment);
		}

		@Override
		public void onResume() {
			// Looked up again on every resume; onPause unregisters the instance found at the last
			// resume.
			mParallaxImage = fragment.getBinding().getRoot().findViewById(R.id.background_wallpaper_parallax);

			if (mParallaxImage != null) {
				mParallaxImage.registerSensorManager();
			}
		}

		@Override
		public void onPause() {
			if (mParallaxImage != null) {
				mParallaxImage.unregisterSensorManager();
			}
		}
	}

	/**
	 * Forwards each lifecycle event to the layout's map view.
	 */
	public static class MapViewMixin extends FragmentMixin {
		public MapViewMixin(BaseFragment fragment) {
			super(fragment);
		}

		/**
		 * Looks the view up on every call. A null binding causes a NullPointerException, which is
		 * caught and turned into null. A missing mapview is reported through DrareriaDebugUtils,
		 * and null is still returned.
		 */
		private DrareriaMapView getMapView() {
			try {
				DrareriaMapView mapView = fragment.getBinding().getRoot().findViewById(R.id.mapview);

				if (mapView == null) {
					DrareriaDebugUtils.silentExceptionThatCrashesDebugBuilds(new IllegalStateException("No map view"));
				}

				return mapView;
			} catch (NullPointerException e) {
				return null;
			}
		}

		@Override
		public void afterBindingCreated(Bundle savedInstanceState) {
			super.afterBindingCreated(savedInstanceState);
			// The map view receives onCreate with the saved bundle before the resume, pause and
			// destroy forwards.
			DrareriaMapView mapView = getMapView();

			if (mapView != null) {
				mapView.onCreate(savedInstanceState);
			}
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);

			DrareriaMapView mapView = getMapView();

			if (mapView != null) {
				mapView.onSaveInstanceState(outState);
			}
		}

		@Override
		public void onResume() {
			super.onResume();

			DrareriaMapView mapView = getMapView();

			if (mapView != null) {
				mapView.onResume();
			}
		}

		@Override
		public void onPause() {
			super.onPause();

			DrareriaMapView mapView = getMapView();

			if (mapView != null) {
				mapView.onPause();
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();

			DrareriaMapView mapView = getMapView();

			if (mapView != null) {
				mapView.onDestroy();
			}
		}

		@Override
		public void onLowMemory() {
			super.onLowMemory();

			DrareriaMapView mapView = getMapView();

			if (mapView != null) {
				mapView.onLowMemory();
			}
		}
	}

	/**
	 * Wires a barcode scanner screen: a manual-entry button, a toolbar with a flash menu, and a
	 * scanner view that pauses and resumes with the fragment.
	 */
	public static class BarcodeScannerMixin extends FragmentMixin {
		DecoratedBarcodeView barcode;

		public BarcodeScannerMixin(BaseFragment fragment) {
			super(fragment);
		}

		@Override
		public void afterBindingCreated(Bundle savedInstanceState) {
			super.afterBindingCreated(savedInstanceState);

			// The protected binding field is read directly, which works from inside this package.
			// The layout must contain add_manually, toolbar and scanner_view, or the calls below
			// fail.
			View view = fragment.binding.getRoot();

			((Button) view.findViewById(R.id.add_manually)).setOnClickListener(v -> ((BarcodeScannerHandlers) fragment.getHandlers()).onAddManuallyClicked());

			// Back and manual-entry clicks cast getHandlers() to BarcodeScannerHandlers, so the
			// fragment must supply one.
			DrareriaToolbar toolbar = view.findViewById(R.id.toolbar);
			toolbar.setNavigationOnClickListener(v -> ((BarcodeScannerHandlers) fragment.getHandlers()).onBackClicked(v));
			toolbar.inflateMenu(R.menu.flash_menu);
			// Menu clicks, including the flash item, are passed to the activity's
			// onOptionsItemSelected, and its result becomes the click result.
			toolbar.setOnMenuItemClickListener(item -> fragment.getActivity().onOptionsItemSelected(item));

			// Stored so that onPause and onResume can use it, which makes afterBindingCreated
			// required before either runs.
			barcode = view.findViewById(R.id.scanner_view);
		}

		@Override
		public void onPause() {
			// super is not called; the base hook does nothing.
			barcode.pause();
		}

		@Override
		public void onResume() {
			barcode.resume();
		}
	}
}
