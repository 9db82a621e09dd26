/*
 * Dagger factory singleton; get returns a new PictureRepository each time, so injections do not
 * share one instance.
 */
package com.evmelor.tucao.api;

public enum PictureRepositoryFactory implements dagger.internal.Factory<PictureRepository> {
    INSTANCE;

    @Override
    public PictureRepository get() {
        return new PictureRepository();
    }

    public static dagger.internal.Factory<PictureRepository> getFactory() {
        return INSTANCE;
    }
}
