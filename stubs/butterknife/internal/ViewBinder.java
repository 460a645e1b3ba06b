// Stand-in for ButterKnife 8.1's butterknife.internal.ViewBinder, the interface of the generated $$ViewBinder classes
// (ButterKnife 8.4.0, which is on the class path, no longer has it).
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
