package com.drareria.iro.framework.model

import com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources

/**
 * What a failure screen shows: where it failed and why, as resource enums, or as plain title and
 * summary with an image.
 */
class ErrorState(
    val location: EnumWithResources? = null,
    val reason: EnumWithResources? = null,
) {
    /**
     * The setters are private, so only the plain-text constructor sets title, summary and image.
     * The resource constructors leave them null and 0.
     */
    var title: String? = null
        private set
    var summary: String? = null
        private set
    var image: Int = 0
        private set

    /**
     * Just a reason, with no location.
     */
    constructor(reason: EnumWithResources?) : this(null, reason)

    constructor(title: String?, summary: String?, image: Int) : this(null, null) {
        this.title = title
        this.summary = summary
        this.image = image
    }
}
