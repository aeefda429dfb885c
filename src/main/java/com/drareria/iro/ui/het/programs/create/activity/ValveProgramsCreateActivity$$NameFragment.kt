/*
 * Shows the name step of program creation. It binds the layout to the activity-held
 * ValveProgramsNameViewModel, whose savedName the activity wraps in a StringValue as the request
 * name. The edit and review fragments bind the same instance and the activity opens its dialog
 * through showEditNameDialog, so every screen works on one name. The fragment swaps in the
 * close-circle menu and asks to be added to the back stack under the tag Name.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateNameBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$NameFragment` : BaseViewModelFragment<FragmentValveprogramscreateNameBinding, ValveProgramsNameViewModel>() {

    override fun getViewModel(): ValveProgramsNameViewModel {
        // Because the activity is the owner, the name persists while the user moves between steps.
        return ViewModelProvider(requireActivity())[ValveProgramsNameViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateNameBinding, model: ValveProgramsNameViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears the menu first so the close-circle item is not added next to leftover items.
        menu!!.clear()
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "Name"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_name
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$NameFragment` {
            return `ValveProgramsCreateActivity$$NameFragment`()
        }
    }
}
