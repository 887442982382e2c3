/*
 * Result of a sync: synced, or no records found.
 */
package com.taldevex.rook.sdk.domain.enums;

public enum SyncStatus {
    SYNCED,
    RECORDS_NOT_FOUND
}
