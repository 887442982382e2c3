package health.data;

import java.util.List;

/**
 * Stores and loads NutritionEventEntity values: all of them, by owner, or one at a time.
 */
public interface HydrationRepository {
    Object loadAll(kotlin.coroutines.Continuation<? super List<NutritionEventEntity>> continuation);

    Object loadByOwner(String str, kotlin.coroutines.Continuation<? super kotlin.Unit> nutritionUploadContinuation);

    Object save(NutritionEventEntity nutritionEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
