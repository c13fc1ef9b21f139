package time;

/**
 * An implementation of the {@link Clock} based on the system clock using
 * {@link System#currentTimeMillis()} to get the current time.
 */
public class SystemClock2 implements Clock {
	private static SystemClock2 instance;

	private SystemClock2() {}

	public static SystemClock2 getInstance() {
		if (instance == null) {
			instance = new SystemClock2();
		}
		return instance;
	}

	@Override
	public long now() {
		// Wall-clock milliseconds since the epoch; can jump when the system time is changed.
		return System.currentTimeMillis();
	}
}
