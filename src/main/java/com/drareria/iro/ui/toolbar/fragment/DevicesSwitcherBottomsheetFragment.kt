/*
 * Builds a vertical list of text rows when its view is created, one per home with at least one
 * device. The rows come from the locations the activity-scoped ToolbarViewModel already holds. A
 * tap closes the sheet and passes the home's id to the view model's onLocationSelected.
 */
package com.drareria.iro.ui.toolbar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel

/**
 * Lists the account's homes with controllers; picking one opens its dashboard.
 */
class DevicesSwitcherBottomsheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = DevicesSwitcherBottomsheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity()).get(ToolbarViewModel::class.java)
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // 16 dp converted to pixels, so at density 2.0 each side gets 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        viewModel.locations.filter { it.location.devicesCount > 0 }.forEach { summary ->
            list.addView(TextView(inflater.context).apply {
                text = summary.location.name
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // Dismissed before the selection, allowing state loss, so a tap after the
                    // activity saved its state still closes the sheet.
                    dismissAllowingStateLoss()
                    viewModel.onLocationSelected(summary.location.id)
                }
            })
        }
        return list
    }
}
