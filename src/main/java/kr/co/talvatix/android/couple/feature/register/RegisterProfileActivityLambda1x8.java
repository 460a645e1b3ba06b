/*
 * Runnable whose run calls closure.onSaveComplete. It holds no other state, so running it twice
 * calls onSaveComplete twice, and create wraps the given closure in a new instance.
 */
package kr.co.talvatix.android.couple.feature.register;

final class RegisterProfileActivityLambda1x8 implements Runnable {
    private final RegisterProfileActivityClosure closure;

    private RegisterProfileActivityLambda1x8(RegisterProfileActivityClosure closure) {
        this.closure = closure;
    }

    public static Runnable create(RegisterProfileActivityClosure closure) {
        return new RegisterProfileActivityLambda1x8(closure);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.closure.onSaveComplete();
    }
}
