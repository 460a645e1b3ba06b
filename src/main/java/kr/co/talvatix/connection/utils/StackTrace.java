package kr.co.talvatix.connection.utils;

/**
 * Where a call came from, for log lines.
 */
public final class StackTrace {

	private StackTrace() {
	}

	/**
	 * The calling frames below the caller, one a line.
	 */
	public static String current() {
		StackTraceElement[] frames = new Throwable().getStackTrace();
		StringBuilder builder = new StringBuilder();
		for (int i = 2; i < frames.length; i++) {
			builder.append("\n\tat ").append(frames[i]);
		}
		return builder.toString();
	}

	/**
	 * "Class.method" of the method that called the caller.
	 */
	public static String invokeMethodName() {
		StackTraceElement[] frames = new Throwable().getStackTrace();
		if (frames.length < 3) {
			return "unknown";
		}
		return frames[2].getClassName() + "." + frames[2].getMethodName();
	}
}
