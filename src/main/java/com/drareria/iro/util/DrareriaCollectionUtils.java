package com.drareria.iro.util;

/**
 * Collection helpers (see {@link com.drareria.iro.ui.utils.DrareriaCollectionUtils}).
 */
public class DrareriaCollectionUtils extends com.drareria.iro.ui.utils.DrareriaCollectionUtils {
}
