package com.teltatro.qbonsdk.solomo.trans;

/**
 * Base parser; subclasses fill a result from a string and report a code.
 */
public abstract class ObjectParser {

	/**
	 * -1 means parse has not run; the subclasses shown keep their own status field instead.
	 */
	protected int resultCode = -1;
	
	/**
	 * Parse the incoming result string
	 */
	public abstract void parse(String jsonString);

	/**
	 * Get the result code of the parsing
	 */
	public int getResultCode() {
		return resultCode;
	}

}
