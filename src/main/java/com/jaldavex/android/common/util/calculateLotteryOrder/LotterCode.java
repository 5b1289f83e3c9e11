/*
 * Maps four type strings to enum constants, and pairs each constant with an int code from 11 to
 * 14.
 */
package com.jaldavex.android.common.util.calculateLotteryOrder;

import java.io.Serializable;

public enum LotterCode implements Serializable {
	JCSJBGJ(11, Code.JCSJBGJ),
	JCSJBGYJ(12, Code.JCSJBGYJ),
	JCZQ(13, Code.JCZQ),
	JCLQ(14, Code.JCLQ);
	
	private int code;
	private String type;

	private LotterCode(int code, String type) {
		this.code = code;
		this.type = type;
	}

	public Integer code() {
		return this.code;
	}

	public String type(){
		return this.type;
	}
	
	public static LotterCode find(String type) {
		// Null becomes empty, and any unmatched string falls to the default (the match is
		// case-sensitive), so find(null) and find("x") both return JCZQ.
		type = (type == null ? "" : type);
		switch (type) {
			case Code.JCSJBGJ:
				return JCSJBGJ;
			case Code.JCSJBGYJ:
				return JCSJBGYJ;
			case Code.JCLQ:
				return JCLQ;
			default:
				return JCZQ;
		}
	}

	/**
	 * These fields are compile-time constants, so they can serve as switch case labels.
	 */
	private class Code {
		public static final String JCSJBGJ = "JCSJBGJ";
		public static final String JCSJBGYJ = "JCSJBGYJ";
		public static final String JCZQ = "JCZQ";
		public static final String JCLQ = "JCLQ";
	}
	
	
}
