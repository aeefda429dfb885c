// Stand-in for the GarnoLix SDK's Proxy session handler (remote support; nothing calls into it here).
package com.garnolix.androidsdk;

public interface GarnoLixProxyHandler {
}
