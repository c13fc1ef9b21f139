/*
 * Implements a level logger that writes no output and instead turns each call into a LogRecord
 * appended to a queue supplied by the caller. Every public overload reaches dispatchRecord through
 * one of four helpers, which split the call's values into an argument array and an optional
 * throwable. All levels report as enabled, and the marker is always null in the records produced.
 */
package app.log;

import java.util.Queue;

import logging.LevelLogger;
import logging.LogMarker;

import logsupport.MessageArguments;
import logsupport.SourceLogger;

public class RecordingLogger implements LevelLogger {

 SourceLogger source;
 String name;
 /**
  * The caller owns the queue; this class only adds to it.
  */
 Queue<LogRecord> queue;

 public RecordingLogger(SourceLogger source, Queue<LogRecord> queue) {
  this.source = source;
  // The name is copied from the source once, at construction.
  this.name = source.getName();
  this.queue = queue;
 }

 @Override public void warn(String str) {
  dispatchThrowable(Level.WARN, null, str, null);
 }

 private void dispatchRecord(Level level, LogMarker marker, String message, Object[] arguments, Throwable throwable) {
  LogRecord logRecord = new LogRecord();
  // Timestamp and thread name are taken at call time on the logging thread, before the record is
  // queued. If a capacity-limited queue is full, Queue.add throws IllegalStateException instead of
  // waiting.
  logRecord.setTimestamp(System.currentTimeMillis());
  logRecord.setLevel(level);
  logRecord.setSource(source);
  logRecord.setLoggerName(name);
  logRecord.setMarker(marker);
  logRecord.setMessage(message);
  logRecord.setThreadName(Thread.currentThread().getName());
  logRecord.setArguments(arguments);
  logRecord.setThrowable(throwable);
  queue.add(logRecord);
 }

 private void dispatchTwoArgs(Level level, LogMarker marker, String message, Object arg1, Object arg2) {
  // A Throwable in the last slot becomes the record's throwable, so debug(msg, id, ex) stores
  // arguments [id] and throwable ex; otherwise both values become arguments.
  if (arg2 instanceof Throwable) {
   dispatchRecord(level, marker, message, new Object[]{arg1}, (Throwable) arg2);
  } else {
   dispatchRecord(level, marker, message, new Object[]{arg1, arg2}, null);
  }
 }

 private void dispatchArgs(Level level, LogMarker marker, String message, Object[] arguments) {
  // When a throwable is found among the arguments, it is stored separately and the array from
  // withoutThrowable becomes the arguments.
  Throwable throwable = MessageArguments.findThrowable(arguments);
  if (throwable != null) {
   dispatchRecord(level, marker, message, MessageArguments.withoutThrowable(arguments), throwable);
  } else {
   dispatchRecord(level, marker, message, arguments, null);
  }
 }

 @Override public void info(String str, Object... objArr) {
  dispatchArgs(Level.INFO, null, str, objArr);
 }

 @Override public void info(String str, Throwable th) {
  dispatchThrowable(Level.INFO, null, str, th);
 }

 @Override public void error(String str, Throwable th) {
  dispatchThrowable(Level.ERROR, null, str, th);
 }

 @Override public void debug(String str) {
  dispatchThrowable(Level.DEBUG, null, str, null);
 }

 @Override public boolean isTraceEnabled() {
  // Every level check returns true, so callers that guard on these checks always build their
  // messages.
  return true;
 }

 @Override public void debug(String str, Object obj, Object obj2) {
  dispatchTwoArgs(Level.DEBUG, null, str, obj, obj2);
 }

 @Override public boolean isDebugEnabled() {
  return true;
 }

 @Override public void error(String str) {
  dispatchThrowable(Level.ERROR, null, str, null);
 }

 @Override public void trace(String str, Object obj, Object obj2) {
  dispatchTwoArgs(Level.TRACE, null, str, obj, obj2);
 }

 @Override public String getName() {
  return name;
 }

 @Override public void warn(String str, Object... objArr) {
  dispatchArgs(Level.WARN, null, str, objArr);
 }

 @Override public boolean isInfoEnabled() {
  return true;
 }

 @Override public void warn(String str, Object obj, Object obj2) {
  dispatchTwoArgs(Level.WARN, null, str, obj, obj2);
 }

 @Override public boolean isWarnEnabled() {
  return true;
 }

 @Override public void error(String str, Object... objArr) {
  dispatchArgs(Level.ERROR, null, str, objArr);
 }

 @Override public void debug(String str, Object... objArr) {
  dispatchArgs(Level.DEBUG, null, str, objArr);
 }

 @Override public void warn(String str, Throwable th) {
  dispatchThrowable(Level.WARN, null, str, th);
 }

 @Override public void trace(String str, Throwable th) {
  dispatchThrowable(Level.TRACE, null, str, th);
 }

 @Override public void trace(String str, Object... objArr) {
  dispatchArgs(Level.TRACE, null, str, objArr);
 }

 @Override public void info(String str, Object obj, Object obj2) {
  dispatchTwoArgs(Level.INFO, null, str, obj, obj2);
 }

 @Override public void info(String str, Object obj) {
  dispatchOneArg(Level.INFO, null, str, obj);
 }

 @Override public void warn(String str, Object obj) {
  dispatchOneArg(Level.WARN, null, str, obj);
 }

 @Override public void trace(String str, Object obj) {
  dispatchOneArg(Level.TRACE, null, str, obj);
 }

 @Override public boolean isErrorEnabled() {
  return true;
 }

 @Override public void error(String str, Object obj, Object obj2) {
  dispatchTwoArgs(Level.ERROR, null, str, obj, obj2);
 }

 @Override public void debug(String str, Object obj) {
  dispatchOneArg(Level.DEBUG, null, str, obj);
 }

 @Override public void error(String str, Object obj) {
  dispatchOneArg(Level.ERROR, null, str, obj);
 }

 @Override public void debug(String str, Throwable th) {
  dispatchThrowable(Level.DEBUG, null, str, th);
 }

 @Override public void info(String str) {
  dispatchThrowable(Level.INFO, null, str, null);
 }

 private void dispatchThrowable(Level level, LogMarker marker, String message, Throwable throwable) {
  // Calls with no format arguments store a null argument array, not an empty one.
  dispatchRecord(level, marker, message, null, throwable);
 }

 private void dispatchOneArg(Level level, LogMarker marker, String message, Object argument) {
  // A single argument stays an argument even when it is a Throwable. Only a call whose static
  // argument type is Throwable picks the throwable overload instead.
  dispatchRecord(level, marker, message, new Object[]{argument}, null);
 }

}
