package app.system;

/**
 * Crashlytics' static session data (firebase-crashlytics is not on the class path): only the OS part,
 * which OsDataValue implements.
 */
public abstract class StaticSessionData {
    public abstract static class OsData {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
