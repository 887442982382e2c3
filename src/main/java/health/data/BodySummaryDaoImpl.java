/*
 * Loads body summary records from a Room database and attaches to each summary the sample rows
 * that point back to it, and also stores summaries. loadAll reads every row of tb_body_summaries
 * twice through one cursor. The first pass creates an empty list for each summary id in twelve
 * maps. The twelve load helpers then fill those lists from their sample tables by matching
 * `ownerId` against the keys. The second pass builds a BodySummaryEntity per row and pairs it with
 * its lists in a CompleteBodySummary. insert writes one summary through the insert adapter inside
 * its own transaction, and queryByOwner hands the user id to DaoCallable.
 */
package health.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements BodySummaryDao over the RookQueueDatabase passed to the constructor. Each
 * suspend-style method returns the Object produced by CoroutinesRoom.execute, which receives the
 * caller's Continuation and completes it with the callable's value.
 */
public final class BodySummaryDaoImpl implements BodySummaryDao {

    /**
     * The single database used by both adapters, by every query and transaction in loadAll and
     * insert, and by every loader. All work in this class therefore goes through one instance,
     * fixed at construction.
     */
    public final RookQueueDatabase database;

    /**
     * Adapter that insert calls to write one BodySummaryEntity. It is built in the constructor on
     * the same database with the argument 1.
     */
    public final BodySummaryInsertAdapter insertAdapter;

    /**
     * Delete statement built on the same database with the argument 0. It is public and final, so
     * it is fixed for the life of this DAO.
     */
    public final BodySummaryDeleteStatement deleteAdapter;

    /**
     * Both adapters are created here from the given database, so they exist before any DAO method
     * runs. Neither can be replaced afterwards because the fields are final.
     */
    public BodySummaryDaoImpl(RookQueueDatabase database) {
        this.database = database;
        this.insertAdapter = new BodySummaryInsertAdapter(database, 1);
        this.deleteAdapter = new BodySummaryDeleteStatement(database, 0);
    }

