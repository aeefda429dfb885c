/*
 * Converts between MasterValveSettings$$MasterValveConfig and the two controller flags,
 * masterValve and wellpumpDelayActive. `addOptions` writes both flags into an update request. The
 * `from` overloads read them back from a gen1, gen2 or gen3 controller, or from a device-details
 * response by first choosing the controller generation. Mapping: NONE is false/false, MASTERVALVE
 * is true/false, and WELLPUMPSTARTRELAY is true/true.
 */
package com.drareria.iro.ui.devicesettings;

import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.core.util.MiscServerUtils;

public class MasterValveSettings 
{
	/**
	 * Both flags are always written, so any values already set on the builder for these two fields
	 * are overwritten.
	 */
	public static void addOptions( UpdateIrrigationControllerRequest.Builder request, MasterValveSettings$$MasterValveConfig config)
	{
		switch (config)
		{
		case NONE:
		{
			request.setMasterValve(MiscServerUtils.from(false));
			request.setWellpumpDelayActive( MiscServerUtils.from(false));
		}
		break;
		case MASTERVALVE:
		{
			request.setMasterValve(MiscServerUtils.from(true));
			request.setWellpumpDelayActive(MiscServerUtils.from(false));
		}
		break;
		case WELLPUMPSTARTRELAY:
		{
			request.setMasterValve(MiscServerUtils.from(true));
			request.setWellpumpDelayActive(MiscServerUtils.from(true));
		}
		break;
		// Not reached for the three current constants. A null config throws NullPointerException
		// at the switch instead.
		default:
			throw new IllegalArgumentException();
		}
	}
		
	
	public static MasterValveSettings$$MasterValveConfig from( boolean masterValve, boolean wellpumpDelayActive )
	{		
		// Checks the combinations in order. masterValve false with wellpumpDelayActive true
		// matches none of them and ends at the IllegalStateException below.
		if ( masterValve && wellpumpDelayActive )
			return MasterValveSettings$$MasterValveConfig.WELLPUMPSTARTRELAY;
		else			
		if ( masterValve && !wellpumpDelayActive )
			return MasterValveSettings$$MasterValveConfig.MASTERVALVE;
		else
		if ( !masterValve && !wellpumpDelayActive )
			return MasterValveSettings$$MasterValveConfig.NONE;		
		
		throw new IllegalStateException();		
	}
	
		
	public static MasterValveSettings$$MasterValveConfig from( Gen1IrrigationController gen1 )
	{         
		return from( gen1.getMasterValve(), gen1.getWellpumpDelayActive() );			
	}


	public static MasterValveSettings$$MasterValveConfig from( Gen2IrrigationController gen2 )
	{         
		return from( gen2.getMasterValve(), gen2.getWellpumpDelayActive() );			
	}
	
	
	public static MasterValveSettings$$MasterValveConfig from( Gen3IrrigationController gen3 )
	{         
		return from( gen3.getMasterValve(), gen3.getWellpumpDelayActive() );			
	}

	
	/**
	 * Chooses the overload for whichever controller generation the response holds. Any other
	 * device case throws IllegalArgumentException.
	 */
	public static MasterValveSettings$$MasterValveConfig from( GetDeviceDetailsResponse response )
	{
		switch  ( response.getDeviceCase() )
		{
		case GEN1_IRRIGATION_CONTROLLER:
			return from( response.getGen1IrrigationController() );
		case GEN2_IRRIGATION_CONTROLLER:
			return from( response.getGen2IrrigationController() );
		case GEN3_IRRIGATION_CONTROLLER:
			return from( response.getGen3IrrigationController() );
		default:
			throw new IllegalArgumentException();
		}

	}
}
