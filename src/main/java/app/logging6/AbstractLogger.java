/*
 * Keeps a running flag that is false until start sets it and stop clears it, and isRunning reports
 * it. Subclasses must implement createRecord, building a LogRecord from marker, category, level,
 * message, arguments and throwable.
 */
package app.logging6;

import app.logging3.Category;
import app.logging3.Level;

import app.marker.Marker;

import app.logger.BaseLogger;
import app.logger.LogRecord;
import logging.Logger;

public abstract class AbstractLogger extends BaseLogger implements Logger {
    boolean running = false;

    public abstract LogRecord createRecord(Marker marker, Category category, Level level, String msg, Object[] args, Throwable throwable);

    @Override
    public boolean isRunning() {
        return running;
    }


    @Override
    public void start() {
        this.running = true;
    }

    @Override
    public void stop() {
        this.running = false;
    }
}
