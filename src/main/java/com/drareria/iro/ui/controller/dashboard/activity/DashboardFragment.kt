/*
 * Builds the main dashboard screen from the fragment_dashboard_dashboard layout. It first attaches
 * the activity-scoped DashboardViewModel to the binding. It then fetches fifteen more
 * activity-scoped view models and passes each to a bind helper, which sets it on the binding,
 * calls onAttach and records it in childViewModels. Every model comes from ViewModelProvider on
 * the host activity, so another fragment of the same activity that asks for the same class, such
 * as the zones or schedules screen, gets the same instance and sees the same state. Every
 * lifecycle override except onCreate runs the base class first and then forwards to a
 * swipe-refresh mixin.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDashboardDashboardBinding
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel
import com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel
import com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel
import com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel
import com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel

open class `DashboardActivity$$DashboardFragment` : BaseViewModelDashboardFragment<FragmentDashboardDashboardBinding>() {
    /**
     * Built at construction with a reference to this fragment. The overrides below forward
     * afterBindingCreated, onActivityCreated, onDestroyView, onLowMemory, onPause, onResume and
     * onSaveInstanceState to it, each after the superclass call, so a new lifecycle override that
     * the mixin needs must forward the same way.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
    /**
     * Constant tag that identifies this screen in the back stack; it is final, so subclasses of
     * this open class cannot change it.
     */
    final override fun getBackStackTag(): String {
        return "Dashboard"
    }

    /**
     * Looks the model up on the host activity, so repeated calls and sibling fragments share one
     * instance; requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    /**
     * Every bind helper follows the same three steps: set the binding variable so layout
     * expressions can read the model, call onAttach, then add the model to the inherited
     * childViewModels collection. Adding a new child model means writing one more helper of this
     * shape and calling it from bindViewModel.
     */
    private fun bindToolbarViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: ToolbarViewModel
    ) {
        binding.toolbarViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindLocationViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: LocationViewModel
    ) {
        binding.locationViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindControllerStateViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: ControllerStateViewModel
    ) {
        binding.controllerStateViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindWeatherViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: WeatherViewModel
    ) {
        binding.weatherViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindZonesViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: ZonesViewModel
    ) {
        binding.zonesViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindTempestControllerIntegrationViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: TempestControllerIntegrationViewModel
    ) {
        binding.tempestControllerIntegrationViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindWeatherAdjustDashboardViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: WeatherAdjustDashboardViewModel
    ) {
        binding.weatherAdjustDashboardViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindPromoCardViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: PromoCardViewModel
    ) {
        binding.promoCardViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindQuickStartGuideViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: QuickStartGuideViewModel
    ) {
        binding.quickStartGuideViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindMessagesViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: MessagesViewModel
    ) {
        binding.messagesViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindQuickRunViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: QuickRunViewModel
    ) {
        binding.quickRunViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindRemoteViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: RemoteViewModel
    ) {
        binding.remoteViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindFeatureFlagViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: FeatureFlagViewModel
    ) {
        binding.featureFlagViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindControllerEventsViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: ControllerEventsViewModel
    ) {
        binding.controllerEventsViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindUsageViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: UsageViewModel
    ) {
        binding.usageViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * Runs the base binding first, then exposes the dashboard model as the binding's viewModel
     * variable, then binds the fifteen child models in a fixed order, so onAttach runs from the
     * toolbar first to usage last. Each lookup goes through the host activity, so a model that
     * another fragment of this activity already created is reused rather than rebuilt. Its
     * onAttach is then called again for this binding.
     */
    override fun bindViewModel(
        binding: FragmentDashboardDashboardBinding,
        model: DashboardViewModel
    ) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
        bindToolbarViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(ToolbarViewModel::class.java)
        )
        bindLocationViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        )
        bindControllerStateViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(ControllerStateViewModel::class.java)
        )
        // Weather and zones follow the same pattern on one line each; ZonesViewModel here is the
        // same instance the zones screen binds.
        bindWeatherViewModel(binding, ViewModelProvider(requireActivity()).get(WeatherViewModel::class.java))
        bindZonesViewModel(binding, ViewModelProvider(requireActivity()).get(ZonesViewModel::class.java))
        bindTempestControllerIntegrationViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(TempestControllerIntegrationViewModel::class.java)
        )
        bindWeatherAdjustDashboardViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(WeatherAdjustDashboardViewModel::class.java)
        )
        bindPromoCardViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(PromoCardViewModel::class.java)
        )
        bindQuickStartGuideViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(QuickStartGuideViewModel::class.java)
        )
        bindMessagesViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(MessagesViewModel::class.java)
        )
        bindQuickRunViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(QuickRunViewModel::class.java)
        )
        bindRemoteViewModel(binding, ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java))
        bindFeatureFlagViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(FeatureFlagViewModel::class.java)
        )
        bindControllerEventsViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(ControllerEventsViewModel::class.java)
        )
        bindUsageViewModel(binding, ViewModelProvider(requireActivity()).get(UsageViewModel::class.java))
    }

    /**
     * Only delegates to the superclass; unlike the other callbacks, nothing is forwarded to the
     * swipe-refresh mixin here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The mixin runs after super, so the base class has finished its own handling of the newly
     * created binding before the mixin sees it.
     */
    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    /**
     * Forwarded after super, so the mixin runs once the host activity's onCreate has completed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    /**
     * The mixin is told of view teardown only after the base class has handled it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mixinSwipeRefreshMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinSwipeRefreshMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinSwipeRefreshMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinSwipeRefreshMixin.onResume()
    }

    /**
     * The mixin writes into the same outState after the base class, so it can add its own entries;
     * a key used by both would keep the mixin's value, since a later Bundle put overwrites an
     * earlier one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    /**
     * Layout inflated for this screen; data binding generates FragmentDashboardDashboardBinding
     * from it, and that class must declare every variable set in bindViewModel.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_dashboard
    }

    /**
     * Returns true unconditionally; like getBackStackTag it is final, so subclasses cannot change
     * this choice.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `DashboardActivity$$DashboardFragment` {
            return `DashboardActivity$$DashboardFragment`()
        }
    }
}
