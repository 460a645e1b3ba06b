/*
 * Result kinds an asynchronous loader reports: FINISH, NOT_EXIST or ERROR.
 */
package kr.co.talvatix.android.libs.loader;

public enum AsyncLoaderResultType {
	FINISH,
	NOT_EXIST,
	ERROR;
}
