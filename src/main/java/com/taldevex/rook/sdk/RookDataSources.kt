/*
 * Lists the available health data sources by handing a lazily fetched service locator to a use
 * case that does the lookup.
 */
package com.taldevex.rook.sdk

import android.content.Context
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.model.DataSource
import health.data.GetAvailableDataSourcesUseCase
import health.data.RookServices

class RookDataSources constructor(context: Context) {

    /**
     * Fetched on first use only, so building this class does no service lookup.
     */
    private val rookServiceLocator by lazy { RookServices.getInstance(context) }

    @Throws(SDKNotInitializedException::class, UserNotInitializedException::class)
    suspend fun getAvailableDataSources(): Result<List<DataSource>> {
        // Each call builds a new use case around the same cached locator.
        return GetAvailableDataSourcesUseCase(rookServiceLocator).getAvailableDataSources()
    }
}
