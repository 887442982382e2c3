package com.fenvetix.pepperapp.bluetooth;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntryList;
import enums.EnumEntries;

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

   /**
    * Built once from values(), so entries follow declaration order with customAll last.
    */
   private static final EnumEntryList ENTRIES = EnumEntries.create(values());

   @NotNull
   public static EnumEntryList<CustomType> getEntries() {
      return ENTRIES;
   }
}
