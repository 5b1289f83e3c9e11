/*
 * Runs tasks on one lazily created daemon thread, either once after initialDelay or repeatedly
 * every 30 seconds after it. stop shuts that executor down and drops it, so the next schedule call
 * creates a fresh one. setInitialDelay affects only tasks scheduled after it is called.
 */
package com.jaldavex.util.scheduler;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PeriodicScheduler {
	private ScheduledExecutorService executor;
	private long initialDelay = 30; // seconds
	private long period = 30; // seconds

	public void stop() {
		if (executor != null) {
			executor.shutdown();
			executor = null;
		}
	}

	public void setInitialDelay(long delay) {
		initialDelay = delay;
	}

	public void scheduleRepeating(Runnable runnable) {
		if (runnable == null) {
			throw new NullPointerException("runnable is null");
		}

		if (executor == null) {
			executor = new ScheduledThreadPoolExecutor(1, new BasicThreadFactory.Builder().namingPattern(PeriodicScheduler.class.getSimpleName()).daemon(true).build());
		}

		// At a fixed rate, a run that throws cancels every later run of that task. A run longer
		// than 30 seconds delays the next run instead of overlapping it.
		executor.scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.SECONDS);
	}

	public void scheduleOnce(Runnable runnable) {
		if (runnable == null) {
			throw new NullPointerException("runnable is null");
		}

		if (executor == null) {
			executor = new ScheduledThreadPoolExecutor(1, new BasicThreadFactory.Builder().namingPattern(PeriodicScheduler.class.getSimpleName()).daemon(true).build());
		}

		executor.schedule(runnable, initialDelay, TimeUnit.SECONDS);
	}
}
