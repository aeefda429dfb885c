/*
 * Marker type with no members, shared by ProProperty and DeviceTiles.
 */
package com.drareria.iro.ui.pro.model

interface IProProperty
