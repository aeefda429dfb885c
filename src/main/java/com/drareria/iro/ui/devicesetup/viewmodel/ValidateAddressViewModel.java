/*
 * Formats an Address into a two-line display string and exposes a map focus built from a GeoPoint,
 * both read through data binding. setLocation replaces both values and notifies both bindable
 * properties, while updateGeoPoint changes only the point and notifies only the focus. The button
 * handlers forward the current address and point to the ValidateAddressNavigator, so they see
 * whatever setLocation or updateGeoPoint stored last.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.iro.BR;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.devicesetup.navigator.ValidateAddressNavigator;

public class ValidateAddressViewModel extends BaseViewModel<ValidateAddressNavigator>
{
	private Address address;
	private GeoPoint geoPoint;

	@Bindable
	public String getAddress()
	{
		if(address == null)
			return "";

		StringBuilder sb = new StringBuilder();

		if(!TextUtils.isEmpty(address.getAddressLine1()))
			sb.append(address.getAddressLine1());

		if(!TextUtils.isEmpty(address.getAddressLine2()))
		{
			if(sb.length() > 0)
				sb.append(" ");

			sb.append(address.getAddressLine2());
		}

		if(sb.length() != 0)
			sb.append("\n");

		if(!TextUtils.isEmpty(address.getCity()))
			sb.append(address.getCity());

		// The space before the region depends only on the city. With no city, the region starts
		// right after the newline.
		if(!TextUtils.isEmpty(address.getRegion().getCode()))
		{
			if(!TextUtils.isEmpty(address.getCity()))
				sb.append(" ");

			String code = address.getRegion().getCode();
			if(code != null)
				sb.append(code);
		}
		else if(!TextUtils.isEmpty(address.getRegion().getName()))
		{
			if(!TextUtils.isEmpty(address.getCity()))
				sb.append(" ");

			String name = address.getRegion().getName();
			if(name != null)
				sb.append(name);
		}



		if(!TextUtils.isEmpty(address.getPostalCode()))
		{
			if(!TextUtils.isEmpty(address.getRegion().getCode()) ||
					!TextUtils.isEmpty(address.getRegion().getName()) ||
					!TextUtils.isEmpty(address.getCity()))
				sb.append(", ");

			sb.append(address.getPostalCode());
		}

		return sb.toString();
	}

	@Bindable
	public DrareriaMapView.Focus getFocus()
	{
		return new DrareriaMapView.BaseFocus()
		{
			@Override
			public DrareriaMapView.LatLng getLatLng()
			{
				return new DrareriaMapView.LatLng(geoPoint.getLatitude(), geoPoint.getLongitude(), 20.0F);
			}
		};
	}

	public void setLocation(GeoPoint geoPoint, Address address)
	{
		this.geoPoint = geoPoint;
		this.address = address;

		// Both properties are notified so that bound views re-read the map focus and the address
		// text after both fields are set.
		notifyPropertyChanged(BR.focus);
		notifyPropertyChanged(BR.address);
	}

	public void onAddClicked()
	{
		getNavigator().onAddAddressClicked(address, geoPoint);
	}

	public void onChangeClicked()
	{
		getNavigator().onAddressChangedClicked();
	}

	public void onUpdateClicked()
	{
		getNavigator().onAddressUpdateClicked(address, geoPoint);
	}

	public void refineLocation()
	{
		getNavigator().refineLocation(geoPoint);
	}

	public void updateGeoPoint(GeoPoint geoPoint)
	{
		this.geoPoint = geoPoint;
		notifyPropertyChanged(BR.focus);
	}
}
