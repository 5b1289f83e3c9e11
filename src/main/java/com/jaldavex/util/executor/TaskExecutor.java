/*
 * Runs tasks through one shared instance chosen when the class loads. On Android it is a
 * MainThreadExecutor that posts each task to a Handler on the main looper. Elsewhere, execute
 * hands the task to a cached thread pool returned by newExecutor.
 */
package com.jaldavex.util.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutor {
	private static final TaskExecutor INSTANCE = createInstance();

	public static TaskExecutor getInstance() {
		return INSTANCE;
	}

	// 检测是否运行在安卓环境中, 根据环境实例化不同的类.
	private static TaskExecutor createInstance() {
		try {
			Class.forName("android.os.Build");

			if (Build.VERSION.SDK_INT != 0) {
				return new MainThreadExecutor();
			}

		} catch (ClassNotFoundException e) {
			// ignore 
		}

		return new TaskExecutor();
	}

	public void execute(Runnable task) {
		newExecutor().execute(task);
	}

	public Executor newExecutor() {
		return Executors.newCachedThreadPool();
	}

	static class MainThreadExecutor extends TaskExecutor {
		@Override
		public Executor newExecutor() {
			return new HandlerExecutor();
		}

		static class HandlerExecutor implements Executor {
			private final Handler handler = new Handler(Looper.getMainLooper());

			@Override
			public void execute(Runnable command) {
				// post only queues the task, so it runs later on the main thread, even when
				// execute is called from that thread.
				handler.post(command);
			}
		}
	}
}
