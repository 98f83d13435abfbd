/*
 * Sends web view debug messages into the app log through AppLogger.
 */
package components;

import logging.AppLogger;

public final class WebLogger {
    public static void debug(String tag, String msg) {
        AppLogger.debug(tag, msg);
    }
}
