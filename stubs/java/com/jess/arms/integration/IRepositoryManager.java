// Stand-in for MVPArms (com.jess.arms): where models get the app's Retrofit services.
package com.jess.arms.integration;

public interface IRepositoryManager {

    /** The Retrofit implementation of {@code service}, made once and then reused. */
    <T> T obtainRetrofitService(Class<T> service);
}
