/*
 * Defines the two states the first light can show and a RecyclerView adapter that lists them as
 * single-choice radio rows. Each constant carries resource ids, which EnumWithResourcesUtil
 * resolves into text through a Context. The adapter builds one selectable row per constant in
 * declaration order. On each tap it first tells its callback which state was picked, then lets
 * ListViewHolders.radioGroupBehaviour update selection across all rows.
 */
package com.drareria.iro.ui.wifitroubleshooting.viewmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.ArrayList;

public enum R3WifiTroubleShootingViewModel$$LightOneState implements EnumWithResourcesUtil.EnumWithResources {
  /**
   * Only the title string id is set. subString, flags, drawable and color are 0, and there is no
   * keyed map, so getKeyedResource returns 0 for every key.
   */
  FLASHINGWHITERED(2131690801, 0, 0, 0, 0, null),
  SOLIDRED(2131690800, 0, 0, 0, 0, null),
;

  final int string;
  final int subString;
  final int flags;
  final int drawable;
  final int color;

  final ImmutableMap<String, Integer> keyedResources;


  R3WifiTroubleShootingViewModel$$LightOneState(int stringResource, int subStringResource, int flag, int drawableResource, int colorResource, ImmutableMap<String, Integer> keyedResources) {
    this.string = stringResource;
    this.subString = subStringResource;
    this.flags = flag;
    this.drawable = drawableResource;
    this.color = colorResource;
    this.keyedResources = keyedResources;
  }

  public final int getString() {
    return this.string;
  }

  /**
   * Resolves the title text through EnumWithResourcesUtil using this constant; the int overload
   * returns the raw id instead.
   */
  public final String getString(Context context) {
    return EnumWithResourcesUtil.getString(context, this);
  }

  public final int getSubString() {
    return this.subString;
  }

  public final String getSubString(Context context) {
    return EnumWithResourcesUtil.getSubString(context, this);
  }

  public final int getDrawable() {
    return this.drawable;
  }

  public final int getColor() {
    return this.color;
  }

  /**
   * Returns the mapped id for key, or 0 when the map is null or lacks the key.
   */
  @Override
  public final int getKeyedResource(String key) {
    if (keyedResources != null) {
      if (keyedResources.containsKey(key)) {
        return keyedResources.get(key).intValue();
      }
      return 0;
    }
    return 0;
  }

  /**
   * Selection state lives in the rows list, which is built once per adapter, so each bind reads it
   * from the row at that position.
   */
  public static class RadioAdapter extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder> {
    private final ArrayList<ListViewHolders.EnumWithResourcesSelectableRow<R3WifiTroubleShootingViewModel$$LightOneState>> rows;
    private final RadioAdapter.Callback callback;

    /**
     * The same defaultSelection value is passed to every row's constructor.
     */
    protected RadioAdapter(boolean defaultSelection, RadioAdapter.Callback callback) {
      this.callback = callback;
      rows = new ArrayList<ListViewHolders.EnumWithResourcesSelectableRow<R3WifiTroubleShootingViewModel$$LightOneState>>();
      for (R3WifiTroubleShootingViewModel$$LightOneState data : values()) {
        rows.add(new ListViewHolders.EnumWithResourcesSelectableRow<R3WifiTroubleShootingViewModel$$LightOneState>(data, defaultSelection));
      }
    }

    /**
     * Starts with defaultSelection false; LightOneStateAdapter uses this constructor.
     */
    protected RadioAdapter(RadioAdapter.Callback callback) {
      this(false, callback);
    }

    @Override
    public final ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public final void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, final int position) {
      // position indexes rows in values() order, so 0 is FLASHINGWHITERED and 1 is SOLIDRED.
      holder.bind(rows.get(position), new ListViewHolders.RowCallbacks<ListViewHolders.EnumWithResourcesSelectableRow<R3WifiTroubleShootingViewModel$$LightOneState>>() {
        @Override
        public void onClick(ListViewHolders.EnumWithResourcesSelectableRow<R3WifiTroubleShootingViewModel$$LightOneState> row) {
          // The callback may be null; the tap still updates row selection below.
          if (callback != null) {
            callback.onLightonestateSelected(row.getEnumWithResources());
          }
          // Runs after the callback, so the callback is told the tapped state before the rows'
          // selection changes.
          ListViewHolders.radioGroupBehaviour(row, rows, false);
        }
      });
    }

    @Override
    public final int getItemCount() {
      // Equals rows.size(), here 2, because the constructor adds exactly one row per constant.
      return values().length;
    }

    public interface Callback {
      void onLightonestateSelected(R3WifiTroubleShootingViewModel$$LightOneState data);
    }
  }
}
