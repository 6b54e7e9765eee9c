// Stand-in for MVPArms (com.jess.arms): a view whose lifecycle ends RxJava streams bound to it
// (RxLifecycleUtils.bindToLifecycle). BaseActivity and BaseFragment are such views.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable {

    enum Event {DESTROY}

    /** Emits DESTROY when the view is destroyed. */
    Subject<Event> provideLifecycleSubject();
}