    /**
     * Suspend-style read of every summary together with its twelve sample lists. The whole read,
     * both cursor passes and all twelve loaders, happens inside one callable, so the loaders see
     * the same database state as the summary query.
     */
    @Override
    public Object loadAll(kotlin.coroutines.Continuation<? super List<CompleteBodySummary>> continuation) {
        // The SQL has no placeholders, so the query is acquired with an argument count of 0 and
        // nothing is bound before it runs. It is released in the inner finally below, after the
        // cursor is closed.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM tb_body_summaries", 0);
        // The cancellation signal created for this call is passed to CoroutinesRoom.execute along
        // with the callable.
        final CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        // The true argument is Room's inTransaction flag. The callable also brackets its own work
        // with beginTransaction and endTransaction on the same database.
        return androidx.room.CoroutinesRoom.execute(database, true, signal, new Callable<List<CompleteBodySummary>>() {
            // The callable's return value, a list of CompleteBodySummary built below, is what Room
            // delivers to the continuation.
            @Override
            public ArrayList call() {
                // Everything up to database.setTransactionSuccessful() runs after database.beginTransaction(). database.endTransaction() in the outer
                // finally runs on every path, including when the cursor cannot be opened.
                database.beginTransaction();
                try {
                    // This cursor over all summary rows stays open through both passes and all
                    // twelve loader calls. Each loader opens its own cursor, so this one keeps its
                    // position state while they run.
                    final Cursor cursor = androidx.room.util.DBUtil.query(database, query, true);
                    try {
                        // Every column is located by name once, before any row is read.
                        // getColumnIndexOrThrow throws if a name is absent, so a renamed column
                        // makes the whole load fail before the maps are built, and the finally
                        // blocks still close the cursor and end the transaction.
                        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int dateTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                        int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                        int sourceOfDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sourceOfData");
                        int waistCircumferenceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "waistCircumferenceCmNumber");
                        int hipCircumferenceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hipCircumferenceCmNumber");
                        int chestCircumferenceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chestCircumferenceCmNumber");
                        int boneCompositionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "boneCompositionPercentageNumber");
                        int muscleCompositionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "muscleCompositionPercentageNumber");
                        int waterCompositionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "waterCompositionPercentageNumber");
                        int weightColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weightKgNumber");
                        int heightColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "heightCmNumber");
                        int bmiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bmiNumber");
                        int bloodGlucoseAvgColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bloodGlucoseDayAvgMgPerDlNumber");
                        // This column's value is read later with getString rather than getDouble,
                        // so the stored value reaches the entity as text.
                        int bloodPressureAvgColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bloodPressureDayAvgSystolicDiastolicBpNumber");
                        int waterConsumptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "waterTotalConsumptionMlNumber");
                        int hrMaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrMaxBpm");
                        int hrMinimumColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrMinimumBpm");
                        int hrAvgColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrAvgBpm");
                        int hrRestingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrRestingBpm");
                        int hrvRmssdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgRmssd");
                        int hrvSdnnColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvAvgSdnn");
                        int moodMinimumColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "moodMinimumScale");
                        int moodAvgColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "moodAvgScale");
                        int moodMaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "moodMaxScale");
                        int moodDeltaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "moodDeltaScale");
                        int foodIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foodIntakeNumber");
                        int caloriesIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caloriesIntakeNumber");
                        int proteinIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "proteinIntakeGNumber");
                        int sugarIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sugarIntakeGNumber");
                        int fatIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fatIntakeGNumber");
                        int transFatIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transFatIntakeGNumber");
                        int carbohydratesIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "carbohydratesIntakeGNumber");
                        int fiberIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fiberIntakeGNumber");
                        int alcoholIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alcoholIntakeGNumber");
                        int sodiumIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sodiumIntakeMgNumber");
                        int cholesterolIntakeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cholesterolIntakeMgNumber");
                        int saturationAvgColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "saturationAvgPercentage");
                        int vo2MaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vo2MaxMlPerMinPerKg");
                        // The four temperature aggregate columns located here are also read as
                        // strings in the second pass, unlike the numeric averages before them.
                        int temperatureMinimumColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMinimumCelsius");
                        int temperatureAvgColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "temperatureAvgCelsius");
                        int temperatureMaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "temperatureMaxCelsius");
                        int temperatureDeltaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "temperatureDeltaCelsius");
                        int lastUpdatedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedDatetime");
                        int periodStartDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "periodStartDate");
                        int cycleDayColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cycleDay");
                        int cycleLengthColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cycleLengthDays");
                        int predictedCycleLengthColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "predictedCycleLengthDays");
                        int currentPhaseColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentPhase");
                        int currentPhaseLengthColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lengthOfCurrentPhaseDays");
                        int daysUntilNextPhaseColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daysUntilNextPhase");
                        // This flag column is read as an integer and turned into a nullable
                        // Boolean in the second pass.
                        int predictedCycleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAPredictedCycle");
                        // Twelve maps, one per sample table, each keyed by summary id. Each list
                        // placed in a map here is the same object that later goes into the
                        // CompleteBodySummary, so whatever a loader adds to a list is visible in
                        // the result without any copying.
                        final androidx.collection.ArrayMap<String, ArrayList<BloodGlucoseEntity>> bloodGlucoseMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> bloodPressureMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<HydrationAmountGranularDataMlNumberEntity>> hydrationAmountMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<HydrationLevelEntity>> hydrationLevelMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> heartRateMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> hrvSdnnMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> hrvRmssdMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> moodMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> saturationMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> vo2Map = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> temperatureMap = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, ArrayList<MenstruationFlowEntity>> menstruationFlowMap = new androidx.collection.ArrayMap<>();
                        // The first pass only registers keys. For each row, every map gets the
                        // row's id with an empty list unless the id is already present. Two
                        // summary rows with the same id therefore share one list per map, and both
                        // resulting CompleteBodySummary objects will hold those same list objects.
                        while (cursor.moveToNext()) {
                            // The id is read again from the cursor for each map. Every read on a
                            // row returns that row's id, so all twelve maps end up with identical
                            // key sets.
                            String bloodGlucoseKey = cursor.getString(idColumn);
                            if (bloodGlucoseMap.get(bloodGlucoseKey) == null) {
                                bloodGlucoseMap.put(bloodGlucoseKey, new ArrayList<>());
                            }
                            String bloodPressureKey = cursor.getString(idColumn);
                            if (bloodPressureMap.get(bloodPressureKey) == null) {
                                bloodPressureMap.put(bloodPressureKey, new ArrayList<>());
                            }
                            String hydrationAmountKey = cursor.getString(idColumn);
                            if (hydrationAmountMap.get(hydrationAmountKey) == null) {
                                hydrationAmountMap.put(hydrationAmountKey, new ArrayList<>());
                            }
                            String hydrationLevelKey = cursor.getString(idColumn);
                            if (hydrationLevelMap.get(hydrationLevelKey) == null) {
                                hydrationLevelMap.put(hydrationLevelKey, new ArrayList<>());
                            }
                            String heartRateKey = cursor.getString(idColumn);
                            if (heartRateMap.get(heartRateKey) == null) {
                                heartRateMap.put(heartRateKey, new ArrayList<>());
                            }
                            String hrvSdnnKey = cursor.getString(idColumn);
                            if (hrvSdnnMap.get(hrvSdnnKey) == null) {
                                hrvSdnnMap.put(hrvSdnnKey, new ArrayList<>());
                            }
                            String hrvRmssdKey = cursor.getString(idColumn);
                            if (hrvRmssdMap.get(hrvRmssdKey) == null) {
                                hrvRmssdMap.put(hrvRmssdKey, new ArrayList<>());
                            }
                            String moodKey = cursor.getString(idColumn);
                            if (moodMap.get(moodKey) == null) {
                                moodMap.put(moodKey, new ArrayList<>());
                            }
                            String saturationKey = cursor.getString(idColumn);
                            if (saturationMap.get(saturationKey) == null) {
                                saturationMap.put(saturationKey, new ArrayList<>());
                            }
                            String vo2Key = cursor.getString(idColumn);
                            if (vo2Map.get(vo2Key) == null) {
                                vo2Map.put(vo2Key, new ArrayList<>());
                            }
                            String temperatureKey = cursor.getString(idColumn);
                            if (temperatureMap.get(temperatureKey) == null) {
                                temperatureMap.put(temperatureKey, new ArrayList<>());
                            }
                            String menstruationFlowKey = cursor.getString(idColumn);
                            if (menstruationFlowMap.get(menstruationFlowKey) == null) {
                                menstruationFlowMap.put(menstruationFlowKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the cursor to before the first row so the second moveToNext loop
                        // starts again at row 0. Without this the first loop leaves the cursor
                        // past the last row, and the second loop would add nothing, returning an
                        // empty list.
                        cursor.moveToPosition(-1);
                        // The loaders run after every id is a key and before any summary is built,
                        // so each CompleteBodySummary receives lists that are already filled. They
                        // use the same database field and run here inside the transaction begun
                        // above. The order among the twelve calls does not matter, because each
                        // touches only its own map.
                        BodySummaryDaoImpl.this.loadBloodGlucose(bloodGlucoseMap);
                        BodySummaryDaoImpl.this.loadBloodPressure(bloodPressureMap);
                        BodySummaryDaoImpl.this.loadHydrationAmount(hydrationAmountMap);
                        BodySummaryDaoImpl.this.loadHydrationLevel(hydrationLevelMap);
                        BodySummaryDaoImpl.this.loadHeartRate(heartRateMap);
                        BodySummaryDaoImpl.this.loadHrvSdnn(hrvSdnnMap);
                        BodySummaryDaoImpl.this.loadHrvRmssd(hrvRmssdMap);
                        BodySummaryDaoImpl.this.loadMood(moodMap);
                        BodySummaryDaoImpl.this.loadSaturation(saturationMap);
                        BodySummaryDaoImpl.this.loadVo2(vo2Map);
                        BodySummaryDaoImpl.this.loadTemperature(temperatureMap);
                        BodySummaryDaoImpl.this.loadMenstruationFlow(menstruationFlowMap);
                        // The capacity is set to the row count. For example, with 3 summary rows
                        // the list is created with room for 3, and the loop adds exactly 3
                        // elements.
                        ArrayList<CompleteBodySummary> result = new ArrayList<>(cursor.getCount());
                        // The second pass builds one result element per summary row, in cursor
                        // order. Each row is read fully into local values before the entity is
                        // built.
                        while (cursor.moveToNext()) {
                            // This starts as null and is set only when the column holds a value,
                            // so the entity receives null rather than false when the flag is
                            // missing.
                            Boolean isPredictedCycle = null;
                            // Unlike the key reads in the first pass, this read checks isNull
                            // first, so a NULL id becomes a Java null.
                            String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                            // dateTime is the only column here read into a primitive without an
                            // isNull check, so the entity always receives a long for it.
                            final long dateTime = cursor.getLong(dateTimeColumn);
                            String userId = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
                            String sourceOfData = cursor.isNull(sourceOfDataColumn) ? null : cursor.getString(sourceOfDataColumn);
                            // Each nullable column turns SQL NULL into a Java null wrapper rather
                            // than 0. An absent measurement therefore stays distinguishable from a
                            // stored zero all the way into the entity.
                            Double waistCircumference = cursor.isNull(waistCircumferenceColumn) ? null : cursor.getDouble(waistCircumferenceColumn);
                            Double hipCircumference = cursor.isNull(hipCircumferenceColumn) ? null : cursor.getDouble(hipCircumferenceColumn);
                            Double chestCircumference = cursor.isNull(chestCircumferenceColumn) ? null : cursor.getDouble(chestCircumferenceColumn);
                            Double boneComposition = cursor.isNull(boneCompositionColumn) ? null : cursor.getDouble(boneCompositionColumn);
                            Double muscleComposition = cursor.isNull(muscleCompositionColumn) ? null : cursor.getDouble(muscleCompositionColumn);
                            Double waterComposition = cursor.isNull(waterCompositionColumn) ? null : cursor.getDouble(waterCompositionColumn);
                            Double weight = cursor.isNull(weightColumn) ? null : cursor.getDouble(weightColumn);
                            Double height = cursor.isNull(heightColumn) ? null : cursor.getDouble(heightColumn);
                            Double bmi = cursor.isNull(bmiColumn) ? null : cursor.getDouble(bmiColumn);
                            Double bloodGlucoseAvg = cursor.isNull(bloodGlucoseAvgColumn) ? null : cursor.getDouble(bloodGlucoseAvgColumn);
                            // The blood pressure daily average is kept as a string, matching the
                            // getString read. It is not parsed into systolic and diastolic numbers
                            // here.
                            String bloodPressureAvg = cursor.isNull(bloodPressureAvgColumn) ? null : cursor.getString(bloodPressureAvgColumn);
                            Double waterConsumption = cursor.isNull(waterConsumptionColumn) ? null : cursor.getDouble(waterConsumptionColumn);
                            // The heart-rate aggregates are read with getInt into Integer. A NULL
                            // stays null, and a stored value comes back as a Java int.
                            Integer hrMax = cursor.isNull(hrMaxColumn) ? null : cursor.getInt(hrMaxColumn);
                            Integer hrMinimum = cursor.isNull(hrMinimumColumn) ? null : cursor.getInt(hrMinimumColumn);
                            Integer hrAvg = cursor.isNull(hrAvgColumn) ? null : cursor.getInt(hrAvgColumn);
                            Integer hrResting = cursor.isNull(hrRestingColumn) ? null : cursor.getInt(hrRestingColumn);
                            Double hrvRmssd = cursor.isNull(hrvRmssdColumn) ? null : cursor.getDouble(hrvRmssdColumn);
                            Double hrvSdnn = cursor.isNull(hrvSdnnColumn) ? null : cursor.getDouble(hrvSdnnColumn);
                            Double moodMinimum = cursor.isNull(moodMinimumColumn) ? null : cursor.getDouble(moodMinimumColumn);
                            Double moodAvg = cursor.isNull(moodAvgColumn) ? null : cursor.getDouble(moodAvgColumn);
                            Double moodMax = cursor.isNull(moodMaxColumn) ? null : cursor.getDouble(moodMaxColumn);
                            Double moodDelta = cursor.isNull(moodDeltaColumn) ? null : cursor.getDouble(moodDeltaColumn);
                            Double foodIntake = cursor.isNull(foodIntakeColumn) ? null : cursor.getDouble(foodIntakeColumn);
                            Double caloriesIntake = cursor.isNull(caloriesIntakeColumn) ? null : cursor.getDouble(caloriesIntakeColumn);
                            Double proteinIntake = cursor.isNull(proteinIntakeColumn) ? null : cursor.getDouble(proteinIntakeColumn);
                            Double sugarIntake = cursor.isNull(sugarIntakeColumn) ? null : cursor.getDouble(sugarIntakeColumn);
                            Double fatIntake = cursor.isNull(fatIntakeColumn) ? null : cursor.getDouble(fatIntakeColumn);
                            Double transFatIntake = cursor.isNull(transFatIntakeColumn) ? null : cursor.getDouble(transFatIntakeColumn);
                            Double carbohydratesIntake = cursor.isNull(carbohydratesIntakeColumn) ? null : cursor.getDouble(carbohydratesIntakeColumn);
                            Double fiberIntake = cursor.isNull(fiberIntakeColumn) ? null : cursor.getDouble(fiberIntakeColumn);
                            Double alcoholIntake = cursor.isNull(alcoholIntakeColumn) ? null : cursor.getDouble(alcoholIntakeColumn);
                            Double sodiumIntake = cursor.isNull(sodiumIntakeColumn) ? null : cursor.getDouble(sodiumIntakeColumn);
                            Double cholesterolIntake = cursor.isNull(cholesterolIntakeColumn) ? null : cursor.getDouble(cholesterolIntakeColumn);
                            Double saturationAvg = cursor.isNull(saturationAvgColumn) ? null : cursor.getDouble(saturationAvgColumn);
                            Double vo2Max = cursor.isNull(vo2MaxColumn) ? null : cursor.getDouble(vo2MaxColumn);
                            // The temperature minimum, average, maximum and delta are read as
                            // strings, so any formatting stored in the column reaches the entity
                            // unchanged.
                            String temperatureMinimum = cursor.isNull(temperatureMinimumColumn) ? null : cursor.getString(temperatureMinimumColumn);
                            String temperatureAvg = cursor.isNull(temperatureAvgColumn) ? null : cursor.getString(temperatureAvgColumn);
                            String temperatureMax = cursor.isNull(temperatureMaxColumn) ? null : cursor.getString(temperatureMaxColumn);
                            String temperatureDelta = cursor.isNull(temperatureDeltaColumn) ? null : cursor.getString(temperatureDeltaColumn);
                            // lastUpdated is read as a nullable Long, unlike dateTime above. A row
                            // without it gives the entity null.
                            Long lastUpdated = cursor.isNull(lastUpdatedColumn) ? null : cursor.getLong(lastUpdatedColumn);
                            String periodStartDate = cursor.isNull(periodStartDateColumn) ? null : cursor.getString(periodStartDateColumn);
                            Integer cycleDay = cursor.isNull(cycleDayColumn) ? null : cursor.getInt(cycleDayColumn);
                            Integer cycleLength = cursor.isNull(cycleLengthColumn) ? null : cursor.getInt(cycleLengthColumn);
                            Integer predictedCycleLength = cursor.isNull(predictedCycleLengthColumn) ? null : cursor.getInt(predictedCycleLengthColumn);
                            String currentPhase = cursor.isNull(currentPhaseColumn) ? null : cursor.getString(currentPhaseColumn);
                            Integer currentPhaseLength = cursor.isNull(currentPhaseLengthColumn) ? null : cursor.getInt(currentPhaseLengthColumn);
                            Integer daysUntilNextPhase = cursor.isNull(daysUntilNextPhaseColumn) ? null : cursor.getInt(daysUntilNextPhaseColumn);
                            // The flag is stored as an integer. Stored 1 gives true, 0 gives
                            // false, any other nonzero such as 2 gives true, and NULL leaves
                            // isPredictedCycle null.
                            Integer predictedCycleValue = cursor.isNull(predictedCycleColumn) ? null : cursor.getInt(predictedCycleColumn);
                            if (predictedCycleValue != null) {
                                isPredictedCycle = predictedCycleValue.intValue() != 0;
                            }
                            // All arguments are positional and follow the order of the column
                            // lookups above. Reordering or adding a parameter on BodySummaryEntity
                            // requires the same change in this call, or values will land in the
                            // wrong fields without any error.
                            BodySummaryEntity bodySummaryEntity = new BodySummaryEntity(id, dateTime, userId, sourceOfData, waistCircumference, hipCircumference, chestCircumference, boneComposition, muscleComposition, waterComposition, weight, height, bmi, bloodGlucoseAvg, bloodPressureAvg, waterConsumption, hrMax, hrMinimum, hrAvg, hrResting, hrvRmssd, hrvSdnn, moodMinimum, moodAvg, moodMax, moodDelta, foodIntake, caloriesIntake, proteinIntake, sugarIntake, fatIntake, transFatIntake, carbohydratesIntake, fiberIntake, alcoholIntake, sodiumIntake, cholesterolIntake, saturationAvg, vo2Max, temperatureMinimum, temperatureAvg, temperatureMax, temperatureDelta, lastUpdated, periodStartDate, cycleDay, cycleLength, predictedCycleLength, currentPhase, currentPhaseLength, daysUntilNextPhase, isPredictedCycle);
                            // The lookup uses the row's id again. Because the first pass created a
                            // list for every id, this normally finds the list the loader filled.
                            // The empty-list fallback means a CompleteBodySummary never receives a
                            // null list.
                            ArrayList<BloodGlucoseEntity> bloodGlucoseList = bloodGlucoseMap.get(cursor.getString(idColumn));
                            if (bloodGlucoseList == null) {
                                bloodGlucoseList = new ArrayList<>();
                            }
                            // This follows the same lookup-or-empty rule, for blood pressure
                            // samples. The same rule applies to each of the remaining lists below.
                            ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> bloodPressureList = bloodPressureMap.get(cursor.getString(idColumn));
                            if (bloodPressureList == null) {
                                bloodPressureList = new ArrayList<>();
                            }
                            ArrayList<HydrationAmountGranularDataMlNumberEntity> hydrationAmountList = hydrationAmountMap.get(cursor.getString(idColumn));
                            if (hydrationAmountList == null) {
                                hydrationAmountList = new ArrayList<>();
                            }
                            ArrayList<HydrationLevelEntity> hydrationLevelList = hydrationLevelMap.get(cursor.getString(idColumn));
                            if (hydrationLevelList == null) {
                                hydrationLevelList = new ArrayList<>();
                            }
                            ArrayList<HrGranularDataBpmEntity> heartRateList = heartRateMap.get(cursor.getString(idColumn));
                            if (heartRateList == null) {
                                heartRateList = new ArrayList<>();
                            }
                            ArrayList<HrvSdnnGranularDataNumberEntity> hrvSdnnList = hrvSdnnMap.get(cursor.getString(idColumn));
                            if (hrvSdnnList == null) {
                                hrvSdnnList = new ArrayList<>();
                            }
                            ArrayList<HrvRmssdGranularDataNumberEntity> hrvRmssdList = hrvRmssdMap.get(cursor.getString(idColumn));
                            if (hrvRmssdList == null) {
                                hrvRmssdList = new ArrayList<>();
                            }
                            ArrayList<MoodGranularDataScaleEntity> moodList = moodMap.get(cursor.getString(idColumn));
                            if (moodList == null) {
                                moodList = new ArrayList<>();
                            }
                            ArrayList<SaturationEntity> saturationList = saturationMap.get(cursor.getString(idColumn));
                            if (saturationList == null) {
                                saturationList = new ArrayList<>();
                            }
                            ArrayList<Vo2Entity> vo2List = vo2Map.get(cursor.getString(idColumn));
                            if (vo2List == null) {
                                vo2List = new ArrayList<>();
                            }
                            ArrayList<TemperatureGranularDataCelsiusEntity> temperatureList = temperatureMap.get(cursor.getString(idColumn));
                            if (temperatureList == null) {
                                temperatureList = new ArrayList<>();
                            }
                            // This is the last of the twelve lookups. Its list and the eleven
                            // before it are passed to the constructor in the fixed order below.
                            ArrayList<MenstruationFlowEntity> menstruationFlowList = menstruationFlowMap.get(cursor.getString(idColumn));
                            if (menstruationFlowList == null) {
                                menstruationFlowList = new ArrayList<>();
                            }
                            // Each element bundles the entity with its twelve lists, in the order
                            // the CompleteBodySummary constructor takes them. A summary with no
                            // sample rows in any table gets twelve empty lists.
                            result.add(new CompleteBodySummary(bodySummaryEntity, bloodGlucoseList, bloodPressureList, hydrationAmountList, hydrationLevelList, heartRateList, hrvSdnnList, hrvRmssdList, moodList, saturationList, vo2List, temperatureList, menstruationFlowList));
                        }
                        // This is reached only after every row is built. An exception in the
                        // column lookups, in any loader or in either pass skips it, so
                        // endTransaction closes the transaction without marking it successful.
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        // The cursor is closed before query.release() on both the normal and the
                        // exception path. Both run before database.endTransaction() in the outer finally.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Typed to complete with kotlin.Unit, so no rows come back to the caller through this method's
     * result. The work done with userId is whatever DaoCallable performs when Room calls it.
     */
    @Override
    public Object queryByOwner(String userId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passes this DAO and the user id to DaoCallable and runs it through CoroutinesRoom.execute with the
        // caller's continuation, the same entry point insert uses.
        DaoCallable callable = new DaoCallable(this, 2, userId);
        // The true argument is Room's inTransaction flag, the same value loadAll and insert pass.
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Writes a single BodySummaryEntity and completes the continuation with Unit. What happens
     * when a row with the same key already exists is decided by insertAdapter, not by this method.
     */
    @Override
    public Object insert(BodySummaryEntity bodySummary, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Room is asked to run the callable in a transaction, and the callable also begins and
        // ends one explicitly around the insert.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // If this call throws, setTransactionSuccessful is skipped, endTransaction
                    // then rolls back the write, and the exception propagates to the coroutine.
                    insertAdapter.insert(bodySummary);
                    // Reached only if the insert returns normally. database.endTransaction() in the finally
                    // block runs on both paths.
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the value Room hands to the continuation once the
                    // transaction has ended.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fills the lists in map with rows of `tb_blood_glucose_granular_data_mg_per_dl_number` whose
     * `ownerId` equals one of the map's keys. It returns nothing and mutates the lists in place,
     * so callers see results only through the list objects they put in the map. It opens no
     * transaction of its own.
     */
    public final void loadBloodGlucose(androidx.collection.ArrayMap<String, ArrayList<BloodGlucoseEntity>> map) {
        final Set<String> keySet = map.keySet();
        // An empty map means no query is built or run. When loadAll finds zero summary rows, every
        // loader returns here.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // The batch map holds the same ArrayList references as map, so rows added during a
            // recursive call land in the caller's lists. For example, 2500 keys are loaded as 999,
            // 999, then 502. Each recursive call has at most 999 keys, so it skips this branch and
            // runs a single query.
            androidx.collection.ArrayMap<String, ArrayList<BloodGlucoseEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                // keyAt and valueAt walk the ArrayMap by index from 0 to size minus 1, visiting
                // each key once. No key is split between batches or repeated.
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                // When the counter reaches 999, the full batch is loaded and a fresh map starts
                // the next batch.
                if (++batchCount == 999) {
                    loadBloodGlucose(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            // Flushes the leftover keys. If the size is an exact multiple of 999, such as 1998,
            // the counter is 0 here and no extra call is made.
            if (batchCount > 0) {
                loadBloodGlucose(batch);
            }
            // Returning here keeps the oversized map itself from being turned into one query. Its
            // lists were already filled through the batches.
            return;
        }
        // The builder, the SQL prefix and the key set are passed to rg.a_2.b. The builder's
        // resulting text then becomes the statement, acquired with argumentCount set to the number
        // of keys.
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber` FROM `tb_blood_glucose_granular_data_mg_per_dl_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        // Bind indexes start at 1 and follow the key set's iteration order. For keys "a" and "b",
        // "a" binds at argument 1 and "b" at argument 2.
        int argumentIndex = 1;
        for (String key : keySet) {
            // A null key is bound as SQL NULL. Under SQL rules an IN test never matches NULL, so a
            // list filed under a null key receives no rows.
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        // The cursor is read without opening a transaction here. When called from loadAll, it runs
        // inside the callable's transaction.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // `ownerId` is located by name with getColumnIndex, which returns -1 instead of
            // throwing. In that case the method returns with every list unchanged, and the finally
            // block still closes the cursor.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows are matched back to their summary by the `ownerId` string. Any row whose
                // owner has no list in this map is skipped.
                final ArrayList<BloodGlucoseEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    // The remaining columns are read by position 0 to 3, matching the SELECT list,
                    // so reordering that list requires the same change here. Only `ownerId` is
                    // checked for NULL; id, dateTime and the glucose value are read into
                    // primitives.
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    final double bloodGlucose = cursor.getDouble(3);
                    list.add(new BloodGlucoseEntity(id, dateTime, ownerId, bloodGlucose));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme as loadBloodGlucose, for
     * `tb_blood_pressure_granular_data_systolic_diastolic_bp_number`. Each matching row yields one
     * entity carrying a systolic and a diastolic value.
     */
    public final void loadBloodPressure(androidx.collection.ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // This uses the same 999-key batching. Every batch shares the caller's list objects,
            // so recursive calls fill this map's lists.
            androidx.collection.ArrayMap<String, ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadBloodPressure(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadBloodPressure(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The SELECT list has five columns. Positions 3 and 4 are `systolicBp` and `diastolicBp`,
        // read below in that order.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`systolicBp`,`diastolicBp` FROM `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Keys are bound in iteration order from index 1. Null keys are bound as NULL and so match
        // no rows.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // If `ownerId` is missing from the result, the method returns early and leaves the
            // lists unchanged.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // Systolic comes from position 3 and diastolic from position 4. Swapping the
                    // two columns in the SELECT would swap the values in every entity without any
                    // error.
                    final double systolic = cursor.getDouble(3);
                    final double diastolic = cursor.getDouble(4);
                    list.add(new BloodPressureGranularDataSystolicDiastolicBpNumberEntity(id, dateTime, ownerId, systolic, diastolic));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_hydration_amount_granular_data_ml_number`. Each entity carries an
     * interval duration in seconds and an amount.
     */
    public final void loadHydrationAmount(androidx.collection.ArrayMap<String, ArrayList<HydrationAmountGranularDataMlNumberEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // This batches keys in groups of 999 into maps that share the caller's lists.
            androidx.collection.ArrayMap<String, ArrayList<HydrationAmountGranularDataMlNumberEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadHydrationAmount(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadHydrationAmount(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The five selected columns put `intervalDurationSeconds` at position 3 and
        // `hydrationAmountMl` at position 4.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationAmountMl` FROM `tb_hydration_amount_granular_data_ml_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Each key occupies one bound argument, starting at 1, in the order the key set returns
        // them.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // A missing `ownerId` column ends the method without touching any list.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HydrationAmountGranularDataMlNumberEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The interval duration is read as an int and the amount as a double. Neither
                    // is null-checked, so NULL values arrive as whatever the cursor returns for
                    // those getters.
                    final int intervalDuration = cursor.getInt(3);
                    final double hydrationAmount = cursor.getDouble(4);
                    list.add(new HydrationAmountGranularDataMlNumberEntity(id, dateTime, ownerId, intervalDuration, hydrationAmount));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_hydration_level_granular_data_percentage_number`. Each entity carries an
     * interval duration and a level value.
     */
    public final void loadHydrationLevel(androidx.collection.ArrayMap<String, ArrayList<HydrationLevelEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // Groups of at most 999 keys are loaded recursively through maps holding the same list
            // objects.
            androidx.collection.ArrayMap<String, ArrayList<HydrationLevelEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadHydrationLevel(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadHydrationLevel(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // Position 3 is `intervalDurationSeconds` and position 4 is `hydrationLevelPercentage`.
        // The reads below depend on this order.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage` FROM `tb_hydration_level_granular_data_percentage_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // This binds every key, null or not, so the number of bound values equals argumentCount.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // Without an `ownerId` column, no row can be matched to a list, so the method returns
            // after closing the cursor.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HydrationLevelEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The interval is read as an int and the level as a double, both by position,
                    // before building the entity.
                    final int intervalDuration = cursor.getInt(3);
                    final double hydrationLevel = cursor.getDouble(4);
                    list.add(new HydrationLevelEntity(id, dateTime, ownerId, intervalDuration, hydrationLevel));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_hr_granular_data_bpm`. Each entity carries one beats-per-minute value
     * read as an int.
     */
    public final void loadHeartRate(androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // This uses batches of up to 999 keys. Each recursive call fills lists that belong to
            // the caller's map.
            androidx.collection.ArrayMap<String, ArrayList<HrGranularDataBpmEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadHeartRate(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadHeartRate(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // Four columns are selected, with `hrBpm` at position 3.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`hrBpm` FROM `tb_hr_granular_data_bpm` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Argument n receives the n-th key of the key set.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // A result lacking `ownerId` leaves every list as it was.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HrGranularDataBpmEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    final int heartRate = cursor.getInt(3);
                    // This constructor takes dateTime, ownerId, id and then the heart rate, unlike
                    // the id-first order used by the other loaders. All values are positional, so
                    // this order has to match HrGranularDataBpmEntity's parameters.
                    list.add(new HrGranularDataBpmEntity(dateTime, ownerId, id, heartRate));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme, for HRV SDNN rows, stored as HrvSdnnGranularDataNumberEntity entries.
     */
    public final void loadHrvSdnn(androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // SDNN keys are split into batches of 999 sharing the caller's lists, exactly as in
            // the other loaders.
            androidx.collection.ArrayMap<String, ArrayList<HrvSdnnGranularDataNumberEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadHrvSdnn(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadHrvSdnn(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // The query reads `tb_hrv_sdnn_granular_data_number`, with `hrvSdnn` at position 3.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`hrvSdnn` FROM `tb_hrv_sdnn_granular_data_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Keys are bound one per argument from index 1. A null key matches nothing.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // The method returns early with unchanged lists if `ownerId` is absent from the
            // result.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HrvSdnnGranularDataNumberEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The SDNN value is read as a double with no null check.
                    final double hrvSdnn = cursor.getDouble(3);
                    list.add(new HrvSdnnGranularDataNumberEntity(id, dateTime, ownerId, hrvSdnn));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_hrv_rmssd_granular_data_number`. Each entity carries one RMSSD value.
     */
    public final void loadHrvRmssd(androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // With more than 999 keys, the work is split into recursive calls of at most 999 keys
            // each. The lists are shared, so nothing needs merging afterwards.
            androidx.collection.ArrayMap<String, ArrayList<HrvRmssdGranularDataNumberEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadHrvRmssd(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadHrvRmssd(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // `hrvRmssd` is the fourth selected column, at position 3.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`hrvRmssd` FROM `tb_hrv_rmssd_granular_data_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // The bind order follows the key set, starting at 1.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // An absent `ownerId` column stops the method before any row is read.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<HrvRmssdGranularDataNumberEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The RMSSD value is read as a double from position 3 and stored in a new
                    // entity appended to the owner's list.
                    final double hrvRmssd = cursor.getDouble(3);
                    list.add(new HrvRmssdGranularDataNumberEntity(id, dateTime, ownerId, hrvRmssd));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_mood_granular_data_scale`. Each entity carries an interval duration and
     * a mood scale value.
     */
    public final void loadMood(androidx.collection.ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // Oversized maps are split into 999-key batches whose lists are the caller's own.
            androidx.collection.ArrayMap<String, ArrayList<MoodGranularDataScaleEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadMood(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadMood(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // Position 3 is `intervalDurationSeconds` and position 4 is `moodScale`.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`moodScale` FROM `tb_mood_granular_data_scale` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Every key gets a bound argument, so the argument count and the number of bound values
        // agree.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // If `ownerId` cannot be found, the method returns and the lists stay empty or as they
            // were.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<MoodGranularDataScaleEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The interval is read as an int and the scale as a double, in that positional
                    // order.
                    final int intervalDuration = cursor.getInt(3);
                    final double moodScale = cursor.getDouble(4);
                    list.add(new MoodGranularDataScaleEntity(id, dateTime, ownerId, intervalDuration, moodScale));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_saturation_granular_data_percentage`. Each entity carries one saturation
     * value.
     */
    public final void loadSaturation(androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // Keys beyond 999 are processed in successive batches, each filling the caller's
            // shared lists.
            androidx.collection.ArrayMap<String, ArrayList<SaturationEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadSaturation(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadSaturation(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // `saturationPercentage` is the fourth selected column, at position 3.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`saturationPercentage` FROM `tb_saturation_granular_data_percentage` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Keys are bound in iteration order from argument 1. Null keys are bound as NULL.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // A result lacking `ownerId` ends the method without changes.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<SaturationEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The saturation value is read from position 3 as a double.
                    final double saturation = cursor.getDouble(3);
                    list.add(new SaturationEntity(id, dateTime, ownerId, saturation));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_vo2_granular_data_ml_per_min`. Each entity carries one VO2 value.
     */
    public final void loadVo2(androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // The same batching rule applies: at most 999 keys per query, through maps sharing the
            // caller's lists.
            androidx.collection.ArrayMap<String, ArrayList<Vo2Entity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadVo2(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadVo2(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // `vo2MlPerMin` is the column at position 3.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`vo2MlPerMin` FROM `tb_vo2_granular_data_ml_per_min` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Each key, in order, fills the next bound argument from index 1.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // A missing `ownerId` column means no row is matched and the method returns.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<Vo2Entity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The VO2 value is read as a double before the entity is appended.
                    final double vo2 = cursor.getDouble(3);
                    list.add(new Vo2Entity(id, dateTime, ownerId, vo2));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_temperature_granular_data_celsius`. Each entity carries a temperature
     * and a measurement type.
     */
    public final void loadTemperature(androidx.collection.ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // This uses 999-key batches, recursing with maps whose lists are those of the caller.
            androidx.collection.ArrayMap<String, ArrayList<TemperatureGranularDataCelsiusEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadTemperature(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadTemperature(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // Five columns are selected, with `temperatureCelsius` at position 3 and `measurementType`
        // at position 4.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`temperatureCelsius`,`measurementType` FROM `tb_temperature_granular_data_celsius` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Bound arguments follow the key set's order, starting from 1.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // Without `ownerId` in the result, the lists are left unchanged.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<TemperatureGranularDataCelsiusEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    final double temperature = cursor.getDouble(3);
                    // The measurement type is the only nullable value besides `ownerId` in this
                    // loader. A NULL becomes a Java null string.
                    final String measurementType = cursor.isNull(4) ? null : cursor.getString(4);
                    list.add(new TemperatureGranularDataCelsiusEntity(id, dateTime, ownerId, temperature, measurementType));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same scheme for `tb_menstruation_flow_ml_granular_data_number`. Each entity carries one flow
     * value.
     */
    public final void loadMenstruationFlow(androidx.collection.ArrayMap<String, ArrayList<MenstruationFlowEntity>> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in batches of 999.
        if (map.size() > 999) {
            // Keys are split into batches of 999 that share the caller's list objects.
            androidx.collection.ArrayMap<String, ArrayList<MenstruationFlowEntity>> batch = new androidx.collection.ArrayMap<>(999);
            final int size = map.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadMenstruationFlow(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadMenstruationFlow(batch);
            }
            return;
        }
        final StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // `flowMl` is the column at position 3 of the SELECT list.
        final int argumentCount = keySet.size(); rg.a_2.b(builder, "SELECT `id`,`dateTime`,`ownerId`,`flowMl` FROM `tb_menstruation_flow_ml_granular_data_number` WHERE `ownerId` IN (", keySet, builder);
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.toString(), argumentCount);
        int argumentIndex = 1;
        // Keys are bound one per argument from index 1, in key set order.
        for (String key : keySet) {
            if (key == null) {
                query.bindNull(argumentIndex);
            } else {
                query.bindString(argumentIndex, key);
            }
            argumentIndex++;
        }
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // The method returns early, leaving the lists as they were, if `ownerId` is missing.
            final int ownerIdColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "ownerId");
            if (ownerIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<MenstruationFlowEntity> list = map.get(cursor.getString(ownerIdColumn));
                if (list != null) {
                    final int id = cursor.getInt(0);
                    final long dateTime = cursor.getLong(1);
                    final String ownerId = cursor.isNull(2) ? null : cursor.getString(2);
                    // The flow value is read as a double. The entity is then added to the list of
                    // the summary whose id equals this row's `ownerId`.
                    final double flow = cursor.getDouble(3);
                    list.add(new MenstruationFlowEntity(id, dateTime, ownerId, flow));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
