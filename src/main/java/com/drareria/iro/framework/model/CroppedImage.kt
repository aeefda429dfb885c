package com.drareria.iro.framework.model

/**
 * An image the user cropped: its content uri and, where known, its file path.
 */
data class CroppedImage(val uri: String?, val filePath: String?)
