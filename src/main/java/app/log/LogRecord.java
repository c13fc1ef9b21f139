/*
 * Holds one log event as a mutable record: level, logger name, message, arguments, thread name,
 * timestamp, marker, source and throwable, each set through its own setter.
 */
package app.log;

import logging.LogMarker;

import logsupport.SourceLogger;

public class LogRecord implements Product {
 /**
  * Fields have package access and only source has a getter, so other app.log code reads the rest
  * directly.
  */
 Level level;
 String loggerName;
 Object[] arguments;
 String message;
 String threadName;
 long timestamp;
 LogMarker marker;
 SourceLogger source;
 Throwable throwable;

 public SourceLogger getSource() {
  return source;
 }

 public void setArguments(Object[] arguments) {
  this.arguments = arguments;
 }

 public void setLevel(Level level) {
  this.level = level;
 }

 public void setSource(SourceLogger source) {
  this.source = source;
 }

 public void setLoggerName(String loggerName) {
  this.loggerName = loggerName;
 }

 public void setMarker(LogMarker marker) {
  this.marker = marker;
 }

 public void setMessage(String message) {
  this.message = message;
 }

 public void setThreadName(String threadName) {
  this.threadName = threadName;
 }

 public void setThrowable(Throwable throwable) {
  this.throwable = throwable;
 }

 public void setTimestamp(long timestamp) {
  this.timestamp = timestamp;
 }
}
