/*
 * Holds one mutable static tag string for shared use.
 */
package app.log;

public final class JobConstants {

  public static String jobTag = "Job";
}
