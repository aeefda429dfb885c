/*
 * Fixes the order of the per-zone setup steps: intro, test, name, type, spray head, soil,
 * exposure, slope. getFirst and getNext each build a fresh fragment instance rather than reusing
 * one. getNext picks the successor from the runtime type of the current fragment and returns null
 * after the slope step, which ends the sequence.
 */
package com.drareria.iro.ui.setupzones.activity;

import com.drareria.iro.ui.utils.FragmentChain;

public class SetupZonesActivity$$SetupZoneFragmentChain extends FragmentChain<BaseSetupZonesFragment<?>>
{
	/**
	 * Package-private, so only classes in this package can create the chain.
	 */
	SetupZonesActivity$$SetupZoneFragmentChain()
	{
		super();
	}

	@Override
	public BaseSetupZonesFragment<?> getFirst()
	{
		return SetupZonesActivity$$ZoneIntroFragment.newInstance();
	}

	@Override
	public BaseSetupZonesFragment<?> getNext(BaseSetupZonesFragment<?> fragment)
	{
		// A null current fragment starts at the intro step, the same result getFirst gives.
		if ( fragment == null )
		{
			return SetupZonesActivity$$ZoneIntroFragment.newInstance();
		}

		else if ( fragment instanceof SetupZonesActivity$$ZoneIntroFragment )
		{
			return SetupZonesActivity$$ZoneTestFragment.newInstance();
		}

		else if ( fragment instanceof SetupZonesActivity$$ZoneTestFragment )
		{
			return SetupZonesActivity$$ZoneNameFragment.newInstance();
		}

		else if ( fragment instanceof SetupZonesActivity$$ZoneNameFragment )
		{
      return SetupZonesActivity$$ZoneTypeFragment.newInstance();
		}

		else if ( fragment instanceof SetupZonesActivity$$ZoneTypeFragment )
		{
			return SetupZonesActivity$$ZoneSprayHeadFragment.newInstance();
		}

    else if ( fragment instanceof SetupZonesActivity$$ZoneSprayHeadFragment )
		{
			return SetupZonesActivity$$ZoneSoilFragment.newInstance();
		}

    else if ( fragment instanceof SetupZonesActivity$$ZoneSoilFragment )
    {
      return SetupZonesActivity$$ZoneExposureFragment.newInstance();
    }

    else if ( fragment instanceof SetupZonesActivity$$ZoneExposureFragment )
    {
      return SetupZonesActivity$$ZoneSlopeFragment.newInstance();
    }

		// Reached by the slope step and by any fragment not matched above, such as the list or
		// complete screens.
		return null;
	}
}
