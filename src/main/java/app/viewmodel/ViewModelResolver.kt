package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.jvm.java
import kotlin.reflect.KClass

public class ViewModelResolver(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras
) {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val next = store.get(key)
        // isInstance is false for null, so a missing key or a model of another class leads to a
        // new one being created.
        if (modelClass.isInstance(next)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(next!!)
            }
            return next as T
        }
        val creationExtras = MutableCreationExtras(extras)
        // The key is written into a copy, so the shared extras passed in never gain it.
        creationExtras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Fall back to the older create overloads when the factory does not implement the newer ones.
        val viewModel = try {
            factory.create(modelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, creationExtras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // The new model replaces any earlier one under this key, and that earlier one is cleared
        // afterwards (by the store's put).
        store.put(key, viewModel)
        return viewModel
    }
}
