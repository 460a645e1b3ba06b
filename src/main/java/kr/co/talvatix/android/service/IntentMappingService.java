package kr.co.talvatix.android.service;

import android.content.Intent;

import java.util.Map;
import java.util.TreeMap;

/**
 * 특정 Action일 경우에만 로직이 실행되도록 하거나 Action 별로 특정 로직이 수행되도록 서비스를 구현할 수 있게 해주는 클래스
 */
public abstract class IntentMappingService extends StickyIntentService {

	/**
	 * One handler for a single action, called on the service's worker thread.
	 */
	public static abstract class IntentMapping {

		/**
		 * 주어진 Intent을 이용하여 로직을 수행.
		 * 
		 * @param intent
		 *            수행하기에 필요한 Intent
		 */
		public abstract void onHandleIntent(Intent intent);
	}

	private IntentMapping defaultMapping = null;
	private IntentMapping unnamedMapping = null;
	/**
	 * Keys must be non-null; a null action is stored in unnamedMapping instead of this map.
	 */
	private final Map<String, IntentMapping> actionMappings = new TreeMap<String, IntentMapping>();
	private final Object mappingLock = new Object();

	/**
	 * 서비스 생성자
	 * 
	 * @param name
	 *            서비스 이름
	 */
	public IntentMappingService(String name) {
		super(name);
	}

	/**
	 * Intent 맵핑을 추가
	 * 
	 * @param action
	 *            맵핑이 연결된 Action. null 일경우 action field 가 @null이면 우선 매칭.
	 * @param mapping
	 *            Action에 따라 수행할 동작 매핑. null 허용
	 * @return 이전 Intent 매핑
	 */
	public IntentMapping addIntentRunnable(String action, IntentMapping mapping) {
		synchronized (mappingLock) {
			IntentMapping oldMapping;
			if (action == null) {
				oldMapping = unnamedMapping;
				unnamedMapping = mapping;
			} else {
				// Passing a null mapping stores a null, which findMapping then replaces with
				// defaultMapping.
				oldMapping = actionMappings.put(action, mapping);
			}
			return oldMapping;
		}
	}

	/**
	 * Action에 연결된 Intent 맵핑을 삭제
	 * 
	 * @param action
	 *            삭제할 매핑의 Action. null 일경우 action field 가 @null이면 우선 매칭.
	 * @return 삭제된 Intent 맵핑
	 */
	public IntentMapping removeIntentRunnable(String action) {
		synchronized (mappingLock) {
			IntentMapping oldMapping;
			if (action == null) {
				oldMapping = unnamedMapping;
				unnamedMapping = null;
			} else {
				oldMapping = actionMappings.remove(action);
			}
			return oldMapping;
		}
	}

	/**
	 * Intent 맵핑을 추가
	 * 
	 * @param defaultMapping
	 *            Default 이벤트 핸들러. null 허용
	 * @return 이전 Intent 맵핑
	 */
	public IntentMapping addIntentRunnableDefault(IntentMapping defaultMapping) {
		synchronized (mappingLock) {
			IntentMapping oldMapping = this.defaultMapping;
			this.defaultMapping = defaultMapping;
			return oldMapping;
		}
	}

	/**
	 * default Intent 맵핑을 삭제
	 * 
	 * @return 삭제된 Intent 맵핑
	 */
	public IntentMapping removeIntentRunnableDefault() {
		synchronized (mappingLock) {
			IntentMapping oldMapping = defaultMapping;
			defaultMapping = null;
			return oldMapping;
		}
	}

	/**
	 * 모든 Intent 맵핑을 삭제
	 */
	public void removeIntentRunnableAll() {
		synchronized (mappingLock) {
			defaultMapping = null;
			unnamedMapping = null;
			actionMappings.clear();
		}
	}

	@Override
	protected void handleIntent(Intent intent) {
		IntentMapping mapping = this.findMapping(intent);
		// Intents with no matching handler are dropped without any error.
		if (mapping != null) {
			mapping.onHandleIntent(intent);
		}
	}

	/**
	 * Lookup order: a null intent goes to the default handler, and a null action goes only to the
	 * unnamed handler, with no fallback to the default. A named action uses its own mapping if
	 * set, otherwise the default.
	 */
	private IntentMapping findMapping(Intent intent) {
		synchronized (mappingLock) {
			if (intent == null) {
				return this.defaultMapping;
			}
			String action = intent.getAction();
			if (action == null) {
				return unnamedMapping;
			}

			IntentMapping mapping = this.actionMappings.get(action);
			if (mapping == null) {
				mapping = this.defaultMapping;
			}
			return mapping;
		}
	}
}
