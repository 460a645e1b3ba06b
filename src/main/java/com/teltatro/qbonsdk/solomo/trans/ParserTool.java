package com.teltatro.qbonsdk.solomo.trans;

/**
 * Helper that runs a parser and returns it for chaining.
 */
public class ParserTool {

	/**
	 * Runs the given parser on the string and returns the parser
	 * 
	 * @param parser
	 *            The parser
	 * @param charset
	 *            The string to parse
	 */
	public static <T> T parseWith(T parser,
			String charset) {
		((ObjectParser) parser).parse(charset);

		// Return the same parser after parsing
		return parser;
	}
}
