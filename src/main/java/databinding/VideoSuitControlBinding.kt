package databinding

/** The suit-only configuration screen's binding (video_suit_control): header, body and footer. */
typealias VideoSuitControlBinding = app.binding4.ContentBinding
