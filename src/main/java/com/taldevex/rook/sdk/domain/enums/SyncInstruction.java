/*
 * Sync choices: do nothing, sync oldest, or sync latest.
 */
package com.taldevex.rook.sdk.domain.enums;

public enum SyncInstruction {
    NOTHING,
    SYNC_OLDEST,
    SYNC_LATEST
}
