package com.drareria.core.grpc.model

/**
 * The core's lifecycle states, as callers of the gRPC core name them.
 */
typealias CoreState = com.drareria.core.model.CoreState
