/*
 * Contract for remote health data that is addressed by LocalDate. It reads a SyncRegistry for one
 * HealthDataType and day, saves a SyncRegistry, and deletes one day's data. Each call suspends and
 * completes with a kotlin.Result.
 */
package health.data;

import com.taldevex.rook.sdk.domain.enums.HealthDataType;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HealthDataRemoteSource {

    Object deleteDataForDate(
            LocalDate localDate,
            Continuation<? super Result<Unit>> continuation
    );


    Object readData(
            HealthDataType healthDataType,
            LocalDate localDate,
            Continuation<? super Result<SyncRegistry>> continuation
    );


    Object saveData(
            SyncRegistry healthDataRecordDTO,
            Continuation<? super Result<Unit>> continuation
    );
}
