/*
 * Lets any Activity get a lazily created RookYesterdaySync in one call, passing every argument
 * unchanged to LazySyncHolder.
 */
package com.taldevex.rook.sdk.framework.delegate

import android.app.Activity

import androidx.lifecycle.Lifecycle

import com.taldevex.rook.sdk.domain.delegate.RookYesterdaySync
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment

import health.data.LazySyncHolder

/**
 * state defaults to CREATED and doOnEnd to SyncInstruction.NOTHING, so callers need to pass only
 * the credentials, sandbox flag and environment.
 */
fun Activity.rookYesterdaySync(
    sandbox: Boolean,
    clientUUID: String,
    secretKey: String,
    environment: RookEnvironment,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    doOnEnd: SyncInstruction = SyncInstruction.NOTHING,
): Lazy<RookYesterdaySync> =
    LazySyncHolder(
        sandbox = sandbox,
        clientUUID = clientUUID,
        secretKey = secretKey,
        environment = environment,
        state = state,
        doOnEnd = doOnEnd,
    )
