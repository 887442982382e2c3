package health.data;

import java.util.List;

/**
 * Stores and loads NutritionEvent values: all of them, by owner, or one at a time.
 */
public interface HydrationRepository {
    Object loadAll(kotlin.coroutines.Continuation<? super List<NutritionEvent>> continuation);

    Object loadByOwner(String str, NutritionUploadContinuation nutritionUploadContinuation);

    Object save(NutritionEvent nutritionEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
