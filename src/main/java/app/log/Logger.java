/*
 * Declares a logging sink that takes a message, with or without a Throwable.
 */
package app.log;

public interface Logger {
  public void log(String message);
  public void log(String message, Throwable e);
}
