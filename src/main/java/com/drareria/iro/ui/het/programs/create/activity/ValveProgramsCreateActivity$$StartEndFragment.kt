/*
 * Shows the start and end step of program creation. It binds the layout to the activity-held
 * ValveProgramsStartEndViewModel. When the request is built, the activity converts the startDate
 * from this model with DateUtilV4, and it sets the end date only when endDate is non-null. The
 * activity may call resetDates on the same instance during a back press, and the edit screen binds
 * it too. The fragment uses the close-circle menu and asks to be added to the back stack under the
 * tag StartEnd.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateStartendBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$StartEndFragment` : BaseViewModelFragment<FragmentValveprogramscreateStartendBinding, ValveProgramsStartEndViewModel>() {

    override fun getViewModel(): ValveProgramsStartEndViewModel {
        // The activity is the owner, so the dates remain after this fragment is popped.
        return ViewModelProvider(requireActivity())[ValveProgramsStartEndViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateStartendBinding, model: ValveProgramsStartEndViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu!!.clear()
        // Inflates the close-circle menu into a menu that was just emptied.
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options-menu callback above never runs.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "StartEnd"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_startend
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$StartEndFragment` {
            return `ValveProgramsCreateActivity$$StartEndFragment`()
        }
    }
}
