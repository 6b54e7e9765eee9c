// Stand-in for MVPArms (com.jess.arms): a view whose lifecycle ends RxJava streams bound to it
// (RxLifecycleUtils.bindToLifecycle). BaseActivity and BaseFragment are such views.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable {

    enum Event {CREATE, DESTROY}

    /** Emits CREATE when the view is created and DESTROY when it is destroyed. */
    Subject<Event> provideLifecycleSubject();
}
