/*
 * Declares the calls the quick-run screens make on their host, from showing a quick run to pushing
 * and popping fragments in a container by id; each implementation decides how the calls are
 * carried out.
 */
package com.drareria.iro.ui.het.quickrun.navigator

import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Host of the single and multi-valve quick runs.
 */
interface ValveQuickRunNavigator : BaseNavigator {
    fun showSingleValveQuickRun(valve: QuickRunValve, title: String): SingleSubject<Any>
    fun showMultiValveQuickRun()
    fun onQuickRunStarted(valves: List<QuickRunValve>)
    fun startValveTroubleshootActivity(valveId: String)
    fun popFragment(containerId: Int)
    fun pushFragment(fragment: BaseViewModelFragment<*, *>?, containerId: Int, isRoot: Boolean)
}
