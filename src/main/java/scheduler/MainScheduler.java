package scheduler;

import logging.AppLogger;

public final class MainScheduler extends AppLogger {
  /**
   * Single shared instance, created when the class is first loaded.
   */
  public static final MainScheduler INSTANCE = new MainScheduler();
}
