/*
 * Appends each log line to one of five numbered files, rotating to the next when the current file
 * grows past 2 MiB, and records the current number in a separate index file so a restart resumes
 * there. log only queues work onto a one-at-a-time IO scope, so writes, rotations and full-log
 * reads never overlap. getFullLog pauses the writer, joins every file oldest first with device and
 * version details, then reopens the current file for appending.
 */
package app.logger

import app.error4.ServiceException
import app.logging2.CrashLogger
import app.printer9.FileStore
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.io.IOException

internal class FileLogWriter : LogWriter() {
	/**
	 * Parallelism 1 serializes all access to currentFile and currentIndex; SupervisorJob keeps one
	 * failed write from cancelling later ones.
	 */
	private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
	private val fileName = "ik_log"
	private val indexFileName = "index"
	private val minIndex = 1
	private val maxFileSize = 1024 * 1024 * 2
	private val maxIndex = 5
	private val timeZone = TimeZone.of("UTC+3")
	/**
	 * Resumes from the stored index; an unreadable value or one above 5 falls back to 1, and only
	 * non-IO failures reach the crash logger.
	 */
	private var currentIndex = try {
		val index = FileStore(indexFileName, fileName).readText().trim().toInt()
		if (index > maxIndex) throw Exception("Index is greater than max log files")
		index
	} catch (e: Exception) {
		if (e !is IOException) {
			CrashLogger.instance.recordExceptionAt(e, "FileLogWriter")
		}
		minIndex
	}
	private var currentFile = FileStore(currentIndex.toString(), fileName).apply { openWriter() }

	override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
		scope.launch {
			// Captured before writing so a rotation done by this same task cannot switch files
			// under the write.
			val file = currentFile
			val timestamp = Clock.System.now().toLocalDateTime(timeZone)
			val logString = "$timestamp - [$severity] - $tag - $message"
			val finalString = throwable?.let {
				// Non-recoverable ServiceExceptions log only their class name; every other
				// throwable gets its full stack trace.
				if (it.isRecoverable())
					"$logString\n${it.stackTraceToString()}"
				else
					"$logString –– Exception: ${it::class.simpleName}"
			} ?: logString
			file.writeLine(finalString)
			// Checked after writing, so a file can exceed 2 MiB by up to one line before rotation.
			if (currentFile.getSize() > maxFileSize) {
				rotateFile()
			}
		}
	}

	suspend fun getFullLog(version: String): String {
		// Runs on the writer's single-slot dispatcher, so no queued write touches the file while
		// it is closed and read.
		return withContext(scope.coroutineContext) {
			currentFile.closeWriter()

			// Oldest file first: the one following the current index, wrapping around
			val nextIndex = computeNextIndex()
			val result = buildString {
				// With current index 3, nextIndex is 4 and files are read in order 4, 5, 1, 2, 3.
				val range = nextIndex..maxIndex
				val range2 = minIndex until nextIndex
				range.plus(range2).forEach { index ->
					runCatching { append(FileStore(index.toString(), fileName).readText()) }
				}

				append("User TimeZone: ${TimeZone.currentSystemDefault().id}\n")
				append("Build version: $version\n")
			}

			// Reopened with true here, whereas rotateFile opens a new file with false.
			currentFile.openWriter(true)
			result
		}
	}

	private fun advanceIndex(): String {
		currentIndex = computeNextIndex()
		return currentIndex.toString()
	}

	private fun Throwable.isRecoverable(): Boolean {
		return (this as? ServiceException)?.isRecoverable ?: true
	}

	/**
	 * Wraps 5 back to 1; values below 5 just increment.
	 */
	private fun computeNextIndex() = if (currentIndex >= maxIndex) minIndex else currentIndex + 1

	private fun rotateFile() {
		currentFile.closeWriter()
		currentFile = FileStore(advanceIndex(), fileName).apply { openWriter(false) }
		// Persisting the index after switching lets the next process start continue in the same
		// file.
		FileStore(indexFileName, fileName).writeText(currentIndex.toString())
	}
}
