package bindings

/** The suit tab's binding (act_home_suit) under the name SuitActivity uses. */
typealias SuitBinding = app.binding4.SuitHomeBinding
