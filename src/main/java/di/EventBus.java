/*
 * Routes each event to the subscribers registered under exactly its type and runs each delivery on
 * the executor given at registration. Until dispatchQueued is called, post only queues events.
 * dispatchQueued then replays them in posting order and sets pendingEvents to null, after which
 * post delivers at once. The type table is guarded by this object's lock, and each type's
 * subscriber map is concurrent so it can be iterated outside the lock.
 */
package di;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import events.Bus;
import events.Dispatcher;
import events.Event;
import events.Subscriber;

/**
 * A {@link Bus} that hands each event to its subscribers through their executors. Events posted
 * before {@link #dispatchQueued()} is called are queued until then.
 */
class EventBus implements Bus, Dispatcher {
	/**
	 * Each subscriber appears at most once per type; registering it again replaces its executor.
	 */
	private final Map<Class<?>, ConcurrentHashMap<Subscriber<Object>, Executor>> subscribers = new HashMap<>();
	private Queue<Event<?>> pendingEvents = new ArrayDeque<>();
	private final Executor executor;

	EventBus(Executor executor) {
		this.executor = executor;
	}

	private synchronized Set<Map.Entry<Subscriber<Object>, Executor>> subscribersFor(Event<?> event) {
		Map<Subscriber<Object>, Executor> subscribers = this.subscribers.get(event.type());
		return subscribers == null ? Collections.emptySet() : subscribers.entrySet();
	}

	private static void dispatchTo(Map.Entry<Subscriber<Object>, Executor> entry, Event<?> event) {
		((Subscriber) entry.getKey()).handle(event);
	}

	@Override
	public synchronized <T> void register(Class<T> eventType, Executor executor, Subscriber<? super T> subscriber) {
		Preconditions.checkNotNull(eventType);
		Preconditions.checkNotNull(subscriber);
		Preconditions.checkNotNull(executor);
		if (!this.subscribers.containsKey(eventType)) {
			this.subscribers.put(eventType, new ConcurrentHashMap<>());
		}
		this.subscribers.get(eventType).put((Subscriber<Object>) subscriber, executor);
	}

	/**
	 * Only the first call replays the queue; later calls find null and do nothing. The queued
	 * events are posted after the lock is released.
	 */
	void dispatchQueued() {
		Collection<Event<?>> events;
		synchronized (this) {
			events = pendingEvents;
			if (events != null) {
				pendingEvents = null;
			} else {
				events = null;
			}
		}

		if (events != null) {
			for (Event<?> event : events) {
				post(event);
			}
		}
	}

	public void post(Event<?> event) {
		Preconditions.checkNotNull(event);

		synchronized (this) {
			if (pendingEvents != null) {
				pendingEvents.add(event);
				return;
			}
		}

		// Only subscribers registered under exactly event.type() receive the event. Each delivery
		// is handed to that subscriber's own executor.
		for (Map.Entry<Subscriber<Object>, Executor> entry : subscribersFor(event)) {
			entry.getValue().execute(() -> dispatchTo(entry, event));
		}
	}
}
