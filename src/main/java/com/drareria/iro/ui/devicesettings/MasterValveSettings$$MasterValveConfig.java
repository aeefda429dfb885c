/*
 * The three master-valve setups a controller can have, each with a title and a subtitle string
 * resource. drawable, flags and color are 0 and keyedResources is null for every constant.
 * MasterValveSettings converts between these constants and the two API flags.
 */
package com.drareria.iro.ui.devicesettings;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum MasterValveSettings$$MasterValveConfig implements EnumWithResourcesUtil.EnumWithResources
{
	/**
	 * Arguments follow the constructor order: string, subString, flags, drawable, color,
	 * keyedResources. Only the first two are set.
	 */
	MASTERVALVE( R.string.ControllerSettings_MasterValve,R.string.ControllerSettings_MasterValveSubtitle,0,0,0,null),					
	WELLPUMPSTARTRELAY( R.string.ControllerSettings_WellPumpStartRelay,R.string.ControllerSettings_WellPumpStartRelaySubtitle,0,0,0,null),					

	/**
	 * NONE is the state where both API flags are false.
	 */
	NONE( R.string.ControllerSettings_NoMasterValve,R.string.ControllerSettings_NoMasterValveSubtitle,0,0,0,null);
		
	
	final int string;
	final int subString;
	final int flags;
	final int drawable;
	final int color;
	final ImmutableMap<String,Integer> keyedResources; 
	

	private MasterValveSettings$$MasterValveConfig(int string, int subString, int flags, int drawable, int color, ImmutableMap<String,Integer> keyedResources)
	{
		this.string = string;
		this.subString = subString;
		this.flags = flags;
		this.drawable = drawable;
		this.color = color;
		this.keyedResources = keyedResources; 
	}
	
	
	@Override
	public final int getString()
	{
		return this.string;
	}

	@Override
	public final String getString(Context context)
	{
		return EnumWithResourcesUtil.getString(context, this);
	}

	@Override
	public final int getSubString()
	{
		return this.subString;
	}

	@Override
	public final String getSubString(Context context)
	{
		return EnumWithResourcesUtil.getSubString(context, this);
	}

	@Override
	public final int getDrawable()
	{
		return this.drawable;
	}


	@Override
	public final int getColor() 
	{
		return this.color;
	}


	/**
	 * keyedResources is null for every constant here, so this returns 0 for any key.
	 */
	@Override
	public final int getKeyedResource(String key)
	{
		if (this.keyedResources != null)
		{
			if ( this.keyedResources.containsKey(key) )
				return this.keyedResources.get(key);
			return 0;
		}
		return 0;
	}

}
