/*
 * Drives the street address search: typed text is sent to Places autocomplete, and a selection is
 * geocoded into an Address that the navigator receives. One session token, made in onCreate(), is
 * reused for every prediction request, while the PlacesClient exists only between onCreate(owner)
 * and onDestroy(owner). When geocoding fails or yields no first address line, the flow moves on to
 * the manual fallback screen instead.
 */
package com.drareria.iro.ui.homes.create.viewmodel;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.Region;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$FallbackAddressFragment;
import com.drareria.iro.ui.homes.create.navigator.StreetAddressNavigator;
import com.drareria.iro.ui.location.util.StateCodeUtil;
import com.drareria.iro.util.GeoCoder;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class StreetAddressViewModel extends BaseViewModel<StreetAddressNavigator> {

    private String address;
    private PlacesClient placesClient;
    private AutocompleteSessionToken token;
    private RectangularBounds bounds;

    @Override
    public void onCreate() {
        super.onCreate();

        // One token groups all autocomplete requests made by this view model into a single Places
        // session; nothing here renews it after a selection.
        token = AutocompleteSessionToken.newInstance();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        // Create a new Places client instance
        placesClient = getNavigator().createPlacesClient();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);

        // With the client dropped here, getPredictions must not be called after onDestroy(owner).
        placesClient = null;
    }

    @Override
    public void onDetach() {
        // Resets the query text on detach without raising a property change.
        address = "";
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        // ValidateAddressViewModel.setLocation raises the same id when its own address changes.
        notifyPropertyChanged(4);
    }

    /**
     * Maps the android.location.Address inside a GeoCoder result into the server Address form,
     * replacing a missing country, region, postal code or default-branch city with an empty
     * string.
     */
    private Address buildAddress(GeoCoder.Result result) {
        String addressLine1 = "";
        String addressLine2 = "";
        String city = "";
        android.location.Address addressSrc = result.address;

        // Null country code and name are replaced first, because a switch on a null String throws
        // NullPointerException, and so the Country receives empty strings rather than null.
        if (addressSrc.getCountryCode() ==  null) {
            addressSrc.setCountryCode("");
        }
        if (addressSrc.getCountryName() ==  null) {
            addressSrc.setCountryName("");
        }
        switch (addressSrc.getCountryCode()) {
            case "Japan" : // Japanese address form: sub-locality and block number go to line 2, city includes sub-admin area
                addressLine2 = addressSrc.getSubLocality() + addressSrc.getSubThoroughfare() + "-" + addressSrc.getFeatureName();
                city = (addressSrc.getSubAdminArea() ==  null ? "" : addressSrc.getSubAdminArea()) + addressSrc.getLocality();
                break;
            default:
                // Every other country takes the first formatted line whole as addressLine1, leaves
                // addressLine2 empty, and uses the locality as the city.
                addressLine1 = addressSrc.getAddressLine(0);
                city = addressSrc.getLocality() != null ? addressSrc.getLocality() : "";
                break;
        }

        Address.Builder address = Address.newBuilder();

        address.setCountry(Country.newBuilder().setCode(addressSrc.getCountryCode()).setName(addressSrc.getCountryName()).build());

        // convert the region name to its state code
        String regionCode = addressSrc.getAdminArea() != null ? StateCodeUtil.getStateCode(addressSrc.getAdminArea()) : addressSrc.getAdminArea();
        // A null admin area leaves regionCode null, so both the code and the name fall back to
        // empty strings; otherwise the code comes from StateCodeUtil (empty if that yields null)
        // and the name is the admin area itself.
        address.setRegion(Region.newBuilder().setCode(regionCode == null ? "" : regionCode).setName(addressSrc.getAdminArea() != null ? addressSrc.getAdminArea() : "").build());

        address.setPostalCode(addressSrc.getPostalCode() != null ? addressSrc.getPostalCode() : "");
        address.setCity(city);
        address.setAddressLine1(addressLine1);
        address.setAddressLine2(addressLine2);

        return address.build();
    }

    public Observable<List<AutocompletePrediction>> getPredictions(CharSequence text) {
        DrareriaLog.logD(this, "places query: " + text);
        // A PublishSubject emits only to observers that are already subscribed, so callers should
        // subscribe to the returned Observable straight away.
        PublishSubject<List<AutocompletePrediction>> subject = PublishSubject.create();

        // Create a new programmatic Place Autocomplete request in Places SDK for Android
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setLocationBias(bounds)
                .setQuery(text.toString())
                .build();

        // On success the prediction list is emitted once; on failure the error is logged and
        // passed on; the complete listener then signals the end of the stream.
        placesClient
                .findAutocompletePredictions(request)
                .addOnSuccessListener((response) -> subject.onNext(response.getAutocompletePredictions()))
                .addOnFailureListener((error) -> {
                    DrareriaLog.logE(StreetAddressViewModel.this, error);
                    subject.onError(error);
                })
                .addOnCompleteListener(task -> subject.onComplete());

        return subject;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        getNavigator().hideKeyboard();
        // Geocodes the current address text, as last set through setAddress.
        new GeoCoder().lookupLocationByAddress(okHttpClient, address, new GeoCoder.Callback() {
            @Override
            public void onSuccess(GeoCoder.Result result) {
                // A result without a first address line is handled like a failure and opens the
                // manual fallback screen.
                if (result.address.getAddressLine(0).isEmpty()) {
                    getNavigator().pushForwardFragment(CreateHomeFragment$$FallbackAddressFragment.newInstance());
                } else {
                    getNavigator().onAddressSelected(result.latLng, buildAddress(result));
                }
            }

            @Override
            public void onFailure() {
                getNavigator().pushForwardFragment(CreateHomeFragment$$FallbackAddressFragment.newInstance());
            }
        });
    }

    public boolean isDownArrowVisible(){
        // The down arrow shows only when the fragment back stack is empty, that is, when this
        // screen is at its root.
        return navigator.getBackStackCount() == 0;
    }
}
