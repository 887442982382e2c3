package app.wearable

import androidx.lifecycle.ViewModel

/** The connect-wearable dialog's view model; WearableConnectFragment obtains it and keeps no state in it yet. */
class WearableDialogViewModel : ViewModel()
