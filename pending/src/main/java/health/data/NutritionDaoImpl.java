package health.data;

import android.database.Cursor;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads, looks up by owner and saves nutrition events on one database.
 */
public final class NutritionDaoImpl implements HydrationRepository {
    public final RookQueueDatabase database;
    public final GranularDataInsertAdapter insertionAdapter;
    public final NutritionDeleteQuery upsertAdapter;

    public NutritionDaoImpl(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        this.insertionAdapter = new GranularDataInsertAdapter(rookQueueDatabase, 0);
        this.upsertAdapter = new NutritionDeleteQuery(rookQueueDatabase);
    }

    @Override
    public final Object loadAll(om.e_2<? super List<NutritionEvent>> continuation) {
        final i9.y_2 acquire = i9.y_2.g(0, "SELECT * FROM tb_nutrition_events");
        // One table with no related rows, so a single pass over the cursor is enough, unlike
        // StressEventDaoImpl.getItems.
        return i9.f_2.b(this.database, false, k9.b_2.a(), new Callable<List<NutritionEvent>>() {

            @Override
            public final List<NutritionEvent> call() {
                Cursor query = k9.b_2.c(NutritionDaoImpl.this.database, acquire, false);
                try {
                    int columnIndexOrThrow = k9.a_2.b(query, "id");
                    int columnIndexOrThrow2 = k9.a_2.b(query, "dateTime");
                    int columnIndexOrThrow3 = k9.a_2.b(query, "userID");
                    int columnIndexOrThrow4 = k9.a_2.b(query, "sourceOfData");
                    int columnIndexOrThrow5 = k9.a_2.b(query, "wasTheUserUnderPhysicalActivity");
                    int columnIndexOrThrow6 = k9.a_2.b(query, "foodIntakeNumber");
                    int columnIndexOrThrow7 = k9.a_2.b(query, "caloriesIntakeNumber");
                    int columnIndexOrThrow8 = k9.a_2.b(query, "proteinIntakeGNumber");
                    int columnIndexOrThrow9 = k9.a_2.b(query, "sugarIntakeGNumber");
                    int columnIndexOrThrow10 = k9.a_2.b(query, "fatIntakeGNumber");
                    int columnIndexOrThrow11 = k9.a_2.b(query, "transFatIntakeGNumber");
                    int columnIndexOrThrow12 = k9.a_2.b(query, "carbohydratesIntakeGNumber");
                    int columnIndexOrThrow13 = k9.a_2.b(query, "fiberIntakeGNumber");
                    int columnIndexOrThrow14 = k9.a_2.b(query, "alcoholIntakeGNumber");
                    int columnIndexOrThrow15 = k9.a_2.b(query, "sodiumIntakeMgNumber");
                    int columnIndexOrThrow16 = k9.a_2.b(query, "cholesterolIntakeMgNumber");
                    // Pre-sized to the row count, since each row becomes one event.
                    ArrayList<NutritionEvent> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // d stays null unless the last column has a value; every nullable column
                        // keeps null rather than 0.0, so a missing intake differs from zero.
                        Double d = null;
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        long j = query.getLong(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Any nonzero value reads as true.
                        boolean z = query.getInt(columnIndexOrThrow5) != 0;
                        Double valueOf = query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6));
                        Double valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow7));
                        Double valueOf3 = query.isNull(columnIndexOrThrow8) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow8));
                        Double valueOf4 = query.isNull(columnIndexOrThrow9) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow9));
                        Double valueOf5 = query.isNull(columnIndexOrThrow10) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow10));
                        Double valueOf6 = query.isNull(columnIndexOrThrow11) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow11));
                        Double valueOf7 = query.isNull(columnIndexOrThrow12) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow12));
                        Double valueOf8 = query.isNull(columnIndexOrThrow13) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow13));
                        Double valueOf9 = query.isNull(columnIndexOrThrow14) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow14));
                        Double valueOf10 = query.isNull(columnIndexOrThrow15) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow15));
                        if (!query.isNull(columnIndexOrThrow16)) {
                            d = Double.valueOf(query.getDouble(columnIndexOrThrow16));
                        }
                        // All sixteen values are positional, so this order must match the column
                        // order read above.
                        arrayList.add(new NutritionEvent(string, j, string2, string3, z, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, d));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.i();
                }
            }
        }, continuation);
    }

    @Override
    public final Object loadByOwner(String str, NutritionUploadContinuation nutritionUploadContinuation) {
        return i9.f_2.a(this.database, new OwnerQueryTask(0, this, str), nutritionUploadContinuation);
    }

    @Override
    public final Object save(final NutritionEvent nutritionEvent, om.e_2<? super km.u_2> continuation) {
        return i9.f_2.a(this.database, new Callable<km.u_2>() {

            @Override
            public final km.u_2 call() {
                i9.w_2 db = NutritionDaoImpl.this.database;
                db.c();
                try {
                    NutritionDaoImpl.this.insertionAdapter.f(nutritionEvent);
                    db.p();
                    return km.u_2.a;
                } finally {
                    db.k();
                }
            }
        }, continuation);
    }
}
