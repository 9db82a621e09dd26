package com.evmelor.tucao.api;

/**
 * Single enum constant. get builds a new PictureRepository on every call, so no instance is
 * shared.
 */
public enum PictureRepositoryFactory implements a.a.d_2<PictureRepository> {
    INSTANCE;

    @Override
    public PictureRepository get() {
        return new PictureRepository();
    }

    public static a.a.d_2<PictureRepository> getFactory() {
        return INSTANCE;
    }
}
