package com.fenvetix.pepperapp.wearables

import com.fenvetix.pepperapp.models.RookModel.RookConnectionsResponse
import com.fenvetix.pepperapp.models.WearablesListModel

/** The response's sources as list items, with the same defaults ResponseHandler uses. */
fun RookConnectionsResponse.wearables(): List<WearablesListModel> =
    data?.sources?.map {
        WearablesListModel(it.name.orEmpty(), it.image.orEmpty(), it.connected ?: false, it.authorizationUrl.orEmpty())
    } ?: emptyList()
