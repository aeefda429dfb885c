/*
 * Maps each controller state from the API's ControllerState.State to display resources: a string,
 * a drawable and a color id. `from` converts by matching constant names, and the getters return
 * the stored ids or resolve text through EnumWithResourcesUtil. subString and flags are 0 and
 * keyedResources is null for every constant.
 */
package com.drareria.iro.ui.devices;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.device.ControllerState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum DeviceCommon$$ControllerState implements EnumWithResourcesUtil.EnumWithResources
{
			  
	/**
	 * Arguments follow the constructor order: string, subString, flags, drawable, color,
	 * keyedResources. IDLE and WATERING share one color value, while STANDBY, DELAY and PAUSED
	 * share another.
	 */
	IDLE(2131689917,0,0,2131231104,2131099846,null),
	WATERING(2131689921,0,0,2131231172,2131099846,null),
	STANDBY(2131689920,0,0,2131231158,2131099863,null),
	DELAY(2131689916,0,0,2131231042,2131099863,null),
	PAUSED(2131689919,0,0,2131231106,2131099863,null),

	/**
	 * The six constants from UNBORN through PROVISIONING pass identical values, so all of these
	 * states show the same text, icon and color.
	 */
	UNBORN( 2131689918, 0,0,2131231103,2131099855,null),				
	STARTUP(2131689918, 0,0,2131231103,2131099855,null),				
	UNKNOWN( 2131689918, 0,0,2131231103,2131099855,null),				
	OFFLINE( 2131689918, 0,0,2131231103,2131099855,null),		
	EXTENDED_OFFLINE( 2131689918, 0,0,2131231103,2131099855,null),						
	PROVISIONING( 2131689918, 0,0,2131231103,2131099855,null);						
		
	
	final int string;
	final int subString;
	final int flags;
	final int drawable;
	final int color;
	final ImmutableMap<String,Integer> keyedResources; 
	

	private DeviceCommon$$ControllerState(int string, int subString, int flags, int drawable, int color, ImmutableMap<String,Integer> keyedResources)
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
	 * Every constant passes a null map, so this returns 0 for any key.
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

   
    /**
     * Relies on valueOf with the state's name. A State constant not listed here makes valueOf
     * throw IllegalArgumentException.
     */
    public final static DeviceCommon$$ControllerState from( ControllerState.State state )
    {
    	return valueOf( state.name() );
    }
}
