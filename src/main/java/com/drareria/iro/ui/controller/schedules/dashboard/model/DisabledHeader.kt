/*
 * Every DisabledHeader equals every other one and has the same hash, so diffs match the header
 * across updates.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.model

class DisabledHeader() : ISchedule {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
