/*
 * Declares the callback a nozzle type selector invokes once a nozzle type is chosen.
 */
package com.drareria.iro.ui.controller.yardmap.handlers;

public interface NozzleTypeSelectorHandlers
{
  void onNozzleTypeSelected();

}
