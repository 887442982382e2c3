/*
 * Stand-in for Health Connect, the phone's host program that keeps the health records other apps wrote
 * (androidx.health.connect.client.HealthConnectClient is an interface over it). The SDK builds it where it
 * would build the real client when the system property "pepper.healthconnect.client" names this class
 * (health.data.healthConnectClient). Its records are the ones a test or a run put() in, kept in memory for
 * the JVM like the phone's store; readRecords and aggregate answer over them. The granted Health Connect
 * permissions are the host's answer, as on Android 14+: the health permissions the app holds
 * (checkSelfPermission, which a test sets with Robolectric's grantPermissions). Members the SDK doesn't
 * call throw.
 */
package standin.healthconnect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.health.connect.aidl.IHealthConnectService;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ElevationGainedRecord;
import androidx.health.connect.client.records.FloorsClimbedRecord;
import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;

import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class HealthConnectStandIn implements HealthConnectClient {
    private static final List<Record> STORE = new ArrayList<>();

    private final Context context;

    public HealthConnectStandIn(Context context) {
        this.context = context;
    }

    /**
     * Points the SDK at this stand-in (the setting health.data.healthConnectClient reads) and publishes the
     * platform's "healthconnect" system service, whose presence is how Android 14+ tells the client library
     * that Health Connect is available (HealthConnectClient.getSdkStatus); Robolectric publishes none. The
     * service answers no calls: the data is this stand-in's.
     */
    public static void install() {
        System.setProperty("pepper.healthconnect.client", HealthConnectStandIn.class.getName());
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class,
                (IHealthConnectService) Proxy.newProxyInstance(IHealthConnectService.class.getClassLoader(),
                        new Class<?>[]{IHealthConnectService.class}, (proxy, method, args) -> {
                            throw new UnsupportedOperationException("Health Connect's data is HealthConnectStandIn's");
                        }));
    }

    /** Adds records to the store, as the apps that write to Health Connect do. */
    public static synchronized void put(Record... records) {
        STORE.addAll(List.of(records));
    }

    public static synchronized void clear() {
        STORE.clear();
    }

    // ---------------------------------------------------------------- permissions

    @Override
    public PermissionController getPermissionController() {
        return new PermissionController() {
            @Override
            public Object getGrantedPermissions(Continuation<? super Set<String>> continuation) {
                Set<String> granted = new LinkedHashSet<>();
                for (String permission : HealthPermission.ALL_PERMISSIONS) {
                    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permission);
                    }
                }
                return granted;
            }

            @Override
            public Object revokeAllPermissions(Continuation<? super kotlin.Unit> continuation) {
                throw new UnsupportedOperationException("not called by the SDK");
            }
        };
    }

    // ---------------------------------------------------------------- reads

    @Override
    public <T extends Record> Object readRecords(ReadRecordsRequest<T> request, Continuation<? super ReadRecordsResponse<T>> continuation) {
        // Every matching record comes back in one response with no next-page token, whereas the
        // real client returns at most the request's page size (1000 by default) plus a token for
        // the rest; the request's page size and page token are ignored here.
        List<T> records = matching(request.getRecordType(), request.getTimeRangeFilter(), request.getDataOriginFilter());
        Comparator<T> byTime = Comparator.comparing(HealthConnectStandIn::startOf);
        records.sort(request.getAscendingOrder() ? byTime : byTime.reversed());
        return new ReadRecordsResponse<>(records, null);
    }

    /** The day totals the SDK asks for, each the sum over the records in range (an interval record pro rata). */
    @Override
    public Object aggregate(AggregateRequest request, Continuation<? super AggregationResult> continuation) {
        Map<String, Long> longs = new HashMap<>();
        Map<String, Double> doubles = new HashMap<>();
        Set<DataOrigin> origins = new HashSet<>();
        TimeRangeFilter range = request.getTimeRangeFilter$connect_client_release();
        for (AggregateMetric<?> metric : request.getMetrics$connect_client_release()) {
            String key = metric.getMetricKey();
            if (key.equals(StepsRecord.COUNT_TOTAL.getMetricKey())) {
                total(StepsRecord.class, r -> r.getCount(), range, request, origins)
                        .ifPresent(sum -> longs.put(key, Math.round(sum)));
                continue;
            }
            java.util.OptionalDouble sum;
            if (key.equals(DistanceRecord.DISTANCE_TOTAL.getMetricKey())) {
                sum = total(DistanceRecord.class, r -> r.getDistance().getMeters(), range, request, origins);
            } else if (key.equals(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL.getMetricKey())) {
                sum = total(FloorsClimbedRecord.class, FloorsClimbedRecord::getFloors, range, request, origins);
            } else if (key.equals(ElevationGainedRecord.ELEVATION_GAINED_TOTAL.getMetricKey())) {
                sum = total(ElevationGainedRecord.class, r -> r.getElevation().getMeters(), range, request, origins);
            } else if (key.equals(TotalCaloriesBurnedRecord.ENERGY_TOTAL.getMetricKey())) {
                sum = total(TotalCaloriesBurnedRecord.class, r -> r.getEnergy().getKilocalories(), range, request, origins);
            } else if (key.equals(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL.getMetricKey())) {
                sum = total(ActiveCaloriesBurnedRecord.class, r -> r.getEnergy().getKilocalories(), range, request, origins);
            } else {
                throw new IllegalArgumentException("Aggregation not served by the Health Connect stand-in: " + key);
            }
            sum.ifPresent(value -> doubles.put(key, value));
        }
        return new AggregationResult(longs, doubles, origins);
    }

    private <T extends IntervalRecord> java.util.OptionalDouble total(Class<T> type, ToDoubleFunction<T> value,
            TimeRangeFilter range, AggregateRequest request, Set<DataOrigin> origins) {
        List<T> records = matching(JvmClassMappingKt.getKotlinClass(type), range, request.getDataOriginFilter$connect_client_release());
        if (records.isEmpty()) return java.util.OptionalDouble.empty();
        double sum = 0;
        for (T record : records) {
            Instant from = max(record.getStartTime(), range.getStartTime());
            Instant to = min(record.getEndTime(), range.getEndTime());
            long whole = Duration.between(record.getStartTime(), record.getEndTime()).toMillis();
            double share = whole <= 0 ? 1 : (double) Duration.between(from, to).toMillis() / whole;
            sum += value.applyAsDouble(record) * share;
            origins.add(record.getMetadata().getDataOrigin());
        }
        return java.util.OptionalDouble.of(sum);
    }

    /** The stored records of a type that overlap the range and come from one of the origins (all when none). */
    @SuppressWarnings("unchecked")
    private static synchronized <T extends Record> List<T> matching(KClass<T> type, TimeRangeFilter range, Set<DataOrigin> origins) {
        Class<T> javaType = JvmClassMappingKt.getJavaClass(type);
        List<T> found = new ArrayList<>();
        for (Record record : STORE) {
            if (!javaType.isInstance(record)) continue;
            if (!origins.isEmpty() && !origins.contains(record.getMetadata().getDataOrigin())) continue;
            Instant start = startOf(record);
            Instant end = record instanceof IntervalRecord ? ((IntervalRecord) record).getEndTime() : null;
            // Only the Instant bounds of the filter are read. A range built from local date-times
            // has null Instants, so it counts as unbounded here, whereas Health Connect applies
            // the local times.
            boolean in = end == null
                    ? (range.getStartTime() == null || !start.isBefore(range.getStartTime()))
                      && (range.getEndTime() == null || start.isBefore(range.getEndTime()))
                    : (range.getStartTime() == null || end.isAfter(range.getStartTime()))
                      && (range.getEndTime() == null || start.isBefore(range.getEndTime()));
            if (in) found.add((T) record);
        }
        return found;
    }

    private static Instant startOf(Record record) {
        return record instanceof IntervalRecord
                ? ((IntervalRecord) record).getStartTime()
                : ((InstantaneousRecord) record).getTime();
    }

    private static Instant max(Instant a, Instant b) {
        return b == null || a.isAfter(b) ? a : b;
    }

    private static Instant min(Instant a, Instant b) {
        return b == null || a.isBefore(b) ? a : b;
    }

    // ---------------------------------------------------------------- not called by the SDK

    @Override
    public Object insertRecords(List<? extends Record> records, Continuation<? super androidx.health.connect.client.response.InsertRecordsResponse> continuation) {
        // The real client stores the records and returns their ids. Here it throws, as do updates,
        // deletions, single-record reads, grouped aggregations and change tokens.
        throw new UnsupportedOperationException("not called by the SDK; tests use put()");
    }

    @Override
    public Object updateRecords(List<? extends Record> records, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> type, List<String> ids, List<String> clientIds, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> type, TimeRangeFilter range, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public <T extends Record> Object readRecord(KClass<T> type, String id, Continuation<? super androidx.health.connect.client.response.ReadRecordResponse<T>> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public Object aggregateGroupByDuration(AggregateGroupByDurationRequest request, Continuation<? super List<androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration>> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request, Continuation<? super List<androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod>> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }

    @Override
    public Object getChanges(String token, Continuation<? super androidx.health.connect.client.response.ChangesResponse> continuation) {
        throw new UnsupportedOperationException("not called by the SDK");
    }
}
