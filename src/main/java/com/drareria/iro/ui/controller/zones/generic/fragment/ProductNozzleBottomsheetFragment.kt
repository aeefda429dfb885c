package com.drareria.iro.ui.controller.zones.generic.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.drareria.iro.R
import com.drareria.iro.databinding.SnippetZoneNozzleDetailsBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel

/**
 * Shows the product nozzle the view model last selected; the view model handles its buttons.
 */
class ProductNozzleBottomsheetFragment(private val nozzleTypeViewModel: NozzleTypeViewModel? = null) :
    DrareriaBottomSheetDialogFragment<SnippetZoneNozzleDetailsBottomsheetBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Made again by the system (after a rotation or the process's restart), the sheet has no
        // view model, and the view model holds a sheet of its own: this one closes.
        if (nozzleTypeViewModel == null) dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.snippet_zone_nozzle_details_bottomsheet
    }

    override fun bind() {
        super.bind()
        (binding as SnippetZoneNozzleDetailsBottomsheetBinding).handlers = nozzleTypeViewModel
        (binding as SnippetZoneNozzleDetailsBottomsheetBinding).state = nozzleTypeViewModel?.selectedBottomSheetProductNozzle
    }

    companion object {
        fun newInstance(nozzleTypeViewModel: NozzleTypeViewModel) =
            ProductNozzleBottomsheetFragment(nozzleTypeViewModel)
    }
}
