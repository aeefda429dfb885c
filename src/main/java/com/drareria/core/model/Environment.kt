/*
 * Bundles an environment's label, web app URL, OAuth token settings and gRPC endpoint as one
 * value.
 */
package com.drareria.core.model

data class Environment(
      val index: Int,
      val label: String,
      val webAppUrl: String,
      val oAuthTokenUrl: String,
      val oAuthClientId: String,
      val oAuthClientSecret: String,
      val grpcHostname : String,
      val grpcPort : Int)
