package handlers

/** The rating sheet's dismiss listener on the home screen: VisibilityStatusListener. */
typealias RatingDismissListener = app.ui.handlers.VisibilityStatusListener
