/*
 * A thread group that starts named worker threads and caps the number active at once at ten.
 * startWorkerThread logs the request and refuses to start when activeCount reaches the cap. Unless
 * parallel runs are allowed, it also skips a worker whose name matches a live thread in the group.
 * It is synchronized, so the check and the start happen under one lock, and any exception is
 * logged rather than rethrown.
 */
package app.worker;

import app.util3.AppLogger;

public class WorkerThreadGroup extends ThreadGroup {

	final int maxThreads = 10;

	public WorkerThreadGroup(String name) {
		super(name);
	}

	private boolean hasLiveThread(String workerName) {
		if (workerName.isEmpty()) {
			return false;
		}
		// enumerate fills at most maxThreads entries, so any threads beyond the tenth are not
		// examined.
		Thread[] threads = new Thread[maxThreads];
		int count = enumerate(threads);
		if (count == 0) {
			return false;
		}
		for (int i = 0; i < count; i++) {
			if (workerName.equals(threads[i].getName())) {
				if (threads[i].isAlive()) {
					return true; // поток найден и "жив жЁчёЄ" :)
				}
			}
		}
		return false;
	}

	private boolean checkWorkerRunning(String workerName, boolean doSync) {
		if (doSync) {
			return isWorkerRunningLocked(workerName);
		}
		return isWorkerRunningUnlocked(workerName);
	}

	private boolean isWorkerRunningUnlocked(String workerName) {
		return hasLiveThread(workerName);
	}

	synchronized private boolean isWorkerRunningLocked(String workerName) {
		return hasLiveThread(workerName);
	}

	public boolean isWorkerRunning(String workerName) {
		return checkWorkerRunning(workerName, true);
	}

	public void startWorker(Runnable target, String workerName) {
		// Passes true, so a worker with the same name as a running one is still started.
		startWorkerThread(target, workerName, true);
	}

	synchronized public void startWorkerThread(Runnable r, String workerName, boolean forceAllowParallel) {
		try {
			// Workers named Beep or KeyBoardBeep skip the info log lines but follow the same start
			// rules.
			boolean smartLog = workerName.equals("KeyBoardBeep") || workerName.equals("Beep");
			if (!smartLog) {
				AppLogger.info(WorkerThreadGroup.class, "GroupName:[" + getName() + "], workerName:[" + workerName + "], duplicate:" + forceAllowParallel);
			}
			if (activeCount() < maxThreads) {
				// The unlocked check is used because this method already holds the group's lock.
				if ((!forceAllowParallel) && (checkWorkerRunning(workerName, false))) {
					AppLogger.error(WorkerThreadGroup.class, "Worker:[" + workerName + "], already run");
					return;
				}
				Thread t = new Thread(this, r, workerName);
				if (!smartLog) {
					AppLogger.info(WorkerThreadGroup.class, "workId:" + t.getId() + ", workName:" + t.getName());
				}
				t.start();
			} else {
				AppLogger.info(WorkerThreadGroup.class, "Max count threads exceeded:[" + workerName + "], duplicate:" + forceAllowParallel);
			}

		} catch (Exception e) {
			AppLogger.error(WorkerThreadGroup.class, "Exception:" + e.getMessage());
		}
	}
}
