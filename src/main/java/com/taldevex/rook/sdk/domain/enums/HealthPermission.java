/*
 * Permission groups for sleep, physical and body data, plus ALL.
 */
package com.taldevex.rook.sdk.domain.enums;

public enum HealthPermission {
    SLEEP,
    PHYSICAL,
    BODY,
    ALL
}
