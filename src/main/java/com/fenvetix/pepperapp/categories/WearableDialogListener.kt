package com.fenvetix.pepperapp.categories

/** The wearable-disconnected dialog's buttons on the home screen: CategoriesDialogListener. */
typealias WearableDialogListener = CategoriesDialogListener
