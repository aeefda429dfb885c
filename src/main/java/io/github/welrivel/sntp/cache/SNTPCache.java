/*
 * A contract for holding one SNTPResponse and handing it back later.
 */
package io.github.welrivel.sntp.cache;

import io.github.welrivel.sntp.SNTPResponse;

public interface SNTPCache {
	SNTPResponse get();

	void put(SNTPResponse response);

}
