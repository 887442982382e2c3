package health.data;

import java.util.List;

/**
 * Stores and loads NutritionEvent values: all of them, by owner, or one at a time.
 */
public interface HydrationRepository {
    Object loadAll(om.e_2<? super List<NutritionEvent>> continuation);

    Object loadByOwner(String str, NutritionUploadContinuation nutritionUploadContinuation);

    Object save(NutritionEvent nutritionEvent, om.e_2<? super km.u_2> continuation);
}
