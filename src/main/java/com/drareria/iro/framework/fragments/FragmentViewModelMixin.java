/*
 * Reusable pieces of fragment behaviour that act on views found by id in the fragment's binding. A
 * fragment constructs a mixin with itself and forwards its lifecycle callbacks to it. The base
 * class ignores every call, and each subclass overrides only the ones it needs: it finds its view
 * once the binding exists, then starts, pauses or releases it. Where the layout lacks the expected
 * view, the calls skip it.
 */
package com.drareria.iro.framework.fragments;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.BottomNavigationActivity;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Behaviour shared by fragments: the fragment creates the mixin and forwards its lifecycle calls;
 * each call does nothing unless a mixin overrides it.
 */
public class FragmentViewModelMixin {
    /**
     * The host fragment; its binding must exist before afterBindingCreated runs for the subclasses
     * that look views up.
     */
    protected final BaseViewModelFragment fragment;

    public FragmentViewModelMixin(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    public void afterBindingCreated(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /**
     * Pulling down the layout's swiperefresh view refreshes the activity.
     */
    public static class SwipeRefreshMixin extends FragmentViewModelMixin {
        private SwipeRefreshLayout swipeRefreshLayout;

        public SwipeRefreshMixin(BaseViewModelFragment fragment) {
            super(fragment);
        }

        @Override
        public void afterBindingCreated(Bundle savedInstanceState) {
            // Kept in a field so that onPause can stop the spinner.
            swipeRefreshLayout = fragment.getBinding().getRoot().findViewById(R.id.swiperefresh);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(() -> {
                    // The host activity must be a BaseActivity. getActivity is null once the
                    // fragment is detached, and then nothing refreshes.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.refresh();
                    }
                });
            }
        }

        @Override
        public void onPause() {
            if (swipeRefreshLayout != null) {
                // Stops the refresh spinner when the screen pauses, so it is not still spinning
                // when the screen returns.
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Forwards the lifecycle to the layout's map view (id mapview).
     */
    public static class MapViewMixin extends FragmentViewModelMixin {
        public MapViewMixin(BaseViewModelFragment fragment) {
            super(fragment);
        }

        /**
         * The map, under either id that screens give it (mapview, or map_view where the screen finds it itself).
         */
        private DrareriaMapView getMapView() {
            // With no binding yet, this gives null, so the callbacks do nothing.
            if (fragment.getBinding() == null) return null;
            DrareriaMapView mapView = fragment.getBinding().getRoot().findViewById(R.id.mapview);
            return mapView != null ? mapView : fragment.getBinding().getRoot().findViewById(R.id.map_view);
        }

        @Override
        public void afterBindingCreated(Bundle savedInstanceState) {
            DrareriaMapView mapView = getMapView();
            if (mapView != null) {
                // The map view needs its own lifecycle calls; it gets the saved state here, which
                // onSaveInstanceState below fills.
                mapView.onCreate(savedInstanceState);
            }
        }

        @Override
        public void onResume() {
            DrareriaMapView mapView = getMapView();
            if (mapView != null) {
                mapView.onResume();
            }
        }

        @Override
        public void onPause() {
            DrareriaMapView mapView = getMapView();
            if (mapView != null) {
                mapView.onPause();
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // Lets the map store its state for the next afterBindingCreated.
            DrareriaMapView mapView = getMapView();
            if (mapView != null) {
                mapView.onSaveInstanceState(outState);
            }
        }

        @Override
        public void onLowMemory() {
            DrareriaMapView mapView = getMapView();
            if (mapView != null) {
                mapView.onLowMemory();
            }
        }

        @Override
        public void onDestroyView() {
            DrareriaMapView mapView = getMapView();
            if (mapView != null) {
                // The map is destroyed with the fragment's view rather than with the fragment,
                // matching when the view holding it goes away.
                mapView.onDestroy();
            }
        }
    }

    /**
     * Scans continuously with the layout's barcode_scanner view while the fragment shows, giving
     * results to the view model.
     */
    public static class BarcodeScannerMixin extends FragmentViewModelMixin {
        private DecoratedBarcodeView barcode;

        public BarcodeScannerMixin(BaseViewModelFragment fragment) {
            super(fragment);
        }

        @Override
        public void afterBindingCreated(Bundle savedInstanceState) {
            barcode = fragment.getBinding().getRoot().findViewById(R.id.barcode_scanner);
            // Scanning starts only when the view model implements BarcodeCallback; each decoded
            // result goes to it.
            if (barcode != null && fragment.getViewModel() instanceof BarcodeCallback) {
                barcode.decodeContinuous((BarcodeCallback) fragment.getViewModel());
            }
        }

        @Override
        public void onResume() {
            if (barcode != null) {
                // resume and pause start and stop the camera preview along with the fragment.
                barcode.resume();
            }
        }

        @Override
        public void onPause() {
            if (barcode != null) {
                barcode.pause();
            }
        }
    }

    /**
     * Wires the layout's bottom_navigation view to its {@link BottomNavigationActivity}: the
     * activity's initial item is checked and a tap switches tabs.
     */
    public static class BottomNavigationMixin extends FragmentViewModelMixin {
        public BottomNavigationMixin(BaseViewModelFragment fragment) {
            super(fragment);
        }

        @Override
        public void afterBindingCreated(Bundle savedInstanceState) {
            BottomNavigationView navigation = fragment.getBinding().getRoot().findViewById(R.id.bottom_navigation);
            // The host activity must be a BottomNavigationActivity, or this cast throws even when
            // the layout has no navigation view.
            BottomNavigationActivity activity = (BottomNavigationActivity) fragment.requireActivity();
            if (navigation != null) {
                // Runs only on first creation; after a restore, the view keeps the selection it
                // saved.
                if (savedInstanceState == null) {
                    navigation.getMenu().findItem(activity.getInitialBottomNavItem(navigation)).setChecked(true);
                }
                // Each tap goes to the activity, which swaps the tab's fragment; its boolean
                // result decides whether the item shows as selected.
                navigation.setOnItemSelectedListener(activity::switchFragment);
            }
        }
    }
}
