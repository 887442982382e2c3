/*
 * Holds a wearable's name, image URL, connection flag and auth URL, compared by value.
 */
package com.fenvetix.pepperapp.models

data class WearablesListModel(
    var name: String,
    var imageUrl: String,
    var isConnected: Boolean,
    var authUrl: String
)
