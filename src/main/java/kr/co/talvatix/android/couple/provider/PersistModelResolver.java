/*
 * Marker interface narrowing PersistResolver for this module; it adds no members.
 */
package kr.co.talvatix.android.couple.provider;

import kr.co.talvatix.android.libs.db.persist.PersistResolver;

public interface PersistModelResolver<T> extends PersistResolver<T> {
}
