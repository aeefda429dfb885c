/*
 * Wraps a YardMapZone$$NozzleType as a selectable list row with an icon and no description. It
 * assigns each row a section by the flags of its type, so a sectioned adapter can group the rows.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import android.content.Context;

import com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public class NozzleTypeState extends ListViewHolders.EnumWithResourcesSelectableRow<YardMapZone$$NozzleType>
    implements SectionedRecyclerViewAdapter.Sectioned
{
  /**
   * Kept as a public field so getSection can read the type's flags directly.
   */
  public final YardMapZone$$NozzleType type;

  public NozzleTypeState(YardMapZone$$NozzleType nozzleType)
  {
    super(nozzleType);
    this.type = nozzleType;
  }

  public static NozzleTypeState from(YardMapZone$$NozzleType nozzleType)
  {
    return new NozzleTypeState(nozzleType);
  }

  @Override
  public boolean hasIcon()
  {
    return true;
  }

  @Override
  public String getDescription(Context context, ListViewHolders.SelectableRow item)
  {
    return null;
  }

  @Override
  public int getSection()
  {
    // Flags are tested in this order, so a type with several flags falls into the first matching
    // section, e.g. spray heads and rotary both set gives 0.
    if (type.hasSprayheadsFlag()) return 0;
    if (type.hasRotarynozzlesFlag()) return 1;
    if (type.hasDriplineemittersFlag()) return 2;

    // Types with none of the three flags share section 255.
    return 255;
  }
}
