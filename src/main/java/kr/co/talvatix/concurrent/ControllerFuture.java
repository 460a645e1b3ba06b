package kr.co.talvatix.concurrent;

import java.util.concurrent.Future;

/**
 * ControllerTask를 실행하고 수행 후 결과값에 대한 정보를 담는데 사용<br>
 * 기능은 Future+Controller이며 별도의 메소드를 추가하지 않음
 * 
 * @param <V>
 *            태스크를 수행후 발생할 결과값
 */
public interface ControllerFuture<V> extends Future<V>, Controller<V> {
}
