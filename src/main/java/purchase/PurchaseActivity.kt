package purchase

/** The screens that show the purchase dialogs: any of the app's activities. */
typealias PurchaseActivity = app.binding2.BaseActivity
