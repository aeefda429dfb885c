package com.drareria.matter.model

/**
 * A Matter device being commissioned (see MatterUtils.commissioningMatterDevice).
 */
class MatterDevice
