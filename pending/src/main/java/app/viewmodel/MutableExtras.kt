package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

public class MutableExtras : CreationExtras {
    constructor() : this(CreationExtras.Empty)

    constructor(initialExtras: CreationExtras) {
        // Starts with every entry of initialExtras; the no-argument form starts empty.
        a.putAll(initialExtras.a)
    }
}
