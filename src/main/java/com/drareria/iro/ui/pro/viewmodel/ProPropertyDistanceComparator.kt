/*
 * Orders properties by ascending distance; compareValues puts a null distance before any non-null
 * one.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.ProProperty

class ProPropertyDistanceComparator : Comparator<ProProperty> {
    override fun compare(a: ProProperty, b: ProProperty): Int {
        return compareValues(a.distance, b.distance)
    }
}
