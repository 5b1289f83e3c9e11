/*
 * Holds a count that starts at 0 and a limit capped at 10. For example, Counter(5, 25) keeps limit
 * 10, while Counter(5, 3) keeps 3.
 */
package com.jaldavex.util.counter;

public class Counter {
	private int maxLimit = 10;
	private int size;
	private int limit;
	private int count;

	public Counter(int size, int limit) {
		this.size = size;
		if (limit < maxLimit)
			this.limit = limit;
		else {
			this.limit = maxLimit;
		}

		this.count = 0;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getLimit() {
		return limit;
	}

	public void increment() {
		count += 1;
	}

	public int getSize() {
		return size;
	}
}
