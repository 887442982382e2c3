/*
 * Immutable value holding an OS release, code name and rooted flag, which rejects null strings
 * when built and compares by value against any OsData.
 */
package app.system;

public final class OsDataValue extends StaticSessionData.OsData {
  public final String osRelease;
  public final String osCodeName;
  public final boolean isRooted;

  public OsDataValue(String osRelease, String osCodeName, boolean isRooted) {
    // Each string is checked before it is assigned, so a null release throws before the code name
    // is even looked at.
    if (osRelease == null) {
      throw new NullPointerException("Null osRelease");
    }
    this.osRelease = osRelease;
    if (osCodeName == null) {
      throw new NullPointerException("Null osCodeName");
    }
    this.osCodeName = osCodeName;
    this.isRooted = isRooted;
  }

  @Override public final boolean isRooted() {
    return isRooted;
  }

  @Override public final String getOsCodeName() {
    return osCodeName;
  }

  @Override public final String getOsRelease() {
    return osRelease;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OsData subtype can match, since the fields are compared through its getters rather than
    // directly.
    if (o instanceof StaticSessionData.OsData) {
      StaticSessionData.OsData that = (StaticSessionData.OsData) o;
      return (this.osRelease.equals(that.getOsRelease()))
          && (this.osCodeName.equals(that.getOsCodeName()))
          && (this.isRooted == that.isRooted());
    }
    return false;
  }

  @Override public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing; the boolean uses 1231 or
    // 1237, the same values as Boolean.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= osRelease.hashCode();
    h *= 1000003;
    h ^= osCodeName.hashCode();
    h *= 1000003;
    h ^= isRooted ? 1231 : 1237;
    return h;
  }

  @Override public final String toString() {
    return "OsData{"
        + "osRelease=" + osRelease + ", "
        + "osCodeName=" + osCodeName + ", "
        + "isRooted=" + isRooted
        + "}";
  }
}
