/*
 * A single static switch for the whole process, false until some code sets it.
 */
package health.data;

public final class FlagHolder {
    public static boolean enabled = false;
}
