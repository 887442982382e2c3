/*
 * Lists nine custom selections, eight numbered ones plus customAll, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.fenvetix.pepperapp.bluetooth;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CustomType {
   customBT1,
   customBT2,
   customBT3,
   customBT4,
   customBT5,
   customBT6,
   customBT7,
   customBT8,
   customAll;

   private static final EnumEntries<CustomType> ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CustomType> getEntries() {
      return ENTRIES;
   }
}
