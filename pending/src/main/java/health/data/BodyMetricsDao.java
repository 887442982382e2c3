package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads, inserts and deletes body metrics events in tb_body_metrics_events through the shared
 * database.
 */
public final class BodyMetricsDao implements MealRecordDao {
    public final RookQueueDatabase database;
    public final BodyMetricsInsertAdapter insertAdapter;
    public final DeleteStatement deleteAdapter;

    public BodyMetricsDao(RookQueueDatabase rookQueueDatabase) {
        this.database = rookQueueDatabase;
        // Insert adapter kind 1 and delete adapter kind 0 must match the body metrics table.
        this.insertAdapter = new BodyMetricsInsertAdapter(rookQueueDatabase, 1);
        this.deleteAdapter = new DeleteStatement(rookQueueDatabase, 0);
    }

    @Override
    public final Object getAll(Continuation<? super List<BodyMetricsEventEntity>> continuation) {
        // The query has no bound parameters and returns every stored event, with no ordering or
        // filter.
        final i9.y_2 query = i9.y_2.g(0, "SELECT * FROM tb_body_metrics_events");
        CancellationSignal cancellationSignal = k9.b_2.a();
        Callable callable = new Callable<List<BodyMetricsEventEntity>>() {
            @Override
            public final List<BodyMetricsEventEntity> call() {
                List<BodyMetricsEventEntity> list;
                Double valueOf;
                Double valueOf2;
                Double valueOf3;
                Double valueOf4;
                Double valueOf5;
                Double valueOf6;
                Double valueOf7;
                Double valueOf8;
                Double valueOf9;
                RookQueueDatabase rookQueueDatabase = BodyMetricsDao.this.database;
                i9.y_2 roomQuery = query;
                // Column positions are looked up once by name before the loop, so a reordered
                // table still maps correctly.
                Cursor cursor = k9.b_2.c(rookQueueDatabase, roomQuery, false);
                try {
                    int indexOfId = k9.a_2.b(cursor, "id");
                    int indexOfDateTime = k9.a_2.b(cursor, "dateTime");
                    int indexOfUserID = k9.a_2.b(cursor, "userID");
                    int indexOfSourceOfData = k9.a_2.b(cursor, "sourceOfData");
                    int indexOfWasTheUserUnderPhysicalActivity = k9.a_2.b(cursor, "wasTheUserUnderPhysicalActivity");
                    int indexOfWaistCircumferenceCmNumber = k9.a_2.b(cursor, "waistCircumferenceCmNumber");
                    int indexOfHipCircumferenceCmNumber = k9.a_2.b(cursor, "hipCircumferenceCmNumber");
                    int indexOfChestCircumferenceCmNumber = k9.a_2.b(cursor, "chestCircumferenceCmNumber");
                    int indexOfBoneCompositionPercentageNumber = k9.a_2.b(cursor, "boneCompositionPercentageNumber");
                    int indexOfMuscleCompositionPercentageNumber = k9.a_2.b(cursor, "muscleCompositionPercentageNumber");
                    int indexOfWaterCompositionPercentageNumber = k9.a_2.b(cursor, "waterCompositionPercentageNumber");
                    int indexOfWeightKgNumber = k9.a_2.b(cursor, "weightKgNumber");
                    int indexOfHeightCmNumber = k9.a_2.b(cursor, "heightCmNumber");
                    int indexOfBmiNumber = k9.a_2.b(cursor, "bmiNumber");
                    // Sized to the row count up front. An empty table yields an empty list, not
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                        // dateTime is read with no null check. A NULL stored there would come back
                        // as a number.
                        long j = cursor.getLong(indexOfDateTime);
                        String string2 = cursor.isNull(indexOfUserID) ? null : cursor.getString(indexOfUserID);
                        String string3 = cursor.isNull(indexOfSourceOfData) ? null : cursor.getString(indexOfSourceOfData);
                        // Any non-zero stored value counts as true, matching the 1 or 0 written on
                        // insert.
                        boolean z = cursor.getInt(indexOfWasTheUserUnderPhysicalActivity) != 0;
                        // Each nullable column is checked before reading, so SQL NULL becomes a
                        // null Double instead of a numeric default.
                        if (cursor.isNull(indexOfWaistCircumferenceCmNumber)) {
                            valueOf = null;
                        } else {
                            valueOf = Double.valueOf(cursor.getDouble(indexOfWaistCircumferenceCmNumber));
                        }
                        if (cursor.isNull(indexOfHipCircumferenceCmNumber)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Double.valueOf(cursor.getDouble(indexOfHipCircumferenceCmNumber));
                        }
                        if (cursor.isNull(indexOfChestCircumferenceCmNumber)) {
                            valueOf3 = null;
                        } else {
                            valueOf3 = Double.valueOf(cursor.getDouble(indexOfChestCircumferenceCmNumber));
                        }
                        if (cursor.isNull(indexOfBoneCompositionPercentageNumber)) {
                            valueOf4 = null;
                        } else {
                            valueOf4 = Double.valueOf(cursor.getDouble(indexOfBoneCompositionPercentageNumber));
                        }
                        if (cursor.isNull(indexOfMuscleCompositionPercentageNumber)) {
                            valueOf5 = null;
                        } else {
                            valueOf5 = Double.valueOf(cursor.getDouble(indexOfMuscleCompositionPercentageNumber));
                        }
                        if (cursor.isNull(indexOfWaterCompositionPercentageNumber)) {
                            valueOf6 = null;
                        } else {
                            valueOf6 = Double.valueOf(cursor.getDouble(indexOfWaterCompositionPercentageNumber));
                        }
                        if (cursor.isNull(indexOfWeightKgNumber)) {
                            valueOf7 = null;
                        } else {
                            valueOf7 = Double.valueOf(cursor.getDouble(indexOfWeightKgNumber));
                        }
                        if (cursor.isNull(indexOfHeightCmNumber)) {
                            valueOf8 = null;
                        } else {
                            valueOf8 = Double.valueOf(cursor.getDouble(indexOfHeightCmNumber));
                        }
                        if (cursor.isNull(indexOfBmiNumber)) {
                            valueOf9 = null;
                        } else {
                            valueOf9 = Double.valueOf(cursor.getDouble(indexOfBmiNumber));
                        }
                        // The constructor arguments follow the column order. Swapping two Doubles
                        // would silently mix up measurements.
                        list.add(new BodyMetricsEventEntity(string, j, string2, string3, z, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9));
                    }
                } finally {
                    cursor.close();
                    roomQuery.i();
                }
                return list;
            }
        };
        // The read runs with a cancellation signal, so cancelling the caller can stop the query.
        return i9.f_2.b(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object queryByOwner(String str, UploadBodyMetricsEvents uploadBodyMetricsEvents) {
        // Kind 1 routes str to the BodyMetricsDao branch of OwnerDeleteTask, which deletes by
        // owner.
        OwnerDeleteTask ownerDeleteTask = new OwnerDeleteTask(1, this, str);
        return i9.f_2.a(this.database, ownerDeleteTask, uploadBodyMetricsEvents);
    }

    @Override
    public final Object insert(final BodyMetricsEventEntity bodyMetricsEventEntity, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                BodyMetricsDao bodyMetricsDao = BodyMetricsDao.this;
                i9.w_2 roomDatabase = bodyMetricsDao.database;
                i9.w_2 roomDatabase2 = bodyMetricsDao.database;
                // The single insert sits between c() and p(). If the insert throws, p() is skipped
                // and k() still runs.
                roomDatabase.c();
                try {
                    bodyMetricsDao.insertAdapter.f(bodyMetricsEventEntity);
                    roomDatabase2.p();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.k();
                }
            }
        };
        return i9.f_2.a(this.database, callable, continuation);
    }
}
