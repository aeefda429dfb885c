/*
 * Shows the rain-skip step of program creation. It binds the layout to the activity-held
 * ValveProgramsRainSkipViewModel, whose enabled flag goes straight into the request's
 * rainSkipEnabled field. Unlike the other steps, it asks for a translucent status bar rather than
 * a light one, and the binding type is nullable. The edit fragment binds the same model, but the
 * review fragment does not bind this model.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateRainskipBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$RainSkipFragment` : BaseViewModelFragment<FragmentValveprogramscreateRainskipBinding?, ValveProgramsRainSkipViewModel>() {

    override fun getViewModel(): ValveProgramsRainSkipViewModel {
        // Activity-scoped, so the flag set here is still there when the activity builds the
        // request.
        return ViewModelProvider(requireActivity())[ValveProgramsRainSkipViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateRainskipBinding?, model: ValveProgramsRainSkipViewModel) {
        super.bindViewModel(binding, model)
        // The binding is typed nullable here, so this assertion throws if it is ever absent.
        binding!!.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu!!.clear()
        // Only the close-circle menu remains after inflation.
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "RainSkip"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_rainskip
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$RainSkipFragment` {
            return `ValveProgramsCreateActivity$$RainSkipFragment`()
        }
    }
}
