/*
 * Kinds of precondition stored in CPrecondition.type: DOWNLOAD or UNKNOWN.
 */
package kr.co.talvatix.between.sticker.model;

public enum CPreconditionType {
	DOWNLOAD,
	UNKNOWN
}
